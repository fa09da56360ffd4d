/*
 * Creates, reads, writes and prints java.sql.Date values held in custom blocks. Because they are
 * also java.util.Date objects, DateBase's field primitives work on them. Millisecond counts cross
 * as int64 values carried as Long.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.Date (value forms: see Jdbc). */
public final class Dates {

    private Dates() {
    }

    private static java.sql.Date o(final Value v) {
        return (java.sql.Date) obj(v);
    }

    public static Value cadmiumjdbc_date_get_time(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> l(o(a).getTime()));
    }

    /**
     * The unit argument is ignored; the date takes the current instant from
     * System.currentTimeMillis.
     */
    public static Value cadmiumjdbc_date_make(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(new java.sql.Date(System.currentTimeMillis())));
    }

    public static Value cadmiumjdbc_date_make_of_int64(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(new java.sql.Date(l(a))));
    }

    public static Value cadmiumjdbc_date_make_of_string(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // valueOf accepts only text shaped yyyy-[m]m-[d]d; other text throws
        // IllegalArgumentException, which call raises as Invalid_argument.
        return call(runner, () -> c(java.sql.Date.valueOf(s(a))));
    }

    public static Value cadmiumjdbc_date_set_time(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // Changes the shared date object in place rather than making a new one.
        return exec(runner, () -> o(a).setTime(l(b)));
    }

    public static Value cadmiumjdbc_date_to_string(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).toString()));
    }
}
