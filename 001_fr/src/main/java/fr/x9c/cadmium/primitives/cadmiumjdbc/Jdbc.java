package fr.x9c.cadmium.primitives.cadmiumjdbc;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Channel;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

/**
 * The value forms of the cadmiumjdbc primitives, one for each Java type:
 * <ul>
 * <li>java.sql objects (connections, statements, result sets, metadata, LOBs, dates, ...) and
 * any other Java object: a custom block carrying the object;</li>
 * <li>Object (getObject, setObject, Ref's object, the elements of Array and Struct values): a
 * custom block carrying the object, so int32 and int64 values pass as Integer and Long;</li>
 * <li>SQL NULL: an option. The value read by a get_* of ResultSet and CallableStatement is
 * None when SQL NULL was read (wasNull), the value given to a set_* of PreparedStatement and
 * CallableStatement or an update_* of ResultSet is an option (None sets SQL NULL). Other
 * options where JDBC gives a Java null a meaning: every string, string array and int array
 * argument of DatabaseMetaData (None: do not narrow the search), the results of
 * Connection.get_catalog / get_client_info, Statement.get_result_set,
 * PreparedStatement.get_meta_data, Driver.connect (None: not this driver's URL), Ref.get_object,
 * and the elements of Object arrays;</li>
 * <li>String: an OCaml string holding the UTF-8 bytes; URL and BigDecimal: their text;
 * byte[]: a string of the bytes;</li>
 * <li>int: an int (column indexes, counts, sizes), except the SQL values of get_int / set_int /
 * update_int: int32; long: int64; short, byte: int; float, double: float; boolean: bool;</li>
 * <li>the int enumerations of JDBC: constant constructors, ints 0..n-1 in the order of the
 * tables below;</li>
 * <li>InputStream: an in_channel, OutputStream: an out_channel (channels are custom blocks
 * carrying a fr.x9c.cadmium.kernel.Channel);</li>
 * <li>int[], String[], Object[]: arrays (Object[]: of Object options); Enumeration of drivers:
 * an array; Properties: a (string * string) list of (key, value); a SQLWarning chain: the list of
 * its messages ([] when none); DriverPropertyInfo: a record (name, description option, required,
 * value option, choices option); RowIdLifetime: constant constructors in the enum's order
 * (Rowid_unsupported | Rowid_valid_other | Rowid_valid_session | Rowid_valid_transaction |
 * Rowid_valid_forever);</li>
 * <li>SQLException: the OCaml exception Failure carrying its message (IllegalArgumentException,
 * e.g. a bad date text: Invalid_argument; IOException: Sys_error).</li>
 * </ul>
 * Methods without arguments take unit; methods returning void return unit. Date, Time and
 * Timestamp's make takes unit and gives the current time; DateBase's get_* / set_* read and write
 * the java.util.Calendar fields (month 0-11, day of week 1 = Sunday) in the default time zone.
 */
final class Jdbc {

