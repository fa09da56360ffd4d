package fr.x9c.cadmium.library;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.cadmiumjdbc.ResultSets;

public final class CadmiumJDBC {

  /* _____________________________ ResultSet ______________________________ */

  public static Value updateTimestampByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_timestamp_idx(r, self, columnIndex, x);
  }

  public static Value updateTimeByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_time_name(r, self, columnLabel, x);
  }

  public static Value updateTimeByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_time_idx(r, self, columnIndex, x);
  }

  public static Value updateStringByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_string_name(r, self, columnLabel, x);
  }

  public static Value updateStringByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_string_idx(r, self, columnIndex, x);
  }

  public static Value updateSqlxmlByName(
      AbstractNativeRunner r,
      Value self,
      Value columnLabel,
      Value unit)
      throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_sqlxml_name(r, self, columnLabel, unit);
  }

  public static Value updateSqlxmlByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value unit)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_sqlxml_idx(r, self, columnIndex, unit);
  }

  public static Value updateShortByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_short_name(r, self, columnLabel, x);
  }

  public static Value updateShortByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_short_idx(r, self, columnIndex, x);
  }

  public static Value updateRowIdByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_row_id_name(r, self, columnLabel, x);
  }

  public static Value updateRowIdByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_row_id_idx(r, self, columnIndex, x);
  }

  public static Value updateRow(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_row(r, self);
  }

  public static Value updateRefByName(
      AbstractNativeRunner r,
      Value self,
      Value columnLabel,
      Value unit)
      throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ref_name(r, self, columnLabel, unit);
  }

  public static Value updateRefByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value unit)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ref_idx(r, self, columnIndex, unit);
  }

  public static Value updateObjectScaleByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x,
          Value scaleOrLength)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_object_scale_name(r, self, columnLabel, x, scaleOrLength);
  }

  public static Value updateObjectScaleByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x,
          Value scaleOrLength)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_object_scale_idx(r, self, columnIndex, x, scaleOrLength);
  }

  public static Value updateObjectByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_object_name(r, self, columnLabel, x);
  }

  public static Value updateObjectByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_object_idx(r, self, columnIndex, x);
  }

  public static Value updateNStringByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value nString)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_nstring_name(r, self, columnLabel, nString);
  }

  public static Value updateNStringByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value nString)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_nstring_idx(r, self, columnIndex, nString);
  }

  public static Value updateNClobByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value nClob)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_nclob_name(r, self, columnLabel, nClob);
  }

  public static Value updateNClobByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value nClob)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_nclob_idx(r, self, columnIndex, nClob);
  }

  public static Value updateLongByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_long_name(r, self, columnLabel, x);
  }

  public static Value updateLongByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_long_idx(r, self, columnIndex, x);
  }

  public static Value updateIntByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_int_name(r, self, columnLabel, x);
  }

  public static Value updateIntByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_int_idx(r, self, columnIndex, x);
  }

  public static Value updateFloatByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_float_name(r, self, columnLabel, x);
  }

  public static Value updateFloatByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_float_idx(r, self, columnIndex, x);
  }

  public static Value updateDoubleByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_double_name(r, self, columnLabel, x);
  }

  public static Value updateDoubleByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_double_idx(r, self, columnIndex, x);
  }

  public static Value updateDateByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_date_name(r, self, columnLabel, x);
  }

  public static Value updateDateByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_date_idx(r, self, columnIndex, x);
  }

  public static Value updateClobByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_clob_name(r, self, columnLabel, x);
  }

  public static Value updateClobByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_clob_idx(r, self, columnIndex, x);
  }

  public static Value updateBytesByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_bytes_name(r, self, columnLabel, x);
  }

  public static Value updateBytesByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_bytes_idx(r, self, columnIndex, x);
  }

  public static Value updateByteByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_byte_name(r, self, columnLabel, x);
  }

  public static Value updateByteByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_byte_idx(r, self, columnIndex, x);
  }

  public static Value updateBooleanByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_boolean_name(r, self, columnLabel, x);
  }

  public static Value updateBooleanByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_boolean_idx(r, self, columnIndex, x);
  }

  public static Value updateBlobByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_blob_name(r, self, columnLabel, x);
  }

  public static Value updateBlobByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_blob_idx(r, self, columnIndex, x);
  }

  public static Value updateBinaryStreamLength64ByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x,
          Value length)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_binary_stream_length64_name(r, self, columnLabel, x, length);
  }

  public static Value updateBinaryStreamLength64ByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x,
          Value length)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_binary_stream_length64_idx(r, self, columnIndex, x, length);
  }

  public static Value updateBinaryStreamLengthByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x,
          Value length)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_binary_stream_length_name(r, self, columnLabel, x, length);
  }

  public static Value updateBinaryStreamLengthByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x,
          Value length)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_binary_stream_length_idx(r, self, columnIndex, x, length);
  }

  public static Value updateBinaryStreamByName(
      AbstractNativeRunner r,
      Value self,
      Value columnLabel,
      Value unit)
      throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_binary_stream_name(r, self, columnLabel, unit);
  }

  public static Value updateBinaryStreamByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value unit)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_binary_stream_idx(r, self, columnIndex, unit);
  }

  public static Value updateBigDecimalByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_big_decimal_name(r, self, columnLabel, x);
  }

  public static Value updateBigDecimalByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_big_decimal_idx(r, self, columnIndex, x);
  }

  public static Value updateAsciiStreamLength64ByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x,
          Value length)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ascii_stream_length64_name(r, self, columnLabel, x, length);
  }

  public static Value updateAsciiStreamLength64ByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x,
          Value length)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ascii_stream_length64_idx(r, self, columnIndex, x, length);
  }

  public static Value updateAsciiStreamLengthByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x,
          Value length)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ascii_stream_length_name(r, self, columnLabel, x, length);
  }

  public static Value updateAsciiStreamLengthByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x,
          Value length)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ascii_stream_length_idx(r, self, columnIndex, x, length);
  }

  public static Value updateAsciiStreamByName(
      AbstractNativeRunner r,
      Value self,
      Value columnLabel,
      Value unit)
      throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ascii_stream_name(r, self, columnLabel, unit);
  }

  public static Value updateAsciiStreamByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value unit)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ascii_stream_idx(r, self, columnIndex, unit);
  }

  public static Value updateArrayByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_array_name(r, self, columnLabel, x);
  }

  public static Value updateArrayByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_array_idx(r, self, columnIndex, x);
  }

  public static Value setFetchSize(
          AbstractNativeRunner r,
          Value self,
          Value rows)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_set_fetch_size(r, self, rows);
  }

  public static Value setFetchDirection(
          AbstractNativeRunner r,
          Value self,
          Value direction)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_set_fetch_direction(r, self, direction);
  }

  public static Value rowUpdated(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_row_updated(r, self);
  }

  public static Value rowInserted(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_row_inserted(r, self);
  }

  public static Value rowDeleted(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_row_deleted(r, self);
  }

  public static Value relative(
          AbstractNativeRunner r,
          Value self,
          Value rows)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_relative(r, self, rows);
  }

  public static Value refreshRow(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_refresh_row(r, self);
  }

  public static Value previous(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_previous(r, self);
  }

  public static Value next(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_next(r, self);
  }

  public static Value moveToInsertRow(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_move_to_insert_row(r, self);
  }

  public static Value moveToCurrentRow(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_move_to_current_row(r, self);
  }

  public static Value last(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_last(r, self);
  }

  public static Value isLast(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_is_last(r, self);
  }

  public static Value isFirst(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_is_first(r, self);
  }

  public static Value isClosed(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_is_closed(r, self);
  }

  public static Value isBeforeFirst(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_is_before_first(r, self);
  }

  public static Value isAfterLast(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_is_after_last(r, self);
  }

  public static Value insertRow(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_insert_row(r, self);
  }

  public static Value getWarnings(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_warnings(r, self);
  }

  public static Value getUrlByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_url_name(r, self, columnLabel);
  }

  public static Value getUrlByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_url_idx(r, self, columnIndex);
  }

  public static Value getType(
          AbstractNativeRunner r,
          Value self)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_type(r, self);
  }

  public static Value getTimestampByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_timestamp_name(r, self, columnLabel);
  }

  public static Value getTimestampByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_timestamp_idx(r, self, columnIndex);
  }

  public static Value getTimeByName(
          AbstractNativeRunner r,
          Value self,
          Value columnLabel)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_time_name(r, self, columnLabel);
  }

  public static Value getTimeByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex)
  throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_get_time_idx(r, self, columnIndex);
  }

}
