/*
 * Reads the identity of a java.sql.Savepoint held in a runtime Value, passing each JDBC getter to
 * call with the runner.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.Savepoint (value forms: see Jdbc). */
public final class Savepoints {

    private Savepoints() {
    }

    private static Savepoint o(final Value v) {
        return (Savepoint) obj(v);
    }

    /**
     * JDBC throws SQLException here for a named savepoint, and getSavepointName throws for an
     * unnamed one, so for a given savepoint only one of the two succeeds.
     */
    public static Value cadmiumjdbc_savepoint_get_savepoint_id(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getSavepointId()));
    }

    public static Value cadmiumjdbc_savepoint_get_savepoint_name(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getSavepointName()));
    }
}
