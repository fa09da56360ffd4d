package fr.x9c.cadmium.library;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Arrays;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Blobs;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Clobs;
import fr.x9c.cadmium.primitives.cadmiumjdbc.DateBase;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Dates;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Refs;
import fr.x9c.cadmium.primitives.cadmiumjdbc.RowIds;
import fr.x9c.cadmium.primitives.cadmiumjdbc.SQLXMLs;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Savepoints;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Structs;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Times;

/**
 * Static bridge methods that forward JDBC operations on savepoints, arrays,
 * blobs, clobs, dates, refs, row ids, SQL XML values, structs and times to
 * their primitive implementations.
 */
public final class CadmiumJDBC {

    // -- ident

    public static Value fun_4033(
            final AbstractNativeRunner runner, final Value x)
            throws Fail.Exception, Fatal.Exception {
        // Identity bridge: the same Value reference comes back unchanged and the runner is not
        // consulted. Nothing is copied, so the caller and callee share one value.
        return x;
    }

    // -- savepoint

    public static Value fun_2561(
            final AbstractNativeRunner runner, final Value sp)
            throws Fail.Exception, Fatal.Exception {
        // Every bridge in this class forwards its arguments in the order received and returns the
        // primitive's result as is. Both declared exceptions propagate from the primitive without
        // being caught or wrapped.
        return Savepoints.cadmiumjdbc_savepoint_get_savepoint_name(runner, sp);
    }

    public static Value fun_2559(
            final AbstractNativeRunner runner, final Value sp)
            throws Fail.Exception, Fatal.Exception {
        // Same savepoint argument as fun_2561, but it reads the numeric id rather than the name.
        return Savepoints.cadmiumjdbc_savepoint_get_savepoint_id(runner, sp);
    }

    // -- array

    public static Value fun_2571(
            final AbstractNativeRunner runner, final Value arr)
            throws Fail.Exception, Fatal.Exception {
        return Arrays.cadmiumjdbc_array_get_base_type_name(runner, arr);
    }

    public static Value fun_2569(
            final AbstractNativeRunner runner, final Value arr)
            throws Fail.Exception, Fatal.Exception {
        return Arrays.cadmiumjdbc_array_get_base_type(runner, arr);
    }

    public static Value fun_2567(
            final AbstractNativeRunner runner, final Value arr,
            final Value idx, final Value n)
            throws Fail.Exception, Fatal.Exception {
        // Index and count are passed through unchecked. Range rules for the slice belong to
        // Arrays.
        return Arrays.cadmiumjdbc_array_get_array_slice(runner, arr, idx, n);
    }

    public static Value fun_2565(
            final AbstractNativeRunner runner, final Value arr)
            throws Fail.Exception, Fatal.Exception {
        return Arrays.cadmiumjdbc_array_get_array(runner, arr);
    }

    public static Value fun_2563(
            final AbstractNativeRunner runner, final Value arr)
            throws Fail.Exception, Fatal.Exception {
        // After this call the array handle should be treated as released by whatever Arrays does.
        // This bridge keeps no reference to it.
        return Arrays.cadmiumjdbc_array_free(runner, arr);
    }

    // -- blob

    public static Value fun_2593(
            final AbstractNativeRunner runner, final Value blob,
            final Value len)
            throws Fail.Exception, Fatal.Exception {
        // Truncation length goes to Blobs untouched. Zero, negative or overlong values are
        // handled, or rejected, there.
        return Blobs.cadmiumjdbc_blob_truncate(runner, blob, len);
    }

    public static Value fun_2591(
            final AbstractNativeRunner runner, final Value blob,
            final Value offset, final Value data, final Value start,
            final Value len)
            throws Fail.Exception, Fatal.Exception {
        // Offset, source data, start within the data and length are passed in that order. Changing
        // the order would write a different range.
        return Blobs.cadmiumjdbc_blob_set_bytes_ofs(
                runner, blob, offset, data, start, len);
    }

    public static Value fun_2589(
            final AbstractNativeRunner runner, final Value blob,
            final Value offset, final Value data)
            throws Fail.Exception, Fatal.Exception {
        // Writes all of data at offset. fun_2591 is the variant that limits the range with start
        // and len.
        return Blobs.cadmiumjdbc_blob_set_bytes(runner, blob, offset, data);
    }

    public static Value fun_2587(
            final AbstractNativeRunner runner, final Value blob,
            final Value offset)
            throws Fail.Exception, Fatal.Exception {
        // Takes only an offset, so the write is positioned but unbounded from this side.
        return Blobs.cadmiumjdbc_blob_set_binary_stream(runner, blob, offset);
    }

