/*
 * Binds java.sql.Statement methods to primitives whose first argument is the statement Value,
 * recovered through o. Void methods go through exec and the rest through call, each with the
 * runner and a lambda, so every JDBC call and the cast in o run inside those helpers. JDBC int
 * constants pass through e with a named table, and a getter and setter of one property share the
 * same table. SQL runs through an execute primitive, after which results are walked with
 * get_result_set, get_update_count and get_more_results; batches are built with add_batch and run
 * by execute_batch.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.Statement (value forms: see Jdbc). */
public final class Statements {

    private Statements() {
    }

    private static Statement o(final Value v) {
        return (Statement) obj(v);
    }

    /**
     * Queued commands stay on the statement until execute_batch runs them or clear_batch drops
     * them.
     */
    public static Value cadmiumjdbc_statement_add_batch(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).addBatch(s(b)));
    }

    /**
     * JDBC allows cancel from another thread, so it can stop an execute still in progress if the
     * driver supports it.
     */
    public static Value cadmiumjdbc_statement_cancel(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).cancel());
    }

    public static Value cadmiumjdbc_statement_clear_batch(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).clearBatch());
    }

    public static Value cadmiumjdbc_statement_clear_warnings(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).clearWarnings());
    }

    /**
     * Closing a statement also closes its current ResultSet.
     */
    public static Value cadmiumjdbc_statement_close(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).close());
    }

    /**
     * True when the first result is a ResultSet, read with get_result_set; false for an update
     * count or no result, read with get_update_count. An INSERT of 3 rows gives false, then a
     * count of 3.
     */
    public static Value cadmiumjdbc_statement_execute(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).execute(s(b))));
    }

    public static Value cadmiumjdbc_statement_execute_autogen(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> z(o(a).execute(s(b), e(KEYS, c))));
    }

    /**
     * One update count per command queued by add_batch, in the order they were added.
     */
    public static Value cadmiumjdbc_statement_execute_batch(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> ia(o(a).executeBatch()));
    }

    /**
     * c lists the columns, by index here and by name in execute_name, whose generated keys
     * get_generated_keys should return.
     */
    public static Value cadmiumjdbc_statement_execute_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> z(o(a).execute(s(b), ia(c))));
    }

    public static Value cadmiumjdbc_statement_execute_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> z(o(a).execute(s(b), sa(c))));
    }

    /**
     * JDBC throws SQLException if the SQL does not produce a single ResultSet, for example for an
     * UPDATE.
     */
    public static Value cadmiumjdbc_statement_execute_query(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> c(o(a).executeQuery(s(b))));
    }

    /**
     * The row count for INSERT, UPDATE or DELETE, or 0 for SQL that returns nothing.
     */
    public static Value cadmiumjdbc_statement_execute_update(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> i(o(a).executeUpdate(s(b))));
    }

    /**
     * The update variants match execute_autogen, execute_idx and execute_name but return the row
     * count instead of a flag.
     */
    public static Value cadmiumjdbc_statement_execute_update_autogen(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> i(o(a).executeUpdate(s(b), e(KEYS, c))));
    }

    public static Value cadmiumjdbc_statement_execute_update_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> i(o(a).executeUpdate(s(b), ia(c))));
    }

    public static Value cadmiumjdbc_statement_execute_update_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> i(o(a).executeUpdate(s(b), sa(c))));
    }

    public static Value cadmiumjdbc_statement_get_fetch_direction(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> e(FETCH, o(a).getFetchDirection()));
    }

    public static Value cadmiumjdbc_statement_get_fetch_size(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getFetchSize()));
    }

    public static Value cadmiumjdbc_statement_get_generated_keys(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).getGeneratedKeys()));
    }

    public static Value cadmiumjdbc_statement_get_max_field_size(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxFieldSize()));
    }

    public static Value cadmiumjdbc_statement_get_max_rows(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxRows()));
    }

    /**
     * Closes any current ResultSet and returns true only if the next result is a ResultSet; the
     * walk ends when this is false and get_update_count gives -1.
     */
    public static Value cadmiumjdbc_statement_get_more_results(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).getMoreResults()));
    }

    /**
     * b, through the CURRENT table, chooses what happens to the current ResultSet instead of
     * always closing it.
     */
    public static Value cadmiumjdbc_statement_get_more_results_current(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).getMoreResults(e(CURRENT, b))));
    }

    public static Value cadmiumjdbc_statement_get_query_timeout(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getQueryTimeout()));
    }

    /**
     * JDBC returns null when the current result is an update count or none remains; only this
     * getter's result also passes through opt.
     */
    public static Value cadmiumjdbc_statement_get_result_set(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> opt(c(o(a).getResultSet())));
    }

    public static Value cadmiumjdbc_statement_get_result_set_concurrency(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> e(CONCUR, o(a).getResultSetConcurrency()));
    }

    public static Value cadmiumjdbc_statement_get_result_set_holdability(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> e(HOLD, o(a).getResultSetHoldability()));
    }

    public static Value cadmiumjdbc_statement_get_result_set_type(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> e(RS_TYPE, o(a).getResultSetType()));
    }

    /**
     * -1 means the current result is a ResultSet or none remains, so a real count of 0 is distinct
     * from the end.
     */
    public static Value cadmiumjdbc_statement_get_update_count(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getUpdateCount()));
    }

    /**
     * Warnings accumulate until clear_warnings or the next execution clears them.
     */
    public static Value cadmiumjdbc_statement_get_warnings(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> warn(o(a).getWarnings()));
    }

    public static Value cadmiumjdbc_statement_is_closed(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).isClosed()));
    }

    public static Value cadmiumjdbc_statement_is_poolable(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).isPoolable()));
    }

    /**
     * The name serves later positioned UPDATE or DELETE statements using WHERE CURRENT OF.
     */
    public static Value cadmiumjdbc_statement_set_cursor_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setCursorName(s(b)));
    }

    public static Value cadmiumjdbc_statement_set_escape_processing(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setEscapeProcessing(z(b)));
    }

    public static Value cadmiumjdbc_statement_set_fetch_direction(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setFetchDirection(e(FETCH, b)));
    }

    /**
     * A hint for rows per fetch; 0 leaves the choice to the driver.
     */
    public static Value cadmiumjdbc_statement_set_fetch_size(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setFetchSize(i(b)));
    }

    /**
     * A byte limit on character and binary column values; 0 means no limit.
     */
    public static Value cadmiumjdbc_statement_set_max_field_size(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setMaxFieldSize(i(b)));
    }

    /**
     * 0 means no limit; with 100, result sets hold at most 100 rows and the rest are silently
     * dropped.
     */
    public static Value cadmiumjdbc_statement_set_max_rows(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setMaxRows(i(b)));
    }

    public static Value cadmiumjdbc_statement_set_poolable(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setPoolable(z(b)));
    }

    /**
     * Seconds, with 0 meaning no limit; with 30, an execute running past 30 seconds throws
     * SQLTimeoutException.
     */
    public static Value cadmiumjdbc_statement_set_query_timeout(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setQueryTimeout(i(b)));
    }
}
