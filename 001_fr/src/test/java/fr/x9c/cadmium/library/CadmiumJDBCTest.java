package fr.x9c.cadmium.library;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** CadmiumJDBC through its module's closures (global slots), against H2 in memory. */
class CadmiumJDBCTest {

    static final int SP = 0, BLOB = 2, CLOB = 3, DATE = 4, TIME = 10, TS = 11, RSMD = 12, RS = 13, PMD = 14, ST = 15, PS = 16,
        CS = 17, DBMD = 18, CONN = 19, DRV = 20, DM = 21, CUR = 22;
    static final Value U = Value.UNIT, NONE = Value.ZERO;
    static AbstractNativeRunner r;

    @BeforeAll
    static void link() throws Exception {
        r = JdbcExample.linked();
    }

    static Value ap(final int slot, final int field, final Value... args) throws Exception {
        return r.apply(r.getGlobal("CadmiumJDBC").asBlock().get(slot).asBlock().get(field), args);
    }

    static Value s(final String x) {
        return Block.createString(x).getValue();
    }

    static Value n(final long x) {
        return Value.createFromLong(x);
    }

    static Value some(final Value v) {
        return Block.createBlock(0, v).getValue();
    }

    static Value i32(final int x) {
        return Block.createCustom(x).getValue();
    }

    static Value i64(final long x) {
        return Block.createCustom(x).getValue();
    }

    static Value get(final Value some) {
        return some.asBlock().get(0);
    }

    static String str(final Value v) {
        return v.asBlock().asString();
    }

    static Object obj(final Value v) {
        return v.asBlock().asCustom();
    }

    static Value connect(final String db) throws Exception {
        return ap(DM, 1, s("jdbc:h2:mem:" + db)); // get_connection
    }

    static Value update(final Value conn, final String sql) throws Exception {
        return ap(ST, 11, ap(CONN, 8, conn), s(sql)); // execute_update (create_statement conn)
    }

    /** The message of the Failure that code raises. */
    static String failure(final org.junit.jupiter.api.function.Executable code) {
        final Value exn = assertThrows(Fail.Exception.class, code).asValue(r);
        assertSame(r.getGlobal("caml_exn_Failure"), exn.asBlock().get(0));
        return str(exn.asBlock().get(1));
    }

    @Test
    void entryFillsEverySlotWithClosures() {
        final Block g = r.getGlobal("CadmiumJDBC").asBlock();
        final int[] sizes = {2, 5, 11, 10, 34, 10, 3, 4, 5, 2, 34, 36, 21, 145, 9, 39, 39, 81, 171, 45, 6, 10, 14};
        for (int k = 0; k < sizes.length; k++) {
            final Block slot = g.get(k).asBlock();
            assertEquals(sizes[k], slot.getWoSize(), "slot " + k);
            for (int i = 0; i < sizes[k]; i++) {
                assertEquals(Block.CLOSURE_TAG, slot.get(i).asBlock().getTag(), "slot " + k + " field " + i);
            }
        }
    }

    @Test
    void connectsThroughDriverManagerAndDriver() throws Exception {
        final String url = "jdbc:h2:mem:connect";
        final Value c1 = ap(DM, 3, s(url), s("sa"), s("pw")); // get_connection_with_user_passwd
        final Value driver = ap(DM, 4, s(url)); // get_driver
        assertTrue(ap(DRV, 0, driver, s(url)).asBool()); // accepts_url
        final Value props = Block.createBlock(0, Block.createBlock(0, s("user"), s("sa")).getValue(),
            Block.createBlock(0, Block.createBlock(0, s("password"), s("pw")).getValue(), NONE).getValue()).getValue();
        final Value c2 = get(ap(DRV, 1, driver, s(url), props)); // connect: Some connection
        assertEquals(NONE, ap(DRV, 1, driver, s("jdbc:other:x"), NONE)); // not its URL: None
        update(c1, "CREATE TABLE t(x INT)");
        assertEquals(0, update(c2, "DELETE FROM t").asLong()); // the same database
        assertTrue(failure(() -> ap(DM, 3, s(url), s("sa"), s("wrong"))).contains("Wrong user name or password"));
        final Value c3 = connect("plain");
        assertFalse(ap(CONN, 20, c3).asBool()); // is_closed
        for (final Value c : new Value[] {c1, c2, c3}) {
            ap(CONN, 1, c); // close
        }
        assertTrue(ap(CONN, 20, c1).asBool());
    }

