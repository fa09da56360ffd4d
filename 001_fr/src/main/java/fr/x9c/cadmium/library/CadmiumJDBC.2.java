package fr.x9c.cadmium.library;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.cadmiumjdbc.DateBase;
import fr.x9c.cadmium.primitives.cadmiumjdbc.ResultSetMetaDatas;
import fr.x9c.cadmium.primitives.cadmiumjdbc.ResultSets;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Times;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Timestamps;

/**
 * The class holds only public static forwarders, one per native primitive, so its size and public
 * member count grow with the number of primitives. These two PMD rules would flag that shape on
 * its own, and only these two are silenced.
 */
@SuppressWarnings({"PMD.GodClass", "PMD.ExcessivePublicCount"})
public final class CadmiumJDBC {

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

        // The year getter is reached from here and from fun_2839. Its setter appears only once, at
        // fun_2867.
        return
                DateBase.cadmiumjdbc_datebase_get_year(nativeRunner, first);
    }

    /** name: datebase_get_week_of_year */
    public static Value fun_2767(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Also reached from fun_2837. The matching setter appears only at fun_2865.
        return
                DateBase.cadmiumjdbc_datebase_get_week_of_year(nativeRunner, first);
    }

    /** name: datebase_get_week_of_month */
    public static Value fun_2765(
            final AbstractNativeRunner nativeRunner,  final Value first)
            throws Fail.Exception, Fatal.Exception {

        // Also reached from fun_2835. Its setter is forwarded twice, from fun_2791 and fun_2863.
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

        // DateBase equals is reached from here and from fun_2811. The timestamp group has no
        // equals entry of its own, but it does have compare_to at fun_2809.
        return
                DateBase.cadmiumjdbc_datebase_equals(nativeRunner, first, second);
    }

    /** name: datebase_before */
    public static Value fun_2741(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Order matters for an ordering test. first and second are passed exactly as received, so
        // a caller that swaps them asks the opposite question.
        return
                DateBase.cadmiumjdbc_datebase_before(nativeRunner, first, second);
    }

    /** name: datebase_before */
    public static Value fun_2739(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // Forwards to the same DateBase before primitive as fun_2741, with the same two arguments
        // in the same order, so both entries give the same result for the same pair of values.
        return
                DateBase.cadmiumjdbc_datebase_before(nativeRunner, first, second);
    }

    /** name: datebase_after */
    public static Value fun_2737(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // This is the only entry that reaches DateBase after. The timestamp after entry, fun_2805,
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

        // The only to_string entry here. Time values have no string conversion forwarded from this
        // class.
        return
                Timestamps.cadmiumjdbc_timestamp_to_string(nativeRunner, first);
    }

    /** name: datebase_set_year */
    public static Value fun_2867(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // datebase_set_year and datebase_set_week_of_year appear only in this second group. The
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

        // The only compare_to entry. before and after for timestamps are forwarded separately, at
        // fun_2807 and fun_2805.
        return
                Timestamps.cadmiumjdbc_timestamp_compare_to(nativeRunner, first, second);
    }

    /** name: timestamp_before */
    public static Value fun_2807(
            final AbstractNativeRunner nativeRunner,  final Value first, final Value second)
            throws Fail.Exception, Fatal.Exception {

        // first and second keep their order. This is a Timestamps primitive, not the DateBase one
        // used by fun_2741.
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

        // This is the only entry that reaches ResultSets and the only one taking three values. All
        // three are passed in the order received.
        return
                ResultSets.cadmiumjdbc_resultset_update_timestamp_name(nativeRunner, first, second, third);
    }

}
