/*
 * Exposes java.sql.Clob operations as primitives: each one unwraps the Clob through o, makes one
 * Clob call inside a lambda, and hands it to exec for free and truncate or to call for the rest.
 * Character positions follow JDBC, where the first character is 1.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.Clob (value forms: see Jdbc). */
public final class Clobs {

    private Clobs() {
    }

    private static Clob o(final Value v) {
        return (Clob) obj(v);
    }

    /**
     * After free, JDBC rejects any further call on this Clob except free with SQLException.
     */
    public static Value cadmiumjdbc_clob_free(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).free());
    }

    public static Value cadmiumjdbc_clob_get_ascii_stream(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> in(o(a).getAsciiStream()));
    }

    /**
     * pos counts from 1, so on a Clob holding hello, pos 2 and length 3 yield ell.
     */
    public static Value cadmiumjdbc_clob_get_sub_string(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> s(o(a).getSubString(l(b), i(c))));
    }

    public static Value cadmiumjdbc_clob_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> l(o(a).length()));
    }

    /**
     * The pattern b also passes through o, so it must be a Clob too. The search starts at position
     * c, and JDBC returns -1 when there is no match.
     */
    public static Value cadmiumjdbc_clob_position_clob(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> l(o(a).position(o(b), l(c))));
    }

    public static Value cadmiumjdbc_clob_position_string(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> l(o(a).position(s(b), l(c))));
    }

    /**
     * Writing through the returned stream overwrites characters from position b onward.
     */
    public static Value cadmiumjdbc_clob_set_ascii_stream(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> out(o(a).setAsciiStream(l(b))));
    }

    public static Value cadmiumjdbc_clob_set_string(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> i(o(a).setString(l(b), s(c))));
    }

    public static Value cadmiumjdbc_clob_set_string_ofs(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        return call(runner, () -> i(o(a).setString(l(b), s(c), i(d), i(e))));
    }

    public static Value cadmiumjdbc_clob_truncate(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).truncate(l(b)));
    }
}
