package fr.x9c.cadmium.library;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.cadmiumjdbc.CallableStatements;
import fr.x9c.cadmium.primitives.cadmiumjdbc.DatabaseMetaDatas;

/** Glue code for cadmiumjdbc primitives. */
public final class CadmiumJDBC { //NOPMD

  // ------------------------------------------------------- Static Callbacks

  public static Value callableStatementSetBinaryStreamLengthName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name,
    final Value binaryStream,
    final Value length)
    throws Fail.Exception, Fatal.Exception {
    // Every parameter here is a Value, so the compiler cannot catch two swapped arguments. They
    // must reach the primitive in the order statement, name, binaryStream, length, and the same
    // holds for every forwarder in this class.
    return CallableStatements
      .cadmiumjdbc_callablestatement_set_binary_stream_length_name(runner,
                                                                   statement,
                                                                   name,
                                                                   binaryStream,
                                                                   length);
  }

  /**
   * Unlike the method above, no length is passed, so the primitive receives only the statement,
   * the name and the stream.
   */
  public static Value callableStatementSetBinaryStreamName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name,
    final Value binaryStream)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements
      .cadmiumjdbc_callablestatement_set_binary_stream_name
      (runner, statement, name, binaryStream);
  }

  /**
   * The number Value is forwarded as received. Any conversion to a decimal happens in the
   * primitive.
   */
  public static Value callableStatementSetBigDecimalName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name,
    final Value number)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements
      .cadmiumjdbc_callablestatement_set_big_decimal_name
      (runner, statement, name, number);
  }

  /**
   * This and callableStatementSetAsciiStreamLengthName take the same arguments in the same order
   * and differ only in the primitive they call. The length Value is passed on as received, so any
   * difference in how it is read lies in the primitive.
   */
  public static Value callableStatementSetAsciiStreamLength64Name(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name,
    final Value asciiStream,
    final Value length)
    throws Fail.Exception, Fatal.Exception {
    // Keep the 64 primitive here. Pointing this method at the non-64 primitive would still
    // compile, because the signatures match.
    return
      CallableStatements.
        cadmiumjdbc_callablestatement_set_ascii_stream_length64_name(runner,
                                                                     statement,
                                                                     name,
                                                                     asciiStream,
                                                                     length);
  }

  /**
   * Non-64 counterpart of the method above. The length goes last, after the stream.
   */
  public static Value callableStatementSetAsciiStreamLengthName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name,
    final Value asciiStream,
    final Value length)
    throws Fail.Exception, Fatal.Exception {
    return
      CallableStatements
        .cadmiumjdbc_callablestatement_set_ascii_stream_length_name(runner,
                                                                    statement,
                                                                    name,
                                                                    asciiStream,
                                                                    length);
  }

  /**
   * Stream-only form with no length argument.
   */
  public static Value callableStatementSetAsciiStreamName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name,
    final Value asciiStream)
    throws Fail.Exception, Fatal.Exception {
    return
      CallableStatements
        .cadmiumjdbc_callablestatement_set_ascii_stream_name
        (runner, statement, name, asciiStream);
  }

  /**
   * This variant adds a scale after the type and addresses the parameter by name. Its Idx
   * counterpart below takes the same arguments with idx in place of name.
   */
  public static Value callableStatementRegisterOutParameterScaleName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name,
    final Value type,
    final Value scale)
    throws Fail.Exception, Fatal.Exception {
    // The order is runner, statement, name, type, scale. The scale is the last argument, so it
    // must stay after the type.
    return
      CallableStatements.
        cadmiumjdbc_callablestatement_register_out_parameter_scale_name(
                                                                runner,
                                                                statement,
                                                                name,
                                                                type,
                                                                scale);
  }

  /**
   * Without a scale, only the statement, the name and the type are forwarded.
   */
  public static Value callableStatementRegisterOutParameterName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name,
    final Value type)
    throws Fail.Exception, Fatal.Exception {
    return
      CallableStatements.
        cadmiumjdbc_callablestatement_register_out_parameter_name(
                                                        runner,
                                                        statement,
                                                        name,
                                                        type);
  }

  /**
   * Same as the name-based scale variant, but the parameter is addressed by idx, which is
   * forwarded unchanged.
   */
  public static Value callableStatementRegisterOutParameterScaleIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx,
    final Value type,
    final Value scale)
    throws Fail.Exception, Fatal.Exception {
    return
      CallableStatements
        .cadmiumjdbc_callablestatement_register_out_parameter_scale_idx(runner,
                                                                        statement,
                                                                        idx,
                                                                        type,
                                                                        scale);
  }

  /**
   * Index-addressed form of the register call above, with no scale.
   */
  public static Value callableStatementRegisterOutParameterIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx,
    final Value type)
    throws Fail.Exception, Fatal.Exception {
    return
      CallableStatements.cadmiumjdbc_callablestatement_register_out_parameter_idx
        (runner, statement, idx, type);
  }

  /**
   * Each getter below comes in a pair. The Name form selects the parameter by a name Value and the
   * Idx form by an idx Value, and both return whatever the primitive returns.
   */
  public static Value callableStatementGetUrlName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_url_name
      (runner, statement, name);
  }

  /**
   * Index form of the pair above. The idx is not range-checked here.
   */
  public static Value callableStatementGetUrlIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_url_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetTimestampName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_timestamp_name
      (runner, statement, name);
  }

  public static Value callableStatementGetTimestampIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_timestamp_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetTimeName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_time_name
      (runner, statement, name);
  }

  public static Value callableStatementGetTimeIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_time_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetStringName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_string_name
      (runner, statement, name);
  }

  public static Value callableStatementGetStringIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_string_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetSqlxmlName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_sqlxml_name
      (runner, statement, name);
  }

  public static Value callableStatementGetSqlxmlIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_sqlxml_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetShortName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_short_name
      (runner, statement, name);
  }

  public static Value callableStatementGetShortIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_short_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetRowIdName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_row_id_name
      (runner, statement, name);
  }

  public static Value callableStatementGetRowIdIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_row_id_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetRefName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_ref_name
      (runner, statement, name);
  }

  public static Value callableStatementGetRefIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_ref_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetObjectName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_object_name
      (runner, statement, name);
  }

  public static Value callableStatementGetObjectIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_object_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetNstringName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_nstring_name
      (runner, statement, name);
  }

  public static Value callableStatementGetNstringIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_nstring_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetNclobName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_nclob_name
      (runner, statement, name);
  }

  public static Value callableStatementGetNclobIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_nclob_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetLongName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_long_name
      (runner, statement, name);
  }

  public static Value callableStatementGetLongIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_long_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetIntName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_int_name
      (runner, statement, name);
  }

  public static Value callableStatementGetIntIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_int_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetFloatName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_float_name
      (runner, statement, name);
  }

  public static Value callableStatementGetFloatIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_float_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetDoubleName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_double_name
      (runner, statement, name);
  }

  public static Value callableStatementGetDoubleIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_double_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetDateName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_date_name
      (runner, statement, name);
  }

  public static Value callableStatementGetDateIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_date_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetClobName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_clob_name
      (runner, statement, name);
  }

  public static Value callableStatementGetClobIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_clob_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetBytesName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_bytes_name
      (runner, statement, name);
  }

  public static Value callableStatementGetBytesIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_bytes_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetByteName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_byte_name
      (runner, statement, name);
  }

  public static Value callableStatementGetByteIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_byte_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetBooleanName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_boolean_name
      (runner, statement, name);
  }

  public static Value callableStatementGetBooleanIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_boolean_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetBlobName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_blob_name
      (runner, statement, name);
  }

  public static Value callableStatementGetBlobIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_blob_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetBigDecimalName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_big_decimal_name
      (runner, statement, name);
  }

  public static Value callableStatementGetBigDecimalIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_big_decimal_idx
      (runner, statement, idx);
  }

  public static Value callableStatementGetArrayName(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value name)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_array_name
      (runner, statement, name);
  }

  public static Value callableStatementGetArrayIdx(
    final AbstractNativeRunner runner,
    final Value statement,
    final Value idx)
    throws Fail.Exception, Fatal.Exception {
    return CallableStatements.cadmiumjdbc_callablestatement_get_array_idx
      (runner, statement, idx);
  }

  /** Returns its argument unchanged. */
  public static Value identity(
    final AbstractNativeRunner runner,
    final Value val)
    throws Fail.Exception, Fatal.Exception {
    // The runner is ignored and the same Value reference is returned, so the caller's argument and
    // the result are one object.
    return val;
  }

  /** Returns its argument unchanged. */
  public static Value identityOther(
    final AbstractNativeRunner runner,
    final Value val)
    throws Fail.Exception, Fatal.Exception {
    // This does the same as identity: the runner is ignored and val comes back as the same
    // reference.
    return val;
  }

  /**
   * The metadata queries below take the metaData Value and, where shown, one extra argument, all
   * forwarded in declaration order.
   */
  public static Value databaseMetaDataUsesLocalFiles(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.cadmiumjdbc_databasemetadata_uses_local_files
      (runner, metaData);
  }

  /**
   * This calls a separate primitive from databaseMetaDataUsesLocalFiles above, although both take
   * only metaData.
   */
  public static Value databaseMetaDataUsesLocalFilePerTable(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_uses_local_file_per_table(runner, metaData);
  }

  /**
   * The type follows metaData. Both are passed to the primitive without inspection.
   */
  public static Value databaseMetaDataUpdatesAreDetected(
    final AbstractNativeRunner runner,
    final Value metaData,
    final Value type)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_updates_are_detected(runner, metaData, type);
  }

  /**
   * This calls a separate primitive from databaseMetaDataSupportsUnion below, although both take
   * only metaData.
   */
  public static Value databaseMetaDataSupportsUnionAll(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_union_all(runner, metaData);
  }

  public static Value databaseMetaDataSupportsUnion(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_union(runner, metaData);
  }

  public static Value databaseMetaDataSupportsTransactions(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_transactions(runner, metaData);
  }

  /**
   * The level Value is forwarded as received, with no check of its range at this level.
   */
  public static Value databaseMetaDataSupportsTransactionIsolationLevel(
    final AbstractNativeRunner runner,
    final Value metaData,
    final Value level)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_transaction_isolation_level
      (runner, metaData, level);
  }

  public static Value databaseMetaDataSupportsTableCorrelationNames(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_table_correlation_names
      (runner, metaData);
  }

  public static Value databaseMetaDataSupportsSubqueriesInQuantifieds(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_subqueries_in_quantifieds
      (runner, metaData);
  }

  public static Value databaseMetaDataSupportsSubqueriesInIns(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_subqueries_in_ins
      (runner, metaData);
  }

  public static Value databaseMetaDataSupportsSubqueriesInExists(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_subqueries_in_exists
      (runner, metaData);
  }

  public static Value databaseMetaDataSupportsSubqueriesInComparisons(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_subqueries_in_comparisons
      (runner, metaData);
  }

  public static Value databaseMetaDataSupportsStoredProcedures(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_stored_procedures(runner, metaData);
  }

  public static Value databaseMetaDataSupportsStoredFunctionsUsingCallSyntax(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_stored_functions_using_call_syntax
      (runner, metaData);
  }

  public static Value databaseMetaDataSupportsStatementPooling(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_statement_pooling(runner, metaData);
  }

  public static Value databaseMetaDataSupportsSelectForUpdate(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_select_for_update(runner, metaData);
  }

  public static Value databaseMetaDataSupportsSchemasInTableDefinitions(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_schemas_in_table_definitions
      (runner, metaData);
  }

  public static Value databaseMetaDataSupportsSchemasInProcedureCalls(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_schemas_in_procedure_calls(runner,
                                                                       metaData);
  }

  public static Value databaseMetaDataSupportsSchemasInPrivilegeDefinitions(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_schemas_in_privilege_definitions(
                                                                  runner,
                                                                  metaData);
  }

  public static Value databaseMetaDataSupportsSchemasInIndexDefinitions(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_schemas_in_index_definitions
      (runner, metaData);
  }

  public static Value databaseMetaDataSupportsSchemasInDataManipulation(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_schemas_in_data_manipulation
      (runner, metaData);
  }

  public static Value databaseMetaDataSupportsSavepoints(
    final AbstractNativeRunner runner,
    final Value metaData)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_savepoints(runner, metaData);
  }

  /**
   * The type is forwarded as received after metaData.
   */
  public static Value databaseMetaDataSupportsResultSetType(
    final AbstractNativeRunner runner,
    final Value metaData,
    final Value type)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_result_set_type(runner, metaData,
                                                            type);
  }

  /**
   * The holdability is forwarded as received after metaData.
   */
  public static Value databaseMetaDataSupportsResultSetHoldability(
    final AbstractNativeRunner runner,
    final Value metaData,
    final Value holdability)
    throws Fail.Exception, Fatal.Exception {
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_result_set_holdability(runner, metaData,
        holdability);
  }

  /**
   * Both Untyped arguments are forwarded as received. Any interpretation of them belongs to the
   * primitive.
   */
  public static Value databaseMetaDataSupportsResultSetConcurrency(
    final AbstractNativeRunner runner,
    final Value metaData,
    final Value typeUntyped,
    final Value concurrencyUntyped)
    throws Fail.Exception, Fatal.Exception {
    // The type comes before the concurrency. Swapping the two would still compile, since both are
    // Value.
    return DatabaseMetaDatas.
      cadmiumjdbc_databasemetadata_supports_result_set_concurrency(runner, metaData,
                                                                   typeUntyped,
                                                                   concurrencyUntyped);
  }

}
