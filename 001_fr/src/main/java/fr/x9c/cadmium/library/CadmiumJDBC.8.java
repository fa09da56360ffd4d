package fr.x9c.cadmium.library;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Connections;
import fr.x9c.cadmium.primitives.cadmiumjdbc.DatabaseMetaDatas;

/**
 * Every method here is static and does one thing: it passes its arguments straight to one
 * primitive in DatabaseMetaDatas or Connections and returns that call's result unchanged. Nothing
 * here holds state, checks arguments or catches exceptions, so a Fail.Exception or Fatal.Exception
 * from the primitive reaches the caller exactly as thrown. The class is final, so these entry
 * points cannot be overridden.
 */
public final class CadmiumJDBC {

	/**
	 * The context always comes first, followed by the values in their declared order. Every method
	 * below uses this layout, and a one-value method like this has no order to get wrong.
	 */
	public static Value fun_3665(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_schema_term(
			ctx, v);
	}

	public static Value fun_3663(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3) throws Fail.Exception, Fatal.Exception {
		// Three values follow the context and are passed in declared order, with nothing changed.
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_schemas_params(
			ctx, v1, v2, v3);
	}

	public static Value fun_3661(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_schemas(ctx, v);
	}

	public static Value fun_3659(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_row_id_lifetime(
			ctx, v);
	}

	public static Value fun_3657(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_result_set_holdability(
			ctx, v);
	}

	public static Value fun_3655(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_procedure_term(ctx, v);
	}

