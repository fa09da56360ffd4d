/*
 * Exposes java.util.Date objects held in custom blocks to OCaml, with comparisons and a reader and
 * a writer for each Calendar field. Each primitive casts its argument with o and runs inside
 * Jdbc.call or Jdbc.exec, so SQL, argument and IO exceptions reach OCaml as OCaml exceptions.
 * Readers go through Jdbc.get, which loads the instant into a fresh default-zone Calendar and
 * reads one field. Writers go through Jdbc.set, which changes that field and stores the new
 * instant back into the same Date, so every holder of the block sees the change.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.util.Calendar;

/** The primitives over java.util.Date (value forms: see Jdbc). */
public final class DateBase {

    private DateBase() {
    }

    /**
     * Any subclass passes the cast, so java.sql.Date values made by Dates work here too. A block
     * carrying another type throws ClassCastException inside the body, and call rethrows it
     * unchanged rather than raising an OCaml exception.
     */
    private static java.util.Date o(final Value v) {
        return (java.util.Date) obj(v);
    }

    /**
     * True only when a is strictly later than b, so two equal instants give false from both after
     * and before.
     */
    public static Value cadmiumjdbc_datebase_after(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).after(o(b))));
    }

    public static Value cadmiumjdbc_datebase_before(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).before(o(b))));
    }

    /**
     * Returns a negative int when a is earlier, 0 for the same millisecond and a positive int when
     * later; compare only the sign.
     */
    public static Value cadmiumjdbc_datebase_compare_to(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> i(o(a).compareTo(o(b))));
    }

    /**
     * Both arguments are cast before comparing, so b must also carry a date, or the cast throws.
     */
    public static Value cadmiumjdbc_datebase_equals(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).equals(o(b))));
    }

    /**
     * Every getter reads in the JVM's default time zone, so the same instant can give a different
     * day or hour under another zone setting.
     */
    public static Value cadmiumjdbc_datebase_get_day_of_month(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.DAY_OF_MONTH)));
    }

    /**
     * Calendar counts Sunday as 1 through Saturday as 7, so a Monday gives 2.
     */
    public static Value cadmiumjdbc_datebase_get_day_of_week(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.DAY_OF_WEEK)));
    }

    public static Value cadmiumjdbc_datebase_get_day_of_week_in_month(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.DAY_OF_WEEK_IN_MONTH)));
    }

    public static Value cadmiumjdbc_datebase_get_day_of_year(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.DAY_OF_YEAR)));
    }

    public static Value cadmiumjdbc_datebase_get_hour_of_day(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.HOUR_OF_DAY)));
    }

    /**
     * A value from 0 to 999, the part of the instant below one second.
     */
    public static Value cadmiumjdbc_datebase_get_millisecond(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.MILLISECOND)));
    }

    public static Value cadmiumjdbc_datebase_get_minute(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.MINUTE)));
    }

    /**
     * Months count from 0, so a date in March gives 2 and December gives 11.
     */
    public static Value cadmiumjdbc_datebase_get_month(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.MONTH)));
    }

    public static Value cadmiumjdbc_datebase_get_second(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.SECOND)));
    }

    public static Value cadmiumjdbc_datebase_get_week_of_month(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.WEEK_OF_MONTH)));
    }

    public static Value cadmiumjdbc_datebase_get_week_of_year(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.WEEK_OF_YEAR)));
    }

    public static Value cadmiumjdbc_datebase_get_year(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(get(o(a), Calendar.YEAR)));
    }

    /**
     * Every setter mutates the date in place and returns unit. The Calendar from getInstance is
     * lenient, so out-of-range values roll over: setting day 32 on a January date gives February
     * 1.
     */
    public static Value cadmiumjdbc_datebase_set_day_of_month(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.DAY_OF_MONTH, i(b)));
    }

    public static Value cadmiumjdbc_datebase_set_day_of_week(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.DAY_OF_WEEK, i(b)));
    }

    public static Value cadmiumjdbc_datebase_set_day_of_week_in_month(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.DAY_OF_WEEK_IN_MONTH, i(b)));
    }

    public static Value cadmiumjdbc_datebase_set_day_of_year(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.DAY_OF_YEAR, i(b)));
    }

    public static Value cadmiumjdbc_datebase_set_hour_of_day(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.HOUR_OF_DAY, i(b)));
    }

    public static Value cadmiumjdbc_datebase_set_millisecond(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.MILLISECOND, i(b)));
    }

    public static Value cadmiumjdbc_datebase_set_minute(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.MINUTE, i(b)));
    }

    /**
     * Takes a 0-based month, and leniency lets 12 move the date into January of the following
     * year.
     */
    public static Value cadmiumjdbc_datebase_set_month(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.MONTH, i(b)));
    }

    public static Value cadmiumjdbc_datebase_set_second(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.SECOND, i(b)));
    }

    public static Value cadmiumjdbc_datebase_set_week_of_month(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.WEEK_OF_MONTH, i(b)));
    }

    public static Value cadmiumjdbc_datebase_set_week_of_year(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.WEEK_OF_YEAR, i(b)));
    }

    public static Value cadmiumjdbc_datebase_set_year(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> set(o(a), Calendar.YEAR, i(b)));
    }
}
