/*
 * Exposes the queries of java.sql.DatabaseMetaData as primitives that work on runtime Values. Each
 * public method takes the runner plus a Value holding a metadata object, turns any further Values
 * into the Java argument types the JDBC method expects, calls that method, and turns its result
 * back into a Value. The JDBC call is never made directly: it sits in a lambda handed, with the
 * runner, to call, so every primitive's work and failures pass through that one path. No fields
 * exist and no call order is required, since each primitive works only on the metadata object it
 * is given. The wrapped JDBC results are booleans, ints, strings, ResultSets and, in one case, a
 * RowIdLifetime enum reduced to its ordinal.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.DatabaseMetaData (value forms: see Jdbc). */
public final class DatabaseMetaDatas {

    /**
     * Blocks instantiation: every member is static and the class holds no fields, so an instance
     * would carry nothing.
     */
    private DatabaseMetaDatas() {
    }

    /**
     * Shared unwrapper for the first argument of every primitive: whatever obj returns for the
     * Value is cast to DatabaseMetaData, so a Value wrapping some other Java object, such as a
     * Connection, fails here with a ClassCastException. Each primitive calls o only inside its
     * lambda, so that failure, like any SQLException from the driver, happens while call is
     * running the lambda rather than before call is entered.
     */
    private static DatabaseMetaData o(final Value v) {
        return (DatabaseMetaData) obj(v);
    }

