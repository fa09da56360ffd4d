package fr.x9c.cadmium.library;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.cadmiumjdbc.ParameterMetaDatas;
import fr.x9c.cadmium.primitives.cadmiumjdbc.ResultSets;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Statements;

/**
 * Thin wrappers that forward result set, parameter metadata and statement calls
 * to their primitives.
 */
public final class CadmiumJDBC {

  /**
   * Every method here passes runner and its other arguments, in the same order, to the primitive
   * of the same name and returns that result unchanged. Nothing is checked, converted or caught in
   * this class, so a Fail.Exception or Fatal.Exception from the primitive reaches the caller
   * exactly as thrown. When adding a wrapper, keep its name, parameter list and throws clause the
   * same as those of its target.
   */
  public static Value cadmiumjdbc_resultset_get_string_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_string_name(runner, rs, colname_sv);
  }

  /**
   * Reads the same kind of value as the wrapper above, but picks the column by colindex_iv instead
   * of colname_sv. Every _name reader in this class has an _idx twin like this, so keep each pair
   * in step when one changes.
   */
  public static Value cadmiumjdbc_resultset_get_string_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_string_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_sqlxml_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_sqlxml_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_sqlxml_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_sqlxml_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_short_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_short_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_short_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_short_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_row_id_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_row_id_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_row_id_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_row_id_idx(runner, rs, colindex_iv);
  }

  /**
   * Takes only the result set and no column argument, unlike the readers around it.
   */
  public static Value cadmiumjdbc_resultset_get_row(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_row(runner, rs);
  }

  public static Value cadmiumjdbc_resultset_get_ref_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_ref_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_ref_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_ref_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_object_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_object_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_object_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_object_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_nstring_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_nstring_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_nstring_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_nstring_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_nclob_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_nclob_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_nclob_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_nclob_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_meta_data(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_meta_data(runner, rs);
  }

  public static Value cadmiumjdbc_resultset_get_long_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_long_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_long_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_long_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_int_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_int_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_int_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_int_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_holdability(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_holdability(runner, rs);
  }

  public static Value cadmiumjdbc_resultset_get_float_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_float_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_float_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_float_idx(runner, rs, colindex_iv);
  }

  /**
   * Reports the fetch size of a result set, which is also where a statement's fetch size can be
   * read back.
   */
  public static Value cadmiumjdbc_resultset_get_fetch_size(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_fetch_size(runner, rs);
  }

  /**
   * Reports the fetch direction of a result set, which is also where a statement's fetch direction
   * can be read back.
   */
  public static Value cadmiumjdbc_resultset_get_fetch_direction(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_fetch_direction(runner, rs);
  }

  public static Value cadmiumjdbc_resultset_get_double_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_double_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_double_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_double_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_date_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_date_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_date_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_date_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_cursor_name(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_cursor_name(runner, rs);
  }

  public static Value cadmiumjdbc_resultset_get_concurrency(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_concurrency(runner, rs);
  }

  public static Value cadmiumjdbc_resultset_get_clob_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_clob_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_clob_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_clob_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_bytes_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_bytes_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_bytes_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_bytes_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_byte_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_byte_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_byte_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_byte_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_boolean_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_boolean_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_boolean_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_boolean_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_blob_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_blob_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_blob_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_blob_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_binary_stream_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_binary_stream_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_binary_stream_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_binary_stream_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_big_decimal_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_big_decimal_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_big_decimal_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_big_decimal_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_ascii_stream_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_ascii_stream_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_ascii_stream_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_ascii_stream_idx(runner, rs, colindex_iv);
  }

  public static Value cadmiumjdbc_resultset_get_array_name(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_array_name(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_get_array_idx(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_array_idx(runner, rs, colindex_iv);
  }

  /**
   * first, before_first, after_last and absolute all move the cursor of rs. The row readers above
   * act on whichever row a move leaves current, so call order decides which row they read.
   */
  public static Value cadmiumjdbc_resultset_first(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_first(runner, rs);
  }

  /**
   * Takes a column name in the same form as the _name readers. No lookup is cached here, so each
   * call reaches the primitive again.
   */
  public static Value cadmiumjdbc_resultset_find_column(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value colname_sv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_find_column(runner, rs, colname_sv);
  }

  public static Value cadmiumjdbc_resultset_delete_row(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_delete_row(runner, rs);
  }

  /**
   * This class keeps no fields, so nothing here records that rs was closed. Later calls on the
   * same rs still forward unchanged, and whatever happens on a closed result set is decided by the
   * primitive alone.
   */
  public static Value cadmiumjdbc_resultset_close(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_close(runner, rs);
  }

  public static Value cadmiumjdbc_resultset_clear_warnings(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_clear_warnings(runner, rs);
  }

  public static Value cadmiumjdbc_resultset_cancel_row_updates(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_cancel_row_updates(runner, rs);
  }

  public static Value cadmiumjdbc_resultset_before_first(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_before_first(runner, rs);
  }

  public static Value cadmiumjdbc_resultset_after_last(
      final AbstractNativeRunner runner,
      final Value rs)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_after_last(runner, rs);
  }

  /**
   * row_iv is forwarded as given. Any range or sign rule for it is applied in the primitive, not
   * here.
   */
  public static Value cadmiumjdbc_resultset_absolute(
      final AbstractNativeRunner runner,
      final Value rs,
      final Value row_iv)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_absolute(runner, rs, row_iv);
  }

  /**
   * The parameter-metadata wrappers take pm together with parameterindex_iv. The only exception is
   * get_parameter_count, which takes pm alone.
   */
  public static Value cadmiumjdbc_parametermetadata_is_signed(
      final AbstractNativeRunner runner,
      final Value pm,
      final Value parameterindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ParameterMetaDatas.cadmiumjdbc_parametermetadata_is_signed(runner, pm, parameterindex_iv);
  }

  public static Value cadmiumjdbc_parametermetadata_is_nullable(
      final AbstractNativeRunner runner,
      final Value pm,
      final Value parameterindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ParameterMetaDatas.cadmiumjdbc_parametermetadata_is_nullable(runner, pm, parameterindex_iv);
  }

  public static Value cadmiumjdbc_parametermetadata_get_scale(
      final AbstractNativeRunner runner,
      final Value pm,
      final Value parameterindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ParameterMetaDatas.cadmiumjdbc_parametermetadata_get_scale(runner, pm, parameterindex_iv);
  }

  public static Value cadmiumjdbc_parametermetadata_get_precision(
      final AbstractNativeRunner runner,
      final Value pm,
      final Value parameterindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ParameterMetaDatas.cadmiumjdbc_parametermetadata_get_precision(runner, pm, parameterindex_iv);
  }

  public static Value cadmiumjdbc_parametermetadata_get_parameter_type_name(
      final AbstractNativeRunner runner,
      final Value pm,
      final Value parameterindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ParameterMetaDatas.cadmiumjdbc_parametermetadata_get_parameter_type_name(runner, pm, parameterindex_iv);
  }

  public static Value cadmiumjdbc_parametermetadata_get_parameter_type(
      final AbstractNativeRunner runner,
      final Value pm,
      final Value parameterindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ParameterMetaDatas.cadmiumjdbc_parametermetadata_get_parameter_type(runner, pm, parameterindex_iv);
  }

  public static Value cadmiumjdbc_parametermetadata_get_parameter_mode(
      final AbstractNativeRunner runner,
      final Value pm,
      final Value parameterindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ParameterMetaDatas.cadmiumjdbc_parametermetadata_get_parameter_mode(runner, pm, parameterindex_iv);
  }

  /**
   * Takes no parameter index, since the count covers the whole of pm.
   */
  public static Value cadmiumjdbc_parametermetadata_get_parameter_count(
      final AbstractNativeRunner runner,
      final Value pm)
          throws Fail.Exception, Fatal.Exception {
    return ParameterMetaDatas.cadmiumjdbc_parametermetadata_get_parameter_count(runner, pm);
  }

  public static Value cadmiumjdbc_parametermetadata_get_parameter_class_name(
      final AbstractNativeRunner runner,
      final Value pm,
      final Value parameterindex_iv)
          throws Fail.Exception, Fatal.Exception {
    return ParameterMetaDatas.cadmiumjdbc_parametermetadata_get_parameter_class_name(runner, pm, parameterindex_iv);
  }

  /**
   * The statement setters take st followed by the new setting. Each setting forwards unchanged,
   * and the getters further down read it back.
   */
  public static Value cadmiumjdbc_statement_set_query_timeout(
      final AbstractNativeRunner runner,
      final Value st,
      final Value seconds_iv)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_set_query_timeout(runner, st, seconds_iv);
  }

  /**
   * The value set here is read back through is_poolable.
   */
  public static Value cadmiumjdbc_statement_set_poolable(
      final AbstractNativeRunner runner,
      final Value st,
      final Value poolable_bv)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_set_poolable(runner, st, poolable_bv);
  }

  /**
   * The value set here is read back through get_max_rows.
   */
  public static Value cadmiumjdbc_statement_set_max_rows(
      final AbstractNativeRunner runner,
      final Value st,
      final Value max_iv)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_set_max_rows(runner, st, max_iv);
  }

  /**
   * The value set here is read back through get_max_field_size.
   */
  public static Value cadmiumjdbc_statement_set_max_field_size(
      final AbstractNativeRunner runner,
      final Value st,
      final Value max_iv)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_set_max_field_size(runner, st, max_iv);
  }

  /**
   * The fetch size and direction set on a statement have no statement getter in this class. They
   * can only be read back through the result-set wrappers get_fetch_size and get_fetch_direction.
   */
  public static Value cadmiumjdbc_statement_set_fetch_size(
      final AbstractNativeRunner runner,
      final Value st,
      final Value size_iv)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_set_fetch_size(runner, st, size_iv);
  }

  public static Value cadmiumjdbc_statement_set_fetch_direction(
      final AbstractNativeRunner runner,
      final Value st,
      final Value direction_iv)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_set_fetch_direction(runner, st, direction_iv);
  }

  public static Value cadmiumjdbc_statement_set_escape_processing(
      final AbstractNativeRunner runner,
      final Value st,
      final Value enable_bv)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_set_escape_processing(runner, st, enable_bv);
  }

  /**
   * The statement has no get_cursor_name wrapper in this class. The only cursor-name getter here
   * is the result-set one.
   */
  public static Value cadmiumjdbc_statement_set_cursor_name(
      final AbstractNativeRunner runner,
      final Value st,
      final Value name_sv)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_set_cursor_name(runner, st, name_sv);
  }

  /**
   * Reads back what set_poolable stored on st.
   */
  public static Value cadmiumjdbc_statement_is_poolable(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_is_poolable(runner, st);
  }

  public static Value cadmiumjdbc_statement_is_closed(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_is_closed(runner, st);
  }

  public static Value cadmiumjdbc_statement_get_warnings(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_get_warnings(runner, st);
  }

  public static Value cadmiumjdbc_statement_get_update_count(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_get_update_count(runner, st);
  }

  public static Value cadmiumjdbc_statement_get_result_set_type(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_get_result_set_type(runner, st);
  }

  public static Value cadmiumjdbc_statement_get_result_set_holdability(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_get_result_set_holdability(runner, st);
  }

  public static Value cadmiumjdbc_statement_get_result_set_concurrency(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_get_result_set_concurrency(runner, st);
  }

  /**
   * Returns whatever the primitive yields for the current result of st. No wrapping or conversion
   * is added here.
   */
  public static Value cadmiumjdbc_statement_get_result_set(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_get_result_set(runner, st);
  }

  /**
   * Reads back what set_query_timeout stored on st.
   */
  public static Value cadmiumjdbc_statement_get_query_timeout(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_get_query_timeout(runner, st);
  }

  /**
   * This is a separate entry from get_more_results because it takes the extra current_iv argument.
   * Both must stay, since each forwards to its own primitive with a different number of arguments.
   */
  public static Value cadmiumjdbc_statement_get_more_results_current(
      final AbstractNativeRunner runner,
      final Value st,
      final Value current_iv)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_get_more_results_current(runner, st, current_iv);
  }

  public static Value cadmiumjdbc_statement_get_more_results(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_get_more_results(runner, st);
  }

  /**
   * Reads back what set_max_rows stored on st.
   */
  public static Value cadmiumjdbc_statement_get_max_rows(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_get_max_rows(runner, st);
  }

  /**
   * Reads back what set_max_field_size stored on st.
   */
  public static Value cadmiumjdbc_statement_get_max_field_size(
      final AbstractNativeRunner runner,
      final Value st)
          throws Fail.Exception, Fatal.Exception {
    return Statements.cadmiumjdbc_statement_get_max_field_size(runner, st);
  }
}
