package fr.x9c.cadmium.library;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;
import ocaml.compilers.cafesterolMain;

/**
 * An example program linking CadmiumJDBC: it starts the program's modules, then runs the
 * library's entry, and through the module's closures (the global "CadmiumJDBC") connects to H2 in
 * memory, creates a table, inserts rows with a prepared statement and prints a query's rows.
 * Run: mvn -B -q -pl 001_fr test-compile exec:java -Dexec.mainClass=fr.x9c.cadmium.library.JdbcExample
 * -Dexec.classpathScope=test
 */
public final class JdbcExample {

    private static AbstractNativeRunner runner;

    private JdbcExample() {
    }

    /** The program's modules, then the library's entry, as a program that links the library runs them. */
    static AbstractNativeRunner linked() throws Exception {
        final AbstractNativeRunner r = cafesterolMain.mainWithReturn(new String[0]);
        CadmiumJDBC.entry(r);
        return r;
    }

    /** Applies field of the submodule in global slot (e.g. 19: Connection) to args. */
    private static Value call(final int slot, final int field, final Value... args) throws Exception {
        return runner.apply(runner.getGlobal("CadmiumJDBC").asBlock().get(slot).asBlock().get(field), args);
    }

    private static Value str(final String s) {
        return Block.createString(s).getValue();
    }

    private static Value some(final Object o) {
        return Block.createBlock(0, o instanceof String ? str((String) o) : Block.createCustom(o).getValue()).getValue();
    }

    public static void main(final String[] args) throws Exception {
        runner = linked();
        final Value conn = call(21, 1, str("jdbc:h2:mem:example")); // DriverManager.get_connection
        call(15, 11, call(19, 8, conn), str("CREATE TABLE fruit(id INT PRIMARY KEY, name VARCHAR(20), stock BIGINT)"));
        final Value insert = call(19, 27, conn, str("INSERT INTO fruit VALUES (?, ?, ?)")); // prepare_statement
        final Object[][] rows = {{1, "apple", 12L}, {2, "pear", 7L}, {3, "plum", 30L}};
        for (final Object[] row : rows) {
            call(16, 24, insert, Value.ONE, some(row[0])); // PreparedStatement.set_int_idx
            call(16, 35, insert, Value.TWO, some(row[1])); // set_string_idx
            call(16, 25, insert, Value.createFromLong(3), some(row[2])); // set_long_idx
            call(16, 5, insert); // execute_update
        }
        final Value rs = call(15, 10, call(19, 8, conn), str("SELECT id, name, stock FROM fruit ORDER BY id"));
        while (call(13, 77, rs).asBool()) { // ResultSet.next
            System.out.println(call(13, 39, rs, str("ID")).asBlock().get(0).asBlock().asCustom() + " " // get_int_name
                + call(13, 59, rs, str("NAME")).asBlock().get(0).asBlock().asString() + " " // get_string_name
                + call(13, 41, rs, str("STOCK")).asBlock().get(0).asBlock().asCustom()); // get_long_name
        }
        call(19, 1, conn); // Connection.close
    }
}
