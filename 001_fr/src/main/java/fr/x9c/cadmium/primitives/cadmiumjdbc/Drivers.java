/*
 * Wraps the methods of one java.sql.Driver held in a custom block: URL checks, direct connections,
 * version numbers and property descriptions. Each call casts the block with o and runs inside
 * Jdbc.call, so an SQLException is raised as Failure.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.Driver (value forms: see Jdbc). */
public final class Drivers {

    private Drivers() {
    }

    private static Driver o(final Value v) {
        return (Driver) obj(v);
    }

    public static Value cadmiumjdbc_driver_accepts_url(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).acceptsURL(s(b))));
    }

    public static Value cadmiumjdbc_driver_connect(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // A driver returns null for a URL it does not handle; c keeps that null and opt turns it
        // into None, otherwise Some of the connection block.
        return call(runner, () -> opt(c(o(a).connect(s(b), props(c)))));
    }

    public static Value cadmiumjdbc_driver_get_major_version(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMajorVersion()));
    }

    public static Value cadmiumjdbc_driver_get_minor_version(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getMinorVersion()));
    }

    public static Value cadmiumjdbc_driver_get_property_info(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // info converts each DriverPropertyInfo into a record, with None wherever the description,
        // value or choices field is null.
        return call(runner, () -> info(o(a).getPropertyInfo(s(b), props(c))));
    }

    public static Value cadmiumjdbc_driver_is_jdbc_compliant(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // Reports the driver's own claim of JDBC compliance as a bool.
        return call(runner, () -> z(o(a).jdbcCompliant()));
    }
}
