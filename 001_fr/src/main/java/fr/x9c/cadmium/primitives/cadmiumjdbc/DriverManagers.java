/*
 * Wraps the static methods of java.sql.DriverManager, the JVM-wide driver registry, so OCaml can
 * register drivers, open connections and set the login timeout and log. Strings and property lists
 * are converted by the Jdbc helpers. Each call runs inside Jdbc.call or exec, so an SQLException,
 * for example when no registered driver accepts a URL, is raised as Failure.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.DriverManager (value forms: see Jdbc). */
public final class DriverManagers {

    private DriverManagers() {
    }

    public static Value cadmiumjdbc_drivermanager_deregister_driver(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // The argument must carry a Driver; the cast throws otherwise.
        return exec(runner, () -> DriverManager.deregisterDriver((Driver) obj(a)));
    }

    public static Value cadmiumjdbc_drivermanager_get_connection(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // Returns a custom block carrying the Connection; a URL that no registered driver accepts
        // raises Failure rather than returning an empty result.
        return call(runner, () -> c(DriverManager.getConnection(s(a))));
    }

    public static Value cadmiumjdbc_drivermanager_get_connection_with_properties(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // props builds the Properties from the (key, value) list with setProperty, so a repeated
        // key keeps the value of its last pair.
        return call(runner, () -> c(DriverManager.getConnection(s(a), props(b))));
    }

    public static Value cadmiumjdbc_drivermanager_get_connection_with_user_passwd(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> c(DriverManager.getConnection(s(a), s(b), s(c))));
    }

    public static Value cadmiumjdbc_drivermanager_get_driver(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> c(DriverManager.getDriver(s(a))));
    }

    public static Value cadmiumjdbc_drivermanager_get_drivers(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // The argument is unused; the enumeration is drained into an array of custom blocks, one
        // per driver visible to the caller.
        return call(runner, () -> drivers(DriverManager.getDrivers()));
    }

    public static Value cadmiumjdbc_drivermanager_get_login_timeout(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // The timeout is in seconds and crosses as a plain int.
        return call(runner, () -> i(DriverManager.getLoginTimeout()));
    }

    public static Value cadmiumjdbc_drivermanager_print_log(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // DriverManager writes the line only to its log writer, when one is set.
        return exec(runner, () -> DriverManager.println(s(a)));
    }

    public static Value cadmiumjdbc_drivermanager_register_driver(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> DriverManager.registerDriver((Driver) obj(a)));
    }

    public static Value cadmiumjdbc_drivermanager_set_login_timeout(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> DriverManager.setLoginTimeout(i(a)));
    }
}