    @Test
    void runsPlainPreparedBatchAndCallableStatements() throws Exception {
        final Value conn = connect("statements");
        update(conn, "CREATE TABLE t(id INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR(20))");
        final Value ps = ap(CONN, 28, conn, s("INSERT INTO t(name) VALUES (?)"), n(0)); // Return_generated_keys
        ap(PS, 35, ps, n(1), some(s("a"))); // set_string_idx
        assertEquals(1, ap(PS, 5, ps).asLong()); // execute_update
        final Value keys = ap(ST, 17, ps); // get_generated_keys
        assertTrue(ap(RS, 77, keys).asBool()); // next
        assertEquals(1, obj(get(ap(RS, 38, keys, n(1))))); // get_int_idx
        for (final String x : new String[] {"b", "c"}) {
            ap(PS, 35, ps, n(1), some(s(x)));
            ap(PS, 1, ps); // add_batch
        }
        assertEquals(2, ap(ST, 9, ps).asBlock().getWoSize()); // execute_batch: [|1; 1|]
        final Value st = ap(CONN, 8, conn);
        ap(ST, 0, st, s("UPDATE t SET name = UPPER(name)")); // add_batch
        assertEquals(3, ap(ST, 9, st).asBlock().get(0).asLong());
        final Value q = ap(CONN, 27, conn, s("SELECT COUNT(*) FROM t WHERE id > ?"));
        ap(PS, 24, q, n(1), some(i32(0))); // set_int_idx
        final Value rs = ap(PS, 4, q); // execute_query
        ap(RS, 77, rs);
        assertEquals(3, obj(get(ap(RS, 38, rs, n(1)))));
        final Value cs = ap(CONN, 24, conn, s("{? = CALL ABS(?)}")); // prepare_call
        ap(CS, 48, cs, n(1), n(3)); // register_out_parameter_idx: Integer
        ap(PS, 24, cs, n(2), some(i32(-5)));
        ap(PS, 3, cs); // execute
        assertEquals(5, obj(get(ap(CS, 22, cs, n(1))))); // get_int_idx
        assertTrue(failure(() -> update(conn, "CREATE TABEL x(y INT)")).contains("Syntax error"));
    }

    @Test
    void readsMovesAndUpdatesResultSets() throws Exception {
        final Value conn = connect("results");
        update(conn, "CREATE TABLE t(id INT PRIMARY KEY, name VARCHAR(20), score DOUBLE)");
        final Value ins = ap(CONN, 27, conn, s("INSERT INTO t VALUES (?, ?, ?)"));
        for (int k = 1; k <= 3; k++) {
            ap(PS, 24, ins, n(1), some(i32(k)));
            ap(PS, 35, ins, n(2), k == 2 ? NONE : some(s("n" + k))); // None: SQL NULL
            ap(PS, 22, ins, n(3), some(Block.createDouble(k / 2.0).getValue())); // set_double_idx
            ap(PS, 5, ins);
        }
        final Value st = ap(CONN, 9, conn, n(1), n(1)); // create_statement_type_conc: scroll insensitive, updatable
        final Value rs = ap(ST, 10, st, s("SELECT id, name, score FROM t ORDER BY id"));
        assertTrue(ap(RS, 77, rs).asBool());
        assertEquals("n1", str(get(ap(RS, 59, rs, s("NAME"))))); // get_string_name
        assertEquals(0.5, get(ap(RS, 32, rs, s("SCORE"))).asBlock().asDouble()); // get_double_name
        assertTrue(ap(RS, 0, rs, n(3)).asBool()); // absolute 3
        assertEquals(3, obj(get(ap(RS, 38, rs, n(1)))));
        assertTrue(ap(RS, 80, rs, n(-1)).asBool()); // relative -1
        assertEquals(NONE, ap(RS, 58, rs, n(2))); // get_string_idx of NULL: None
        ap(RS, 140, rs, s("NAME"), some(s("two"))); // update_string_name
        ap(RS, 132, rs); // update_row
        final Value sel = ap(CONN, 27, conn, s("SELECT name FROM t WHERE id = ?"));
        ap(PS, 24, sel, n(1), some(i32(2)));
        final Value rs2 = ap(PS, 4, sel);
        ap(RS, 77, rs2);
        assertEquals("two", str(get(ap(RS, 58, rs2, n(1)))));
        assertTrue(failure(() -> ap(RS, 59, rs2, s("NOPE"))).contains("NOPE"));
    }