	/**
	 * Four values go through in order. The same positional rule applies to the other four-value
	 * methods in this class.
	 */
	public static Value fun_3653(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4) throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_procedures(
			ctx, v1, v2, v3, v4);
	}

	/**
	 * Five values are forwarded. Changing how many there are needs a primitive with the matching
	 * number of parameters. Changing their order still compiles but silently misroutes them.
	 */
	public static Value fun_3651(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4, final Value v5)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_procedure_columns(
			ctx, v1, v2, v3, v4, v5);
	}

	public static Value fun_3649(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4) throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_primary_keys(
			ctx, v1, v2, v3, v4);
	}

	public static Value fun_3647(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_numeric_functions(ctx, v);
	}

	public static Value fun_3645(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_user_name_length(ctx, v);
	}

	public static Value fun_3643(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_tables_in_select(ctx, v);
	}

	public static Value fun_3641(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_table_name_length(ctx, v);
	}

	public static Value fun_3639(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_statements(ctx, v);
	}

	public static Value fun_3637(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_statement_length(ctx, v);
	}

	public static Value fun_3635(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_schema_name_length(ctx, v);
	}

	public static Value fun_3633(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_row_size(ctx, v);
	}

	public static Value fun_3631(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_procedure_name_length(ctx, v);
	}

	public static Value fun_3629(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_index_length(ctx, v);
	}

	public static Value fun_3627(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_cursor_name_length(ctx, v);
	}

	public static Value fun_3625(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_connections(ctx, v);
	}

	public static Value fun_3623(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_columns_in_table(ctx, v);
	}

	public static Value fun_3621(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_columns_in_select(ctx, v);
	}

	public static Value fun_3619(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_columns_in_order_by(ctx, v);
	}

	public static Value fun_3617(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_columns_in_index(ctx, v);
	}

	public static Value fun_3615(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_columns_in_group_by(ctx, v);
	}

	public static Value fun_3613(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_column_name_length(ctx, v);
	}

	public static Value fun_3611(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_char_literal_length(ctx, v);
	}

	public static Value fun_3609(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_catalog_name_length(ctx, v);
	}

	public static Value fun_3607(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_max_binary_literal_length(ctx, v);
	}

	public static Value fun_3605(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_jdbc_minor_version(ctx, v);
	}

	public static Value fun_3603(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_jdbc_major_version(ctx, v);
	}

	/**
	 * Six values follow the context. The order v1 to v6 must match the primitive's parameter
	 * order, because the compiler cannot tell one Value argument from another.
	 */
	public static Value fun_3601(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4, final Value v5, final Value v6)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_index_info(
			ctx, v1, v2, v3, v4, v5, v6);
	}

	public static Value fun_3599(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4) throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_imported_keys(
			ctx, v1, v2, v3, v4);
	}

	public static Value fun_3597(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_identifier_quote_string(ctx, v);
	}

	public static Value fun_3595(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4) throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_functions(
			ctx, v1, v2, v3, v4);
	}

	/**
	 * Five values pass through in order. Any null or out-of-range value reaches the primitive
	 * untouched, because this method never inspects it.
	 */
	public static Value fun_3593(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4, final Value v5)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_function_columns(
			ctx, v1, v2, v3, v4, v5);
	}

	public static Value fun_3591(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_extra_name_characters(ctx, v);
	}

	public static Value fun_3589(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4) throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_exported_keys(
			ctx, v1, v2, v3, v4);
	}

	public static Value fun_3587(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_driver_version(ctx, v);
	}

	public static Value fun_3585(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_driver_name(ctx, v);
	}

	public static Value fun_3583(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_driver_minor_version(ctx, v);
	}

	public static Value fun_3581(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_driver_major_version(ctx, v);
	}

	public static Value fun_3579(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_default_transaction_isolation(ctx, v);
	}

	public static Value fun_3577(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_database_product_version(ctx, v);
	}

	public static Value fun_3575(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_database_product_name(ctx, v);
	}

	public static Value fun_3573(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_database_minor_version(ctx, v);
	}

	public static Value fun_3571(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_database_major_version(ctx, v);
	}

	/**
	 * This is the widest method here, with seven values after the context. All of them share the
	 * type Value, so swapping any two in the call still compiles but gives the primitive the wrong
	 * values. Keep v1 to v7 in declared order.
	 */
	public static Value fun_3569(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4, final Value v5, final Value v6,
		final Value v7) throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_cross_reference(
			ctx, v1, v2, v3, v4, v5, v6, v7);
	}

	/**
	 * Five values pass through in declared order. The result object is returned as the primitive
	 * built it.
	 */
	public static Value fun_3567(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4, final Value v5)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_columns(
			ctx, v1, v2, v3, v4, v5);
	}

	/**
	 * The call spans several lines but still passes exactly ctx, then v1 to v5, in that order.
	 */
	public static Value fun_3565(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4, final Value v5)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_column_privileges(ctx, v1, v2, v3,
																															v4, v5);
	}

	public static Value fun_3563(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_client_info_properties(ctx, v);
	}

	public static Value fun_3561(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_catalog_term(
			ctx, v);
	}

	public static Value fun_3559(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_get_catalog_separator(ctx, v);
	}

	public static Value fun_3557(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_catalogs(ctx, v);
	}

	/**
	 * This has the same six-value shape as fun_3601. The arguments go through in declared order,
	 * and none is added, dropped or converted.
	 */
	public static Value fun_3555(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4, final Value v5, final Value v6)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_best_row_identifier(
			ctx, v1, v2, v3, v4, v5, v6);
	}

	/**
	 * Five values are forwarded positionally. Because they are all Value, the compiler gives no
	 * protection against a reordered call.
	 */
	public static Value fun_3553(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4, final Value v5)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_get_attributes(
			ctx, v1, v2, v3, v4, v5);
	}

	public static Value fun_3551(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_does_max_row_size_include_blobs(ctx, v);
	}

	/**
	 * v1 goes first and v2 second. Both are Value, so exchanging them would compile without any
	 * warning.
	 */
	public static Value fun_3549(
		final AbstractNativeRunner ctx, final Value v1, final Value v2)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_deletes_are_detected(ctx, v1, v2);
	}

	public static Value fun_3547(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_data_definition_ignored_in_transactions(
				ctx, v);
	}

	public static Value fun_3545(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_data_definition_causes_transaction_commit(
				ctx, v);
	}

	public static Value fun_3543(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_auto_commit_failure_closes_all_result_sets(
				ctx, v);
	}

	public static Value fun_3541(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_all_tables_are_selectable(ctx, v);
	}

	public static Value fun_3539(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return DatabaseMetaDatas.
			cadmiumjdbc_databasemetadata_all_procedures_are_callable(ctx, v);
	}

	/**
	 * From here on the targets are in Connections rather than DatabaseMetaDatas. The forwarding
	 * rules stay the same: context first, values in declared order, result and exceptions passed
	 * back unchanged.
	 */
	public static Value fun_3969(
		final AbstractNativeRunner ctx, final Value v1, final Value v2)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_set_transaction_isolation(
			ctx, v1, v2);
	}

	/**
	 * The call is wrapped over two lines but still passes ctx, v1 and v2 in that order.
	 */
	public static Value fun_3967(
		final AbstractNativeRunner ctx, final Value v1, final Value v2)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_set_savepoint_with_name(ctx, v1,
																																			v2);
	}

	public static Value fun_3965(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_set_savepoint(ctx, v);
	}

	public static Value fun_3963(
		final AbstractNativeRunner ctx, final Value v1, final Value v2)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_set_read_only(ctx, v1, v2);
	}

	public static Value fun_3961(
		final AbstractNativeRunner ctx, final Value v1, final Value v2)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_set_holdability(ctx, v1, v2);
	}

	/**
	 * Three values are passed. v2 and v3 keep their declared positions even though the call puts
	 * them next to each other without a space.
	 */
	public static Value fun_3959(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3) throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_set_client_info(ctx, v1, v2,v3);
	}

	public static Value fun_3957(
		final AbstractNativeRunner ctx, final Value v1, final Value v2)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_set_client_infos(ctx, v1, v2);
	}

	public static Value fun_3955(
		final AbstractNativeRunner ctx, final Value v1, final Value v2)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_set_catalog(ctx, v1, v2);
	}

	public static Value fun_3953(
		final AbstractNativeRunner ctx, final Value v1, final Value v2)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_set_auto_commit(ctx, v1, v2);
	}

	public static Value fun_3951(
		final AbstractNativeRunner ctx, final Value v1, final Value v2)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_rollback_to(ctx, v1, v2);
	}

	public static Value fun_3949(
		final AbstractNativeRunner ctx, final Value v)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_rollback(ctx, v);
	}

	public static Value fun_3947(
		final AbstractNativeRunner ctx, final Value v1, final Value v2)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_release_savepoint(ctx, v1, v2);
	}

	/**
	 * Three values follow the context in declared order. This method does nothing before or after
	 * the call.
	 */
	public static Value fun_3945(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3) throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_prepare_statement_names(
			ctx, v1, v2, v3);
	}

	/**
	 * Five values go through in declared order after the context. This is the widest method in the
	 * Connections group, and all its parameters are Value, so order is the only thing tying each
	 * argument to its parameter.
	 */
	public static Value fun_3943(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4, final Value v5)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_prepare_statement_type_conc_hold(
			ctx, v1, v2, v3, v4, v5);
	}

	/**
	 * Four values are forwarded positionally. The call wraps lines, but the argument sequence is
	 * still ctx, v1, v2, v3, v4.
	 */
	public static Value fun_3941(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3, final Value v4) throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_prepare_statement_type_conc(ctx, v1,
																																					v2, v3, v4);
	}

	/**
	 * Three values pass through in declared order, and the result is returned unchanged.
	 */
	public static Value fun_3939(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3) throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_prepare_statement_indexes(ctx, v1,
																																				v2, v3);
	}

	/**
	 * Three values pass through in declared order. As everywhere here, an empty or null value is
	 * not caught locally and reaches the primitive as received.
	 */
	public static Value fun_3937(
		final AbstractNativeRunner ctx, final Value v1, final Value v2,
		final Value v3) throws Fail.Exception, Fatal.Exception {
		return Connections.
			cadmiumjdbc_connection_prepare_statement_autogen_keys(ctx, v1, v2, v3);
	}

	/**
	 * Two values go through, v1 before v2. Exceptions from the primitive are not caught here.
	 */
	public static Value fun_3935(
		final AbstractNativeRunner ctx, final Value v1, final Value v2)
		throws Fail.Exception, Fatal.Exception {
		return Connections.cadmiumjdbc_connection_prepare_statement(ctx, v1, v2);
	}

}
