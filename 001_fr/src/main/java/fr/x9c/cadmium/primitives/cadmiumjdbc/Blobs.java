/*
 * Exposes java.sql.Blob methods as primitives in the same way as Arrays: o casts the first
 * argument to a Blob, and one JDBC call runs inside a lambda. exec takes the void methods, free
 * and truncate, and call takes those with a result, converting longs, ints, byte arrays and
 * streams back. Each position argument is a JDBC position, which counts from 1.
 */
package fr.x9c.cadmium.primitives.cadmiumjdbc;

import static fr.x9c.cadmium.primitives.cadmiumjdbc.Jdbc.*;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;
import java.sql.*;

/** The primitives over java.sql.Blob (value forms: see Jdbc). */
public final class Blobs {

    private Blobs() {
    }

    private static Blob o(final Value v) {
        return (Blob) obj(v);
    }

    public static Value cadmiumjdbc_blob_free(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return exec(runner, () -> o(a).free());
    }

    public static Value cadmiumjdbc_blob_get_binary_stream(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> in(o(a).getBinaryStream()));
    }

    public static Value cadmiumjdbc_blob_get_binary_stream_pos(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // Reads a stream of length l(c) starting at position l(b).
        return call(runner, () -> in(o(a).getBinaryStream(l(b), l(c))));
    }

    public static Value cadmiumjdbc_blob_get_bytes(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> by(o(a).getBytes(l(b), i(c))));
    }

    public static Value cadmiumjdbc_blob_length(AbstractNativeRunner runner, Value a) throws Fail.Exception {
        return call(runner, () -> l(o(a).length()));
    }

    public static Value cadmiumjdbc_blob_position_blob(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // The pattern is a second Blob, also cast through o. Per JDBC, the search starts at l(c),
        // and the result is the 1-based match position, or -1 when absent.
        return call(runner, () -> l(o(a).position(o(b), l(c))));
    }

    public static Value cadmiumjdbc_blob_position_bytes(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        return call(runner, () -> l(o(a).position(by(b), l(c))));
    }

    public static Value cadmiumjdbc_blob_set_binary_stream(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        return call(runner, () -> out(o(a).setBinaryStream(l(b))));
    }

    public static Value cadmiumjdbc_blob_set_bytes(AbstractNativeRunner runner, Value a, Value b, Value c) throws Fail.Exception {
        // Per JDBC, the returned int is the number of bytes written from position l(b).
        return call(runner, () -> i(o(a).setBytes(l(b), by(c))));
    }

    public static Value cadmiumjdbc_blob_set_bytes_ofs(AbstractNativeRunner runner, Value a, Value b, Value c, Value d, Value e) throws Fail.Exception {
        // Writes i(e) bytes taken from the array at offset i(d), starting at blob position l(b).
        return call(runner, () -> i(o(a).setBytes(l(b), by(c), i(d), i(e))));
    }

    public static Value cadmiumjdbc_blob_truncate(AbstractNativeRunner runner, Value a, Value b) throws Fail.Exception {
        // Cuts the blob to l(b) bytes.
        return exec(runner, () -> o(a).truncate(l(b)));
    }
}