    public static Value fun_2585(
            final AbstractNativeRunner runner, final Value blob,
            final Value pattern, final Value start)
            throws Fail.Exception, Fatal.Exception {
        // Searches for a byte pattern. fun_2583 takes another blob as the pattern instead.
        return Blobs.cadmiumjdbc_blob_position_bytes(
                runner, blob, pattern, start);
    }

    public static Value fun_2583(
            final AbstractNativeRunner runner, final Value blob,
            final Value pattern, final Value start)
            throws Fail.Exception, Fatal.Exception {
        return Blobs.cadmiumjdbc_blob_position_blob(
                runner, blob, pattern, start);
    }

    public static Value fun_2581(
            final AbstractNativeRunner runner, final Value blob)
            throws Fail.Exception, Fatal.Exception {
        return Blobs.cadmiumjdbc_blob_length(runner, blob);
    }

    public static Value fun_2579(
            final AbstractNativeRunner runner, final Value blob,
            final Value offset, final Value len)
            throws Fail.Exception, Fatal.Exception {
        // Offset and length are forwarded as given. Bounds are checked, if at all, by Blobs.
        return Blobs.cadmiumjdbc_blob_get_bytes(runner, blob, offset, len);
    }

    public static Value fun_2577(
            final AbstractNativeRunner runner, final Value blob,
            final Value offset, final Value len)
            throws Fail.Exception, Fatal.Exception {
        // Bounded stream variant of fun_2575, which takes no position or length.
        return Blobs.cadmiumjdbc_blob_get_binary_stream_pos(
                runner, blob, offset, len);
    }

    public static Value fun_2575(
            final AbstractNativeRunner runner, final Value blob)
            throws Fail.Exception, Fatal.Exception {
        return Blobs.cadmiumjdbc_blob_get_binary_stream(runner, blob);
    }

    public static Value fun_2573(
            final AbstractNativeRunner runner, final Value blob)
            throws Fail.Exception, Fatal.Exception {
        // Releases the blob through Blobs. No state is kept here, so a later call with the same
        // handle reaches Blobs again.
        return Blobs.cadmiumjdbc_blob_free(runner, blob);
    }

    // -- clob

    public static Value fun_2613(
            final AbstractNativeRunner runner, final Value clob,
            final Value len)
            throws Fail.Exception, Fatal.Exception {
        // Same contract as the blob truncate bridge, applied to character data.
        return Clobs.cadmiumjdbc_clob_truncate(runner, clob, len);
    }

    public static Value fun_2611(
            final AbstractNativeRunner runner, final Value clob,
            final Value offset, final Value str, final Value start,
            final Value len)
            throws Fail.Exception, Fatal.Exception {
        // Offset, source string, start within the string and length are passed in that order, as
        // for the blob variant.
        return Clobs.cadmiumjdbc_clob_set_string_ofs(
                runner, clob, offset, str, start, len);
    }

    public static Value fun_2609(
            final AbstractNativeRunner runner, final Value clob,
            final Value offset, final Value str)
            throws Fail.Exception, Fatal.Exception {
        // Writes all of str at offset. fun_2611 is the bounded form.
        return Clobs.cadmiumjdbc_clob_set_string(runner, clob, offset, str);
    }

