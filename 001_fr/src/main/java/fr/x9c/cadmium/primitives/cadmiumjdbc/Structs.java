/*
 * Exposes two java.sql.Struct accessors to OCaml code. Each primitive unwraps its argument with o
 * inside the lambda it hands to call, invokes the Struct method there, and converts the result
 * with a Jdbc helper (oa for the attribute array, s for the type name).
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.Struct (value forms: see Jdbc). */
public final class Structs {

    private Structs() {
    }

    private static Struct o(final Value v) {
        return (Struct) obj(v);
    }

    public static Value cadmiumjdbc_struct_get_attributes(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> oa(o(a).getAttributes()));
    }

    public static Value cadmiumjdbc_struct_get_sql_type_name(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getSQLTypeName()));
    }
}