    /**
     * Template for every single-argument predicate that follows: the boolean answers whether the
     * current user may call each procedure that get_procedures would list, so false means some
     * listed procedures may be refused when executed.
     */
    public static Value cadmiumjdbc_databasemetadata_all_procedures_are_callable(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).allProceduresAreCallable()));
    }

    /**
     * Counterpart of all_procedures_are_callable for tables: true only if the user may SELECT from
     * every table that get_tables would return.
     */
    public static Value cadmiumjdbc_databasemetadata_all_tables_are_selectable(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).allTablesAreSelectable()));
    }

    /**
     * Answers whether an SQLException raised while auto-commit is on closes every open ResultSet,
     * holdable ones included, which matters before relying on HOLD_CURSORS_OVER_COMMIT cursors in
     * auto-commit mode.
     */
    public static Value cadmiumjdbc_databasemetadata_auto_commit_failure_closes_all_result_sets(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).autoCommitFailureClosesAllResultSets()));
    }

    /**
     * True when a CREATE, ALTER or DROP issued inside a transaction forces that transaction to
     * commit; read it with data_definition_ignored_in_transactions and the two supports_data_*
     * predicates to learn how DDL and transactions mix.
     */
    public static Value cadmiumjdbc_databasemetadata_data_definition_causes_transaction_commit(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).dataDefinitionCausesTransactionCommit()));
    }

    public static Value cadmiumjdbc_databasemetadata_data_definition_ignored_in_transactions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).dataDefinitionIgnoredInTransactions()));
    }

    /**
     * The only extra argument, b, is converted under the RS_TYPE table into the int that JDBC
     * reads as a result-set type (ResultSet.TYPE_FORWARD_ONLY 1003, TYPE_SCROLL_INSENSITIVE 1004
     * or TYPE_SCROLL_SENSITIVE 1005); the answer tells whether ResultSet.rowDeleted can report a
     * deleted row for that type. The same RS_TYPE table feeds each detection, visibility and
     * supports_result_set_type/concurrency primitive, so editing it changes all of them at once.
     */
    public static Value cadmiumjdbc_databasemetadata_deletes_are_detected(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).deletesAreDetected(e(RS_TYPE, b))));
    }

    /**
     * Tells whether the byte count from get_max_row_size includes LONGVARCHAR and LONGVARBINARY
     * columns; when false, such columns can push a row past that limit.
     */
    public static Value cadmiumjdbc_databasemetadata_does_max_row_size_include_blobs(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).doesMaxRowSizeIncludeBlobs()));
    }

    /**
     * Arguments map in order to JDBC's catalog, schema pattern, type-name pattern and
     * attribute-name pattern. The parameters c and e share their names with the helpers c and e;
     * this compiles because Java keeps method and variable names apart, so c(...) still calls the
     * helper while os(c) reads the parameter, and renaming either needs care. In JDBC a null
     * catalog or schema leaves that criterion out, whereas an empty string selects objects that
     * have none.
     */
    public static Value cadmiumjdbc_databasemetadata_get_attributes(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        return call(runner, () -> c(o(a).getAttributes(os(b), os(c), os(d), os(e))));
    }

    /**
     * Unlike most lookups here, b, c and d are an exact catalog, schema and table name, not
     * patterns. In e(SCOPE, e) the first e is the helper and the second the parameter; the scope
     * is DatabaseMetaData.bestRowTemporary (0), bestRowTransaction (1) or bestRowSession (2), the
     * minimum time the returned identifier must stay valid. The last argument, f, is JDBC's
     * nullable flag: true also admits columns that may be null.
     */
    public static Value cadmiumjdbc_databasemetadata_get_best_row_identifier(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e, Value f) throws Fail.Exception {
        return call(runner, () -> c(o(a).getBestRowIdentifier(os(b), os(c), os(d), e(SCOPE, e), z(f))));
    }

    /**
     * The separator placed between a catalog name and a table name, for example "." in
     * catalog.table; is_catalog_at_start says on which side of the name the catalog goes.
     */
    public static Value cadmiumjdbc_databasemetadata_get_catalog_separator(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getCatalogSeparator()));
    }

    /**
     * The vendor's own word for a catalog, for example "database", meant for display.
     */
    public static Value cadmiumjdbc_databasemetadata_get_catalog_term(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getCatalogTerm()));
    }

    /**
     * One row per catalog name, in catalog-name order, with a single TABLE_CAT column; those names
     * are what the catalog argument of the pattern lookups accepts.
     */
    public static Value cadmiumjdbc_databasemetadata_get_catalogs(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).getCatalogs()));
    }

    /**
     * Lists the client info properties the driver accepts in Connection.setClientInfo, one row
     * each with name, maximum length, default value and description.
     */
    public static Value cadmiumjdbc_databasemetadata_get_client_info_properties(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).getClientInfoProperties()));
    }

    /**
     * The table argument d is an exact name but e is a column-name pattern, so "%" in e matches
     * every column of that one table.
     */
    public static Value cadmiumjdbc_databasemetadata_get_column_privileges(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        return call(runner, () -> c(o(a).getColumnPrivileges(os(b), os(c), os(d), os(e))));
    }

    /**
     * Every argument after the catalog is a LIKE-style pattern: "%" matches any run of characters
     * and "_" any single one. Passing "EMP_NO" as e therefore also matches "EMPXNO"; to match the
     * underscore literally, prefix it with the string from get_search_string_escape.
     */
    public static Value cadmiumjdbc_databasemetadata_get_columns(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        return call(runner, () -> c(o(a).getColumns(os(b), os(c), os(d), os(e))));
    }

    /**
     * The order of the six names matters: b, c and d name the parent table whose primary or unique
     * key is referenced, and e, f and g the foreign table that refers to it, so swapping the two
     * triples asks the opposite question. All six are exact names rather than patterns.
     */
    public static Value cadmiumjdbc_databasemetadata_get_cross_reference(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e, Value f, Value g) throws Fail.Exception {
        return call(runner, () -> c(o(a).getCrossReference(os(b), os(c), os(d), os(e), os(f), os(g))));
    }

    /**
     * Major and minor parts come from separate calls: for a product version 10.4,
     * get_database_major_version yields 10 and get_database_minor_version 4, while the full text
     * comes from get_database_product_version.
     */
    public static Value cadmiumjdbc_databasemetadata_get_database_major_version(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getDatabaseMajorVersion()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_database_minor_version(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getDatabaseMinorVersion()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_database_product_name(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getDatabaseProductName()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_database_product_version(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getDatabaseProductVersion()));
    }

    /**
     * The driver answers with a Connection.TRANSACTION_* int, one of 0, 1, 2, 4 or 8 (none, read
     * uncommitted, read committed, repeatable read, serializable), which is not a consecutive
     * range. The same ISOLATION table is used for the argument of
     * supports_transaction_isolation_level, so a change to it affects both primitives.
     */
    public static Value cadmiumjdbc_databasemetadata_get_default_transaction_isolation(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> e(ISOLATION, o(a).getDefaultTransactionIsolation()));
    }

    /**
     * Driver versions describe the JDBC driver itself, not the database server, and in JDBC
     * getDriverMajorVersion and getDriverMinorVersion declare no SQLException.
     */
    public static Value cadmiumjdbc_databasemetadata_get_driver_major_version(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getDriverMajorVersion()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_driver_minor_version(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getDriverMinorVersion()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_driver_name(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getDriverName()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_driver_version(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getDriverVersion()));
    }

    /**
     * Given one exact table, lists the foreign keys in other tables that reference its primary
     * key, ordered by the foreign tables' catalog, schema, name and key sequence;
     * get_imported_keys gives the opposite direction.
     */
    public static Value cadmiumjdbc_databasemetadata_get_exported_keys(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).getExportedKeys(os(b), os(c), os(d))));
    }

    /**
     * Characters beyond a-z, A-Z, 0-9 and _ that may appear in unquoted identifiers.
     */
    public static Value cadmiumjdbc_databasemetadata_get_extra_name_characters(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getExtraNameCharacters()));
    }

    /**
     * Same four-way split as get_attributes: catalog, then schema, function-name and column-name
     * patterns; rows describe parameters and result columns of user functions.
     */
    public static Value cadmiumjdbc_databasemetadata_get_function_columns(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        return call(runner, () -> c(o(a).getFunctionColumns(os(b), os(c), os(d), os(e))));
    }

    public static Value cadmiumjdbc_databasemetadata_get_functions(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).getFunctions(os(b), os(c), os(d))));
    }

    /**
     * The quote placed around identifiers, for example a double quote; JDBC returns a single space
     * when quoting is unsupported, so callers should test for that before wrapping names.
     */
    public static Value cadmiumjdbc_databasemetadata_get_identifier_quote_string(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getIdentifierQuoteString()));
    }

    /**
     * For one exact table, lists the primary keys its foreign keys point to, ordered by the
     * referenced tables' catalog, schema, name and key sequence.
     */
    public static Value cadmiumjdbc_databasemetadata_get_imported_keys(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).getImportedKeys(os(b), os(c), os(d))));
    }

    /**
     * b, c and d name one exact table. The flag e, when true, keeps only unique indexes; f, when
     * true, lets the driver return approximate or cached statistics, which is cheaper but may be
     * out of date. Rows are ordered by NON_UNIQUE, TYPE, INDEX_NAME and ORDINAL_POSITION.
     */
    public static Value cadmiumjdbc_databasemetadata_get_index_info(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e, Value f) throws Fail.Exception {
        return call(runner, () -> c(o(a).getIndexInfo(os(b), os(c), os(d), z(e), z(f))));
    }

    /**
     * JDBC version the driver implements, for example major 4 and minor 2 for JDBC 4.2.
     */
    public static Value cadmiumjdbc_databasemetadata_get_jdbc_major_version(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getJDBCMajorVersion()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_jdbc_minor_version(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getJDBCMinorVersion()));
    }

    /**
     * Start of the get_max_* family: in JDBC a result of 0 from any of them means there is no
     * limit or it is not known, so 0 must not be read as a limit of zero. This one counts hex
     * characters in an inline binary literal.
     */
    public static Value cadmiumjdbc_databasemetadata_get_max_binary_literal_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxBinaryLiteralLength()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_catalog_name_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxCatalogNameLength()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_char_literal_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxCharLiteralLength()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_column_name_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxColumnNameLength()));
    }

    /**
     * Maximum columns in a GROUP BY clause; 0 again means unlimited or unknown.
     */
    public static Value cadmiumjdbc_databasemetadata_get_max_columns_in_group_by(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxColumnsInGroupBy()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_columns_in_index(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxColumnsInIndex()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_columns_in_order_by(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxColumnsInOrderBy()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_columns_in_select(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxColumnsInSelect()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_columns_in_table(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxColumnsInTable()));
    }

    /**
     * Concurrent connections the database allows; 0 stands for no limit or unknown, not for a
     * database that refuses connections.
     */
    public static Value cadmiumjdbc_databasemetadata_get_max_connections(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxConnections()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_cursor_name_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxCursorNameLength()));
    }

    /**
     * Maximum total bytes across all parts of one index.
     */
    public static Value cadmiumjdbc_databasemetadata_get_max_index_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxIndexLength()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_procedure_name_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxProcedureNameLength()));
    }

    /**
     * Row size limit in bytes; whether LONGVARCHAR and LONGVARBINARY columns count toward it is
     * given by does_max_row_size_include_blobs.
     */
    public static Value cadmiumjdbc_databasemetadata_get_max_row_size(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxRowSize()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_schema_name_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxSchemaNameLength()));
    }

    /**
     * Maximum characters in one SQL statement; 0 means unlimited or unknown.
     */
    public static Value cadmiumjdbc_databasemetadata_get_max_statement_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxStatementLength()));
    }

    /**
     * Active statements that may be open at once on one connection.
     */
    public static Value cadmiumjdbc_databasemetadata_get_max_statements(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxStatements()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_table_name_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxTableNameLength()));
    }

    /**
     * Maximum tables in the FROM clause of one SELECT.
     */
    public static Value cadmiumjdbc_databasemetadata_get_max_tables_in_select(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxTablesInSelect()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_max_user_name_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMaxUserNameLength()));
    }

    /**
     * A comma-separated list of math function names usable in JDBC escape syntax such as {fn
     * ABS(x)}, to be split on commas.
     */
    public static Value cadmiumjdbc_databasemetadata_get_numeric_functions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getNumericFunctions()));
    }

    /**
     * For one exact table, one row per primary-key column, ordered by column name; KEY_SEQ gives
     * each column's position inside a composite key.
     */
    public static Value cadmiumjdbc_databasemetadata_get_primary_keys(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).getPrimaryKeys(os(b), os(c), os(d))));
    }

    /**
     * Four arguments like get_function_columns: catalog, schema pattern, procedure-name pattern
     * and column-name pattern; rows cover parameters, return values and result columns.
     */
    public static Value cadmiumjdbc_databasemetadata_get_procedure_columns(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        return call(runner, () -> c(o(a).getProcedureColumns(os(b), os(c), os(d), os(e))));
    }

    public static Value cadmiumjdbc_databasemetadata_get_procedure_term(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getProcedureTerm()));
    }

    /**
     * Three arguments: catalog, schema pattern and procedure-name pattern; whether each listed
     * procedure can be called is what all_procedures_are_callable answers.
     */
    public static Value cadmiumjdbc_databasemetadata_get_procedures(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).getProcedures(os(b), os(c), os(d))));
    }

    /**
     * The driver's default holdability, ResultSet.HOLD_CURSORS_OVER_COMMIT (1) or
     * CLOSE_CURSORS_AT_COMMIT (2), is turned into a Value under the HOLD table;
     * supports_result_set_holdability uses the same table for its argument, so a change there
     * affects both.
     */
    public static Value cadmiumjdbc_databasemetadata_get_result_set_holdability(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> e(HOLD, o(a).getResultSetHoldability()));
    }

    /**
     * RowIdLifetime is an enum, so its ordinal becomes the result: ROWID_UNSUPPORTED gives 0,
     * ROWID_VALID_OTHER 1, ROWID_VALID_SESSION 2, ROWID_VALID_TRANSACTION 3 and
     * ROWID_VALID_FOREVER 4. Those numbers follow the enum's declaration order, and anything
     * reading the result relies on that order.
     */
    public static Value cadmiumjdbc_databasemetadata_get_row_id_lifetime(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getRowIdLifetime().ordinal()));
    }

    /**
     * The vendor's own word for a schema, for display.
     */
    public static Value cadmiumjdbc_databasemetadata_get_schema_term(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getSchemaTerm()));
    }

    /**
     * Schemas across all catalogs, ordered by TABLE_CATALOG and TABLE_SCHEM; get_schemas_params is
     * the form that filters.
     */
    public static Value cadmiumjdbc_databasemetadata_get_schemas(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).getSchemas()));
    }

    /**
     * Two-argument overload of getSchemas: b is the catalog and c a schema-name pattern, so only
     * matching schemas come back.
     */
    public static Value cadmiumjdbc_databasemetadata_get_schemas_params(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> c(o(a).getSchemas(os(b), os(c))));
    }

    /**
     * The escape string for "_" and "%" in pattern arguments. With "\" as escape, passing
     * "MY\_TABLE" to get_tables matches only the table literally named MY_TABLE, whereas
     * "MY_TABLE" would also match MYXTABLE.
     */
    public static Value cadmiumjdbc_databasemetadata_get_search_string_escape(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getSearchStringEscape()));
    }

    /**
     * Comma-separated list of the database's own SQL keywords that are not also SQL:2003 keywords,
     * useful for deciding which identifiers need quoting.
     */
    public static Value cadmiumjdbc_databasemetadata_get_sql_keywords(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getSQLKeywords()));
    }

    /**
     * Whether SQLException.getSQLState follows X/Open (DatabaseMetaData.sqlStateXOpen, 1) or SQL
     * (sqlStateSQL, 2) conventions; the int becomes a Value through the STATE table.
     */
    public static Value cadmiumjdbc_databasemetadata_get_sql_state_type(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> e(STATE, o(a).getSQLStateType()));
    }

    /**
     * Comma-separated names of string functions for escape syntax.
     */
    public static Value cadmiumjdbc_databasemetadata_get_string_functions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getStringFunctions()));
    }

    /**
     * Catalog, schema pattern and table-name pattern; each row pairs a table with its direct
     * supertable, not the full chain.
     */
    public static Value cadmiumjdbc_databasemetadata_get_super_tables(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).getSuperTables(os(b), os(c), os(d))));
    }

    /**
     * Same shape for user-defined types: each row links a type to its direct supertype.
     */
    public static Value cadmiumjdbc_databasemetadata_get_super_types(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).getSuperTypes(os(b), os(c), os(d))));
    }

    public static Value cadmiumjdbc_databasemetadata_get_system_functions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getSystemFunctions()));
    }

    /**
     * Catalog, schema pattern and table-name pattern; each privilege row covers a whole table,
     * while per-column grants come from get_column_privileges.
     */
    public static Value cadmiumjdbc_databasemetadata_get_table_privileges(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).getTablePrivileges(os(b), os(c), os(d))));
    }

    /**
     * Lists table type names such as "TABLE" and "VIEW"; these are the strings to place in the
     * types array passed to get_tables.
     */
    public static Value cadmiumjdbc_databasemetadata_get_table_types(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).getTableTypes()));
    }

    /**
     * The fourth argument goes through osa because JDBC expects a String[] of table types here,
     * each taken from get_table_types; b is the catalog and c, d are schema and table-name
     * patterns.
     */
    public static Value cadmiumjdbc_databasemetadata_get_tables(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        return call(runner, () -> c(o(a).getTables(os(b), os(c), os(d), osa(e))));
    }

    public static Value cadmiumjdbc_databasemetadata_get_time_date_functions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getTimeDateFunctions()));
    }

    /**
     * One row per SQL type the database supports, ordered by DATA_TYPE and then by how closely the
     * type maps to the JDBC type.
     */
    public static Value cadmiumjdbc_databasemetadata_get_type_info(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(o(a).getTypeInfo()));
    }

    /**
     * Here the fourth argument must reach JDBC as an int[] of java.sql.Types codes, which is why
     * ota rather than osa is used: for example Types.JAVA_OBJECT (2000), DISTINCT (2001) and
     * STRUCT (2002) select those kinds of user-defined type.
     */
    public static Value cadmiumjdbc_databasemetadata_get_udts(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        return call(runner, () -> c(o(a).getUDTs(os(b), os(c), os(d), ota(e))));
    }

    /**
     * JDBC may return null when no URL can be produced, so the String handed on can be null.
     */
    public static Value cadmiumjdbc_databasemetadata_get_url(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getURL()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_user_name(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getUserName()));
    }

    public static Value cadmiumjdbc_databasemetadata_get_version_columns(AbstractNativeRunner runner, Value a, Value b, Value c, Value d) throws Fail.Exception {
        return call(runner, () -> c(o(a).getVersionColumns(os(b), os(c), os(d))));
    }

    /**
     * Whether ResultSet.rowInserted reports inserted rows for the result-set type b; same RS_TYPE
     * conversion as deletes_are_detected.
     */
    public static Value cadmiumjdbc_databasemetadata_inserts_are_detected(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).insertsAreDetected(e(RS_TYPE, b))));
    }

    /**
     * True when the catalog comes first in a qualified name, as in catalog.table joined by
     * get_catalog_separator; false puts it at the end.
     */
    public static Value cadmiumjdbc_databasemetadata_is_catalog_at_start(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).isCatalogAtStart()));
    }

    /**
     * Whether the whole database is read-only, as opposed to a single Connection opened read-only.
     */
    public static Value cadmiumjdbc_databasemetadata_is_read_only(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).isReadOnly()));
    }

    /**
     * True when changes made through a LOB are applied to a copy rather than directly to the
     * stored value.
     */
    public static Value cadmiumjdbc_databasemetadata_locators_update_copy(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).locatorsUpdateCopy()));
    }

    /**
     * Whether NULL concatenated with a non-NULL value yields NULL.
     */
    public static Value cadmiumjdbc_databasemetadata_null_plus_non_null_is_null(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).nullPlusNonNullIsNull()));
    }

    /**
     * The four nulls_are_sorted_* predicates answer different questions: at_end and at_start hold
     * regardless of ASC or DESC, while high and low mean NULLs compare above or below every value,
     * so their position flips with the sort direction.
     */
    public static Value cadmiumjdbc_databasemetadata_nulls_are_sorted_at_end(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).nullsAreSortedAtEnd()));
    }

    public static Value cadmiumjdbc_databasemetadata_nulls_are_sorted_at_start(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).nullsAreSortedAtStart()));
    }

    /**
     * High: NULL comes after non-null values in ascending order and first in descending order.
     */
    public static Value cadmiumjdbc_databasemetadata_nulls_are_sorted_high(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).nullsAreSortedHigh()));
    }

    public static Value cadmiumjdbc_databasemetadata_nulls_are_sorted_low(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).nullsAreSortedLow()));
    }

    /**
     * Whether deletes by other transactions become visible in an open result set of type b; the
     * others_* predicates look at foreign changes, the own_* ones at changes made through the
     * result set itself.
     */
    public static Value cadmiumjdbc_databasemetadata_others_deletes_are_visible(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).othersDeletesAreVisible(e(RS_TYPE, b))));
    }

    public static Value cadmiumjdbc_databasemetadata_others_inserts_are_visible(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).othersInsertsAreVisible(e(RS_TYPE, b))));
    }

    public static Value cadmiumjdbc_databasemetadata_others_updates_are_visible(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).othersUpdatesAreVisible(e(RS_TYPE, b))));
    }

    /**
     * Whether a row deleted through the result set itself stays visible or vanishes from it; same
     * RS_TYPE conversion of b.
     */
    public static Value cadmiumjdbc_databasemetadata_own_deletes_are_visible(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).ownDeletesAreVisible(e(RS_TYPE, b))));
    }

    public static Value cadmiumjdbc_databasemetadata_own_inserts_are_visible(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).ownInsertsAreVisible(e(RS_TYPE, b))));
    }

    public static Value cadmiumjdbc_databasemetadata_own_updates_are_visible(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).ownUpdatesAreVisible(e(RS_TYPE, b))));
    }

    /**
     * The six stores_* predicates say how the database folds the case of identifiers. If
     * stores_upper_case_identifiers is true, an unquoted name created as orders is stored as
     * ORDERS, so exact-name lookups such as get_primary_keys must pass ORDERS.
     */
    public static Value cadmiumjdbc_databasemetadata_stores_lower_case_identifiers(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).storesLowerCaseIdentifiers()));
    }

    /**
     * Quoted identifiers are reported separately: a database may fold unquoted names yet keep
     * quoted ones exactly as written.
     */
    public static Value cadmiumjdbc_databasemetadata_stores_lower_case_quoted_identifiers(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).storesLowerCaseQuotedIdentifiers()));
    }

    public static Value cadmiumjdbc_databasemetadata_stores_mixed_case_identifiers(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).storesMixedCaseIdentifiers()));
    }

    public static Value cadmiumjdbc_databasemetadata_stores_mixed_case_quoted_identifiers(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).storesMixedCaseQuotedIdentifiers()));
    }

    public static Value cadmiumjdbc_databasemetadata_stores_upper_case_identifiers(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).storesUpperCaseIdentifiers()));
    }

    public static Value cadmiumjdbc_databasemetadata_stores_upper_case_quoted_identifiers(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).storesUpperCaseQuotedIdentifiers()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_alter_table_with_add_column(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsAlterTableWithAddColumn()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_alter_table_with_drop_column(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsAlterTableWithDropColumn()));
    }

    /**
     * The ANSI92 levels nest: full implies intermediate, which implies entry level.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_ansi92_entry_level_sql(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsANSI92EntryLevelSQL()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_ansi92_full_sql(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsANSI92FullSQL()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_ansi92_intermediate_sql(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsANSI92IntermediateSQL()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_batch_updates(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsBatchUpdates()));
    }

    /**
     * The supports_catalogs_in_* predicates say where a catalog-qualified name is accepted; this
     * one covers data manipulation statements.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_catalogs_in_data_manipulation(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsCatalogsInDataManipulation()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_catalogs_in_index_definitions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsCatalogsInIndexDefinitions()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_catalogs_in_privilege_definitions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsCatalogsInPrivilegeDefinitions()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_catalogs_in_procedure_calls(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsCatalogsInProcedureCalls()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_catalogs_in_table_definitions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsCatalogsInTableDefinitions()));
    }

    /**
     * Whether a select-list column may be renamed with AS.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_column_aliasing(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsColumnAliasing()));
    }

    /**
     * No-argument form of supportsConvert: tells whether the CONVERT scalar function exists at
     * all, without any type pair.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_convert(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsConvert()));
    }

    /**
     * b and c pass through ty and reach JDBC as the fromType and toType codes of java.sql.Types;
     * converting INTEGER (4) to VARCHAR (12) is asked by giving those two codes in that order.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_convert_types(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsConvert(ty(b), ty(c))));
    }

    /**
     * Grammar levels nest like the ANSI ones: extended implies core, which implies minimum.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_core_sql_grammar(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsCoreSQLGrammar()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_correlated_subqueries(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsCorrelatedSubqueries()));
    }

    /**
     * Whether DDL and DML may share one transaction; supports_data_manipulation_transactions_only
     * is the narrower case where DDL is not allowed in a transaction.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_data_definition_and_data_manipulation_transactions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsDataDefinitionAndDataManipulationTransactions()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_data_manipulation_transactions_only(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsDataManipulationTransactionsOnly()));
    }

    /**
     * Meaningful only when supports_table_correlation_names is true: asks whether the alias must
     * differ from the table's own name.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_different_table_correlation_names(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsDifferentTableCorrelationNames()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_expressions_in_order_by(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsExpressionsInOrderBy()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_extended_sql_grammar(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsExtendedSQLGrammar()));
    }

    /**
     * Full outer join support implies limited outer join support as well.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_full_outer_joins(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsFullOuterJoins()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_get_generated_keys(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsGetGeneratedKeys()));
    }

    /**
     * GROUP BY support comes in three answers: group_by itself, unrelated (grouping by columns
     * absent from the select list) and beyond_select (grouping by such columns provided every
     * select column is also grouped).
     */
    public static Value cadmiumjdbc_databasemetadata_supports_group_by(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsGroupBy()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_group_by_beyond_select(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsGroupByBeyondSelect()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_group_by_unrelated(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsGroupByUnrelated()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_integrity_enhancement_facility(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsIntegrityEnhancementFacility()));
    }

    /**
     * Whether LIKE accepts an ESCAPE clause for literal "%" and "_" in SQL text.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_like_escape_clause(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsLikeEscapeClause()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_limited_outer_joins(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsLimitedOuterJoins()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_minimum_sql_grammar(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsMinimumSQLGrammar()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_mixed_case_identifiers(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsMixedCaseIdentifiers()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_mixed_case_quoted_identifiers(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsMixedCaseQuotedIdentifiers()));
    }

    /**
     * Whether a CallableStatement can keep several ResultSets open at once rather than closing
     * earlier ones on getMoreResults.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_multiple_open_results(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsMultipleOpenResults()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_multiple_result_sets(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsMultipleResultSets()));
    }

    /**
     * Whether several connections can have transactions open at the same time.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_multiple_transactions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsMultipleTransactions()));
    }

    /**
     * Whether CallableStatement parameters may be set by name.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_named_parameters(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsNamedParameters()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_non_nullable_columns(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsNonNullableColumns()));
    }

    /**
     * The four open_*_across_* predicates say whether cursors or statements survive a commit or
     * rollback; if not, they must be reopened afterwards.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_open_cursors_across_commit(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsOpenCursorsAcrossCommit()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_open_cursors_across_rollback(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsOpenCursorsAcrossRollback()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_open_statements_across_commit(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsOpenStatementsAcrossCommit()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_open_statements_across_rollback(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsOpenStatementsAcrossRollback()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_order_by_unrelated(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsOrderByUnrelated()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_outer_joins(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsOuterJoins()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_positioned_delete(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsPositionedDelete()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_positioned_update(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsPositionedUpdate()));
    }

    /**
     * Two enum arguments: b becomes a result-set type under RS_TYPE and c a concurrency under
     * CONCUR, ResultSet.CONCUR_READ_ONLY (1007) or CONCUR_UPDATABLE (1008). Asking for
     * TYPE_SCROLL_SENSITIVE with CONCUR_UPDATABLE tests that exact pairing, not each half alone.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_result_set_concurrency(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsResultSetConcurrency(e(RS_TYPE, b), e(CONCUR, c))));
    }

    /**
     * b goes through HOLD, the table get_result_set_holdability also uses, and the answer covers
     * only that one holdability.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_result_set_holdability(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsResultSetHoldability(e(HOLD, b))));
    }

    /**
     * Answers for the single result-set type b; pair it with supports_result_set_concurrency when
     * updatability also matters.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_result_set_type(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsResultSetType(e(RS_TYPE, b))));
    }

    /**
     * Whether Connection.setSavepoint and rollback to a savepoint are available.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_savepoints(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsSavepoints()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_schemas_in_data_manipulation(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsSchemasInDataManipulation()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_schemas_in_index_definitions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsSchemasInIndexDefinitions()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_schemas_in_privilege_definitions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsSchemasInPrivilegeDefinitions()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_schemas_in_procedure_calls(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsSchemasInProcedureCalls()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_schemas_in_table_definitions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsSchemasInTableDefinitions()));
    }

    /**
     * Whether SELECT ... FOR UPDATE is accepted.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_select_for_update(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsSelectForUpdate()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_statement_pooling(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsStatementPooling()));
    }

    /**
     * Whether stored functions can be invoked with the JDBC {? = call ...} escape.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_stored_functions_using_call_syntax(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsStoredFunctionsUsingCallSyntax()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_stored_procedures(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsStoredProcedures()));
    }

    /**
     * The four supports_subqueries_* predicates cover where a subquery may appear: comparisons,
     * EXISTS, IN and quantified (ANY or ALL) expressions.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_subqueries_in_comparisons(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsSubqueriesInComparisons()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_subqueries_in_exists(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsSubqueriesInExists()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_subqueries_in_ins(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsSubqueriesInIns()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_subqueries_in_quantifieds(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsSubqueriesInQuantifieds()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_table_correlation_names(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsTableCorrelationNames()));
    }

    /**
     * b is turned into a Connection.TRANSACTION_* int under ISOLATION; asking with
     * TRANSACTION_SERIALIZABLE (8) tests that one level only.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_transaction_isolation_level(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsTransactionIsolationLevel(e(ISOLATION, b))));
    }

    /**
     * If false, commit does nothing and the isolation level is TRANSACTION_NONE.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_transactions(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsTransactions()));
    }

    /**
     * UNION drops duplicate rows; UNION ALL, asked separately, keeps them.
     */
    public static Value cadmiumjdbc_databasemetadata_supports_union(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsUnion()));
    }

    public static Value cadmiumjdbc_databasemetadata_supports_union_all(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).supportsUnionAll()));
    }

    /**
     * Whether ResultSet.rowUpdated notices rows updated in a result set of type b; same RS_TYPE
     * conversion as deletes_are_detected.
     */
    public static Value cadmiumjdbc_databasemetadata_updates_are_detected(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).updatesAreDetected(e(RS_TYPE, b))));
    }

    /**
     * True when each table lives in its own local file; uses_local_files asks the broader question
     * of whether tables are stored in local files at all.
     */
    public static Value cadmiumjdbc_databasemetadata_uses_local_file_per_table(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).usesLocalFilePerTable()));
    }

    public static Value cadmiumjdbc_databasemetadata_uses_local_files(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> z(o(a).usesLocalFiles()));
    }
}