    /**
     * java.sql.Types, in the order of java.sql.JDBCType: Bit | Tinyint | Smallint | Integer |
     * Bigint | Float | Real | Double | Numeric | Decimal | Char | Varchar | Longvarchar | Date |
     * Time | Timestamp | Binary | Varbinary | Longvarbinary | Null | Other | Java_object | Distinct
     * | Struct | Array | Blob | Clob | Ref | Datalink | Boolean | Rowid | Nchar | Nvarchar |
     * Longnvarchar | Nclob | Sqlxml | Ref_cursor | Time_with_timezone | Timestamp_with_timezone.
     */
    static final int[] TYPES = {Types.BIT, Types.TINYINT, Types.SMALLINT, Types.INTEGER, Types.BIGINT, Types.FLOAT,
        Types.REAL, Types.DOUBLE, Types.NUMERIC, Types.DECIMAL, Types.CHAR, Types.VARCHAR, Types.LONGVARCHAR,
        Types.DATE, Types.TIME, Types.TIMESTAMP, Types.BINARY, Types.VARBINARY, Types.LONGVARBINARY, Types.NULL,
        Types.OTHER, Types.JAVA_OBJECT, Types.DISTINCT, Types.STRUCT, Types.ARRAY, Types.BLOB, Types.CLOB, Types.REF,
        Types.DATALINK, Types.BOOLEAN, Types.ROWID, Types.NCHAR, Types.NVARCHAR, Types.LONGNVARCHAR, Types.NCLOB,
        Types.SQLXML, Types.REF_CURSOR, Types.TIME_WITH_TIMEZONE, Types.TIMESTAMP_WITH_TIMEZONE};
    /** Result set type: Type_forward_only | Type_scroll_insensitive | Type_scroll_sensitive. */
    static final int[] RS_TYPE = {ResultSet.TYPE_FORWARD_ONLY, ResultSet.TYPE_SCROLL_INSENSITIVE,
        ResultSet.TYPE_SCROLL_SENSITIVE};
    /** Concurrency: Concur_read_only | Concur_updatable. */
    static final int[] CONCUR = {ResultSet.CONCUR_READ_ONLY, ResultSet.CONCUR_UPDATABLE};
    /** Holdability: Hold_cursors_over_commit | Close_cursors_at_commit. */
    static final int[] HOLD = {ResultSet.HOLD_CURSORS_OVER_COMMIT, ResultSet.CLOSE_CURSORS_AT_COMMIT};
    /** Fetch direction: Fetch_forward | Fetch_reverse | Fetch_unknown. */
    static final int[] FETCH = {ResultSet.FETCH_FORWARD, ResultSet.FETCH_REVERSE, ResultSet.FETCH_UNKNOWN};
    /**
     * Transaction isolation: Transaction_none | Transaction_read_uncommitted |
     * Transaction_read_committed | Transaction_repeatable_read | Transaction_serializable.
     */
    static final int[] ISOLATION = {Connection.TRANSACTION_NONE, Connection.TRANSACTION_READ_UNCOMMITTED,
        Connection.TRANSACTION_READ_COMMITTED, Connection.TRANSACTION_REPEATABLE_READ, Connection.TRANSACTION_SERIALIZABLE};
    /** Parameter mode: Parameter_mode_unknown | Parameter_mode_in | Parameter_mode_in_out | Parameter_mode_out. */
    static final int[] MODE = {ParameterMetaData.parameterModeUnknown, ParameterMetaData.parameterModeIn,
        ParameterMetaData.parameterModeInOut, ParameterMetaData.parameterModeOut};
    /** Nullability (columns and parameters): No_nulls | Nullable | Nullable_unknown. */
    static final int[] NULLABLE = {ResultSetMetaData.columnNoNulls, ResultSetMetaData.columnNullable,
        ResultSetMetaData.columnNullableUnknown};
    /** Generated keys: Return_generated_keys | No_generated_keys. */
    static final int[] KEYS = {Statement.RETURN_GENERATED_KEYS, Statement.NO_GENERATED_KEYS};
    /** Current result (get_more_results_current): Close_current_result | Keep_current_result | Close_all_results. */
    static final int[] CURRENT = {Statement.CLOSE_CURRENT_RESULT, Statement.KEEP_CURRENT_RESULT,
        Statement.CLOSE_ALL_RESULTS};
    /** SQLSTATE type: Sql_state_xopen | Sql_state_sql. */
    static final int[] STATE = {DatabaseMetaData.sqlStateXOpen, DatabaseMetaData.sqlStateSQL};
    /** Best row scope: Best_row_temporary | Best_row_transaction | Best_row_session. */
    static final int[] SCOPE = {DatabaseMetaData.bestRowTemporary, DatabaseMetaData.bestRowTransaction,
        DatabaseMetaData.bestRowSession};

    private Jdbc() {
    }

    /** The body of a primitive. */
    interface Body {
        Value run() throws Exception;
    }

    /** The body of a primitive returning unit. */
    interface Action {
        void run() throws Exception;
    }

