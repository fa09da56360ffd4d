/*
 * Exposes java.sql.CallableStatement operations as static primitives that take the runner and
 * Value arguments and return a Value. Each primitive unwraps the statement through o and passes
 * the other arguments through helpers from Jdbc. It then makes one JDBC call inside a lambda and
 * hands that lambda to call when a result comes back, or to exec when the JDBC method is void.
 * Getters come in pairs that address a parameter either by position or by name, while every setter
 * here addresses it by name and calls setNull instead of the typed setter when none(c) holds. JDBC
 * needs an OUT parameter registered, through the register_out_parameter primitives, before the
 * statement executes, and the getters read it back afterwards.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.CallableStatement (value forms: see Jdbc). */
public final class CallableStatements {

    /**
     * Private and empty, so the class only holds static primitives and is never instantiated.
     */
    private CallableStatements() {
    }

    /**
     * If obj yields anything that is not a CallableStatement, the cast throws ClassCastException.
     * Since the receiver is evaluated first, no JDBC method runs in that case.
     */
    private static CallableStatement o(final Value v) {
        return (CallableStatement) obj(v);
    }

    /**
     * Positions count from 1 in placeholder order, so in {call f(?, ?)} the second ? is 2. As in
     * every getter of this class, opt receives the statement as well as the converted value; in
     * JDBC, only the statement's wasNull can tell whether the value just read was SQL NULL.
     */
    public static Value cadmiumjdbc_callablestatement_get_array_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getArray(i(b)))));
    }

    /**
     * In the name form, b is the parameter name declared by the stored procedure; a driver without
     * support for named parameters throws SQLFeatureNotSupportedException, which is a kind of
     * SQLException.
     */
    public static Value cadmiumjdbc_callablestatement_get_array_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getArray(s(b)))));
    }

    /**
     * JDBC returns null here for SQL NULL, and the BigDecimal goes through dec rather than c,
     * unlike the other object results.
     */
    public static Value cadmiumjdbc_callablestatement_get_big_decimal_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), dec(o(a).getBigDecimal(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_big_decimal_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), dec(o(a).getBigDecimal(s(b)))));
    }

    /**
     * A Blob is a handle onto data held by the database, not a copy of its bytes; the handle
     * itself is what goes through c.
     */
    public static Value cadmiumjdbc_callablestatement_get_blob_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getBlob(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_blob_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getBlob(s(b)))));
    }

    /**
     * JDBC's getBoolean returns false for SQL NULL, so a NULL and a real false look alike unless
     * the statement is asked.
     */
    public static Value cadmiumjdbc_callablestatement_get_boolean_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), z(o(a).getBoolean(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_boolean_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), z(o(a).getBoolean(s(b)))));
    }

    /**
     * The byte widens to int with its sign kept before it reaches i, so a stored -1 stays -1 and
     * never becomes 255; short results take the same path.
     */
    public static Value cadmiumjdbc_callablestatement_get_byte_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), i(o(a).getByte(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_byte_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), i(o(a).getByte(s(b)))));
    }

    /**
     * getBytes returns the raw bytes of a BINARY or VARBINARY value, or null for SQL NULL, and by
     * receives that array.
     */
    public static Value cadmiumjdbc_callablestatement_get_bytes_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), by(o(a).getBytes(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_bytes_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), by(o(a).getBytes(s(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_clob_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getClob(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_clob_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getClob(s(b)))));
    }

    /**
     * Date, Time and Timestamp results are java.sql classes that go through c like any other
     * object result, with no date-specific helper.
     */
    public static Value cadmiumjdbc_callablestatement_get_date_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getDate(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_date_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getDate(s(b)))));
    }

    /**
     * getDouble returns 0 for SQL NULL, so a result of 0.0 may mean either a stored zero or a
     * NULL.
     */
    public static Value cadmiumjdbc_callablestatement_get_double_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), d(o(a).getDouble(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_double_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), d(o(a).getDouble(s(b)))));
    }

    /**
     * The float widens exactly to double before d, so a stored 0.1f comes back as
     * 0.10000000149011612, not 0.1; the float primitives share d with the double ones.
     */
    public static Value cadmiumjdbc_callablestatement_get_float_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), d(o(a).getFloat(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_float_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), d(o(a).getFloat(s(b)))));
    }

    /**
     * int results go through i32, while byte and short results go through i and long results go
     * through l.
     */
    public static Value cadmiumjdbc_callablestatement_get_int_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), i32(o(a).getInt(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_int_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), i32(o(a).getInt(s(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_long_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), l(o(a).getLong(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_long_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), l(o(a).getLong(s(b)))));
    }

    /**
     * NClob results take the same path through c as Clob and Blob.
     */
    public static Value cadmiumjdbc_callablestatement_get_nclob_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getNClob(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_nclob_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getNClob(s(b)))));
    }

    /**
     * getNString reads national-character data (NCHAR, NVARCHAR, LONGNVARCHAR) as a plain Java
     * String, so it reaches s exactly as getString does.
     */
    public static Value cadmiumjdbc_callablestatement_get_nstring_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), s(o(a).getNString(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_nstring_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), s(o(a).getNString(s(b)))));
    }

    /**
     * The Java class of the result follows the SQL type the parameter was registered with, so it
     * can be a String, an Integer, a BigDecimal or another mapped class. All of them go through c
     * here, not through the typed helpers that the other getters use.
     */
    public static Value cadmiumjdbc_callablestatement_get_object_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getObject(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_object_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getObject(s(b)))));
    }

    /**
     * Ref, RowId and SQLXML results are also handles, and they go through c.
     */
    public static Value cadmiumjdbc_callablestatement_get_ref_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getRef(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_ref_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getRef(s(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_row_id_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getRowId(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_row_id_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getRowId(s(b)))));
    }

    /**
     * A short widens to int with its sign kept, so 32767 and -32768 arrive at i unchanged.
     */
    public static Value cadmiumjdbc_callablestatement_get_short_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), i(o(a).getShort(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_short_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), i(o(a).getShort(s(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_sqlxml_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getSQLXML(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_sqlxml_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getSQLXML(s(b)))));
    }

    /**
     * getString returns null for SQL NULL, and the possibly null String goes straight to s before
     * opt sees it.
     */
    public static Value cadmiumjdbc_callablestatement_get_string_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), s(o(a).getString(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_string_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), s(o(a).getString(s(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_time_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getTime(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_time_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getTime(s(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_timestamp_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getTimestamp(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_timestamp_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), c(o(a).getTimestamp(s(b)))));
    }

    /**
     * JDBC throws SQLException if the stored text is not a valid java.net.URL, so a bad URL fails
     * the call instead of producing a value for url.
     */
    public static Value cadmiumjdbc_callablestatement_get_url_idx(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), url(o(a).getURL(i(b)))));
    }

    public static Value cadmiumjdbc_callablestatement_get_url_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> opt(o(a), url(o(a).getURL(s(b)))));
    }

    /**
     * c carries the SQL type, through ty, that the driver will use for this OUT or INOUT
     * parameter. Registering must come before execution, and the type chosen decides which Java
     * class the get_object primitives see.
     */
    public static Value cadmiumjdbc_callablestatement_register_out_parameter_idx(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> o(a).registerOutParameter(i(b), ty(c)));
    }

    public static Value cadmiumjdbc_callablestatement_register_out_parameter_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> o(a).registerOutParameter(s(b), ty(c)));
    }

    /**
     * The extra i(d) is the scale, the count of digits after the decimal point, used for DECIMAL
     * and NUMERIC; scale 2 means values like 12.34.
     */
    public static Value cadmiumjdbc_callablestatement_register_out_parameter_scale_idx(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> o(a).registerOutParameter(i(b), ty(c), i(d)));
    }

    public static Value cadmiumjdbc_callablestatement_register_out_parameter_scale_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> o(a).registerOutParameter(s(b), ty(c), i(d)));
    }

    /**
     * In the long length form, l(d) selects the long overload of setAsciiStream, so lengths above
     * 2147483647 can be given. When none(c) holds, d is never read; the int form below goes
     * through i instead.
     */
    public static Value cadmiumjdbc_callablestatement_set_ascii_stream_length64_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.LONGVARCHAR); else o(a).setAsciiStream(s(b), in(v(c)), l(d)); });
    }

    public static Value cadmiumjdbc_callablestatement_set_ascii_stream_length_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.LONGVARCHAR); else o(a).setAsciiStream(s(b), in(v(c)), i(d)); });
    }

    /**
     * With no length, JDBC reads the stream as needed until end of stream; in all three ASCII
     * forms an absent value is sent as a LONGVARCHAR NULL.
     */
    public static Value cadmiumjdbc_callablestatement_set_ascii_stream_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.LONGVARCHAR); else o(a).setAsciiStream(s(b), in(v(c))); });
    }

    /**
     * An absent value becomes a DECIMAL NULL; otherwise dec must yield the BigDecimal that
     * setBigDecimal takes.
     */
    public static Value cadmiumjdbc_callablestatement_set_big_decimal_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.DECIMAL); else o(a).setBigDecimal(s(b), dec(v(c))); });
    }

    /**
     * This binary counterpart of the ASCII stream setters sends a LONGVARBINARY NULL, and the same
     * int and long length overloads apply.
     */
    public static Value cadmiumjdbc_callablestatement_set_binary_stream_length64_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.LONGVARBINARY); else o(a).setBinaryStream(s(b), in(v(c)), l(d)); });
    }

    public static Value cadmiumjdbc_callablestatement_set_binary_stream_length_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.LONGVARBINARY); else o(a).setBinaryStream(s(b), in(v(c)), i(d)); });
    }

    public static Value cadmiumjdbc_callablestatement_set_binary_stream_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.LONGVARBINARY); else o(a).setBinaryStream(s(b), in(v(c))); });
    }

    /**
     * Whatever obj yields for the value must be a java.sql.Blob, or the cast throws
     * ClassCastException before setBlob runs.
     */
    public static Value cadmiumjdbc_callablestatement_set_blob_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.BLOB); else o(a).setBlob(s(b), (Blob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_callablestatement_set_boolean_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.BOOLEAN); else o(a).setBoolean(s(b), z(v(c))); });
    }

    /**
     * The cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56.
     */
    public static Value cadmiumjdbc_callablestatement_set_byte_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.TINYINT); else o(a).setByte(s(b), (byte) i(v(c))); });
    }

    public static Value cadmiumjdbc_callablestatement_set_bytes_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.VARBINARY); else o(a).setBytes(s(b), by(v(c))); });
    }

    public static Value cadmiumjdbc_callablestatement_set_clob_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.CLOB); else o(a).setClob(s(b), (Clob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_callablestatement_set_date_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.DATE); else o(a).setDate(s(b), (Date) obj(v(c))); });
    }

    public static Value cadmiumjdbc_callablestatement_set_double_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.DOUBLE); else o(a).setDouble(s(b), d(v(c))); });
    }

    /**
     * REAL is the JDBC type for float. The double narrows to the nearest float, so 0.1 is sent as
     * 0.10000000149011612, and values beyond about 3.4e38 become Infinity.
     */
    public static Value cadmiumjdbc_callablestatement_set_float_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.REAL); else o(a).setFloat(s(b), (float) d(v(c))); });
    }

    /**
     * i32 supplies the int that setInt needs, and an absent value becomes an INTEGER NULL.
     */
    public static Value cadmiumjdbc_callablestatement_set_int_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.INTEGER); else o(a).setInt(s(b), i32(v(c))); });
    }

    public static Value cadmiumjdbc_callablestatement_set_long_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.BIGINT); else o(a).setLong(s(b), l(v(c))); });
    }

    public static Value cadmiumjdbc_callablestatement_set_nclob_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.NCLOB); else o(a).setNClob(s(b), (NClob) obj(v(c))); });
    }

    public static Value cadmiumjdbc_callablestatement_set_nstring_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.NVARCHAR); else o(a).setNString(s(b), s(v(c))); });
    }

    /**
     * Without an explicit type, the driver infers the SQL type from the object's Java class; an
     * absent value is sent as a NULL of type OTHER.
     */
    public static Value cadmiumjdbc_callablestatement_set_object_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.OTHER); else o(a).setObject(s(b), obj(v(c))); });
    }

    /**
     * Both branches use ty(d), so a NULL is sent with the same SQL type that a present value would
     * have.
     */
    public static Value cadmiumjdbc_callablestatement_set_object_type_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), ty(d)); else o(a).setObject(s(b), obj(v(c)), ty(d)); });
    }

    /**
     * The scale e is read only in the non-null branch; for DECIMAL and NUMERIC it is the count of
     * digits after the point.
     */
    public static Value cadmiumjdbc_callablestatement_set_object_type_scale_name(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), ty(d)); else o(a).setObject(s(b), obj(v(c)), ty(d), i(e)); });
    }

    public static Value cadmiumjdbc_callablestatement_set_row_id_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.ROWID); else o(a).setRowId(s(b), (RowId) obj(v(c))); });
    }

    /**
     * The cast keeps the low 16 bits, so 70000 becomes 4464 and 40000 becomes -25536.
     */
    public static Value cadmiumjdbc_callablestatement_set_short_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.SMALLINT); else o(a).setShort(s(b), (short) i(v(c))); });
    }

    public static Value cadmiumjdbc_callablestatement_set_sqlxml_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.SQLXML); else o(a).setSQLXML(s(b), (SQLXML) obj(v(c))); });
    }

    /**
     * A plain string maps to VARCHAR for its NULL, while set_nstring uses NVARCHAR.
     */
    public static Value cadmiumjdbc_callablestatement_set_string_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.VARCHAR); else o(a).setString(s(b), s(v(c))); });
    }

    public static Value cadmiumjdbc_callablestatement_set_time_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.TIME); else o(a).setTime(s(b), (Time) obj(v(c))); });
    }

    public static Value cadmiumjdbc_callablestatement_set_timestamp_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.TIMESTAMP); else o(a).setTimestamp(s(b), (Timestamp) obj(v(c))); });
    }

    /**
     * JDBC maps java.net.URL to the DATALINK type, which is also the type given to setNull.
     */
    public static Value cadmiumjdbc_callablestatement_set_url_name(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return exec(runner, () -> { if (none(c)) o(a).setNull(s(b), Types.DATALINK); else o(a).setURL(s(b), url(v(c))); });
    }
}
