/*
 * Exposes java.sql.Array methods as primitives: each one casts its first argument through o and
 * runs one JDBC call inside a lambda. Void methods such as free go through exec, and methods with
 * a result go through call, whose lambda converts that result.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;

/** The primitives over java.sql.Array (value forms: see Jdbc). */
public final class Arrays {

    private Arrays() {
    }

    private static java.sql.Array o(final Value v) {
        return (java.sql.Array) obj(v);
    }

    public static Value cadmiumjdbc_array_free(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).free());
    }

    public static Value cadmiumjdbc_array_get_array(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        // getArray returns an Object, which is cast to Object[] before being converted.
        return call(runner, () -> oa((Object[]) o(a).getArray()));
    }

    public static Value cadmiumjdbc_array_get_array_slice(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // Per JDBC, the long is the 1-based index of the first element and the int is the count of
        // elements taken.
        return call(runner, () -> oa((Object[]) o(a).getArray(l(b), i(c))));
    }

    public static Value cadmiumjdbc_array_get_base_type(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> ty(o(a).getBaseType()));
    }

    public static Value cadmiumjdbc_array_get_base_type_name(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> s(o(a).getBaseTypeName()));
    }
}