    /** Runs body, turning Java exceptions into OCaml ones. */
    static Value call(final AbstractNativeRunner runner, final Body body) throws Fail.Exception {
        try {
            return body.run();
        } catch (final IllegalArgumentException e) {
            Fail.raise(runner, "Invalid_argument", s(String.valueOf(e.getMessage())));
        } catch (final SQLException e) {
            Fail.raise(runner, "Failure", s(String.valueOf(e.getMessage())));
        } catch (final IOException e) {
            Fail.raise(runner, "Sys_error", s(String.valueOf(e.getMessage())));
        } catch (final Fail.Exception | RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
        return Value.UNIT;
    }

    static Value exec(final AbstractNativeRunner runner, final Action action) throws Fail.Exception {
        return call(runner, () -> {
            action.run();
            return Value.UNIT;
        });
    }

    // ------------------------------------------------------------------ objects and options

    static Object obj(final Value v) {
        return v.asBlock().asCustom();
    }

    static Value c(final Object o) {
        return o == null ? null : Block.createCustom(o).getValue();
    }

    static boolean none(final Value v) {
        return v.isLong();
    }

    /** The content of Some. */
    static Value v(final Value some) {
        return some.asBlock().get(0);
    }

    /** None for a Java null (null here), Some v otherwise. */
    static Value opt(final Value v) {
        return v == null ? Value.ZERO : Block.createBlock(0, v).getValue();
    }

    /** The value just read from rs, None when it was SQL NULL. */
    static Value opt(final ResultSet rs, final Value v) throws SQLException {
        return opt(rs.wasNull() ? null : v);
    }

    static Value opt(final CallableStatement cs, final Value v) throws SQLException {
        return opt(cs.wasNull() ? null : v);
    }

    /** An Object option. */
    static Object oo(final Value v) {
        return none(v) ? null : obj(v(v));
    }

    // ------------------------------------------------------------------ scalars

    static int i(final Value v) {
        return v.asLong();
    }

    static Value i(final int i) {
        return Value.createFromLong(i);
    }

    static int i32(final Value v) {
        return (Integer) obj(v);
    }

    static Value i32(final int i) {
        return c(i);
    }

    static long l(final Value v) {
        return (Long) obj(v);
    }

    static Value l(final long l) {
        return c(l);
    }

    static boolean z(final Value v) {
        return v.asBool();
    }

    static Value z(final boolean b) {
        return Value.createFromBoolean(b);
    }

    static double d(final Value v) {
        return v.asBlock().asDouble();
    }

    static Value d(final double d) {
        return Block.createDouble(d).getValue();
    }

    /** The constructor of x in table t. */
    static Value e(final int[] t, final int x) throws SQLException {
        for (int k = 0; k < t.length; k++) {
            if (t[k] == x) {
                return Value.createFromLong(k);
            }
        }
        throw new SQLException("unknown JDBC constant " + x);
    }

    static int e(final int[] t, final Value v) {
        return t[v.asLong()];
    }

    static Value ty(final int x) throws SQLException {
        return e(TYPES, x);
    }

    static int ty(final Value v) {
        return TYPES[v.asLong()];
    }

    // ------------------------------------------------------------------ strings and bytes

    static String s(final Value v) {
        return new String(v.asBlock().getBytes(), StandardCharsets.UTF_8);
    }

    static Value s(final String s) {
        return s == null ? null : Block.createString(s.getBytes(StandardCharsets.UTF_8)).getValue();
    }

    static byte[] by(final Value v) {
        return v.asBlock().getBytes().clone();
    }

    static Value by(final byte[] b) {
        return b == null ? null : Block.createString(b).getValue();
    }

    static BigDecimal dec(final Value v) {
        return new BigDecimal(s(v));
    }

    static Value dec(final BigDecimal b) {
        return b == null ? null : s(b.toPlainString());
    }

    @SuppressWarnings("deprecation")
    static URL url(final Value v) throws IOException {
        return new URL(s(v));
    }

    static Value url(final URL u) {
        return u == null ? null : s(u.toString());
    }

    static String os(final Value v) {
        return none(v) ? null : s(v(v));
    }

    // ------------------------------------------------------------------ arrays, lists, records

    static Value array(final List<Value> l) {
        return Block.createBlock(0, l.toArray(new Value[0])).getValue();
    }

    static Value list(final List<Value> l) {
        Value res = Value.ZERO;
        for (int k = l.size() - 1; k >= 0; k--) {
            res = Block.createBlock(0, l.get(k), res).getValue();
        }
        return res;
    }

    static String[] sa(final Value v) {
        final Block b = v.asBlock();
        final String[] res = new String[b.getWoSize()];
        for (int k = 0; k < res.length; k++) {
            res[k] = s(b.get(k));
        }
        return res;
    }

    static String[] osa(final Value v) {
        return none(v) ? null : sa(v(v));
    }

    static int[] ia(final Value v) {
        final Block b = v.asBlock();
        final int[] res = new int[b.getWoSize()];
        for (int k = 0; k < res.length; k++) {
            res[k] = b.get(k).asLong();
        }
        return res;
    }

    static Value ia(final int[] a) {
        final List<Value> l = new ArrayList<>();
        for (final int x : a) {
            l.add(i(x));
        }
        return array(l);
    }

    /** An optional array of java.sql.Types constructors. */
    static int[] ota(final Value v) {
        if (none(v)) {
            return null;
        }
        final int[] res = ia(v(v));
        for (int k = 0; k < res.length; k++) {
            res[k] = TYPES[res[k]];
        }
        return res;
    }

    static Object[] oa(final Value v) {
        final Block b = v.asBlock();
        final Object[] res = new Object[b.getWoSize()];
        for (int k = 0; k < res.length; k++) {
            res[k] = oo(b.get(k));
        }
        return res;
    }

    static Value oa(final Object[] a) {
        final List<Value> l = new ArrayList<>();
        for (final Object o : a) {
            l.add(opt(c(o)));
        }
        return array(l);
    }

    static Properties props(final Value v) {
        final Properties p = new Properties();
        for (Value l = v; l.isBlock(); l = l.asBlock().get(1)) {
            final Block kv = l.asBlock().get(0).asBlock();
            p.setProperty(s(kv.get(0)), s(kv.get(1)));
        }
        return p;
    }

    static Value props(final Properties p) {
        final List<Value> l = new ArrayList<>();
        for (final String k : p.stringPropertyNames()) {
            l.add(Block.createBlock(0, s(k), s(p.getProperty(k))).getValue());
        }
        return list(l);
    }

    static Value warn(final SQLWarning w) {
        final List<Value> l = new ArrayList<>();
        for (SQLWarning x = w; x != null; x = x.getNextWarning()) {
            l.add(s(String.valueOf(x.getMessage())));
        }
        return list(l);
    }

    static Value info(final DriverPropertyInfo[] a) {
        final List<Value> l = new ArrayList<>();
        for (final DriverPropertyInfo p : a) {
            l.add(Block.createBlock(0, s(p.name), opt(s(p.description)), z(p.required), opt(s(p.value)),
                    opt(p.choices == null ? null : array(strings(p.choices)))).getValue());
        }
        return array(l);
    }

    private static List<Value> strings(final String[] a) {
        final List<Value> l = new ArrayList<>();
        for (final String x : a) {
            l.add(s(x));
        }
        return l;
    }

    static Value drivers(final Enumeration<Driver> e) {
        final List<Value> l = new ArrayList<>();
        while (e.hasMoreElements()) {
            l.add(c(e.nextElement()));
        }
        return array(l);
    }

    // ------------------------------------------------------------------ dates (DateBase)

    static int get(final java.util.Date d, final int field) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        return cal.get(field);
    }

    static void set(final java.util.Date d, final int field, final int v) {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.set(field, v);
        d.setTime(cal.getTimeInMillis());
    }

    // ------------------------------------------------------------------ streams

    static Value in(final InputStream in) {
        return in == null ? null : c(new Channel(in));
    }

    static Value out(final OutputStream out) {
        return c(new Channel(out));
    }

    /** The bytes of an in_channel, as a stream that JDBC reads. */
    static InputStream in(final Value v) {
        final Channel ch = (Channel) obj(v);
        return new InputStream() {
            @Override
            public int read() throws IOException {
                return ch.read();
            }

            @Override
            public int read(final byte[] b, final int off, final int len) throws IOException {
                final int n = ch.read(b, off, len);
                return n == 0 && len > 0 ? -1 : n;
            }
        };
    }
}
