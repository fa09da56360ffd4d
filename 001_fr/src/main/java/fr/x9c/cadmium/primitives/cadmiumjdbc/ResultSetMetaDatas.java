/*
 * Native primitives that describe the columns of a result set: how many there are, their names,
 * SQL types, sizes and flags. Each one takes a Value holding a ResultSetMetaData, which comes from
 * a result set's or a prepared statement's get_meta_data primitive. It casts that Value through o
 * and runs one JDBC query inside call. Column positions in b go to JDBC, which numbers them from 1
 * up to the column count. Nothing is kept between calls.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.ResultSetMetaData (value forms: see Jdbc). */
public final class ResultSetMetaDatas {

    private ResultSetMetaDatas() {
    }

    /**
     * The cast runs inside the lambda, so a Value of the wrong kind fails with ClassCastException
     * within call.
     */
    private static ResultSetMetaData o(final Value v) {
        return (ResultSetMetaData) obj(v);
    }

    public static Value cadmiumjdbc_resultsetmetadata_get_catalog_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // Many drivers return an empty string here when the catalog is not known.
        return call(runner, () -> s(o(a).getCatalogName(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_get_column_class_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> s(o(a).getColumnClassName(i(b))));
    }

    /**
     * This count is the upper bound for b in the other primitives. For a count of 3, b = 0 or b =
     * 4 makes JDBC raise SQLException.
     */
    public static Value cadmiumjdbc_resultsetmetadata_get_column_count(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getColumnCount()));
    }

    public static Value cadmiumjdbc_resultsetmetadata_get_column_display_size(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // JDBC gives the normal maximum width of the column in characters.
        return call(runner, () -> i(o(a).getColumnDisplaySize(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_get_column_label(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The label is the AS alias when there is one. For "SELECT id AS k", the label is "k"
        // while the name is usually "id".
        return call(runner, () -> s(o(a).getColumnLabel(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_get_column_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> s(o(a).getColumnName(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_get_column_type(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // JDBC returns a java.sql.Types code, which goes through ty. The PreparedStatements
        // set_object_type primitives also use ty, with the type as an argument.
        return call(runner, () -> ty(o(a).getColumnType(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_get_column_type_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> s(o(a).getColumnTypeName(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_get_precision(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // For numeric columns, JDBC gives the number of digits, and for character columns the
        // length in characters. It is 0 where neither applies.
        return call(runner, () -> i(o(a).getPrecision(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_get_scale(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // A DECIMAL(10,2) column gives precision 10 and scale 2.
        return call(runner, () -> i(o(a).getScale(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_get_schema_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> s(o(a).getSchemaName(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_get_table_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> s(o(a).getTableName(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_is_auto_increment(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).isAutoIncrement(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_is_case_sensitive(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).isCaseSensitive(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_is_currency(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).isCurrency(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_is_definitely_writable(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // JDBC separates isWritable, meaning a write may succeed, from isDefinitelyWritable,
        // meaning a write will succeed.
        return call(runner, () -> z(o(a).isDefinitelyWritable(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_is_nullable(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The three-way NULLABLE code is shared with the ParameterMetaDatas is_nullable primitive,
        // so "unknown" can be told apart from "nullable".
        return call(runner, () -> e(NULLABLE, o(a).isNullable(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_is_read_only(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).isReadOnly(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_is_searchable(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // JDBC reports whether the column can be used in a WHERE clause.
        return call(runner, () -> z(o(a).isSearchable(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_is_signed(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).isSigned(i(b))));
    }

    public static Value cadmiumjdbc_resultsetmetadata_is_writable(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).isWritable(i(b))));
    }
}
