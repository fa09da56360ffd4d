/*
 * Native primitives over a java.sql.Ref, a reference to a structured SQL value. They read the SQL
 * type name of that value, fetch the referenced object, and replace it. Each primitive casts its
 * Value through o and runs one JDBC call inside call or exec.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.Ref (value forms: see Jdbc). */
public final class Refs {

    private Refs() {
    }

    private static Ref o(final Value v) {
        return (Ref) obj(v);
    }

    public static Value cadmiumjdbc_ref_get_base_type_name(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getBaseTypeName()));
    }

    public static Value cadmiumjdbc_ref_get_object(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // The referenced object is converted by c and then passed through opt.
        return call(runner, () -> opt(c(o(a).getObject())));
    }

    public static Value cadmiumjdbc_ref_set_object(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // The object produced by oo(b) is written through the reference to the SQL value it points
        // at.
        return exec(runner, () -> o(a).setObject(oo(b)));
    }
}
