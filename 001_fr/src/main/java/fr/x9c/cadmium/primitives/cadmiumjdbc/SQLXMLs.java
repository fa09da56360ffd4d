/*
 * Wraps a java.sql.SQLXML held in a runtime Value: two getters read its XML as text or a byte
 * stream, two setters write it, and free releases it. Void JDBC methods go through exec and
 * value-returning ones through call, each given the runner and a lambda that recovers the SQLXML
 * via o.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.SQLXML (value forms: see Jdbc). */
public final class SQLXMLs {

    private SQLXMLs() {
    }

    private static SQLXML o(final Value v) {
        return (SQLXML) obj(v);
    }

    /**
     * After free, the SQLXML's other methods throw SQLException, so free must follow every read or
     * write.
     */
    public static Value cadmiumjdbc_sqlxml_free(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).free());
    }

    public static Value cadmiumjdbc_sqlxml_get_binary_stream(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> in(o(a).getBinaryStream()));
    }

    public static Value cadmiumjdbc_sqlxml_get_string(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getString()));
    }

    public static Value cadmiumjdbc_sqlxml_set_binary_stream(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> out(o(a).setBinaryStream()));
    }

    public static Value cadmiumjdbc_sqlxml_set_string(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return exec(runner, () -> o(a).setString(s(b)));
    }
}
