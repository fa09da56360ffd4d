/*
 * Bridges java.sql.Timestamp to OCaml values in the same way as the Time primitives. Arguments are
 * unwrapped with o, results are converted by z, i, l, s or c, and setters run through exec.
 * Comparisons and accessors take the nanosecond field into account, not only the milliseconds, so
 * two stamps in the same millisecond can still differ.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.Timestamp (value forms: see Jdbc). */
public final class Timestamps {

    private Timestamps() {
    }

    private static Timestamp o(final Value v) {
        return (Timestamp) obj(v);
    }

    public static Value cadmiumjdbc_timestamp_after(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // after and before also weigh the nanos, so two stamps with equal milliseconds but nanos 1
        // and 2 are ordered.
        return call(runner, () -> z(o(a).after(o(b))));
    }

    public static Value cadmiumjdbc_timestamp_before(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).before(o(b))));
    }

    public static Value cadmiumjdbc_timestamp_compare_to(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // compareTo gives a negative, zero or positive int, which i passes on unchanged.
        return call(runner, () -> i(o(a).compareTo(o(b))));
    }

    public static Value cadmiumjdbc_timestamp_get_nanos(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getNanos()));
    }

    public static Value cadmiumjdbc_timestamp_get_time(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // getTime counts the whole milliseconds held in the nanos field as well as the base time.
        return call(runner, () -> l(o(a).getTime()));
    }

    public static Value cadmiumjdbc_timestamp_make(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(new Timestamp(System.currentTimeMillis())));
    }

    public static Value cadmiumjdbc_timestamp_make_of_int64(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(new Timestamp(l(a))));
    }

    public static Value cadmiumjdbc_timestamp_make_of_string(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // Timestamp.valueOf needs yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
        // IllegalArgumentException on any other text.
        return call(runner, () -> c(Timestamp.valueOf(s(a))));
    }

    public static Value cadmiumjdbc_timestamp_set_nanos(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // setNanos throws IllegalArgumentException for a value outside 0 to 999,999,999.
        return exec(runner, () -> o(a).setNanos(i(b)));
    }

    public static Value cadmiumjdbc_timestamp_set_time(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // setTime also resets the nanos from the millisecond remainder, so a value set earlier
        // with set_nanos is replaced.
        return exec(runner, () -> o(a).setTime(l(b)));
    }

    public static Value cadmiumjdbc_timestamp_to_string(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).toString()));
    }
}