    public static Value fun_2607(
            final AbstractNativeRunner runner, final Value clob,
            final Value offset)
            throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_set_ascii_stream(runner, clob, offset);
    }

    public static Value fun_2605(
            final AbstractNativeRunner runner, final Value clob,
            final Value pattern, final Value start)
            throws Fail.Exception, Fatal.Exception {
        // Searches for a string pattern. fun_2603 takes another clob as the pattern.
        return Clobs.cadmiumjdbc_clob_position_string(
                runner, clob, pattern, start);
    }

    public static Value fun_2603(
            final AbstractNativeRunner runner, final Value clob,
            final Value pattern, final Value start)
            throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_position_clob(
                runner, clob, pattern, start);
    }

    public static Value fun_2601(
            final AbstractNativeRunner runner, final Value clob)
            throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_length(runner, clob);
    }

    public static Value fun_2599(
            final AbstractNativeRunner runner, final Value clob,
            final Value offset, final Value len)
            throws Fail.Exception, Fatal.Exception {
        // Offset and length are forwarded without conversion. Validation belongs to Clobs.
        return Clobs.cadmiumjdbc_clob_get_sub_string(runner, clob, offset, len);
    }

    public static Value fun_2597(
            final AbstractNativeRunner runner, final Value clob)
            throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_get_ascii_stream(runner, clob);
    }

    public static Value fun_2595(
            final AbstractNativeRunner runner, final Value clob)
            throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_free(runner, clob);
    }

    // -- date

    public static Value fun_2681(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return Dates.cadmiumjdbc_date_to_string(runner, date);
    }

    public static Value fun_2679(
            final AbstractNativeRunner runner,
            final Value date, final Value y)
            throws Fail.Exception, Fatal.Exception {
        // The per-field date setters all forward to DateBase with the date first and the new field
        // value second. Swapping the two would hand the field value to DateBase as the target.
        return DateBase.cadmiumjdbc_datebase_set_year(
                runner, date, y);
    }

    public static Value fun_2677(
            final AbstractNativeRunner runner,
            final Value date, final Value w)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_set_week_of_year(
                runner, date, w);
    }

    public static Value fun_2675(
            final AbstractNativeRunner runner,
            final Value date, final Value w)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_set_week_of_month(
                runner, date, w);
    }

    public static Value fun_2673(
            final AbstractNativeRunner runner,
            final Value date, final Value millis)
            throws Fail.Exception, Fatal.Exception {
        // Setting the raw millisecond time goes to Dates, not DateBase. Whole-instant updates and
        // per-field updates may therefore follow different rules.
        return Dates.cadmiumjdbc_date_set_time(
                runner, date, millis);
    }

    public static Value fun_2671(
            final AbstractNativeRunner runner,
            final Value date, final Value s)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_set_second(
                runner, date, s);
    }

    public static Value fun_2669(
            final AbstractNativeRunner runner,
            final Value date, final Value m)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_set_month(
                runner, date, m);
    }

    public static Value fun_2667(
            final AbstractNativeRunner runner,
            final Value date, final Value m)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_set_minute(
                runner, date, m);
    }

    public static Value fun_2665(
            final AbstractNativeRunner runner,
            final Value date, final Value ms)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_set_millisecond(
                runner, date, ms);
    }

    public static Value fun_2663(
            final AbstractNativeRunner runner,
            final Value date, final Value h)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_set_hour_of_day(
                runner, date, h);
    }

    public static Value fun_2661(
            final AbstractNativeRunner runner,
            final Value date, final Value d)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_set_day_of_year(
                runner, date, d);
    }

    public static Value fun_2659(
            final AbstractNativeRunner runner,
            final Value date, final Value d)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_set_day_of_week_in_month(
                runner, date, d);
    }

    public static Value fun_2657(
            final AbstractNativeRunner runner,
            final Value date, final Value d)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_set_day_of_week(
                runner, date, d);
    }

    public static Value fun_2655(
            final AbstractNativeRunner runner,
            final Value date, final Value d)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_set_day_of_month(
                runner, date, d);
    }

    public static Value fun_2653(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        // The per-field getters take only the date and forward to DateBase. Nothing is converted
        // or checked on this side.
        return DateBase.cadmiumjdbc_datebase_get_year(runner, date);
    }

    public static Value fun_2651(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_get_week_of_year(
                runner, date);
    }

    public static Value fun_2649(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_get_week_of_month(
                runner, date);
    }

    public static Value fun_2647(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        // Reading the raw time uses Dates, matching fun_2673, so a value written there reads back
        // through this bridge.
        return Dates.cadmiumjdbc_date_get_time(runner, date);
    }

    public static Value fun_2645(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_get_second(
                runner, date);
    }

    public static Value fun_2643(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_get_month(runner, date);
    }

    public static Value fun_2641(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_get_minute(
                runner, date);
    }

    public static Value fun_2639(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_get_millisecond(
                runner, date);
    }

    public static Value fun_2637(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_get_hour_of_day(
                runner, date);
    }

    public static Value fun_2635(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_get_day_of_year(
                runner, date);
    }

    public static Value fun_2633(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_get_day_of_week_in_month(
                runner, date);
    }

    public static Value fun_2631(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_get_day_of_week(
                runner, date);
    }

    public static Value fun_2629(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_get_day_of_month(
                runner, date);
    }

    public static Value fun_2627(
            final AbstractNativeRunner runner,
            final Value date1, final Value date2)
            throws Fail.Exception, Fatal.Exception {
        // The comparison bridges pass both dates in the order received. Reversing them would
        // invert the result of the ordered comparisons.
        return DateBase.cadmiumjdbc_datebase_equals(
                runner, date1, date2);
    }

    public static Value fun_2625(
            final AbstractNativeRunner runner,
            final Value date1, final Value date2)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_before(
                runner, date1, date2);
    }

    public static Value fun_2623(
            final AbstractNativeRunner runner,
            final Value date1, final Value date2)
            throws Fail.Exception, Fatal.Exception {
        return DateBase.cadmiumjdbc_datebase_before(
                runner, date1, date2);
    }

    public static Value fun_2621(
            final AbstractNativeRunner runner,
            final Value date1, final Value date2)
            throws Fail.Exception, Fatal.Exception {
        // The second argument is passed through as the date that the first one is compared with.
        return DateBase.cadmiumjdbc_datebase_after(
                runner, date1, date2);
    }

    public static Value fun_2619(
            final AbstractNativeRunner runner, final Value str)
            throws Fail.Exception, Fatal.Exception {
        // Builds a date from its string form. Any parse failure comes from Dates as the declared
        // Fail or Fatal exception and is not caught here.
        return Dates.cadmiumjdbc_date_make_of_string(runner, str);
    }

    public static Value fun_2617(
            final AbstractNativeRunner runner, final Value ms)
            throws Fail.Exception, Fatal.Exception {
        // Builds a date from a millisecond count carried as an int64 Value.
        return Dates.cadmiumjdbc_date_make_of_int64(runner, ms);
    }

    public static Value fun_2615(
            final AbstractNativeRunner runner,
            final Value date) throws Fail.Exception, Fatal.Exception {

        // The single argument goes to Dates unchanged. What it must contain is decided there.
        return Dates.cadmiumjdbc_date_make(runner, date);
    }

    // -- clob

    public static Value fun_2701(
            final AbstractNativeRunner runner,
            final Value clob, final Value len)
            throws Fail.Exception, Fatal.Exception {
        // This second clob group forwards to exactly the same Clobs primitives as the first clob
        // group. Both sets of entry points therefore behave identically, and a change to one Clobs
        // primitive affects both.
        return Clobs.cadmiumjdbc_clob_truncate(runner, clob, len);
    }

    public static Value fun_2699(
            final AbstractNativeRunner runner,
            final Value clob, final Value offset, final Value str,
            final Value start, final Value len)
            throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_set_string_ofs(
                runner, clob, offset, str, start, len);
    }

    public static Value fun_2697(
            final AbstractNativeRunner runner,
            final Value clob, final Value offset, final Value str)
            throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_set_string(
                runner, clob, offset, str);
    }

    public static Value fun_2695(
            final AbstractNativeRunner runner,
            final Value clob, final Value offset)
            throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_set_ascii_stream(
                runner, clob, offset);
    }

    public static Value fun_2693(
            final AbstractNativeRunner runner,
            final Value clob, final Value pattern,
            final Value start)
            throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_position_string(
                runner, clob, pattern, start);
    }

    public static Value fun_2691(
            final AbstractNativeRunner runner,
            final Value clob, final Value pattern,
            final Value start)
            throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_position_clob(
                runner, clob, pattern, start);
    }

    public static Value fun_2689(
            final AbstractNativeRunner runner,
            final Value clob) throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_length(runner, clob);
    }

    public static Value fun_2687(
            final AbstractNativeRunner runner,
            final Value clob, final Value offset, final Value len)
            throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_get_sub_string(
                runner, clob, offset, len);
    }

    public static Value fun_2685(
            final AbstractNativeRunner runner,
            final Value clob) throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_get_ascii_stream(runner, clob);
    }

    public static Value fun_2683(
            final AbstractNativeRunner runner,
            final Value clob) throws Fail.Exception, Fatal.Exception {
        return Clobs.cadmiumjdbc_clob_free(runner, clob);
    }

    // -- ref

    public static Value fun_2707(
            final AbstractNativeRunner runner,
            final Value ref, final Value obj)
            throws Fail.Exception, Fatal.Exception {
        // Stores obj through the ref. fun_2705 reads it back via Refs.
        return Refs.cadmiumjdbc_ref_set_object(runner, ref, obj);
    }

    public static Value fun_2705(
            final AbstractNativeRunner runner,
            final Value ref) throws Fail.Exception, Fatal.Exception {
        return Refs.cadmiumjdbc_ref_get_object(runner, ref);
    }

    public static Value fun_2703(
            final AbstractNativeRunner runner,
            final Value ref) throws Fail.Exception, Fatal.Exception {
        return Refs.cadmiumjdbc_ref_get_base_type_name(runner, ref);
    }

    // -- rowid

    public static Value fun_2715(
            final AbstractNativeRunner runner,
            final Value rowid) throws Fail.Exception, Fatal.Exception {
        return RowIds.cadmiumjdbc_rowid_to_string(runner, rowid);
    }

    public static Value fun_2713(
            final AbstractNativeRunner runner,
            final Value rowid) throws Fail.Exception, Fatal.Exception {
        // Returns whatever hash Value RowIds builds. Together with fun_2709, equal row ids are
        // expected to share it, though that holds only if RowIds keeps that contract.
        return RowIds.cadmiumjdbc_rowid_hash_code(runner, rowid);
    }

    public static Value fun_2711(
            final AbstractNativeRunner runner,
            final Value rowid) throws Fail.Exception, Fatal.Exception {
        return RowIds.cadmiumjdbc_rowid_get_bytes(runner, rowid);
    }

    public static Value fun_2709(
            final AbstractNativeRunner runner,
            final Value rowid1, final Value rowid2)
            throws Fail.Exception, Fatal.Exception {
        // Argument order is kept, so any asymmetry in RowIds equality shows through unchanged.
        return RowIds.cadmiumjdbc_rowid_equals(runner, rowid1, rowid2);
    }

    // -- sqlxml

    public static Value fun_2725(
            final AbstractNativeRunner runner,
            final Value sqlxml, final Value str)
            throws Fail.Exception, Fatal.Exception {
        // Sets string content. fun_2723 opens a binary stream for writing instead.
        return SQLXMLs.cadmiumjdbc_sqlxml_set_string(runner, sqlxml, str);
    }

    public static Value fun_2723(
            final AbstractNativeRunner runner,
            final Value sqlxml) throws Fail.Exception, Fatal.Exception {
        return SQLXMLs.cadmiumjdbc_sqlxml_set_binary_stream(runner, sqlxml);
    }

    public static Value fun_2721(
            final AbstractNativeRunner runner,
            final Value sqlxml) throws Fail.Exception, Fatal.Exception {
        return SQLXMLs.cadmiumjdbc_sqlxml_get_string(runner, sqlxml);
    }

    public static Value fun_2719(
            final AbstractNativeRunner runner,
            final Value sqlxml) throws Fail.Exception, Fatal.Exception {
        return SQLXMLs.cadmiumjdbc_sqlxml_get_binary_stream(runner, sqlxml);
    }

    public static Value fun_2717(
            final AbstractNativeRunner runner,
            final Value sqlxml) throws Fail.Exception, Fatal.Exception {
        // Releases the SQL XML value through SQLXMLs. Later getters on the same handle are
        // answered by SQLXMLs.
        return SQLXMLs.cadmiumjdbc_sqlxml_free(runner, sqlxml);
    }

    // -- struct

    public static Value fun_2729(
            final AbstractNativeRunner runner, final Value struct)
            throws Fail.Exception, Fatal.Exception {
        return Structs.cadmiumjdbc_struct_get_sql_type_name(runner, struct);
    }

    public static Value fun_2727(
            final AbstractNativeRunner runner, final Value struct)
            throws Fail.Exception, Fatal.Exception {
        // Returns the attribute values as built by Structs. No copy or conversion happens here.
        return Structs.cadmiumjdbc_struct_get_attributes(runner, struct);
    }

    // -- time

    public static Value fun_2797(
            final AbstractNativeRunner runner, final Value time)
            throws Fail.Exception, Fatal.Exception {
        // Formatting comes from Times rather than Dates, so a time and a date holding the same
        // instant may print differently.
        return Times.cadmiumjdbc_time_to_string(runner, time);
    }

    public static Value fun_2795(
            final AbstractNativeRunner runner,
            final Value time, final Value y)
            throws Fail.Exception, Fatal.Exception {
        // Time values share the DateBase setters with dates, so setting a field on a time follows
        // the same rules as on a date. Only toString comes from Times.
        return DateBase.cadmiumjdbc_datebase_set_year(
                runner, time, y);
    }

    public static Value fun_2793(
            final AbstractNativeRunner runner,
            final Value time, final Value w)
            throws Fail.Exception, Fatal.Exception {
        // Shared with fun_2677. Any range or validation rule for the week number lives in
        // DateBase, not here.
        return DateBase.cadmiumjdbc_datebase_set_week_of_year(
                runner, time, w);
    }

}
