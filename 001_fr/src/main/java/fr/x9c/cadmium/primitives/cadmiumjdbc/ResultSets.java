/*
 * Native primitives that let interpreted code use a java.sql.ResultSet. They move the cursor, read
 * typed columns, edit rows in place, and read or set fetch settings. Each primitive casts its
 * first Value to a ResultSet through o and makes one JDBC call inside a lambda: call when a value
 * comes back, exec for void methods and the update blocks. Column access comes in pairs: _idx
 * takes a 1-based position through i(b), and _name takes a column label through s(b). Getters need
 * a current row, which means a cursor move such as next or absolute has returned true. Edits
 * follow JDBC's order: update the columns, then update_row, or move_to_insert_row, update the
 * columns, insert_row and move_to_current_row.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.ResultSet (value forms: see Jdbc). */
public final class ResultSets {

    private ResultSets() {
    }

    /**
     * The cast runs inside each lambda, so a Value holding another JDBC object raises
     * ClassCastException within call or exec.
     */
    private static ResultSet o(final Value v) {
        return (ResultSet) obj(v);
    }

    /**
     * JDBC counts positive rows from the start and negative rows from the end. With 5 rows,
     * absolute(1) is the first row, absolute(-1) the fifth, and absolute(7) leaves the cursor
     * after the last row and gives false. On a forward-only set, JDBC raises SQLException.
     */
    public static Value cadmiumjdbc_resultset_absolute(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).absolute(i(b))));
    }

    public static Value cadmiumjdbc_resultset_after_last(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // After this, previous moves to the last row and next gives false. On an empty set it has
        // no effect.
        return exec(runner, () -> o(a).afterLast());
    }

    public static Value cadmiumjdbc_resultset_before_first(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This puts the cursor back before the first row, so the next call to next lands on row 1.
        return exec(runner, () -> o(a).beforeFirst());
    }

    public static Value cadmiumjdbc_resultset_cancel_row_updates(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This discards the pending update_* changes on the current row. Once update_row has run
        // they are written, and nothing is left to undo. JDBC rejects the call while the cursor is
        // on the insert row.
        return exec(runner, () -> o(a).cancelRowUpdates());
    }

    public static Value cadmiumjdbc_resultset_clear_warnings(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // After this, JDBC's getWarnings returns null until a new warning is raised on this result
        // set.
        return exec(runner, () -> o(a).clearWarnings());
    }

    public static Value cadmiumjdbc_resultset_close(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // After close, JDBC rejects most calls on this result set with SQLException. Exceptions
        // are is_closed and close itself, which does nothing the second time.
        return exec(runner, () -> o(a).close());
    }

    public static Value cadmiumjdbc_resultset_delete_row(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This removes the current row from the result set and from the database. JDBC raises
        // SQLException on the insert row or on a read-only set.
        return exec(runner, () -> o(a).deleteRow());
    }

    public static Value cadmiumjdbc_resultset_find_column(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The label maps to the same 1-based position that the _idx primitives take. JDBC compares
        // labels case-insensitively, returns the first match when labels repeat, and raises
        // SQLException for an unknown label.
        return call(runner, () -> i(o(a).findColumn(s(b))));
    }

    public static Value cadmiumjdbc_resultset_first(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This gives false when the set has no rows, and the cursor then has no current row.
        return call(runner, () -> z(o(a).first()));
    }

    public static Value cadmiumjdbc_resultset_get_array_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // Every getter hands opt both the result set and the converted value. Java evaluates
        // arguments left to right, so the column has already been read when opt runs. JDBC's
        // wasNull state always describes that last read.
        return call(runner, () -> opt(o(a), c(o(a).getArray(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_array_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // This is the label form of the getter above. A label that is not in the set raises
        // SQLException, as with find_column.
        return call(runner, () -> opt(o(a), c(o(a).getArray(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_ascii_stream_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // JDBC requires the stream to be read fully before any other column is read, because the
        // next getter call closes it.
        return call(runner, () -> opt(o(a), in(o(a).getAsciiStream(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_ascii_stream_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), in(o(a).getAsciiStream(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_big_decimal_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // For SQL NULL, getBigDecimal returns a Java null, unlike the primitive getters.
        return call(runner, () -> opt(o(a), dec(o(a).getBigDecimal(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_big_decimal_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), dec(o(a).getBigDecimal(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_binary_stream_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The binary stream has the same rule as the ascii stream: read it fully before the next
        // getter call.
        return call(runner, () -> opt(o(a), in(o(a).getBinaryStream(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_binary_stream_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), in(o(a).getBinaryStream(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_blob_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The Blob comes straight from the driver and goes through c. It can be bound again with
        // the PreparedStatements set_blob primitive.
        return call(runner, () -> opt(o(a), c(o(a).getBlob(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_blob_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getBlob(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_boolean_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // For SQL NULL, JDBC returns false, so the boolean alone cannot show NULL; opt also has
        // the result set that just read the column.
        return call(runner, () -> opt(o(a), z(o(a).getBoolean(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_boolean_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), z(o(a).getBoolean(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_byte_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The byte from getByte goes through i, as getShort does below. SQL NULL reads as 0.
        return call(runner, () -> opt(o(a), i(o(a).getByte(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_byte_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), i(o(a).getByte(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_bytes_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The byte array goes through by. For SQL NULL, JDBC returns a Java null.
        return call(runner, () -> opt(o(a), by(o(a).getBytes(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_bytes_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), by(o(a).getBytes(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_clob_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The Clob is converted by c, like the other driver objects.
        return call(runner, () -> opt(o(a), c(o(a).getClob(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_clob_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getClob(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_concurrency(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // CONCUR reads the JDBC concurrency code. The update_* primitives need the updatable mode,
        // and JDBC raises SQLException on a read-only set.
        return call(runner, () -> e(CONCUR, o(a).getConcurrency()));
    }

    public static Value cadmiumjdbc_resultset_get_cursor_name(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // Positioned updates can name this cursor in WHERE CURRENT OF. Drivers without that
        // support raise SQLFeatureNotSupportedException.
        return call(runner, () -> s(o(a).getCursorName()));
    }

    public static Value cadmiumjdbc_resultset_get_date_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The java.sql.Date from the driver goes through c. The time of day is not part of this
        // value.
        return call(runner, () -> opt(o(a), c(o(a).getDate(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_date_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getDate(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_double_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // For SQL NULL, getDouble returns 0.0, which looks like a stored zero unless the NULL
        // state is checked.
        return call(runner, () -> opt(o(a), d(o(a).getDouble(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_double_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), d(o(a).getDouble(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_fetch_direction(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This uses the same FETCH table as set_fetch_direction, so a value read here can be
        // passed back unchanged.
        return call(runner, () -> e(FETCH, o(a).getFetchDirection()));
    }

    public static Value cadmiumjdbc_resultset_get_fetch_size(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // The fetch size is only a hint for how many rows each round trip brings. 0 means the
        // driver decides.
        return call(runner, () -> i(o(a).getFetchSize()));
    }

    public static Value cadmiumjdbc_resultset_get_float_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // getFloat's single-precision result goes to the same d converter as get_double. It keeps
        // float precision and does not gain double precision.
        return call(runner, () -> opt(o(a), d(o(a).getFloat(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_float_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), d(o(a).getFloat(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_holdability(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // HOLD reads whether the cursor stays open or closes when the transaction commits.
        return call(runner, () -> e(HOLD, o(a).getHoldability()));
    }

    public static Value cadmiumjdbc_resultset_get_int_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // i32 converts the int value, while i converts the index, so the two use separate
        // converters. SQL NULL reads as 0.
        return call(runner, () -> opt(o(a), i32(o(a).getInt(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_int_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), i32(o(a).getInt(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_long_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // For SQL NULL, getLong returns 0.
        return call(runner, () -> opt(o(a), l(o(a).getLong(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_long_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), l(o(a).getLong(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_meta_data(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // The metadata goes through c without opt and is the value the ResultSetMetaDatas
        // primitives cast.
        return call(runner, () -> c(o(a).getMetaData()));
    }

    public static Value cadmiumjdbc_resultset_get_nclob_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The NClob goes through c, in the same way as the Clob getter.
        return call(runner, () -> opt(o(a), c(o(a).getNClob(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_nclob_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getNClob(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_nstring_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The national-character text goes through s, as get_string does. A Java null comes back
        // for SQL NULL.
        return call(runner, () -> opt(o(a), s(o(a).getNString(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_nstring_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), s(o(a).getNString(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_object_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // JDBC picks the Java object for the column's SQL type, so c can receive any class, for
        // example Integer, String or Timestamp.
        return call(runner, () -> opt(o(a), c(o(a).getObject(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_object_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getObject(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_ref_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The Ref goes through c and can then be used with the Refs primitives.
        return call(runner, () -> opt(o(a), c(o(a).getRef(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_ref_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getRef(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_row(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // The row number starts at 1. JDBC gives 0 when there is no current row: before the first
        // row, after the last, or on an empty set.
        return call(runner, () -> i(o(a).getRow()));
    }

    public static Value cadmiumjdbc_resultset_get_row_id_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The RowId goes through c and can be bound again through the PreparedStatements
        // set_row_id primitive.
        return call(runner, () -> opt(o(a), c(o(a).getRowId(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_row_id_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getRowId(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_short_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The short from getShort goes through i. SQL NULL reads as 0.
        return call(runner, () -> opt(o(a), i(o(a).getShort(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_short_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), i(o(a).getShort(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_sqlxml_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The SQLXML goes through c and stays tied to the driver that produced it.
        return call(runner, () -> opt(o(a), c(o(a).getSQLXML(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_sqlxml_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getSQLXML(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_string_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // For SQL NULL, getString returns a Java null before s is applied.
        return call(runner, () -> opt(o(a), s(o(a).getString(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_string_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), s(o(a).getString(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_time_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // java.sql.Time carries only the time of day.
        return call(runner, () -> opt(o(a), c(o(a).getTime(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_time_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getTime(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_timestamp_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // java.sql.Timestamp adds the date and nanoseconds to the time.
        return call(runner, () -> opt(o(a), c(o(a).getTimestamp(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_timestamp_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getTimestamp(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_type(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // RS_TYPE separates forward-only from scrollable types, which decides whether absolute,
        // previous, last and similar moves are allowed.
        return call(runner, () -> e(RS_TYPE, o(a).getType()));
    }

    public static Value cadmiumjdbc_resultset_get_url_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // JDBC raises SQLException when the stored text is not a well-formed URL.
        return call(runner, () -> opt(o(a), url(o(a).getURL(i(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_url_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), url(o(a).getURL(s(b)))));
    }

    public static Value cadmiumjdbc_resultset_get_warnings(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // JDBC returns the first warning of the chain, or null, and the result goes through warn.
        // Warnings raised on the owning statement are not part of this chain.
        return call(runner, () -> warn(o(a).getWarnings()));
    }

    public static Value cadmiumjdbc_resultset_insert_row(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This works only on the insert row, after move_to_insert_row. It writes that row to the
        // result set and the database. JDBC raises SQLException if a column that does not allow
        // nulls was left unset.
        return exec(runner, () -> o(a).insertRow());
    }

    public static Value cadmiumjdbc_resultset_is_after_last(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // For an empty set, JDBC gives false here, as it does for is_before_first.
        return call(runner, () -> z(o(a).isAfterLast()));
    }

    public static Value cadmiumjdbc_resultset_is_before_first(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This is true only when the cursor sits before a first row that actually exists.
        return call(runner, () -> z(o(a).isBeforeFirst()));
    }

    public static Value cadmiumjdbc_resultset_is_closed(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).isClosed()));
    }

    public static Value cadmiumjdbc_resultset_is_first(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This is true when the cursor is on row 1 of a non-empty set.
        return call(runner, () -> z(o(a).isFirst()));
    }

    public static Value cadmiumjdbc_resultset_is_last(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // Drivers may need to fetch ahead to answer this, so it can cost a round trip.
        return call(runner, () -> z(o(a).isLast()));
    }

    public static Value cadmiumjdbc_resultset_last(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This gives false when the set is empty. Forward-only sets raise SQLException.
        return call(runner, () -> z(o(a).last()));
    }

    public static Value cadmiumjdbc_resultset_move_to_current_row(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This returns from the insert row to the row that was current when move_to_insert_row
        // ran. Anywhere else it has no effect.
        return exec(runner, () -> o(a).moveToCurrentRow());
    }

    public static Value cadmiumjdbc_resultset_move_to_insert_row(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // JDBC remembers the current position. After this, the update_* primitives fill the
        // staging row, and insert_row commits it.
        return exec(runner, () -> o(a).moveToInsertRow());
    }

    public static Value cadmiumjdbc_resultset_next(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // The cursor starts before the first row, so the first call moves to row 1. It gives false
        // once past the last row, so a read loop stops on false.
        return call(runner, () -> z(o(a).next()));
    }

    public static Value cadmiumjdbc_resultset_previous(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This mirrors next backwards and needs a scrollable set.
        return call(runner, () -> z(o(a).previous()));
    }

    public static Value cadmiumjdbc_resultset_refresh_row(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This reloads the current row from the database and drops any update_* changes made since
        // the last update_row. JDBC rejects it on the insert row.
        return exec(runner, () -> o(a).refreshRow());
    }

    public static Value cadmiumjdbc_resultset_relative(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // This moves b rows from the current row. relative(0) stays put. On row 2 of 5,
        // relative(-1) goes to row 1, and relative(4) leaves the cursor after the last row and
        // gives false.
        return call(runner, () -> z(o(a).relative(i(b))));
    }

    public static Value cadmiumjdbc_resultset_row_deleted(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // JDBC only reports true when the driver detects deletions in this result set's type.
        // Otherwise the result is false.
        return call(runner, () -> z(o(a).rowDeleted()));
    }

    public static Value cadmiumjdbc_resultset_row_inserted(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This depends on the driver detecting inserts, like row_deleted.
        return call(runner, () -> z(o(a).rowInserted()));
    }

    public static Value cadmiumjdbc_resultset_row_updated(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This depends on the driver detecting updates; it does not track the pending update_*
        // calls.
        return call(runner, () -> z(o(a).rowUpdated()));
    }

    public static Value cadmiumjdbc_resultset_set_fetch_direction(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // This uses the same FETCH table as get_fetch_direction. JDBC rejects any direction other
        // than forward on a forward-only set.
        return exec(runner, () -> o(a).setFetchDirection(e(FETCH, b)));
    }

    public static Value cadmiumjdbc_resultset_set_fetch_size(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // JDBC raises SQLException for a negative size. 0 leaves the choice to the driver.
        return exec(runner, () -> o(a).setFetchSize(i(b)));
    }

    public static Value cadmiumjdbc_resultset_update_array_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // Unlike the PreparedStatements setters, updateNull needs no type code, because the column
        // already has a type. Changes stay pending until update_row, or insert_row on the insert
        // row.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateArray(i(b), (Array) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_array_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // This is the label form: s(b) names the column instead of a position.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateArray(s(b), (Array) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_ascii_stream_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The stream from in(v(c)) must stay open until update_row or insert_row reads it.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateAsciiStream(i(b), in(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_ascii_stream_length64_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        // This differs from the length variant only in taking the length through l(d).
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateAsciiStream(i(b), in(v(c)), l(d)); });
    }

    public static Value cadmiumjdbc_resultset_update_ascii_stream_length64_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        // This is the label form of the 64-bit length stream update.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateAsciiStream(s(b), in(v(c)), l(d)); });
    }

    public static Value cadmiumjdbc_resultset_update_ascii_stream_length_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        // d is the number of bytes to read from the stream.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateAsciiStream(i(b), in(v(c)), i(d)); });
    }

    public static Value cadmiumjdbc_resultset_update_ascii_stream_length_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        // This is the label form, with the length through i(d).
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateAsciiStream(s(b), in(v(c)), i(d)); });
    }

    public static Value cadmiumjdbc_resultset_update_ascii_stream_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateAsciiStream(s(b), in(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_big_decimal_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The value is built by dec from v(c). updateNull is used when c is none.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateBigDecimal(i(b), dec(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_big_decimal_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateBigDecimal(s(b), dec(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_binary_stream_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The binary stream update has the same rule as the ascii one: the stream must stay open
        // until the row is written.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateBinaryStream(i(b), in(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_binary_stream_length64_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        // The length goes through l(d) rather than i(d).
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateBinaryStream(i(b), in(v(c)), l(d)); });
    }

    public static Value cadmiumjdbc_resultset_update_binary_stream_length64_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateBinaryStream(s(b), in(v(c)), l(d)); });
    }

    public static Value cadmiumjdbc_resultset_update_binary_stream_length_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        // The length goes through i(d).
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateBinaryStream(i(b), in(v(c)), i(d)); });
    }

    public static Value cadmiumjdbc_resultset_update_binary_stream_length_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateBinaryStream(s(b), in(v(c)), i(d)); });
    }

    public static Value cadmiumjdbc_resultset_update_binary_stream_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateBinaryStream(s(b), in(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_blob_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The cast needs a java.sql.Blob inside c; any other object raises ClassCastException
        // within exec.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateBlob(i(b), (Blob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_blob_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateBlob(s(b), (Blob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_boolean_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // z converts v(c) to the value written into the row.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateBoolean(i(b), z(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_boolean_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateBoolean(s(b), z(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_byte_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The (byte) cast keeps the low 8 bits, so 300 is written as 44 and 200 as -56.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateByte(i(b), (byte) i(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_byte_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateByte(s(b), (byte) i(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_bytes_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The byte array from by(v(c)) replaces the column value.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateBytes(i(b), by(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_bytes_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateBytes(s(b), by(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_clob_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The cast needs a java.sql.Clob from the driver.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateClob(i(b), (Clob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_clob_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateClob(s(b), (Clob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_date_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The cast expects java.sql.Date.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateDate(i(b), (Date) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_date_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateDate(s(b), (Date) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_double_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The value from d(v(c)) is written as is.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateDouble(i(b), d(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_double_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateDouble(s(b), d(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_float_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The (float) cast rounds the value to single precision before it is written.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateFloat(i(b), (float) d(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_float_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateFloat(s(b), (float) d(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_int_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // i32 converts the value, while i converts the position.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateInt(i(b), i32(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_int_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateInt(s(b), i32(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_long_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // l converts the value for the long column.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateLong(i(b), l(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_long_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateLong(s(b), l(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_nclob_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The cast needs a java.sql.NClob.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateNClob(i(b), (NClob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_nclob_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateNClob(s(b), (NClob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_nstring_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The text goes through s and is written as national characters.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateNString(i(b), s(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_nstring_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateNString(s(b), s(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_object_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The driver picks the SQL type from the Java class of obj(v(c)).
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateObject(i(b), obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_object_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateObject(s(b), obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_object_scale_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        // JDBC uses i(d) as the digits after the decimal point for BigDecimal values, as the
        // length for streams and readers, and ignores it for other types.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateObject(i(b), obj(v(c)), i(d)); });
    }

    public static Value cadmiumjdbc_resultset_update_object_scale_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateObject(s(b), obj(v(c)), i(d)); });
    }

    public static Value cadmiumjdbc_resultset_update_ref_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The cast needs a java.sql.Ref.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateRef(i(b), (Ref) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_ref_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateRef(s(b), (Ref) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_row(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // This writes the pending changes of the current row to the database. JDBC rejects it on
        // the insert row; insert_row is the call there.
        return exec(runner, () -> o(a).updateRow());
    }

    public static Value cadmiumjdbc_resultset_update_row_id_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The cast needs a driver-made java.sql.RowId.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateRowId(i(b), (RowId) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_row_id_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateRowId(s(b), (RowId) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_short_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The (short) cast keeps the low 16 bits, so 70000 is written as 4464.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateShort(i(b), (short) i(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_short_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateShort(s(b), (short) i(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_sqlxml_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The cast needs a java.sql.SQLXML.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateSQLXML(i(b), (SQLXML) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_sqlxml_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateSQLXML(s(b), (SQLXML) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_string_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The text comes from s(v(c)).
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateString(i(b), s(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_string_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateString(s(b), s(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_time_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The cast expects java.sql.Time.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateTime(i(b), (Time) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_time_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateTime(s(b), (Time) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_timestamp_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The cast expects java.sql.Timestamp.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(i(b)); else o(a).updateTimestamp(i(b), (Timestamp) obj(v(c))); });
    }

    public static Value cadmiumjdbc_resultset_update_timestamp_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // This is the label form of the timestamp update; a none value writes NULL by label.
        return exec(runner, () -> { if (none(c)) o(a).updateNull(s(b)); else o(a).updateTimestamp(s(b), (Timestamp) obj(v(c))); });
    }
}
