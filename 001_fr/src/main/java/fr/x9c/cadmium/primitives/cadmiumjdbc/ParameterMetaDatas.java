/*
 * Native primitives that report on the parameters of a prepared statement. Each one takes the
 * runner and a Value holding a ParameterMetaData, recovers the JDBC object through o, and asks one
 * metadata question inside call, which passes the JDBC result on to a converter. Parameter
 * positions arrive in b and are passed to JDBC, which numbers them from 1. Nothing is kept between
 * calls. The metadata object comes from cadmiumjdbc_preparedstatement_get_parameter_meta_data.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.ParameterMetaData (value forms: see Jdbc). */
public final class ParameterMetaDatas {

    /**
     * The private constructor stops other classes from creating instances, and every method here
     * is static.
     */
    private ParameterMetaDatas() {
    }

    /**
     * The cast runs inside each primitive's lambda. A Value that holds some other JDBC object
     * therefore fails with ClassCastException within call.
     */
    private static ParameterMetaData o(final Value v) {
        return (ParameterMetaData) obj(v);
    }

    public static Value cadmiumjdbc_parametermetadata_get_parameter_class_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // JDBC gives the fully qualified Java class name that values for parameter b would be
        // passed as.
        return call(runner, () -> s(o(a).getParameterClassName(i(b))));
    }

    public static Value cadmiumjdbc_parametermetadata_get_parameter_count(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> i(o(a).getParameterCount()));
    }

    /**
     * JDBC reports the mode as one of the ParameterMetaData.parameterMode int constants, and the
     * MODE table goes to e with that code.
     */
    public static Value cadmiumjdbc_parametermetadata_get_parameter_mode(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> e(MODE, o(a).getParameterMode(i(b))));
    }

    public static Value cadmiumjdbc_parametermetadata_get_parameter_type(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> ty(o(a).getParameterType(i(b))));
    }

    public static Value cadmiumjdbc_parametermetadata_get_parameter_type_name(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> s(o(a).getParameterTypeName(i(b))));
    }

    public static Value cadmiumjdbc_parametermetadata_get_precision(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> i(o(a).getPrecision(i(b))));
    }

    public static Value cadmiumjdbc_parametermetadata_get_scale(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> i(o(a).getScale(i(b))));
    }

    /**
     * NULLABLE is also the table that the ResultSetMetaData is_nullable primitive uses. JDBC gives
     * both the same three-way int code (no nulls 0, nullable 1, unknown 2), so the result is not a
     * plain boolean.
     */
    public static Value cadmiumjdbc_parametermetadata_is_nullable(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> e(NULLABLE, o(a).isNullable(i(b))));
    }

    public static Value cadmiumjdbc_parametermetadata_is_signed(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> z(o(a).isSigned(i(b))));
    }
}
