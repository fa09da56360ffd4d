/*
 * Native primitives that drive a java.sql.PreparedStatement: they bind parameters, add batch
 * entries and execute. Each primitive recovers the statement from its first Value through o and
 * runs the JDBC call in a lambda: call for methods that return a result, exec for void methods and
 * for the setter blocks. Every setter has the same shape. b is the 1-based parameter index and c
 * is an optional value. When none(c) holds, the parameter is bound to SQL NULL with the
 * java.sql.Types code fixed in that setter; otherwise the typed setter receives what v(c) yields.
 * Under JDBC, bindings stay on the statement until clear_parameters or until they are rebound, so
 * they must be in place before execute, execute_query, execute_update or add_batch.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.PreparedStatement (value forms: see Jdbc). */
public final class PreparedStatements {

    private PreparedStatements() {
    }

    /**
     * The cast happens inside the lambda of each primitive. A Value that holds a plain Statement
     * or another JDBC object raises ClassCastException there, under call or exec.
     */
    private static PreparedStatement o(final Value v) {
        return (PreparedStatement) obj(v);
    }

    /**
     * JDBC adds the parameters bound so far as one entry of the statement's batch, so every
     * parameter for that entry must be set before this call.
     */
    public static Value cadmiumjdbc_preparedstatement_add_batch(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).addBatch());
    }

    public static Value cadmiumjdbc_preparedstatement_clear_parameters(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // After this, JDBC requires every parameter to be bound again before the next execution or
        // batch entry.
        return exec(runner, () -> o(a).clearParameters());
    }

    /**
     * JDBC returns true when the first result is a result set, and false when it is an update
     * count or there is no result. Only that flag goes through z.
     */
    public static Value cadmiumjdbc_preparedstatement_execute(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).execute()));
    }

    /**
     * The returned ResultSet goes through c for use by the ResultSets primitives. JDBC raises
     * SQLException if the statement yields no result set, for example an UPDATE.
     */
    public static Value cadmiumjdbc_preparedstatement_execute_query(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).executeQuery()));
    }

    /**
     * JDBC gives the number of affected rows, or 0 for statements that return nothing, such as
     * DDL.
     */
    public static Value cadmiumjdbc_preparedstatement_execute_update(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).executeUpdate()));
    }

    /**
     * JDBC lets getMetaData return null when the driver cannot describe the columns before
     * execution. The result therefore passes through opt, unlike the parameter metadata below.
     */
    public static Value cadmiumjdbc_preparedstatement_get_meta_data(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> opt(c(o(a).getMetaData())));
    }

    /**
     * This metadata object is what the ParameterMetaDatas primitives cast back. It is not passed
     * through opt.
     */
    public static Value cadmiumjdbc_preparedstatement_get_parameter_meta_data(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).getParameterMetaData()));
    }

    public static Value cadmiumjdbc_preparedstatement_set_array_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The value comes from obj(v(c)) and is cast to java.sql.Array, so c has to carry an Array
        // the driver made. Any other object raises ClassCastException inside exec. A missing value
        // binds NULL typed as ARRAY.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.ARRAY); else o(a).setArray(i(b), (Array) obj(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_ascii_stream_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The stream comes from in(v(c)) and must stay readable until the statement executes,
        // because JDBC reads it then. NULL is bound as LONGVARCHAR.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.LONGVARCHAR); else o(a).setAsciiStream(i(b), in(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_ascii_stream_length64_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        // This differs from the length variant only in passing the length as l(d) rather than
        // i(d).
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.LONGVARCHAR); else o(a).setAsciiStream(i(b), in(v(c)), l(d)); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_ascii_stream_length_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        // d is the number of bytes JDBC reads from the stream.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.LONGVARCHAR); else o(a).setAsciiStream(i(b), in(v(c)), i(d)); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_big_decimal_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // NULL is typed DECIMAL, and the value is built by dec from v(c).
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.DECIMAL); else o(a).setBigDecimal(i(b), dec(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_binary_stream_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The binary stream follows the ascii one, but a missing value is bound as LONGVARBINARY.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.LONGVARBINARY); else o(a).setBinaryStream(i(b), in(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_binary_stream_length64_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.LONGVARBINARY); else o(a).setBinaryStream(i(b), in(v(c)), l(d)); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_binary_stream_length_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.LONGVARBINARY); else o(a).setBinaryStream(i(b), in(v(c)), i(d)); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_blob_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The Blob is cast from obj(v(c)) in the same way as the array setter.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.BLOB); else o(a).setBlob(i(b), (Blob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_boolean_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.BOOLEAN); else o(a).setBoolean(i(b), z(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_byte_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The (byte) cast keeps only the low 8 bits. For example 300 is bound as 44, 200 as -56,
        // and -1 stays -1, so out-of-range values change rather than fail.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.TINYINT); else o(a).setByte(i(b), (byte) i(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_bytes_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The byte array from by(v(c)) is bound as is, and NULL is typed VARBINARY.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.VARBINARY); else o(a).setBytes(i(b), by(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_clob_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.CLOB); else o(a).setClob(i(b), (Clob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_date_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The cast expects java.sql.Date, not java.util.Date, because java.sql.* is the import in
        // scope.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.DATE); else o(a).setDate(i(b), (Date) obj(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_double_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.DOUBLE); else o(a).setDouble(i(b), d(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_float_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The (float) cast rounds the value to single precision before binding. NULL is typed
        // REAL, which JDBC pairs with float.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.REAL); else o(a).setFloat(i(b), (float) d(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_int_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The value goes through i32, while the index goes through i, so these are separate
        // converters.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.INTEGER); else o(a).setInt(i(b), i32(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_long_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // NULL is typed BIGINT, which JDBC pairs with long.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.BIGINT); else o(a).setLong(i(b), l(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_nclob_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.NCLOB); else o(a).setNClob(i(b), (NClob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_nstring_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // Unlike the string setter, NULL is typed NVARCHAR and setNString marks the text as
        // national characters.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.NVARCHAR); else o(a).setNString(i(b), s(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_object_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // With no type argument, a missing value is bound as Types.OTHER, and the driver chooses
        // the SQL type from the Java class of the object.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.OTHER); else o(a).setObject(i(b), obj(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_object_type_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        // ty(d) supplies the type code for both branches, so a NULL bound here carries the
        // caller's type instead of a fixed one.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), ty(d)); else o(a).setObject(i(b), obj(v(c)), ty(d)); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_object_type_scale_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        // Under JDBC, i(e) is the scale (the digits after the decimal point) for DECIMAL and
        // NUMERIC targets, and the data length for stream or reader values.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), ty(d)); else o(a).setObject(i(b), obj(v(c)), ty(d), i(e)); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_ref_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.REF); else o(a).setRef(i(b), (Ref) obj(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_row_id_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The RowId must be one the driver produced, for example through the result set get_row_id
        // primitives.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.ROWID); else o(a).setRowId(i(b), (RowId) obj(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_short_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The (short) cast keeps the low 16 bits, so 70000 is bound as 4464 (70000 - 65536).
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.SMALLINT); else o(a).setShort(i(b), (short) i(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_sqlxml_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.SQLXML); else o(a).setSQLXML(i(b), (SQLXML) obj(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_string_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // NULL is typed VARCHAR here; the nstring setter is the one to use for national character
        // columns.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.VARCHAR); else o(a).setString(i(b), s(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_time_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.TIME); else o(a).setTime(i(b), (Time) obj(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_timestamp_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The cast expects java.sql.Timestamp, which carries both the date and nanoseconds.
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.TIMESTAMP); else o(a).setTimestamp(i(b), (Timestamp) obj(v(c))); });
    }

    public static Value cadmiumjdbc_preparedstatement_set_url_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // java.sql.Types.DATALINK is the JDBC type for URL columns. The value is produced by url
        // from v(c).
        return exec(runner, () -> { if (none(c)) o(a).setNull(i(b), Types.DATALINK); else o(a).setURL(i(b), url(v(c))); });
    }
}