    @Test
    void readsDatabaseResultSetAndParameterMetadata() throws Exception {
        final Value conn = connect("meta");
        update(conn, "CREATE TABLE fruit(id INT, name VARCHAR(20))");
        final Value md = ap(CONN, 17, conn); // get_meta_data
        assertEquals("H2", str(ap(DBMD, 18, md))); // get_database_product_name
        final Value tables = ap(DBMD, 72, md, NONE, NONE, some(s("FRUIT")), NONE); // get_tables
        assertTrue(ap(RS, 77, tables).asBool());
        assertEquals("FRUIT", str(get(ap(RS, 59, tables, s("TABLE_NAME")))));
        final Value ps = ap(CONN, 27, conn, s("SELECT id, name FROM fruit WHERE id = ? AND name = ?"));
        assertEquals(2, ap(PMD, 1, ap(PS, 7, ps)).asLong()); // get_parameter_count
        final Value rsmd = get(ap(PS, 6, ps)); // get_meta_data: Some metadata
        assertEquals(2, ap(RSMD, 2, rsmd).asLong()); // get_column_count
        assertEquals("NAME", str(ap(RSMD, 5, rsmd, n(2)))); // get_column_name
        assertEquals(3, ap(RSMD, 6, rsmd, n(1)).asLong()); // get_column_type: Integer
        assertEquals(11, ap(RSMD, 6, rsmd, n(2)).asLong()); // Varchar
    }

    @Test
    void writesAndReadsBlobsAndClobs() throws Exception {
        final Value conn = connect("lobs");
        final Value blob = ap(CONN, 4, conn); // create_blob
        assertEquals(4, ap(BLOB, 8, blob, i64(1), s("\u0001abc")).asLong()); // set_bytes
        assertEquals(4L, obj(ap(BLOB, 4, blob))); // length
        assertEquals("ab", str(ap(BLOB, 3, blob, i64(2), n(2)))); // get_bytes
        final Value clob = ap(CONN, 5, conn); // create_clob
        ap(CLOB, 7, clob, i64(1), s("hello world")); // set_string
        assertEquals(11L, obj(ap(CLOB, 3, clob)));
        assertEquals("world", str(ap(CLOB, 2, clob, i64(7), n(5)))); // get_sub_string
        // H2 has no LOB search: position reaches the driver, whose SQLException comes back as Failure
        assertTrue(failure(() -> ap(CLOB, 5, clob, s("wor"), i64(1))).contains("LOB search")); // position_string
    }

    @Test
    void makesComparesAndPrintsDates() throws Exception {
        final Value d = ap(DATE, 2, s("2024-02-29")); // make_of_string
        assertEquals("2024-02-29", str(ap(DATE, 33, d))); // to_string
        assertEquals("10:20:30", str(ap(TIME, 33, ap(TIME, 2, s("10:20:30"))))); // Time's to_string, make_of_string
        final Value t1 = ap(TS, 2, s("2024-02-29 10:00:00.5")), t2 = ap(TS, 1, i64(0)); // make_of_string, make_of_int64
        assertEquals("2024-02-29 10:00:00.5", str(ap(TS, 35, t1)));
        assertEquals(0L, obj(ap(TS, 17, t2))); // get_time
        assertTrue(ap(TS, 3, t1, t2).asBool()); // after
        assertFalse(ap(TS, 4, t1, t2).asBool()); // before
        assertTrue(ap(DATE, 3, d, ap(DATE, 1, i64(0))).asBool()); // Date's after
        final Value d1 = ap(DATE, 2, s("1969-07-20")), d2 = ap(DATE, 2, s("2001-09-09"));
        final Value h1 = ap(TIME, 2, s("01:00:00")), h2 = ap(TIME, 2, s("23:00:00"));
        for (final int slot : new int[] {DATE, TIME}) { // compare_to: earlier, equal, later
            final Value a = slot == DATE ? d1 : h1, b = slot == DATE ? d2 : h2;
            assertEquals(List.of(-1, 0, 1), List.of(ap(slot, 5, a, b).asLong(), ap(slot, 5, b, b).asLong(), ap(slot, 5, b, a).asLong()));
        }
        final Value exn = assertThrows(Fail.Exception.class, () -> ap(DATE, 2, s("29/02/2024"))).asValue(r);
        assertSame(r.getGlobal("caml_exn_Invalid_argument"), exn.asBlock().get(0));
    }

