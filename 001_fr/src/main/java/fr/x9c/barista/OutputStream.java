/*
 * Writes unsigned 2- and 4-byte integers and byte strings, most significant byte first, to a
 * DataOutputStream that of wraps in a custom block. Each write reports trouble by raising the
 * exception that entry stores in slot 0 of the module global, so entry must run before any write
 * can fail. The exception's argument is the range error code, or 0 when the stream throws.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Output streams of bytes (a custom block holding a DataOutputStream), written big-endian.
 * Errors: 0 write failure, 2 value out of the u2 range, 3 out of the u4 range.
 */
public final class OutputStream {

    private OutputStream() {
    }

    /** A stream writing to out. */
    public static Value of(final java.io.OutputStream out) {
        return Block.createCustom(new DataOutputStream(out)).getValue();
    }

    private static DataOutputStream out(final Value s) {
        return (DataOutputStream) s.asBlock().asCustom();
    }

    /**
     * Rejects v outside 0..max before writing anything, then emits the low bytes of v from the
     * highest down. For example, v = 0x1234 with bytes = 2 writes 0x12 then 0x34, since write(int)
     * keeps only the low 8 bits of each shifted value.
     */
    private static Value write(final AbstractNativeRunner runner, final Value s, final long v, final long max,
            final int bytes, final int error) throws Fail.Exception {
        if (v < 0 || v > max) {
            return Utils.fail(runner, "BaristaLibrary__OutputStream", 0, Value.createFromLong(error));
        }
        try {
            for (int i = bytes - 1; i >= 0; i--) {
                out(s).write((int) (v >>> (8 * i)));
            }
            return Value.UNIT;
        } catch (final IOException e) {
            return Utils.fail(runner, "BaristaLibrary__OutputStream", 0, Value.ZERO);
        }
    }

    public static Value write_u2_82(final AbstractNativeRunner runner, final Value s, final Value v) throws Fail.Exception {
        return write(runner, s, v.asLong(), 0xFFFF, 2, 2);
    }

    /** v is an int64. */
    public static Value write_u4_86(final AbstractNativeRunner runner, final Value s, final Value v) throws Fail.Exception {
        // The argument must be a custom block holding a Long; a negative int64 fails with code 3,
        // just like one above 0xFFFFFFFF.
        return write(runner, s, (Long) v.asBlock().asCustom(), 0xFFFFFFFFL, 4, 3);
    }

    public static Value write_bytes_100(final AbstractNativeRunner runner, final Value s, final Value b)
            throws Fail.Exception {
        try {
            out(s).write(b.asBlock().getBytes());
            return Value.UNIT;
        } catch (final IOException e) {
            return Utils.fail(runner, "BaristaLibrary__OutputStream", 0, Value.ZERO);
        }
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        Utils.global(runner, "BaristaLibrary__OutputStream", 1, "BaristaLibrary.OutputStream.Exception");
        return Value.ZERO;
    }
}
