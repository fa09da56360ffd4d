/*
 * Bridges java.sql.Time to OCaml values. The constructors wrap a new Time with c, the getters
 * convert through l or s, and the setter runs through exec. Every JDBC call, including the cast in
 * o, sits inside a lambda, so any exception it throws is thrown while call or exec runs it.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.Time (value forms: see Jdbc). */
public final class Times {

    private Times() {
    }

    private static Time o(final Value v) {
        return (Time) obj(v);
    }

    public static Value cadmiumjdbc_time_get_time(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> l(o(a).getTime()));
    }

    public static Value cadmiumjdbc_time_make(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // The new Time holds the current instant, in milliseconds since the epoch.
        return call(runner, () -> c(new Time(System.currentTimeMillis())));
    }

    public static Value cadmiumjdbc_time_make_of_int64(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(new Time(l(a))));
    }

    public static Value cadmiumjdbc_time_make_of_string(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // Time.valueOf accepts only hh:mm:ss text and throws IllegalArgumentException on anything
        // else, from inside call.
        return call(runner, () -> c(Time.valueOf(s(a))));
    }

    public static Value cadmiumjdbc_time_set_time(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setTime(l(b)));
    }

    public static Value cadmiumjdbc_time_to_string(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).toString()));
    }
}
