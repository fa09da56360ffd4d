package fr.x9c.cadmium.library;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Arrays;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Blobs;
import fr.x9c.cadmium.primitives.cadmiumjdbc.CallableStatements;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Clobs;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Connections;
import fr.x9c.cadmium.primitives.cadmiumjdbc.DatabaseMetaDatas;
import fr.x9c.cadmium.primitives.cadmiumjdbc.DateBase;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Dates;
import fr.x9c.cadmium.primitives.cadmiumjdbc.DriverManagers;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Drivers;
import fr.x9c.cadmium.primitives.cadmiumjdbc.ParameterMetaDatas;
import fr.x9c.cadmium.primitives.cadmiumjdbc.PreparedStatements;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Refs;
import fr.x9c.cadmium.primitives.cadmiumjdbc.ResultSetMetaDatas;
import fr.x9c.cadmium.primitives.cadmiumjdbc.ResultSets;
import fr.x9c.cadmium.primitives.cadmiumjdbc.RowIds;
import fr.x9c.cadmium.primitives.cadmiumjdbc.SQLXMLs;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Savepoints;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Statements;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Structs;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Times;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Timestamps;
import fr.x9c.cadmium.primitives.stdlib.Obj;

import ocaml.stdlib.List;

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
        return DateBase.cadmiumjdbc_datebase_compare_to(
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
        // the same rules as on a date.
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

    /** name: datebase_set_week_of_month */
    public static Value fun_2791(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // No forwarder here checks, converts or catches anything. The primitive's result is
        // returned as is, and Fail.Exception or Fatal.Exception from it reaches the caller
        // unchanged. So null, out-of-range or ill-typed arguments are handled entirely inside the
        // primitive. This setter is also reached from fun_2863.
        return
                DateBase.cadmiumjdbc_datebase_set_week_of_month(nativeRunner, first, second);
    }

    /** name: time_set_time */
    public static Value fun_2789(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // This goes to Times, not DateBase. timestamp_set_time at fun_2861 is a separate primitive
        // in Timestamps, so editing one leaves the other as it was.
        return
                Times.cadmiumjdbc_time_set_time(nativeRunner, first, second);
    }

    /** name: datebase_set_second */
    public static Value fun_2787(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Shares its DateBase target with fun_2859, so a change to that primitive alters both
        // entries at once.
        return
                DateBase.cadmiumjdbc_datebase_set_second(nativeRunner, first, second);
    }

    /** name: datebase_set_month */
    public static Value fun_2785(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Same DateBase primitive as fun_2855, called with the same two values in the same order.
        return
                DateBase.cadmiumjdbc_datebase_set_month(nativeRunner, first, second);
    }

    /** name: datebase_set_minute */
    public static Value fun_2783(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Also reached through fun_2853. Both entries pass first and second through untouched.
        return
                DateBase.cadmiumjdbc_datebase_set_minute(nativeRunner, first, second);
    }

    /** name: datebase_set_millisecond */
    public static Value fun_2781(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // fun_2851 forwards to this same millisecond setter.
        return
                DateBase.cadmiumjdbc_datebase_set_millisecond(nativeRunner, first, second);
    }

    /** name: datebase_set_hour_of_day */
    public static Value fun_2779(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // fun_2849 forwards to this same primitive with identical arguments.
        return
                DateBase.cadmiumjdbc_datebase_set_hour_of_day(nativeRunner, first, second);
    }

    /** name: datebase_set_day_of_year */
    public static Value fun_2777(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Shared with fun_2847. Any rule the primitive applies to second holds for both entries.
        return
                DateBase.cadmiumjdbc_datebase_set_day_of_year(nativeRunner, first, second);
    }

    /** name: datebase_set_day_of_week_in_month */
    public static Value fun_2775(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Shared with fun_2845.
        return
                DateBase.cadmiumjdbc_datebase_set_day_of_week_in_month(nativeRunner, first, second);
    }

    /** name: datebase_set_day_of_week */
    public static Value fun_2773(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Shared with fun_2843. Note that the setter for day of week and the one for day of week
        // in month are separate primitives.
        return
                DateBase.cadmiumjdbc_datebase_set_day_of_week(nativeRunner, first, second);
    }

    /** name: datebase_set_day_of_month */
    public static Value fun_2771(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Shared with fun_2841.
        return
                DateBase.cadmiumjdbc_datebase_set_day_of_month(nativeRunner, first, second);
    }

    /** name: datebase_get_year */
    public static Value fun_2769(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // The year getter is also reached from fun_2653 and fun_2839. Its setter is forwarded from
        // fun_2679, fun_2795 and fun_2867.
        return
                DateBase.cadmiumjdbc_datebase_get_year(nativeRunner, first);
    }

    /** name: datebase_get_week_of_year */
    public static Value fun_2767(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Also reached from fun_2651 and fun_2837. The matching setter is forwarded from fun_2677,
        // fun_2793 and fun_2865.
        return
                DateBase.cadmiumjdbc_datebase_get_week_of_year(nativeRunner, first);
    }

    /** name: datebase_get_week_of_month */
    public static Value fun_2765(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Also reached from fun_2649 and fun_2835. Its setter is forwarded from fun_2675, fun_2791
        // and fun_2863.
        return
                DateBase.cadmiumjdbc_datebase_get_week_of_month(nativeRunner, first);
    }

    /** name: time_get_time */
    public static Value fun_2763(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // time_get_time is served by Times, while timestamp_get_time at fun_2833 goes to
        // Timestamps. The two getters share no target.
        return
                Times.cadmiumjdbc_time_get_time(nativeRunner, first);
    }

    /** name: datebase_get_second */
    public static Value fun_2761(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Getters take only the one value. Each is shared with a twin in the fun_28xx range, here
        // fun_2831.
        return
                DateBase.cadmiumjdbc_datebase_get_second(nativeRunner, first);
    }

    /** name: datebase_get_month */
    public static Value fun_2759(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Twin entry: fun_2827.
        return
                DateBase.cadmiumjdbc_datebase_get_month(nativeRunner, first);
    }

    /** name: datebase_get_minute */
    public static Value fun_2757(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Twin entry: fun_2825.
        return
                DateBase.cadmiumjdbc_datebase_get_minute(nativeRunner, first);
    }

    /** name: datebase_get_millisecond */
    public static Value fun_2755(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Twin entry: fun_2823. Sub-second parts beyond milliseconds are reached only through the
        // timestamp nanos entries.
        return
                DateBase.cadmiumjdbc_datebase_get_millisecond(nativeRunner, first);
    }

    /** name: datebase_get_hour_of_day */
    public static Value fun_2753(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Twin entry: fun_2821.
        return
                DateBase.cadmiumjdbc_datebase_get_hour_of_day(nativeRunner, first);
    }

    /** name: datebase_get_day_of_year */
    public static Value fun_2751(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Twin entry: fun_2819.
        return
                DateBase.cadmiumjdbc_datebase_get_day_of_year(nativeRunner, first);
    }

    /** name: datebase_get_day_of_week_in_month */
    public static Value fun_2749(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Twin entry: fun_2817.
        return
                DateBase.cadmiumjdbc_datebase_get_day_of_week_in_month(nativeRunner, first);
    }

    /** name: datebase_get_day_of_week */
    public static Value fun_2747(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Twin entry: fun_2815.
        return
                DateBase.cadmiumjdbc_datebase_get_day_of_week(nativeRunner, first);
    }

    /** name: datebase_get_day_of_month */
    public static Value fun_2745(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Twin entry: fun_2813.
        return
                DateBase.cadmiumjdbc_datebase_get_day_of_month(nativeRunner, first);
    }

    /** name: datebase_equals */
    public static Value fun_2743(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // DateBase equals is reached from here, fun_2627 and fun_2811. The timestamp group has no
        // equals entry of its own, but it does have compare_to at fun_2809.
        return
                DateBase.cadmiumjdbc_datebase_equals(nativeRunner, first, second);
    }

    /** name: datebase_compare_to */
    public static Value fun_2741(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Order matters for a comparison. first and second are passed exactly as received, so
        // a caller that swaps them gets the opposite sign.
        return
                DateBase.cadmiumjdbc_datebase_compare_to(nativeRunner, first, second);
    }

    /** name: datebase_before */
    public static Value fun_2739(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Forwards to the DateBase before primitive with the two arguments in the order received.
        return
                DateBase.cadmiumjdbc_datebase_before(nativeRunner, first, second);
    }

    /** name: datebase_after */
    public static Value fun_2737(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // fun_2621 reaches the same DateBase after. The timestamp after entry, fun_2805,
        // goes through Timestamps instead, so changing this primitive leaves timestamp comparisons
        // alone.
        return
                DateBase.cadmiumjdbc_datebase_after(nativeRunner, first, second);
    }

    /** name: time_make_of_string */
    public static Value fun_2735(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Each time constructor takes a single value. The three differ only in which Times
        // primitive receives it, so input checking lives there.
        return
                Times.cadmiumjdbc_time_make_of_string(nativeRunner, first);
    }

    /** name: time_make_of_int64 */
    public static Value fun_2733(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Mirrors timestamp_make_of_int64 at fun_2801, but targets Times.
        return
                Times.cadmiumjdbc_time_make_of_int64(nativeRunner, first);
    }

    /** name: time_make */
    public static Value fun_2731(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Mirrors timestamp_make at fun_2799, but targets Times.
        return
                Times.cadmiumjdbc_time_make(nativeRunner, first);
    }

    /** name: timestamp_to_string */
    public static Value fun_2869(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Timestamps' own to_string. Times' is forwarded at fun_2797 and Dates' at fun_2681.
        return
                Timestamps.cadmiumjdbc_timestamp_to_string(nativeRunner, first);
    }

    /** name: datebase_set_year */
    public static Value fun_2867(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Also forwarded from fun_2679 and fun_2795. The
        // other DateBase setters below repeat targets already forwarded from the fun_27xx entries.
        return
                DateBase.cadmiumjdbc_datebase_set_year(nativeRunner, first, second);
    }

    /** name: datebase_set_week_of_year */
    public static Value fun_2865(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_set_week_of_year(nativeRunner, first, second);
    }

    /** name: datebase_set_week_of_month */
    public static Value fun_2863(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_set_week_of_month(nativeRunner, first, second);
    }

    /** name: timestamp_set_time */
    public static Value fun_2861(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Separate from time_set_time at fun_2789. Each class keeps its own setter.
        return
                Timestamps.cadmiumjdbc_timestamp_set_time(nativeRunner, first, second);
    }

    /** name: datebase_set_second */
    public static Value fun_2859(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_set_second(nativeRunner, first, second);
    }

    /** name: timestamp_set_nanos */
    public static Value fun_2857(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Nanos are set only through Timestamps. No DateBase or Times entry here touches them.
        return
                Timestamps.cadmiumjdbc_timestamp_set_nanos(nativeRunner, first, second);
    }

    /** name: datebase_set_month */
    public static Value fun_2855(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_set_month(nativeRunner, first, second);
    }

    /** name: datebase_set_minute */
    public static Value fun_2853(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_set_minute(nativeRunner, first, second);
    }

    /** name: datebase_set_millisecond */
    public static Value fun_2851(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_set_millisecond(nativeRunner, first, second);
    }

    /** name: datebase_set_hour_of_day */
    public static Value fun_2849(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_set_hour_of_day(nativeRunner, first, second);
    }

    /** name: datebase_set_day_of_year */
    public static Value fun_2847(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_set_day_of_year(nativeRunner, first, second);
    }

    /** name: datebase_set_day_of_week_in_month */
    public static Value fun_2845(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_set_day_of_week_in_month(nativeRunner, first, second);
    }

    /** name: datebase_set_day_of_week */
    public static Value fun_2843(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_set_day_of_week(nativeRunner, first, second);
    }

    /** name: datebase_set_day_of_month */
    public static Value fun_2841(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_set_day_of_month(nativeRunner, first, second);
    }

    /** name: datebase_get_year */
    public static Value fun_2839(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_year(nativeRunner, first);
    }

    /** name: datebase_get_week_of_year */
    public static Value fun_2837(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_week_of_year(nativeRunner, first);
    }

    /** name: datebase_get_week_of_month */
    public static Value fun_2835(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_week_of_month(nativeRunner, first);
    }

    /** name: timestamp_get_time */
    public static Value fun_2833(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Timestamps primitive, distinct from Times' get_time at fun_2763.
        return
                Timestamps.cadmiumjdbc_timestamp_get_time(nativeRunner, first);
    }

    /** name: datebase_get_second */
    public static Value fun_2831(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_second(nativeRunner, first);
    }

    /** name: timestamp_get_nanos */
    public static Value fun_2829(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // The only getter for nanos, paired with the setter at fun_2857.
        return
                Timestamps.cadmiumjdbc_timestamp_get_nanos(nativeRunner, first);
    }

    /** name: datebase_get_month */
    public static Value fun_2827(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_month(nativeRunner, first);
    }

    /** name: datebase_get_minute */
    public static Value fun_2825(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_minute(nativeRunner, first);
    }

    /** name: datebase_get_millisecond */
    public static Value fun_2823(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_millisecond(nativeRunner, first);
    }

    /** name: datebase_get_hour_of_day */
    public static Value fun_2821(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_hour_of_day(nativeRunner, first);
    }

    /** name: datebase_get_day_of_year */
    public static Value fun_2819(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_day_of_year(nativeRunner, first);
    }

    /** name: datebase_get_day_of_week_in_month */
    public static Value fun_2817(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_day_of_week_in_month(nativeRunner, first);
    }

    /** name: datebase_get_day_of_week */
    public static Value fun_2815(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_day_of_week(nativeRunner, first);
    }

    /** name: datebase_get_day_of_month */
    public static Value fun_2813(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_get_day_of_month(nativeRunner, first);
    }

    /** name: datebase_equals */
    public static Value fun_2811(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                DateBase.cadmiumjdbc_datebase_equals(nativeRunner, first, second);
    }

    /** name: timestamp_compare_to */
    public static Value fun_2809(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Timestamps' compare_to. before and after for timestamps are forwarded separately, at
        // fun_2807 and fun_2805.
        return
                Timestamps.cadmiumjdbc_timestamp_compare_to(nativeRunner, first, second);
    }

    /** name: timestamp_before */
    public static Value fun_2807(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // first and second keep their order. This is a Timestamps primitive, not the DateBase one
        // used by fun_2739.
        return
                Timestamps.cadmiumjdbc_timestamp_before(nativeRunner, first, second);
    }

    /** name: timestamp_after */
    public static Value fun_2805(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                Timestamps.cadmiumjdbc_timestamp_after(nativeRunner, first, second);
    }

    /** name: timestamp_make_of_string */
    public static Value fun_2803(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // String-based timestamp constructor. Parsing and any rejection of the input happen inside
        // Timestamps.
        return
                Timestamps.cadmiumjdbc_timestamp_make_of_string(nativeRunner, first);
    }

    /** name: timestamp_make_of_int64 */
    public static Value fun_2801(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                Timestamps.cadmiumjdbc_timestamp_make_of_int64(nativeRunner, first);
    }

    /** name: timestamp_make */
    public static Value fun_2799(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        return
                Timestamps.cadmiumjdbc_timestamp_make(nativeRunner, first);
    }

    /** name: resultsetmetadata_is_writable */
    public static Value fun_2911(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Every metadata entry but get_column_count takes a second value alongside the metadata.
        // Both are passed unchanged and in order.
        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_is_writable(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_is_signed */
    public static Value fun_2909(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_is_signed(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_is_searchable */
    public static Value fun_2907(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_is_searchable(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_is_read_only */
    public static Value fun_2905(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_is_read_only(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_is_nullable */
    public static Value fun_2903(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_is_nullable(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_is_definitely_writable */
    public static Value fun_2901(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_is_definitely_writable(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_is_currency */
    public static Value fun_2899(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_is_currency(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_is_case_sensitive */
    public static Value fun_2897(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_is_case_sensitive(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_is_auto_increment */
    public static Value fun_2895(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_is_auto_increment(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_get_table_name */
    public static Value fun_2893(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_table_name(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_get_schema_name */
    public static Value fun_2891(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Same forwarding as its neighbours. The call is only wrapped across two lines.
        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_schema_name(
                nativeRunner, first, second);
    }

    /** name: resultsetmetadata_get_scale */
    public static Value fun_2889(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_scale(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_get_precision */
    public static Value fun_2887(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_precision(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_get_column_type_name */
    public static Value fun_2885(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_column_type_name(
                nativeRunner, first, second);
    }

    /** name: resultsetmetadata_get_column_type */
    public static Value fun_2883(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_column_type(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_get_column_name */
    public static Value fun_2881(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_column_name(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_get_column_label */
    public static Value fun_2879(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_column_label(nativeRunner, first, second);
    }

    /** name: resultsetmetadata_get_column_display_size */
    public static Value fun_2877(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_column_display_size(
                nativeRunner, first, second);
    }

    /** name: resultsetmetadata_get_column_count */
    public static Value fun_2875(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // The only metadata entry that takes a single value.
        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_column_count(nativeRunner, first);
    }

    /** name: resultsetmetadata_get_column_class_name */
    public static Value fun_2873(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_column_class_name(
                nativeRunner, first, second);
    }

    /** name: resultsetmetadata_get_catalog_name */
    public static Value fun_2871(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        return
                ResultSetMetaDatas.cadmiumjdbc_resultsetmetadata_get_catalog_name(nativeRunner, first, second);
    }

    /** name: resultset_update_timestamp_name */
    public static Value fun_3201(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second, final Value third)
            throws Fail.Exception, Fatal.Exception {

        // All three values are passed in the order received.
        return
                ResultSets.cadmiumjdbc_resultset_update_timestamp_name(nativeRunner, first, second, third);
    }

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
      Value x)
      throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_sqlxml_name(r, self, columnLabel, x);
  }

  public static Value updateSqlxmlByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_sqlxml_idx(r, self, columnIndex, x);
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
      Value x)
      throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ref_name(r, self, columnLabel, x);
  }

  public static Value updateRefByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ref_idx(r, self, columnIndex, x);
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
      Value x)
      throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_binary_stream_name(r, self, columnLabel, x);
  }

  public static Value updateBinaryStreamByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_binary_stream_idx(r, self, columnIndex, x);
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
      Value x)
      throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ascii_stream_name(r, self, columnLabel, x);
  }

  public static Value updateAsciiStreamByIndex(
          AbstractNativeRunner r,
          Value self,
          Value columnIndex,
          Value x)
          throws Fail.Exception, Fatal.Exception {
    return ResultSets.cadmiumjdbc_resultset_update_ascii_stream_idx(r, self, columnIndex, x);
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
   * The fetch size and direction set on a statement are read back through fun_3253 and fun_3251.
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

    /**
     * Returns whatever Statements produces for the generated keys. Any conversion to a runtime
     * value happens in that helper, not here.
     */
    public static Value fun_3255(AbstractNativeRunner runner, Value Statement) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_get_generated_keys(runner, Statement);
    }

    public static Value fun_3253(AbstractNativeRunner runner, Value Statement) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_get_fetch_size(runner, Statement);
    }

    public static Value fun_3251(AbstractNativeRunner runner, Value Statement) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_get_fetch_direction(runner, Statement);
    }

    public static Value fun_3249(AbstractNativeRunner runner, Value Statement, Value str, Value columnNames) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_execute_update_name(runner, Statement, str, columnNames);
    }

    public static Value fun_3247(AbstractNativeRunner runner, Value Statement, Value str, Value columnIndexes) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_execute_update_idx(runner, Statement, str, columnIndexes);
    }

    public static Value fun_3245(AbstractNativeRunner runner, Value Statement, Value str, Value autoGeneratedKeys) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_execute_update_autogen(runner, Statement, str, autoGeneratedKeys);
    }

    public static Value fun_3243(AbstractNativeRunner runner, Value Statement, Value str) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_execute_update(runner, Statement, str);
    }

    /**
     * The query Value is forwarded as is, and the helper's result is returned without change.
     */
    public static Value fun_3241(AbstractNativeRunner runner, Value Statement, Value query) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_execute_query(runner, Statement, query);
    }

    public static Value fun_3239(AbstractNativeRunner runner, Value Statement) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_execute_batch(runner, Statement);
    }

    /**
     * Mirrors the three execute_update variants above for plain execute. Name, idx and autogen are
     * again told apart only by the helper called.
     */
    public static Value fun_3237(AbstractNativeRunner runner, Value Statement, Value sql, Value columnNames) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_execute_name(runner, Statement, sql, columnNames);
    }

    public static Value fun_3235(AbstractNativeRunner runner, Value Statement, Value sql, Value columnIndexes) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_execute_idx(runner, Statement, sql, columnIndexes);
    }

    public static Value fun_3233(AbstractNativeRunner runner, Value Statement, Value sql, Value autoGeneratedKeys) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_execute_autogen(runner, Statement, sql, autoGeneratedKeys);
    }

    public static Value fun_3231(AbstractNativeRunner runner, Value Statement, Value sql) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_execute(runner, Statement, sql);
    }

    /**
     * Close goes through the same path as every other call. This class keeps no handle of its own,
     * so it has nothing to release.
     */
    public static Value fun_3229(AbstractNativeRunner runner, Value Statement) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_close(runner, Statement);
    }

    public static Value fun_3227(AbstractNativeRunner runner, Value Statement) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_clear_warnings(runner, Statement);
    }

    /**
     * Clearing the batch and adding to it (fun_3221) both act on the same Statement handle passed
     * in by the caller.
     */
    public static Value fun_3225(AbstractNativeRunner runner, Value Statement) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_clear_batch(runner, Statement);
    }

    public static Value fun_3223(AbstractNativeRunner runner, Value Statement) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_cancel(runner, Statement);
    }

    public static Value fun_3221(AbstractNativeRunner runner, Value Statement, Value sql) throws Fail.Exception, Fatal.Exception {
        return Statements.cadmiumjdbc_statement_add_batch(runner, Statement, sql);
    }

    /**
     * From here to fun_3315, setters address a prepared-statement parameter by parameterIndex. The
     * index Value is forwarded unchanged, so any check or conversion is up to PreparedStatements.
     */
    public static Value fun_3375(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value value) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_url_idx(runner, PreparedStatement, parameterIndex, value);
    }

    public static Value fun_3373(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value value) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_timestamp_idx(runner, PreparedStatement, parameterIndex, value);
    }

    public static Value fun_3371(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value value) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_time_idx(runner, PreparedStatement, parameterIndex, value);
    }

    public static Value fun_3369(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value value) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_string_idx(runner, PreparedStatement, parameterIndex, value);
    }

    public static Value fun_3367(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value value) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_sqlxml_idx(runner, PreparedStatement, parameterIndex, value);
    }

    public static Value fun_3365(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_short_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3363(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_row_id_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3361(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_ref_idx(runner, PreparedStatement, parameterIndex, x);
    }

    /**
     * The three trailing Values go through as x, targetSqlType and then scaleOrLength. Swapping
     * the last two still compiles, but binds the wrong values.
     */
    public static Value fun_3359(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x, Value targetSqlType, Value scaleOrLength) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_object_type_scale_idx(runner, PreparedStatement, parameterIndex, x, targetSqlType, scaleOrLength);
    }

    public static Value fun_3357(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x, Value targetSqlType) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_object_type_idx(runner, PreparedStatement, parameterIndex, x, targetSqlType);
    }

    public static Value fun_3355(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_object_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3353(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value value) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_nstring_idx(runner, PreparedStatement, parameterIndex, value);
    }

    public static Value fun_3351(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value value) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_nclob_idx(runner, PreparedStatement, parameterIndex, value);
    }

    public static Value fun_3349(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_long_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3347(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_int_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3345(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_float_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3343(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_double_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3341(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_date_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3339(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_clob_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3337(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_bytes_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3335(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_byte_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3333(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_boolean_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3331(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_blob_idx(runner, PreparedStatement, parameterIndex, x);
    }

    /**
     * This and the next method have identical signatures and differ only in the helper called:
     * this one uses the length64 variant, the next the plain length variant. Keep each pairing,
     * because the signature cannot tell them apart.
     */
    public static Value fun_3329(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x, Value length) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_binary_stream_length64_idx(runner, PreparedStatement, parameterIndex, x, length);
    }

    public static Value fun_3327(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x, Value length) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_binary_stream_length_idx(runner, PreparedStatement, parameterIndex, x, length);
    }

    public static Value fun_3325(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_binary_stream_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3323(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_big_decimal_idx(runner, PreparedStatement, parameterIndex, x);
    }

    /**
     * Same length64 versus plain length pairing as the binary stream setters, here for ascii
     * streams. The next method is the plain length one.
     */
    public static Value fun_3321(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x, Value length) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_ascii_stream_length64_idx(runner, PreparedStatement, parameterIndex, x, length);
    }

    public static Value fun_3319(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x, Value length) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_ascii_stream_length_idx(runner, PreparedStatement, parameterIndex, x, length);
    }

    public static Value fun_3317(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_ascii_stream_idx(runner, PreparedStatement, parameterIndex, x);
    }

    public static Value fun_3315(AbstractNativeRunner runner, Value PreparedStatement, Value parameterIndex, Value x) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_set_array_idx(runner, PreparedStatement, parameterIndex, x);
    }

    /**
     * This and the next method share a signature. One asks for parameter metadata and the other
     * for result metadata, so a swap would return the wrong kind of description.
     */
    public static Value fun_3313(AbstractNativeRunner runner, Value PreparedStatement) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_get_parameter_meta_data(runner, PreparedStatement);
    }

    public static Value fun_3311(AbstractNativeRunner runner, Value PreparedStatement) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_get_meta_data(runner, PreparedStatement);
    }

    /**
     * The prepared execute variants take no SQL argument. Only the statement handle is passed,
     * unlike the Statement execute bridges, which forward sql or str.
     */
    public static Value fun_3309(AbstractNativeRunner runner, Value PreparedStatement) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_execute_update(runner, PreparedStatement);
    }

    public static Value fun_3307(AbstractNativeRunner runner, Value PreparedStatement) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_execute_query(runner, PreparedStatement);
    }

    public static Value fun_3305(AbstractNativeRunner runner, Value PreparedStatement) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_execute(runner, PreparedStatement);
    }

    /**
     * Forwards only the handle. Parameters set through the index setters are cleared by the
     * helper, not by this bridge.
     */
    public static Value fun_3303(AbstractNativeRunner runner, Value PreparedStatement) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_clear_parameters(runner, PreparedStatement);
    }

    /**
     * Prepared add_batch takes only the statement handle, whereas fun_3221 also forwards an sql
     * Value to the plain Statement helper.
     */
    public static Value fun_3301(AbstractNativeRunner runner, Value PreparedStatement) throws Fail.Exception, Fatal.Exception {
        return PreparedStatements.cadmiumjdbc_preparedstatement_add_batch(runner, PreparedStatement);
    }

    // Returns its argument unchanged.
    public static Value fun_3299(AbstractNativeRunner runner, Value arg) throws Fail.Exception, Fatal.Exception {
        // The runner is not consulted, and nothing is thrown here even though the signature
        // declares both exception types.
        return arg;
    }

    /**
     * From here on, setters address a callable-statement parameter by parameterName rather than by
     * index. The name Value is forwarded unchanged to CallableStatements.
     */
    public static Value fun_3537(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value val) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_url_name(runner, CallableStatement, parameterName, val);
    }

    public static Value fun_3535(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_timestamp_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3533(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_time_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3531(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_string_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3529(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value xmlObject) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_sqlxml_name(runner, CallableStatement, parameterName, xmlObject);
    }

    public static Value fun_3527(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_short_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3525(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_row_id_name(runner, CallableStatement, parameterName, x);
    }

    /**
     * The name-addressed twin of the six-argument setter: same order of x, targetSqlType and
     * scaleOrLength, with parameterName in place of an index.
     */
    public static Value fun_3523(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x, Value targetSqlType, Value scaleOrLength) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_object_type_scale_name(runner, CallableStatement, parameterName, x, targetSqlType, scaleOrLength);
    }

    public static Value fun_3521(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x, Value targetSqlType) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_object_type_name(runner, CallableStatement, parameterName, x, targetSqlType);
    }

    public static Value fun_3519(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_object_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3517(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value val) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_nstring_name(runner, CallableStatement, parameterName, val);
    }

    public static Value fun_3515(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value value) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_nclob_name(runner, CallableStatement, parameterName, value);
    }

    public static Value fun_3513(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_long_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3511(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_int_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3509(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_float_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3507(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_double_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3505(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_date_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3503(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value value) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_clob_name(runner, CallableStatement, parameterName, value);
    }

    public static Value fun_3501(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_bytes_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3499(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_byte_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3497(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_boolean_name(runner, CallableStatement, parameterName, x);
    }

    public static Value fun_3495(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_blob_name(runner, CallableStatement, parameterName, x);
    }

    /**
     * Name-addressed counterpart of the length64 binary stream setter. The plain length form is
     * callableStatementSetBinaryStreamLengthName below.
     */
    public static Value fun_3493(AbstractNativeRunner runner, Value CallableStatement, Value parameterName, Value x, Value length) throws Fail.Exception, Fatal.Exception {
        return CallableStatements.cadmiumjdbc_callablestatement_set_binary_stream_length64_name(runner, CallableStatement, parameterName, x, length);
    }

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
     * This supports_* wrapper takes two types besides the handle. fun_3765 asks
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

  /**
   * Maps the closure registered from fun_4033 over the iterator, so the result keeps iteration
   * order. Field 2 of env is the environment expected by map_1030.
   */
  public static Value to_list_1068(AbstractNativeRunner runner, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    return CadmiumJDBC.map_1030(runner, runner.registerClosure1(CadmiumJDBC.class, "fun_4033"), iterator, env.asBlock().get(2));
  }

  /**
   * Builds the list with to_list_1068 and then calls the iterator's close method. If the traversal
   * raises, that call is skipped and the exception goes to rethrow$.
   */
  public static Value to_list_close_1071(AbstractNativeRunner runner, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      final Value v = CadmiumJDBC.to_list_1068(runner, iterator, env.asBlock().get(2));
      // This is the same method hash that every *_close helper uses. It must match the label of
      // the method the iterator object defines, or the lookup will not find it.
      runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Folds f over the remaining elements, passing a zero-based index as well. f receives (index,
   * accumulator, element), in that order. An empty iterator returns init unchanged.
   */
  public static Value foldi_1057(AbstractNativeRunner runner, Value f, Value init, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      Value i = Value.ZERO;
      Value acc = init;
      while (true) {
        // The loop ends only through the catch below, when the
        // end-of-iteration exception reaches it.
        try {
          runner.checkSignals();
          final Value elem = CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4));
          // f is called inside the same try as the fetch. If f itself raises the end-of-iteration
          // exception, the fold stops quietly and returns the current accumulator.
          Value newAcc = runner.apply3(i, acc, elem, f);
          runner.checkSignals();
          acc = newAcc;
          // The index is advanced only after f returns. The first element gets 0, the second 1,
          // and so on.
          i = Value.createFromLong(i.asLong() + 1);
          continue;
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          // Only the exception's constructor in field 0 is compared with env field 3, so any
          // argument it carries is ignored. Every other exception propagates.
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            return acc;
          }
          Fail.raise(exn);
          return acc;
        }
      }
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Runs foldi_1057 with env field 3 as its environment, then closes the iterator. The close
   * happens only when the fold finishes normally.
   */
  public static Value foldi_close_1063(AbstractNativeRunner runner, Value f, Value init, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      final Value v = CadmiumJDBC.foldi_1057(runner, f, init, iterator, env.asBlock().get(3));
      runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Same loop as foldi_1057 without the index. f receives (accumulator, element).
   */
  public static Value fold_1047(AbstractNativeRunner runner, Value f, Value init, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      Value acc = init;
      while (true) {
        try {
          runner.checkSignals();
          Value elem = CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4));
          Value newAcc = runner.apply2(acc, elem, f);
          runner.checkSignals();
          acc = newAcc;
          continue;
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            return acc;
          }
          Fail.raise(exn);
          return acc;
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Runs fold_1047, then closes the iterator. The close is skipped if the fold raises.
   */
  public static Value fold_close_1052(AbstractNativeRunner runner, Value f, Value init, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      final Value v = CadmiumJDBC.fold_1047(runner, f, init, iterator, env.asBlock().get(3));
      runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Applies f to (index, element) for each element and collects the results. Example: elements a,
   * b, c produce [f 0 a; f 1 b; f 2 c].
   */
  public static Value mapi_1038(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      // i is the index and acc starts as the empty list. The results are consed in reverse order.
      Value i = Value.ZERO;
      Value acc = Value.ZERO;
      while (true) {
        try {
          runner.checkSignals();
          Value elem = CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4));
          Value mapped = runner.apply2(i, elem, f);
          runner.checkSignals();
          // The new block has tag 0, so it is a cons cell. After a, b, c, acc holds [r2; r1; r0].
          acc = AbstractNativeRunner.createBlock(mapped, acc, 0);
          i = Value.createFromLong(i.asLong() + 1);
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          // The end-of-iteration exception only leaves the loop, and elements already collected
          // are kept. Any other exception discards them.
          if (AbstractNativeRunner.notEqualValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            Fail.raise(exn);
          }
          break;
        }
      }
      // Reversing onto the empty list restores iteration order, e.g. [r2; r1; r0] becomes [r0; r1;
      // r2]. An empty iterator yields [].
      return List.rev_append_79(runner, acc, Value.ZERO);
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Runs mapi_1038 with env field 3, then closes the iterator only if the mapping succeeded.
   */
  public static Value mapi_close_1043(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      final Value v = CadmiumJDBC.mapi_1038(runner, f, iterator, env.asBlock().get(3));
      runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Like mapi_1038 without an index. f is applied once per element, in iteration order.
   */
  public static Value map_1030(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      Value acc = Value.ZERO;
      while (true) {
        try {
          runner.checkSignals();
          // The element is fetched before f is applied. A failure in either one lands in the same
          // handler.
          Value mapped = runner.apply1(CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4)), f);
          runner.checkSignals();
          acc = AbstractNativeRunner.createBlock(mapped, acc, 0);
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          if (AbstractNativeRunner.notEqualValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            Fail.raise(exn);
          }
          break;
        }
      }
      // Undoes the reversed accumulation. Example: [f c; f b; f a] becomes [f a; f b; f c].
      return List.rev_append_79(runner, acc, Value.ZERO);
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Runs map_1030 with env field 3, then closes the iterator only if the mapping succeeded.
   */
  public static Value map_close_1034(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      final Value v = CadmiumJDBC.map_1030(runner, f, iterator, env.asBlock().get(3));
      runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Calls f with (index, element) for each element, counting from 0, for its effect only.
   */
  public static Value iteri_1023(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      Value i = Value.ZERO;
      while (true) {
        try {
          runner.checkSignals();
          final Value elem = CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4));
          runner.apply2(i, elem, f);
          runner.checkSignals();
          i = Value.createFromLong(i.asLong() + 1);
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          final Value result;
          // Reaching the end of the iterator is the normal way out. Any other exception is
          // re-raised, including one thrown by f.
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            result = Value.ZERO;
          } else {
            Fail.raise(exn);
            result = Value.UNIT;
          }
          return result;
        }
      }
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns whatever the close method returns, not the unit result of the traversal.
   */
  public static Value iteri_close_1027(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      CadmiumJDBC.iteri_1023(runner, f, iterator, env.asBlock().get(3));
      final Value v = runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Calls f on each element for its effect. The end-of-iteration exception is the only normal
   * exit.
   */
  public static Value iter_1017(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      while (true) {
        try {
          runner.checkSignals();
          final Value elem = CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4));
          // The result of f is discarded.
          runner.apply1(elem, f);
          runner.checkSignals();
          continue;
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          final Value result;
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            result = Value.ZERO;
          } else {
            Fail.raise(exn);
            result = Value.UNIT;
          }
          return result;
        }
      }
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns the close method's result. If iter_1017 raises, close is never called.
   */
  public static Value iter_close_1020(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      CadmiumJDBC.iter_1017(runner, f, iterator, env.asBlock().get(3));
      final Value v = runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Asks the iterator for its next element; Not_found is turned into the end-of-iteration exception.
  public static Value get_next_1015(
      AbstractNativeRunner runner,
      Value iterator,
      Value env
  )
      throws Fail.Exception, Fatal.Exception {
    try {
      Value result = Value.UNIT;
      try {
        // This looks up the iterator's public method by hash and calls it with the iterator as
        // self. The checkSignals calls between steps let pending signals run during long
        // traversals.
        result = runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(922581773))));
        runner.checkSignals();
      } catch (final Fail.Exception e) {
        final Value exn = e.asValue(runner);
        // Only Not_found is translated. Any other exception from the next method propagates
        // unchanged.
        if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("caml_exn_Not_found"))) {
          // Raises a new tag-0 block whose only field is env field 2. The loops above detect this
          // exception by comparing that field.
          Fail.raise(AbstractNativeRunner.createBlock(env.asBlock().get(2), 0));
          result = Value.UNIT;
        } else {
          Fail.raise(exn);
          result = Value.UNIT;
        }
      }
      return result;
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // --------------------------------------------------------
  // Wrappers to Connections.*
  // --------------------------------------------------------

  public static Value fun_3881(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    // Each wrapper below passes its arguments unchanged and in order to the matching primitive,
    // and returns its result as is.
    return Connections.cadmiumjdbc_connection_clear_warnings(runner, arg1);
  }

  public static Value fun_3883(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_close(runner, arg1);
  }

  public static Value fun_3885(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_commit(runner, arg1);
  }

  public static Value fun_3887(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_array_of(runner,arg1,arg2,arg3);
  }

  public static Value fun_3889(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_blob(runner, arg1 );
  }

  public static Value fun_3891(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_clob(runner, arg1 );
  }

  public static Value fun_3893(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_nclob(runner, arg1 );
  }

  public static Value fun_3895(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_sqlxml(runner, arg1);
  }

  public static Value fun_3897(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_statement(runner,arg1);
  }

  public static Value fun_3899(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_statement_type_conc(runner, arg1, arg2, arg3);
  }

  public static Value fun_3901(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3, Value arg4) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_statement_type_conc_hold(runner, arg1, arg2, arg3, arg4);
  }

  public static Value fun_3903(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_struct(runner, arg1, arg2, arg3);
  }

  public static Value fun_3905(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_auto_commit(runner, arg1);
  }

  public static Value fun_3907(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_catalog(runner, arg1);
  }

  public static Value fun_3909(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_client_infos(runner, arg1);
  }

  public static Value fun_3911(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_client_info(runner, arg1, arg2);
  }

  public static Value fun_3913(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_holdability(runner, arg1);
  }

  public static Value fun_3915(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_meta_data(runner, arg1);
  }

  public static Value fun_3917(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_transaction_isolation(runner,arg1);
  }

  public static Value fun_3919(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_warnings(runner, arg1);
  }

  public static Value fun_3921(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_is_closed(runner, arg1);
  }

  public static Value fun_3923(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_is_read_only(runner, arg1);
  }

  public static Value fun_3925(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_is_valid(runner,arg1,arg2);
  }

  public static Value fun_3927(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_native_sql(runner,arg1,arg2);
  }

  public static Value fun_3929(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_prepare_call(runner, arg1,arg2);
  }

  public static Value fun_3931(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3, Value arg4) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_prepare_call_type_conc(runner,arg1,arg2,arg3,arg4);
  }

  public static Value fun_3933(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3, Value arg4, Value arg5) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_prepare_call_type_conc_hold(runner, arg1,arg2,arg3,arg4,arg5);
  }

  // --------------------------------------------------------
  // Wrappers to Drivers.*
  // --------------------------------------------------------

  public static Value fun_3971(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_accepts_url(runner, arg1,arg2);
  }

  public static Value fun_3973(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_connect(runner, arg1,arg2,arg3);
  }

  public static Value fun_3975(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_get_major_version(runner, arg1);
  }

  public static Value fun_3977(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_get_minor_version(runner, arg1);
  }

  public static Value fun_3979(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_get_property_info(runner,arg1,arg2,arg3);
  }

  public static Value fun_3981(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_is_jdbc_compliant(runner, arg1);
  }

  // --------------------------------------------------------
  // Wrappers to DriverManagers.*
  // --------------------------------------------------------

  public static Value fun_3983(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_deregister_driver(runner, arg1);
  }

  public static Value fun_3985(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_connection(runner, arg1);
  }

  public static Value fun_3987(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_connection_with_properties(runner, arg1,arg2);
  }

  public static Value fun_3989(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_connection_with_user_passwd(runner, arg1,arg2,arg3);
  }

  public static Value fun_3991(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_driver(runner, arg1);
  }

  public static Value fun_3993(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_drivers(runner, arg1 );
  }

  public static Value fun_3995(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_login_timeout(runner, arg1 );
  }

  public static Value fun_3997(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_print_log(runner, arg1);
  }

  public static Value fun_3999(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_register_driver(runner, arg1 );
  }

  public static Value fun_4001(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_set_login_timeout(runner, arg1 );
  }

    /**
     * Initialises the module: fills the 23 global slots with the registered closures.
     */
    public static Value entry(AbstractNativeRunner runner)
    throws Fail.Exception, Fatal.Exception {
        // The 23 fields are indices 0 to 22. Each is written exactly once below, in ascending
        // order, and slot 22 is the last store. Adding a slot means raising this count. The name
        // passed here must also stay identical to the one used by every getGlobal call below.
        runner.createGlobal("CadmiumJDBC", 23);
        runner.getAtom(0);
        Value globals0 = runner.getGlobal("CadmiumJDBC");
        // Slot 0 holds two one-argument closures built directly with createBlock, in argument
        // order.
        Value slot0 = AbstractNativeRunner.createBlock(runner.registerClosure1(CadmiumJDBC.class, "fun_2559"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2561"), 0);
        // Other code reaches these slots by index, so moving a block to a different slot number
        // changes what every reader of that index gets.
        globals0.asBlock().set(0, slot0);
        runner.getAtom(0);
        Value globals1 = runner.getGlobal("CadmiumJDBC");
        // The foldValues1 group contributes 1 value and the foldValues4 group contributes 4, so
        // createValues(0, 5) sizes the block at 1 + 4 = 5. The count passed to createValues must
        // always equal the number of closures in the whole nested expression. Adding or removing a
        // closure means updating it.
        Value slot1 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2563"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2565"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2567", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2569"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2571"), AbstractNativeRunner.createValues(0, 5))));
        globals1.asBlock().set(1, slot1);
        runner.getAtom(0);
        Value globals2 = runner.getGlobal("CadmiumJDBC");
        // The sizes add up as 3 + 4 + 4 = 11, matching createValues(0, 11). registerClosureN
        // carries an explicit count (2, 3 or 5 in this slot) that stays paired with its method
        // name, while registerClosure1 takes none.
        Value slot2 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues3(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2573"), runner.registerClosure1(CadmiumJDBC.class, "fun_2575"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2577", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2579", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2581"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2583", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2585", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2587", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2589", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2591", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2593", 2), AbstractNativeRunner.createValues(0, 11)))));
        globals2.asBlock().set(2, slot2);
        runner.getAtom(0);
        Value globals3 = runner.getGlobal("CadmiumJDBC");
        // Sized as 2 + 4 + 4 = 10, matching createValues(0, 10).
        Value slot3 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2595"), runner.registerClosure1(CadmiumJDBC.class, "fun_2597"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2599", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2601"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2603", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2605", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2607", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2609", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2611", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2613", 2), AbstractNativeRunner.createValues(0, 10)))));
        globals3.asBlock().set(3, slot3);
        runner.getAtom(0);
        Value globals4 = runner.getGlobal("CadmiumJDBC");
        // Eight foldValues4 groups after the leading foldValues2 give 2 + 8 × 4 = 34, matching
        // createValues(0, 34).
        Value slot4 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2615"), runner.registerClosure1(CadmiumJDBC.class, "fun_2617"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2619"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2621", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2623", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2625", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2627", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2629"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2631"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2633"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2635"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2637"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2639"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2641"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2643"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2645"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2647"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2649"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2651"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2653"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2655", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2657", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2659", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2661", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2663", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2665", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2667", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2669", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2671", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2673", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2675", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2677", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2679", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2681"), AbstractNativeRunner.createValues(0, 34)))))))))));
        globals4.asBlock().set(4, slot4);
        runner.getAtom(0);
        Value globals5 = runner.getGlobal("CadmiumJDBC");
        // Sized as 2 + 4 + 4 = 10, matching createValues(0, 10). The closures mix one-argument and
        // counted registrations in the same pattern as slot 3.
        Value slot5 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2683"), runner.registerClosure1(CadmiumJDBC.class, "fun_2685"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2687", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2689"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2691", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2693", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2695", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2697", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2699", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2701", 2), AbstractNativeRunner.createValues(0, 10)))));
        globals5.asBlock().set(5, slot5);
        runner.getAtom(0);
        Value globals6 = runner.getGlobal("CadmiumJDBC");
        // Slot 6 is a direct createBlock of three closures, the last registered with a count of 2.
        Value slot6 = AbstractNativeRunner.createBlock(runner.registerClosure1(CadmiumJDBC.class, "fun_2703"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2705"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2707", 2), 0);
        globals6.asBlock().set(6, slot6);
        runner.getAtom(0);
        Value globals7 = runner.getGlobal("CadmiumJDBC");
        // Slot 7 is a direct createBlock of four closures, the first registered with a count of 2.
        Value slot7 = AbstractNativeRunner.createBlock(runner.registerClosureN(CadmiumJDBC.class, "fun_2709", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2711"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2713"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2715"), 0);
        globals7.asBlock().set(7, slot7);
        runner.getAtom(0);
        Value globals8 = runner.getGlobal("CadmiumJDBC");
        // Sized as 1 + 4 = 5, matching createValues(0, 5).
        Value slot8 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2717"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2719"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2721"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2723"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2725", 2), AbstractNativeRunner.createValues(0, 5))));
        globals8.asBlock().set(8, slot8);
        runner.getAtom(0);
        Value globals9 = runner.getGlobal("CadmiumJDBC");
        // Slot 9 is a direct createBlock of two one-argument closures.
        Value slot9 = AbstractNativeRunner.createBlock(runner.registerClosure1(CadmiumJDBC.class, "fun_2727"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2729"), 0);
        globals9.asBlock().set(9, slot9);
        runner.getAtom(0);
        Value globals10 = runner.getGlobal("CadmiumJDBC");
        // Eight foldValues4 groups after the leading foldValues2 give 2 + 8 × 4 = 34, matching
        // createValues(0, 34), the same size as slot 4.
        Value slot10 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2731"), runner.registerClosure1(CadmiumJDBC.class, "fun_2733"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2735"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2737", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2739", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2741", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2743", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2745"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2747"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2749"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2751"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2753"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2755"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2757"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2759"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2761"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2763"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2765"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2767"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2769"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2771", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2773", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2775", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2777", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2779", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2781", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2783", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2785", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2787", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2789", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2791", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2793", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2795", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2797"), AbstractNativeRunner.createValues(0, 34)))))))))));
        globals10.asBlock().set(10, slot10);
        runner.getAtom(0);
        Value globals11 = runner.getGlobal("CadmiumJDBC");
        // The outer group here is a foldValues4, not a smaller fold. With eight more groups of
        // four inside it, the size is 4 + 8 × 4 = 36, matching createValues(0, 36).
        Value slot11 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2799"), runner.registerClosure1(CadmiumJDBC.class, "fun_2801"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2803"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2805", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2807", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2809", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2811", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2813"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2815"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2817"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2819"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2821"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2823"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2825"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2827"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2829"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2831"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2833"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2835"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2837"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2839"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2841", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2843", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2845", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2847", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2849", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2851", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2853", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2855", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2857", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2859", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2861", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2863", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2865", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2867", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2869"), AbstractNativeRunner.createValues(0, 36)))))))))));
        globals11.asBlock().set(11, slot11);
        runner.getAtom(0);
        Value globals12 = runner.getGlobal("CadmiumJDBC");
        // One leading value plus five foldValues4 groups gives 1 + 5 × 4 = 21, matching
        // createValues(0, 21). Every closure in this slot except one carries a count of 2.
        Value slot12 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosureN(CadmiumJDBC.class,
                "fun_2871", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2873", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2875"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2877", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2879", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2881", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2883", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2885", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2887", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2889", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2891", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2893", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2895", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2897", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2899", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2901", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2903", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2905", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2907", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2909", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2911", 2), AbstractNativeRunner.createValues(0, 21))))))));
        globals12.asBlock().set(12, slot12);
        runner.getAtom(0);
        Value globals13 = runner.getGlobal("CadmiumJDBC");
        // One leading value plus thirty-six foldValues4 groups gives 1 + 36 × 4 = 145, matching
        // createValues(0, 145). The closing parentheses must balance all thirty-six nested groups
        // plus the outer calls.
        Value slot13 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosureN(CadmiumJDBC.class,
                "cadmiumjdbc_resultset_absolute", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_after_last"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_before_first"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_cancel_row_updates"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_clear_warnings"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_close"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_delete_row"),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_find_column", 2),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_first"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_array_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_array_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_ascii_stream_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_ascii_stream_name", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_big_decimal_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_big_decimal_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_binary_stream_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_binary_stream_name", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_blob_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_blob_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_boolean_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_boolean_name", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_byte_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_byte_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_bytes_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_bytes_name", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_clob_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_clob_name", 2),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_concurrency"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_cursor_name"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_date_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_date_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_double_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_double_name", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_fetch_direction"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_fetch_size"),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_float_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_float_name", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_holdability"),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_int_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_int_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_long_idx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_long_name", 2),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_meta_data"),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_nclob_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_nclob_name", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_nstring_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_nstring_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_object_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_object_name", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_ref_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_ref_name", 2),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_row"),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_row_id_idx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_row_id_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_short_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_short_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_sqlxml_idx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_sqlxml_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_string_idx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_resultset_get_string_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "getTimeByIndex", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "getTimeByName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "getTimestampByIndex", 2),
                runner.registerClosureN(CadmiumJDBC.class, "getTimestampByName", 2),
                runner.registerClosure1(CadmiumJDBC.class, "getType"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "getUrlByIndex", 2),
                runner.registerClosureN(CadmiumJDBC.class, "getUrlByName", 2),
                runner.registerClosure1(CadmiumJDBC.class, "getWarnings"),
                runner.registerClosure1(CadmiumJDBC.class, "insertRow"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "isAfterLast"),
                runner.registerClosure1(CadmiumJDBC.class, "isBeforeFirst"),
                runner.registerClosure1(CadmiumJDBC.class, "isClosed"),
                runner.registerClosure1(CadmiumJDBC.class, "isFirst"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "isLast"),
                runner.registerClosure1(CadmiumJDBC.class, "last"),
                runner.registerClosure1(CadmiumJDBC.class, "moveToCurrentRow"),
                runner.registerClosure1(CadmiumJDBC.class, "moveToInsertRow"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "next"),
                runner.registerClosure1(CadmiumJDBC.class, "previous"),
                runner.registerClosure1(CadmiumJDBC.class, "refreshRow"),
                runner.registerClosureN(CadmiumJDBC.class, "relative", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "rowDeleted"),
                runner.registerClosure1(CadmiumJDBC.class, "rowInserted"),
                runner.registerClosure1(CadmiumJDBC.class, "rowUpdated"),
                runner.registerClosureN(CadmiumJDBC.class, "setFetchDirection", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "setFetchSize", 2),
                runner.registerClosureN(CadmiumJDBC.class, "updateArrayByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateArrayByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateAsciiStreamByIndex", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateAsciiStreamByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateAsciiStreamLengthByIndex", 4),
                runner.registerClosureN(CadmiumJDBC.class, "updateAsciiStreamLengthByName", 4),
                runner.registerClosureN(CadmiumJDBC.class, "updateAsciiStreamLength64ByIndex", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateAsciiStreamLength64ByName", 4),
                runner.registerClosureN(CadmiumJDBC.class, "updateBigDecimalByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateBigDecimalByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateBinaryStreamByIndex", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateBinaryStreamByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateBinaryStreamLengthByIndex", 4),
                runner.registerClosureN(CadmiumJDBC.class, "updateBinaryStreamLengthByName", 4),
                runner.registerClosureN(CadmiumJDBC.class, "updateBinaryStreamLength64ByIndex", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateBinaryStreamLength64ByName", 4),
                runner.registerClosureN(CadmiumJDBC.class, "updateBlobByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateBlobByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateBooleanByIndex", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateBooleanByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateByteByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateByteByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateBytesByIndex", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateBytesByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateClobByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateClobByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateDateByIndex", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateDateByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateDoubleByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateDoubleByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateFloatByIndex", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateFloatByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateIntByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateIntByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateLongByIndex", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateLongByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateNClobByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateNClobByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateNStringByIndex", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateNStringByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateObjectByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateObjectByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateObjectScaleByIndex", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateObjectScaleByName", 4),
                runner.registerClosureN(CadmiumJDBC.class, "updateRefByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateRefByName", 3),
                runner.registerClosure1(CadmiumJDBC.class, "updateRow"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateRowIdByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateRowIdByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateShortByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateShortByName", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateSqlxmlByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateSqlxmlByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateStringByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateStringByName", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "updateTimeByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateTimeByName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "updateTimestampByIndex", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3201", 3), AbstractNativeRunner.createValues(0, 145)))))))))))))))))))))))))))))))))))))));
        globals13.asBlock().set(13, slot13);
        runner.getAtom(0);
        Value globals14 = runner.getGlobal("CadmiumJDBC");
        // Sized as 1 + 4 + 4 = 9, matching createValues(0, 9).
        Value slot14 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosureN(CadmiumJDBC.class,
                "cadmiumjdbc_parametermetadata_get_parameter_class_name", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_parametermetadata_get_parameter_count"),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_parametermetadata_get_parameter_mode", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_parametermetadata_get_parameter_type", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_parametermetadata_get_parameter_type_name", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_parametermetadata_get_precision", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_parametermetadata_get_scale", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_parametermetadata_is_nullable", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_parametermetadata_is_signed", 2), AbstractNativeRunner.createValues(0, 9)))));
        globals14.asBlock().set(14, slot14);
        runner.getAtom(0);
        Value globals15 = runner.getGlobal("CadmiumJDBC");
        // Three leading values plus nine foldValues4 groups give 3 + 9 × 4 = 39, matching
        // createValues(0, 39).
        Value slot15 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues3(runner.registerClosureN(CadmiumJDBC.class,
                "fun_3221", 2), runner.registerClosure1(CadmiumJDBC.class, "fun_3223"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3225"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3227"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3229"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3231", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3233", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3235", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3237", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3239"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3241", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3243", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3245", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3247", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3249", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3251"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3253"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3255"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_get_max_field_size"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_get_max_rows"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_get_more_results"),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_statement_get_more_results_current", 2),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_get_query_timeout"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_get_result_set"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_get_result_set_concurrency"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_get_result_set_holdability"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_get_result_set_type"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_get_update_count"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_get_warnings"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_is_closed"),
                runner.registerClosure1(CadmiumJDBC.class, "cadmiumjdbc_statement_is_poolable"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_statement_set_cursor_name", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_statement_set_escape_processing", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_statement_set_fetch_direction", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_statement_set_fetch_size", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_statement_set_max_field_size", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_statement_set_max_rows", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_statement_set_poolable", 2),
                runner.registerClosureN(CadmiumJDBC.class, "cadmiumjdbc_statement_set_query_timeout", 2), AbstractNativeRunner.createValues(0, 39))))))))))));
        globals15.asBlock().set(15, slot15);
        runner.getAtom(0);
        Value globals16 = runner.getGlobal("CadmiumJDBC");
        // Three leading values plus nine foldValues4 groups give 3 + 9 × 4 = 39, matching
        // createValues(0, 39). Counts in this slot run from 3 to 5.
        Value slot16 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues3(runner.registerClosure1(CadmiumJDBC.class,
                "fun_3299"), runner.registerClosure1(CadmiumJDBC.class, "fun_3301"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3303"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3305"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3307"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3309"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3311"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3313"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3315", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3317", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3319", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3321", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3323", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3325", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3327", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3329", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3331", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3333", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3335", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3337", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3339", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3341", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3343", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3345", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3347", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3349", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3351", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3353", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3355", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3357", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3359", 5),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3361", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3363", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3365", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3367", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3369", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3371", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3373", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3375", 3), AbstractNativeRunner.createValues(0, 39))))))))))));
        globals16.asBlock().set(16, slot16);
        runner.getAtom(0);
        Value globals17 = runner.getGlobal("CadmiumJDBC");
        // One leading value plus twenty foldValues4 groups gives 1 + 20 × 4 = 81, matching
        // createValues(0, 81).
        Value slot17 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosure1(CadmiumJDBC.class,
                "identityOther"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "identity"),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetArrayIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetArrayName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetBigDecimalIdx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetBigDecimalName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetBlobIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetBlobName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetBooleanIdx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetBooleanName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetByteIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetByteName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetBytesIdx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetBytesName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetClobIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetClobName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetDateIdx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetDateName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetDoubleIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetDoubleName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetFloatIdx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetFloatName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetIntIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetIntName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetLongIdx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetLongName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetNclobIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetNclobName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetNstringIdx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetNstringName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetObjectIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetObjectName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetRefIdx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetRefName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetRowIdIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetRowIdName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetShortIdx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetShortName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetSqlxmlIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetSqlxmlName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetStringIdx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetStringName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetTimeIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetTimeName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetTimestampIdx", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetTimestampName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetUrlIdx", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementGetUrlName", 2),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementRegisterOutParameterIdx", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementRegisterOutParameterScaleIdx", 4),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementRegisterOutParameterName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementRegisterOutParameterScaleName", 4),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementSetAsciiStreamName", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementSetAsciiStreamLengthName", 4),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementSetAsciiStreamLength64Name", 4),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementSetBigDecimalName", 3),
                runner.registerClosureN(CadmiumJDBC.class, "callableStatementSetBinaryStreamName", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "callableStatementSetBinaryStreamLengthName", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3493", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3495", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3497", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3499", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3501", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3503", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3505", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3507", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3509", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3511", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3513", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3515", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3517", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3519", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3521", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3523", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3525", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3527", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3529", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3531", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3533", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3535", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3537", 3), AbstractNativeRunner.createValues(0, 81)))))))))))))))))))))));
        globals17.asBlock().set(17, slot17);
        runner.getAtom(0);
        Value globals18 = runner.getGlobal("CadmiumJDBC");
        // The largest slot: three leading values plus forty-two foldValues4 groups give 3 + 42 × 4
        // = 171, matching createValues(0, 171). Counts in this slot reach 7.
        Value slot18 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues3(runner.registerClosure1(CadmiumJDBC.class,
                "fun_3539"), runner.registerClosure1(CadmiumJDBC.class, "fun_3541"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3543"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3545"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3547"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3549", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3551"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3553", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3555", 6),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3557"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3559"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3561"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3563"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3565", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3567", 5),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3569", 7),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3571"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3573"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3575"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3577"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3579"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3581"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3583"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3585"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3587"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3589", 4),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3591"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3593", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3595", 4),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3597"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3599", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3601", 6),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3603"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3605"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3607"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3609"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3611"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3613"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3615"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3617"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3619"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3621"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3623"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3625"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3627"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3629"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3631"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3633"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3635"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3637"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3639"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3641"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3643"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3645"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3647"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3649", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3651", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3653", 4),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3655"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3657"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3659"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3661"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3663", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3665"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3667"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3669"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3671"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3673"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3675", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3677", 4),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3679"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3681", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3683", 5),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3685"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3687"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3689"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3691", 5),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3693"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3695"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3697", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3699", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3701"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3703"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3705"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3707"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3709"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3711"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3713"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3715"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3717", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3719", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3721", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3723", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3725", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3727", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3729"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3731"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3733"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3735"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3737"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3739"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3741"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3743"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3745"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3747"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3749"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3751"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3753"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3755"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3757"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3759"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3761"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3763"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3765"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3767", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3769"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3771"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3773"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3775"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3777"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3779"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3781"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3783"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3785"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3787"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3789"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3791"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3793"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3795"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3797"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3799"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3801"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3803"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3805"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3807"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3809"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3811"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3813"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3815"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3817"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3819"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3821"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3823"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3825"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3827"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3829"),
                runner.registerClosureN(CadmiumJDBC.class, "databaseMetaDataSupportsResultSetConcurrency", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "databaseMetaDataSupportsResultSetHoldability", 2),
                runner.registerClosureN(CadmiumJDBC.class, "databaseMetaDataSupportsResultSetType", 2),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsSavepoints"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsSchemasInDataManipulation"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsSchemasInIndexDefinitions"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsSchemasInPrivilegeDefinitions"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsSchemasInProcedureCalls"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsSchemasInTableDefinitions"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsSelectForUpdate"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsStatementPooling"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsStoredFunctionsUsingCallSyntax"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsStoredProcedures"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsSubqueriesInComparisons"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsSubqueriesInExists"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsSubqueriesInIns"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsSubqueriesInQuantifieds"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsTableCorrelationNames"),
                runner.registerClosureN(CadmiumJDBC.class, "databaseMetaDataSupportsTransactionIsolationLevel", 2),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsTransactions"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsUnion"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataSupportsUnionAll"),
                runner.registerClosureN(CadmiumJDBC.class, "databaseMetaDataUpdatesAreDetected", 2),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataUsesLocalFilePerTable"),
                runner.registerClosure1(CadmiumJDBC.class, "databaseMetaDataUsesLocalFiles"), AbstractNativeRunner.createValues(0, 171)))))))))))))))))))))))))))))))))))))))))))));
        globals18.asBlock().set(18, slot18);
        runner.getAtom(0);
        Value globals19 = runner.getGlobal("CadmiumJDBC");
        // One leading value plus eleven foldValues4 groups gives 1 + 11 × 4 = 45, matching
        // createValues(0, 45).
        Value slot19 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosure1(CadmiumJDBC.class,
                "fun_3881"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3883"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3885"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3887", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3889"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3891"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3893"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3895"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3897"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3899", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3901", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3903", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3905"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3907"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3909"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3911", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3913"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3915"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3917"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3919"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3921"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3923"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3925", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3927", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3929", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3931", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3933", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3935", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3937", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3939", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3941", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3943", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3945", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3947", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3949"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3951", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3953", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3955", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3957", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3959", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3961", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3963", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3965"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3967", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3969", 2), AbstractNativeRunner.createValues(0, 45))))))))))))));
        globals19.asBlock().set(19, slot19);
        runner.getAtom(0);
        Value globals20 = runner.getGlobal("CadmiumJDBC");
        // Sized as 2 + 4 = 6, matching createValues(0, 6).
        Value slot20 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosureN(CadmiumJDBC.class,
                "fun_3971", 2), runner.registerClosureN(CadmiumJDBC.class, "fun_3973", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3975"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3977"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3979", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3981"), AbstractNativeRunner.createValues(0, 6))));
        globals20.asBlock().set(20, slot20);
        runner.getAtom(0);
        Value globals21 = runner.getGlobal("CadmiumJDBC");
        // Sized as 2 + 4 + 4 = 10, matching createValues(0, 10).
        Value slot21 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosure1(CadmiumJDBC.class,
                "fun_3983"), runner.registerClosure1(CadmiumJDBC.class, "fun_3985"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3987", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3989", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3991"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3993"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3995"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3997"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3999"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_4001"), AbstractNativeRunner.createValues(0, 10)))));
        globals21.asBlock().set(21, slot21);
        // Cursor helpers: iteration, mapping, folding and list conversion closures.
        Value cursorConstant = AbstractNativeRunner.createBlock(runner.getConstant(CadmiumJDBC.class, 0), 0);
        // Closure block of 3 fields: the code in field 0, ONE in field 1, and one captured value
        // at index 2. That gives 2 fixed fields + 1 captured = 3, which is why
        // createClosureVars(2, 1) starts at 2. Blocks built this way take the registered id
        // directly through setCode rather than through field 2.
        Block getNextBlock = Block.createClosure(3);
        // Each closure block here is made its own custom value before its code is set. Keep this
        // step for any new closure block so it matches the others.
        getNextBlock.setCustom(getNextBlock);
        getNextBlock.setCode(runner.registerClosure(CadmiumJDBC.class, "get_next_1015"));
        getNextBlock.set(1, Value.ONE);
        Value getNext = AbstractNativeRunner.returnClosure(getNextBlock,
                AbstractNativeRunner.foldClosure1(cursorConstant, AbstractNativeRunner.createClosureVars(2, 1)));
        // Closure block of 5 fields: field 0 holds -3 with TWO in field 1, field 2 holds the
        // registered method id as a long, and fields 3 and 4 hold cursorConstant and getNext. That
        // gives 3 fixed fields + 2 captured = 5, and createClosureVars(3, 2) starts at index 3.
        // Every block here that uses setCode(-3) puts TWO in field 1, so keep the two values
        // together.
        Block iterBlock = Block.createClosure(5);
        iterBlock.setCustom(iterBlock);
        iterBlock.setCode(-3);
        iterBlock.set(1, Value.TWO);
        iterBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "iter_1017")));
        Value iter = AbstractNativeRunner.returnClosure(iterBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures iter, not cursorConstant, so iter has to be finished before this block is
        // folded. The size is 4: 3 fixed fields + 1 captured value at index 3.
        Block iterCloseBlock = Block.createClosure(4);
        iterCloseBlock.setCustom(iterCloseBlock);
        iterCloseBlock.setCode(-3);
        iterCloseBlock.set(1, Value.TWO);
        iterCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "iter_close_1020")));
        Value iterClose = AbstractNativeRunner.returnClosure(iterCloseBlock,
                AbstractNativeRunner.foldClosure1(iter, AbstractNativeRunner.createClosureVars(3, 1)));
        Block iteriBlock = Block.createClosure(5);
        iteriBlock.setCustom(iteriBlock);
        iteriBlock.setCode(-3);
        iteriBlock.set(1, Value.TWO);
        iteriBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "iteri_1023")));
        Value iteri = AbstractNativeRunner.returnClosure(iteriBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures iteri, so iteri must already exist. The layout is the same as iterClose: 3
        // fixed fields + 1 captured value = 4.
        Block iteriCloseBlock = Block.createClosure(4);
        iteriCloseBlock.setCustom(iteriCloseBlock);
        iteriCloseBlock.setCode(-3);
        iteriCloseBlock.set(1, Value.TWO);
        iteriCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "iteri_close_1027")));
        Value iteriClose = AbstractNativeRunner.returnClosure(iteriCloseBlock,
                AbstractNativeRunner.foldClosure1(iteri, AbstractNativeRunner.createClosureVars(3, 1)));
        Block mapBlock = Block.createClosure(5);
        mapBlock.setCustom(mapBlock);
        mapBlock.setCode(-3);
        mapBlock.set(1, Value.TWO);
        mapBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "map_1030")));
        Value map = AbstractNativeRunner.returnClosure(mapBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures map, which therefore has to be built first. The size is 4, with the single
        // captured value at index 3.
        Block mapCloseBlock = Block.createClosure(4);
        mapCloseBlock.setCustom(mapCloseBlock);
        mapCloseBlock.setCode(-3);
        mapCloseBlock.set(1, Value.TWO);
        mapCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "map_close_1034")));
        Value mapClose = AbstractNativeRunner.returnClosure(mapCloseBlock,
                AbstractNativeRunner.foldClosure1(map, AbstractNativeRunner.createClosureVars(3, 1)));
        Block mapiBlock = Block.createClosure(5);
        mapiBlock.setCustom(mapiBlock);
        mapiBlock.setCode(-3);
        mapiBlock.set(1, Value.TWO);
        mapiBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "mapi_1038")));
        Value mapi = AbstractNativeRunner.returnClosure(mapiBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures mapi, so mapi must be finished first. Again the size is 3 fixed fields + 1
        // captured = 4.
        Block mapiCloseBlock = Block.createClosure(4);
        mapiCloseBlock.setCustom(mapiCloseBlock);
        mapiCloseBlock.setCode(-3);
        mapiCloseBlock.set(1, Value.TWO);
        mapiCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "mapi_close_1043")));
        Value mapiClose = AbstractNativeRunner.returnClosure(mapiCloseBlock,
                AbstractNativeRunner.foldClosure1(mapi, AbstractNativeRunner.createClosureVars(3, 1)));
        // Fold blocks pair -4 in field 0 with 3 in field 1, where the iter and map blocks pair -3
        // with 2. Copying an iter block into a fold block without changing both values would leave
        // them out of step with each other. The captured values are still cursorConstant and
        // getNext at indices 3 and 4.
        Block foldBlock = Block.createClosure(5);
        foldBlock.setCustom(foldBlock);
        foldBlock.setCode(-4);
        foldBlock.set(1, Value.createFromLong(3));
        foldBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "fold_1047")));
        Value fold = AbstractNativeRunner.returnClosure(foldBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures fold. Like the other close variants it has 4 fields, but it keeps the -4/3 pair
        // of its fold partner rather than the -3/2 pair.
        Block foldCloseBlock = Block.createClosure(4);
        foldCloseBlock.setCustom(foldCloseBlock);
        foldCloseBlock.setCode(-4);
        foldCloseBlock.set(1, Value.createFromLong(3));
        foldCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "fold_close_1052")));
        Value foldClose = AbstractNativeRunner.returnClosure(foldCloseBlock,
                AbstractNativeRunner.foldClosure1(fold, AbstractNativeRunner.createClosureVars(3, 1)));
        // Same shape as fold, 5 fields with the -4/3 pair, capturing cursorConstant and getNext.
        Block foldiBlock = Block.createClosure(5);
        foldiBlock.setCustom(foldiBlock);
        foldiBlock.setCode(-4);
        foldiBlock.set(1, Value.createFromLong(3));
        foldiBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "foldi_1057")));
        Value foldi = AbstractNativeRunner.returnClosure(foldiBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures foldi, so foldi must be built before it. It has 4 fields with the -4/3 pair.
        Block foldiCloseBlock = Block.createClosure(4);
        foldiCloseBlock.setCustom(foldiCloseBlock);
        foldiCloseBlock.setCode(-4);
        foldiCloseBlock.set(1, Value.createFromLong(3));
        foldiCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "foldi_close_1063")));
        Value foldiClose = AbstractNativeRunner.returnClosure(foldiCloseBlock,
                AbstractNativeRunner.foldClosure1(foldi, AbstractNativeRunner.createClosureVars(3, 1)));
        // Direct-code block like getNext, but the value it captures at index 2 is map. So map, not
        // getNext, must exist before this closure is finished.
        Block toListBlock = Block.createClosure(3);
        toListBlock.setCustom(toListBlock);
        toListBlock.setCode(runner.registerClosure(CadmiumJDBC.class, "to_list_1068"));
        toListBlock.set(1, Value.ONE);
        Value toList = AbstractNativeRunner.returnClosure(toListBlock,
                AbstractNativeRunner.foldClosure1(map, AbstractNativeRunner.createClosureVars(2, 1)));
        // Only the block is prepared here. Its closure is completed inside the cursorFunctions
        // expression below, capturing toList at index 2. So toList has to be finished before that
        // expression runs.
        Block toListCloseBlock = Block.createClosure(3);
        toListCloseBlock.setCustom(toListCloseBlock);
        toListCloseBlock.setCode(runner.registerClosure(CadmiumJDBC.class, "to_list_close_1071"));
        toListCloseBlock.set(1, Value.ONE);
        // Sixteen fields in four groups of four: cursorConstant 0, getNext 1, iter 2, iterClose 3,
        // iteri 4, iteriClose 5, map 6, mapClose 7, mapi 8, mapiClose 9, fold 10, foldClose 11,
        // foldi 12, foldiClose 13, toList 14, toListClose 15. That gives 4 + 4 + 4 + 4 = 16, which
        // matches createValues(0, 16).
        Value cursorFunctions = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues4(cursorConstant, getNext, iter,
                iterClose,
                AbstractNativeRunner.foldValues4(iteri, iteriClose, map, mapClose,
                AbstractNativeRunner.foldValues4(mapi, mapiClose, fold, foldClose,
                AbstractNativeRunner.foldValues4(foldi, foldiClose, toList,
                AbstractNativeRunner.returnClosure(toListCloseBlock,
                AbstractNativeRunner.foldClosure1(toList, AbstractNativeRunner.createClosureVars(2, 1))),
                AbstractNativeRunner.createValues(0, 16))))));
        Value globals22 = runner.getGlobal("CadmiumJDBC");
        // Slot 22 copies fields 2 to 15 of cursorFunctions in the same order and leaves out
        // cursorConstant and getNext at 0 and 1. That gives 2 + 4 + 4 + 4 = 14 fields, matching
        // createValues(0, 14). Shifting the field layout of cursorFunctions means shifting every
        // index read here as well.
        Value slot22 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(cursorFunctions.asBlock().get(2),
                cursorFunctions.asBlock().get(3),
                AbstractNativeRunner.foldValues4(cursorFunctions.asBlock().get(4), cursorFunctions.asBlock().get(5),
                cursorFunctions.asBlock().get(6), cursorFunctions.asBlock().get(7),
                AbstractNativeRunner.foldValues4(cursorFunctions.asBlock().get(8), cursorFunctions.asBlock().get(9),
                cursorFunctions.asBlock().get(10), cursorFunctions.asBlock().get(11),
                AbstractNativeRunner.foldValues4(cursorFunctions.asBlock().get(12), cursorFunctions.asBlock().get(13),
                cursorFunctions.asBlock().get(14), cursorFunctions.asBlock().get(15), AbstractNativeRunner.createValues(0, 14))))));
        globals22.asBlock().set(22, slot22);
        // Runs only after all 23 slots, 0 to 22, have been stored. Its result is not kept.
        fr.x9c.cadmium.primitives.cadmium.Cadmium.cadmium_is_available(runner, Value.ZERO);
        // The entry point always returns ZERO once every slot is filled. A failure inside any
        // registration leaves through Fail.Exception or Fatal.Exception instead.
        return Value.ZERO;
    }

    /** Throws the given throwable without having to declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
