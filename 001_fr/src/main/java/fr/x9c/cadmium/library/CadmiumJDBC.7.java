package fr.x9c.cadmium.library;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.cadmiumjdbc.DatabaseMetaDatas;

/*
 * Static wrappers that forward database metadata queries to
 * DatabaseMetaDatas.
 */
public final class CadmiumJDBC {

    /**
     * None of the wrappers below check, convert or keep state. runner and handle go straight to
     * the callee, and its result is returned as is. Any Fail.Exception or Fatal.Exception it
     * raises propagates to the caller.
     */
    public static Value fun_3829(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_positioned_update(
                runner, handle);
    }

    public static Value fun_3827(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_positioned_delete(
                runner, handle);
    }

    public static Value fun_3825(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_outer_joins(
                runner, handle);
    }

    public static Value fun_3823(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_order_by_unrelated(
                runner, handle);
    }

    public static Value fun_3821(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // The commit and rollback variants for open statements and open cursors go to four
        // separate callees.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_open_statements_across_rollback(
                runner, handle);
    }

    public static Value fun_3819(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_open_statements_across_commit(
                runner, handle);
    }

    public static Value fun_3817(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_open_cursors_across_rollback(
                runner, handle);
    }

    public static Value fun_3815(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_open_cursors_across_commit(
                runner, handle);
    }

    public static Value fun_3813(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_non_nullable_columns(
                runner, handle);
    }

    public static Value fun_3811(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_named_parameters(
                runner, handle);
    }

    public static Value fun_3809(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_multiple_transactions(
                runner, handle);
    }

    public static Value fun_3807(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_multiple_result_sets(
                runner, handle);
    }

    public static Value fun_3805(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_multiple_open_results(
                runner, handle);
    }

    public static Value fun_3803(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // The supports_mixed_case_quoted_identifiers and supports_mixed_case_identifiers queries
        // stay separate, each with its own callee.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_mixed_case_quoted_identifiers(
                runner, handle);
    }

    public static Value fun_3801(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_mixed_case_identifiers(
                runner, handle);
    }

    public static Value fun_3799(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // The minimum, core and extended grammar queries are separate calls. No ordering between
        // their answers is enforced here.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_minimum_sql_grammar(
                runner, handle);
    }

    public static Value fun_3797(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // Limited and full outer joins, and plain outer joins at fun_3825, are asked separately
        // and never derived from one another here.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_limited_outer_joins(
                runner, handle);
    }

    public static Value fun_3795(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_like_escape_clause(
                runner, handle);
    }

    public static Value fun_3793(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_integrity_enhancement_facility(
                runner, handle);
    }

    public static Value fun_3791(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_group_by_unrelated(
                runner, handle);
    }

    public static Value fun_3789(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_group_by_beyond_select(
                runner, handle);
    }

    public static Value fun_3787(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // The three group-by queries go to separate callees. A result from one is never reused for
        // another here.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_group_by(
                runner, handle);
    }

    public static Value fun_3785(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_get_generated_keys(
                runner, handle);
    }

    public static Value fun_3783(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_full_outer_joins(
                runner, handle);
    }

    public static Value fun_3781(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_extended_sql_grammar(
                runner, handle);
    }

    public static Value fun_3779(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_expressions_in_order_by(
                runner, handle);
    }

    public static Value fun_3777(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_different_table_correlation_names(
                runner, handle);
    }

    public static Value fun_3775(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_data_manipulation_transactions_only(
                runner, handle);
    }

    public static Value fun_3773(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // The two transaction-scope queries are separate calls, and nothing here relates their
        // answers.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_data_definition_and_data_manipulation_transactions(
                runner, handle);
    }

    public static Value fun_3771(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_correlated_subqueries(
                runner, handle);
    }

    public static Value fun_3769(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_core_sql_grammar(
                runner, handle);
    }

    /**
     * This is the only supports_* wrapper here that takes values besides the handle. fun_3765 asks
     * the same question with no types and calls a different method.
     */
    public static Value fun_3767(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value fromType,
        final Value toType)
        throws Fail.Exception, Fatal.Exception {
        // fromType and toType are both Value, so swapping them would still compile but would ask
        // about the reverse conversion. Keep the order fromType, then toType.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_convert_types(
                runner, handle, fromType, toType);
    }

    public static Value fun_3765(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_convert(
                runner, handle);
    }

    public static Value fun_3763(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_column_aliasing(
                runner, handle);
    }

    public static Value fun_3761(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // The catalog placement queries (table, procedure, privilege, index and data manipulation)
        // each have their own wrapper. None of them shares a result here.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_catalogs_in_table_definitions(
                runner, handle);
    }

    public static Value fun_3759(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_catalogs_in_procedure_calls(
                runner, handle);
    }

    public static Value fun_3757(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_catalogs_in_privilege_definitions(
                runner, handle);
    }

    public static Value fun_3755(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_catalogs_in_index_definitions(
                runner, handle);
    }

    public static Value fun_3753(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_catalogs_in_data_manipulation(
                runner, handle);
    }

    public static Value fun_3751(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_batch_updates(
                runner, handle);
    }

    public static Value fun_3749(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // The three ansi92 levels are queried independently. This wrapper does not consult the
        // entry-level or full answers.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_ansi92_intermediate_sql(
                runner, handle);
    }

    public static Value fun_3747(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_ansi92_full_sql(
                runner, handle);
    }

    public static Value fun_3745(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_ansi92_entry_level_sql(
                runner, handle);
    }

    public static Value fun_3743(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_alter_table_with_drop_column(
                runner, handle);
    }

    public static Value fun_3741(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_supports_alter_table_with_add_column(
                runner, handle);
    }

    public static Value fun_3739(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // The quoted and unquoted variants of each stores_* query go to separate callees. Nothing
        // here infers one from the other.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_stores_upper_case_quoted_identifiers(
                runner, handle);
    }

    public static Value fun_3737(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_stores_upper_case_identifiers(
                runner, handle);
    }

    public static Value fun_3735(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_stores_mixed_case_quoted_identifiers(
                runner, handle);
    }

    public static Value fun_3733(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_stores_mixed_case_identifiers(
                runner, handle);
    }

    public static Value fun_3731(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_stores_lower_case_quoted_identifiers(
                runner, handle);
    }

    public static Value fun_3729(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_stores_lower_case_identifiers(
                runner, handle);
    }

    public static Value fun_3727(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value type)
        throws Fail.Exception, Fatal.Exception {
        // type is forwarded with no range or null check here, so any validation belongs to the
        // callee. The same holds for the other wrappers that take a type argument.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_own_updates_are_visible(
                runner, handle, type);

    }

    public static Value fun_3725(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value type)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_own_inserts_are_visible(
                runner, handle, type);
    }

    public static Value fun_3723(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value type)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_own_deletes_are_visible(
                runner, handle, type);

    }

    public static Value fun_3721(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value type)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_others_updates_are_visible(
                runner, handle, type);

    }

    /**
     * The own_* and others_* visibility queries each have their own wrapper and callee. None of
     * these results is derived from another here.
     */
    public static Value fun_3719(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value type)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_others_inserts_are_visible(
                runner, handle, type);
    }

    public static Value fun_3717(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value type)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_others_deletes_are_visible(
                runner, handle, type);
    }

    /**
     * Each of the four null-sorting queries is forwarded on its own, and nothing here combines
     * them or checks that their answers agree.
     */
    public static Value fun_3715(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_nulls_are_sorted_low(
                runner, handle);
    }

    public static Value fun_3713(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_nulls_are_sorted_high(
                runner, handle);
    }

    public static Value fun_3711(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_nulls_are_sorted_at_start(
                runner, handle);
    }

    public static Value fun_3709(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_nulls_are_sorted_at_end(
                runner, handle);
    }

    public static Value fun_3707(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_null_plus_non_null_is_null(
                runner, handle);
    }

    public static Value fun_3705(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_locators_update_copy(
                runner, handle);
    }

    public static Value fun_3703(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_is_read_only(
                runner, handle);
    }

    public static Value fun_3701(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_is_catalog_at_start(
                runner, handle);
    }

    /**
     * Like the *_are_visible wrappers, this takes a type value besides the handle and passes it
     * through untouched.
     */
    public static Value fun_3699(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value type)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_inserts_are_detected(
                runner, handle, type);
    }

    public static Value fun_3697(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value catalog,
        final Value schema,
        final Value table)
        throws Fail.Exception, Fatal.Exception {
        // catalog, schema and table are forwarded in that order. Nothing here checks for null or
        // empty values; that is left to the callee.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_version_columns(
                runner, handle, catalog, schema, table);
    }

    public static Value fun_3695(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // Only the handle is passed, so no argument here selects which user name is returned.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_user_name(
                runner, handle);
    }

    public static Value fun_3693(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_url(
                runner, handle);
    }

    public static Value fun_3691(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value catalog,
        final Value schema,
        final Value typeName,
        final Value types)
        throws Fail.Exception, Fatal.Exception {
        // catalog, schema, typeName and types are all Value and go out in that order, so a
        // reordering here would compile but pass each value in the wrong slot.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_udts(
                runner, handle, catalog, schema, typeName, types);
    }

    public static Value fun_3689(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // Only runner and handle are passed, so this wrapper adds no filtering to the callee's
        // result.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_type_info(
                runner, handle);
    }

    public static Value fun_3687(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_time_date_functions(
                runner, handle);
    }

    public static Value fun_3685(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // Only the handle is passed and no filter is added here.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_table_types(
                runner, handle);
    }

    public static Value fun_3683(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value catalog,
        final Value schemaPattern,
        final Value tableNamePattern,
        final Value types)
        throws Fail.Exception, Fatal.Exception {
        // Every argument is a Value, so the compiler cannot catch a transposition. The order
        // catalog, schemaPattern, tableNamePattern, types must match the callee's parameter list.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_tables(
                runner, handle, catalog, schemaPattern,
                tableNamePattern, types);
    }

    public static Value fun_3681(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value catalog,
        final Value schemaPattern,
        final Value tableNamePattern)
        throws Fail.Exception, Fatal.Exception {
        // Same positional rule as fun_3683, but without the types argument.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_table_privileges(
                runner, handle, catalog, schemaPattern,
                tableNamePattern);
    }

    public static Value fun_3679(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_system_functions(
                runner, handle);
    }

    public static Value fun_3677(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value catalog,
        final Value schemaPattern,
        final Value typeNamePattern)
        throws Fail.Exception, Fatal.Exception {
        // typeNamePattern sits where the table-based wrappers put tableNamePattern. The order is
        // still catalog, schemaPattern, then the name pattern.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_super_types(
                runner, handle, catalog, schemaPattern,
                typeNamePattern);
    }

    public static Value fun_3675(
        final AbstractNativeRunner runner,
        final Value handle,
        final Value catalog,
        final Value schemaPattern,
        final Value tableNamePattern)
        throws Fail.Exception, Fatal.Exception {
        // The arguments are forwarded in the same order as fun_3681, but to a different callee.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_super_tables(
                runner, handle, catalog, schemaPattern, tableNamePattern);
    }

    public static Value fun_3673(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_string_functions(
                runner, handle);
    }

    public static Value fun_3671(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        // The callee's result is returned unchanged, with no conversion in this wrapper.
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_sql_state_type(
                runner, handle);
    }

    public static Value fun_3669(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_sql_keywords(
                runner, handle);
    }

    public static Value fun_3667(
        final AbstractNativeRunner runner,
        final Value handle)
        throws Fail.Exception, Fatal.Exception {
        return DatabaseMetaDatas
            .cadmiumjdbc_databasemetadata_get_search_string_escape(
                runner, handle);
    }
}
