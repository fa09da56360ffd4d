/*
 * Exposes a java.sql.RowId held in a runtime Value as four primitives, each handing call the
 * runner and a lambda over the RowId recovered through o.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.RowId (value forms: see Jdbc). */
public final class RowIds {

    private RowIds() {
    }

    /**
     * The cast runs inside each primitive's lambda, not before call receives it.
     */
    private static RowId o(final Value v) {
        return (RowId) obj(v);
    }

    /**
     * b goes through o too, so both arguments must carry RowIds; the match itself is decided by
     * the driver's RowId.equals.
     */
    public static Value cadmiumjdbc_rowid_equals(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).equals(o(b))));
    }

    public static Value cadmiumjdbc_rowid_get_bytes(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> by(o(a).getBytes()));
    }

    public static Value cadmiumjdbc_rowid_hash_code(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).hashCode()));
    }

    public static Value cadmiumjdbc_rowid_to_string(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).toString()));
    }
}
