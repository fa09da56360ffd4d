/*
 * Exposes java.sql.Connection operations as primitives: each one unwraps the connection through o,
 * makes one Connection call inside a lambda, and hands it to call when there is a result or to
 * exec when the method is void. The connection is where the other JDBC objects start: statements,
 * prepared and callable statements, LOBs, arrays, structs, savepoints and metadata are created
 * here and returned through c. Integer-coded JDBC settings pass through e paired with a table
 * constant (RS_TYPE, CONCUR, HOLD, ISOLATION or KEYS), and the getter and setter of the same
 * setting use the same constant.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.Connection (value forms: see Jdbc). */
public final class Connections {

    /**
     * Private and empty, because only static primitives live here.
     */
    private Connections() {
    }

    private static Connection o(final Value v) {
        return (Connection) obj(v);
    }

    /**
     * Once warnings are cleared, JDBC getWarnings returns null until a new warning is reported, so
     * get_warnings then has nothing to return.
     */
    public static Value cadmiumjdbc_connection_clear_warnings(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).clearWarnings());
    }

    public static Value cadmiumjdbc_connection_close(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).close());
    }

    /**
     * JDBC throws SQLException when auto-commit is on, which it is for a new connection, so
     * set_auto_commit with false must come first.
     */
    public static Value cadmiumjdbc_connection_commit(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).commit());
    }

    /**
     * b is the database's name for the element type, for example VARCHAR, and oa(c) gives the
     * elements.
     */
    public static Value cadmiumjdbc_connection_create_array_of(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> c(o(a).createArrayOf(s(b), oa(c))));
    }

    /**
     * JDBC returns a Blob with no bytes, of length 0, to be filled through its setters.
     */
    public static Value cadmiumjdbc_connection_create_blob(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).createBlob()));
    }

    public static Value cadmiumjdbc_connection_create_clob(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).createClob()));
    }

    public static Value cadmiumjdbc_connection_create_nclob(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).createNClob()));
    }

    public static Value cadmiumjdbc_connection_create_sqlxml(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).createSQLXML()));
    }

    /**
     * In this default form, results are forward-only and read-only.
     */
    public static Value cadmiumjdbc_connection_create_statement(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).createStatement()));
    }

    /**
     * Java keeps variable and method names apart, so e(CONCUR, c) passes the parameter c while the
     * outer c(...) calls the helper.
     */
    public static Value cadmiumjdbc_connection_create_statement_type_conc(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> c(o(a).createStatement(e(RS_TYPE, b), e(CONCUR, c))));
    }

    public static Value cadmiumjdbc_connection_create_statement_type_conc_hold(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).createStatement(e(RS_TYPE, b), e(CONCUR, c), e(HOLD, d))));
    }

    public static Value cadmiumjdbc_connection_create_struct(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> c(o(a).createStruct(s(b), oa(c))));
    }

    public static Value cadmiumjdbc_connection_get_auto_commit(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).getAutoCommit()));
    }

    /**
     * getCatalog may return null; here opt is given only the converted value, unlike the
     * two-argument calls in the statement getters.
     */
    public static Value cadmiumjdbc_connection_get_catalog(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> opt(s(o(a).getCatalog())));
    }

    /**
     * JDBC returns null for a client info property that is not set or not supported.
     */
    public static Value cadmiumjdbc_connection_get_client_info(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(s(o(a).getClientInfo(s(b)))));
    }

    public static Value cadmiumjdbc_connection_get_client_infos(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> props(o(a).getClientInfo()));
    }

    public static Value cadmiumjdbc_connection_get_holdability(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> e(HOLD, o(a).getHoldability()));
    }

    public static Value cadmiumjdbc_connection_get_meta_data(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).getMetaData()));
    }

    public static Value cadmiumjdbc_connection_get_transaction_isolation(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> e(ISOLATION, o(a).getTransactionIsolation()));
    }

    /**
     * JDBC returns the first warning of a chain, or null when there is none, and warn receives the
     * result either way.
     */
    public static Value cadmiumjdbc_connection_get_warnings(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> warn(o(a).getWarnings()));
    }

    public static Value cadmiumjdbc_connection_is_closed(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).isClosed()));
    }

    public static Value cadmiumjdbc_connection_is_read_only(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).isReadOnly()));
    }

    /**
     * b is a timeout in seconds: 0 means no limit, and a negative value makes JDBC throw
     * SQLException.
     */
    public static Value cadmiumjdbc_connection_is_valid(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).isValid(i(b))));
    }

    /**
     * Returns the driver's native form of the SQL without executing it, for example with JDBC
     * escape syntax translated.
     */
    public static Value cadmiumjdbc_connection_native_sql(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> s(o(a).nativeSQL(s(b))));
    }

    /**
     * b may use JDBC escape syntax, such as {call proc(?, ?)}, and the CallableStatement returned
     * is the kind the CallableStatements primitives cast to.
     */
    public static Value cadmiumjdbc_connection_prepare_call(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> c(o(a).prepareCall(s(b))));
    }

    public static Value cadmiumjdbc_connection_prepare_call_type_conc(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).prepareCall(s(b), e(RS_TYPE, c), e(CONCUR, d))));
    }

    /**
     * The parameter e and the helper e share a name; in e(HOLD, e), the call resolves to the
     * helper and the argument to the parameter.
     */
    public static Value cadmiumjdbc_connection_prepare_call_type_conc_hold(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        return call(runner, () -> c(o(a).prepareCall(s(b), e(RS_TYPE, c), e(CONCUR, d), e(HOLD, e))));
    }

    public static Value cadmiumjdbc_connection_prepare_statement(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> c(o(a).prepareStatement(s(b))));
    }

    /**
     * c goes through e with KEYS and chooses whether generated keys are returned after execution.
     */
    public static Value cadmiumjdbc_connection_prepare_statement_autogen_keys(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> c(o(a).prepareStatement(s(b), e(KEYS, c))));
    }

    /**
     * ia(c) lists the 1-based column indexes of the target table whose generated values should be
     * returned; the names form below does the same by column name.
     */
    public static Value cadmiumjdbc_connection_prepare_statement_indexes(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> c(o(a).prepareStatement(s(b), ia(c))));
    }

    public static Value cadmiumjdbc_connection_prepare_statement_names(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> c(o(a).prepareStatement(s(b), sa(c))));
    }

    public static Value cadmiumjdbc_connection_prepare_statement_type_conc(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).prepareStatement(s(b), e(RS_TYPE, c), e(CONCUR, d))));
    }

    public static Value cadmiumjdbc_connection_prepare_statement_type_conc_hold(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        return call(runner, () -> c(o(a).prepareStatement(s(b), e(RS_TYPE, c), e(CONCUR, d), e(HOLD, e))));
    }

    /**
     * After release, JDBC invalidates the savepoint, so a later rollback_to with it throws
     * SQLException.
     */
    public static Value cadmiumjdbc_connection_release_savepoint(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).releaseSavepoint((Savepoint) obj(b)));
    }

    public static Value cadmiumjdbc_connection_rollback(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).rollback());
    }

    /**
     * Undoes the changes made after the savepoint, and JDBC releases and invalidates any
     * savepoints set after it.
     */
    public static Value cadmiumjdbc_connection_rollback_to(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).rollback((Savepoint) obj(b)));
    }

    /**
     * Turning auto-commit on in the middle of a transaction makes JDBC commit that transaction.
     */
    public static Value cadmiumjdbc_connection_set_auto_commit(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setAutoCommit(z(b)));
    }

    /**
     * A driver without catalog support ignores this silently, so get_catalog may not reflect the
     * value set.
     */
    public static Value cadmiumjdbc_connection_set_catalog(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setCatalog(s(b)));
    }

    public static Value cadmiumjdbc_connection_set_client_info(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> o(a).setClientInfo(s(b), s(c)));
    }

    public static Value cadmiumjdbc_connection_set_client_infos(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setClientInfo(props(b)));
    }

    public static Value cadmiumjdbc_connection_set_holdability(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setHoldability(e(HOLD, b)));
    }

    /**
     * This is only a hint for the driver, and JDBC forbids calling it during a transaction.
     */
    public static Value cadmiumjdbc_connection_set_read_only(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setReadOnly(z(b)));
    }

    public static Value cadmiumjdbc_connection_set_savepoint(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).setSavepoint()));
    }

    public static Value cadmiumjdbc_connection_set_savepoint_with_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> c(o(a).setSavepoint(s(b))));
    }

    /**
     * JDBC leaves the effect of changing isolation in the middle of a transaction to the driver;
     * the int passes through e with ISOLATION, as in the getter.
     */
    public static Value cadmiumjdbc_connection_set_transaction_isolation(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setTransactionIsolation(e(ISOLATION, b)));
    }
}