    @Test
    void commitsAndRollsBackToSavepoints() throws Exception {
        final Value conn = connect("tx");
        update(conn, "CREATE TABLE t(x INT)");
        ap(CONN, 36, conn, Value.FALSE); // set_auto_commit
        ap(CONN, 44, conn, n(4)); // set_transaction_isolation: serializable
        assertEquals(4, ap(CONN, 18, conn).asLong());
        final Value ins = ap(CONN, 27, conn, s("INSERT INTO t VALUES (?)"));
        ap(PS, 24, ins, n(1), some(i32(1)));
        ap(PS, 5, ins);
        final Value sp = ap(CONN, 43, conn, s("one")); // set_savepoint_with_name
        assertEquals("one", str(ap(SP, 1, sp))); // get_savepoint_name
        ap(PS, 24, ins, n(1), some(i32(2)));
        ap(PS, 5, ins);
        ap(CONN, 35, conn, sp); // rollback_to
        ap(CONN, 2, conn); // commit
        ap(PS, 5, ins);
        ap(CONN, 34, conn); // rollback
        final Value rs = ap(ST, 10, ap(CONN, 8, conn), s("SELECT SUM(x), COUNT(*) FROM t"));
        ap(RS, 77, rs);
        assertEquals(1L, obj(get(ap(RS, 40, rs, n(1))))); // get_long_idx
        assertEquals(1, obj(get(ap(RS, 38, rs, n(2)))));
    }

    @Test
    void cursorHelpersWalkAnObjectAndCloseItOnce() throws Exception {
        final int[] closed = {0};
        final List<Value> seen = new ArrayList<>();
        final Value sum = AbstractNativeRunner.createNativeClosure(2, (rr, a) -> n(a[0].asLong() + a[1].asLong()));
        final Value record = AbstractNativeRunner.createNativeClosure(1, (rr, a) -> {
            seen.add(a[0]);
            return U;
        });
        assertEquals(List.of(1, 2, 3), toJava(ap(CUR, 12, counter(closed)))); // to_list
        assertEquals(6, ap(CUR, 8, sum, n(0), counter(closed)).asLong()); // fold
        assertEquals(0, closed[0]);
        ap(CUR, 1, record, counter(closed)); // iter_close
        assertEquals(3, seen.size());
        assertEquals(1, closed[0]);
    }

    /** An object whose next gives 1, 2, 3 then raises Not_found, and whose close counts. */
    static Value counter(final int[] closed) {
        final int[] next = {0};
        final Value nextM = AbstractNativeRunner.createNativeClosure(1, (rr, a) -> {
            if (next[0] == 3) {
                Fail.raise(rr, "Not_found", (Value) null);
            }
            return n(++next[0]);
        });
        final Value closeM = AbstractNativeRunner.createNativeClosure(1, (rr, a) -> {
            closed[0]++;
            return U;
        });
        final Value table = Block.createBlock(0, n(2), U, closeM, n(-933029960), nextM, n(-922581773)).getValue();
        return Block.createBlock(Block.OBJECT_TAG, table, n(1)).getValue();
    }

    static List<Integer> toJava(final Value list) {
        final List<Integer> res = new ArrayList<>();
        for (Value l = list; l.isBlock(); l = l.asBlock().get(1)) {
            res.add(l.asBlock().get(0).asLong());
        }
        return res;
    }
}
