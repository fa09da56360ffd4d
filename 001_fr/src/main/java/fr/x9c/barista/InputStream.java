/*
 * Wraps a java.io.InputStream in a buffered DataInputStream held in a custom block. Reads from it
 * unsigned big-endian values of 1, 2 and 4 bytes, plus byte strings of a given length. Every
 * IOException from a read becomes the InputStream exception, with code 0 at end of stream and 1
 * for any other failure. The 4-byte read returns a long in a custom block, which callers unwrap.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Input streams of bytes (a custom block holding a DataInputStream), read big-endian. Errors:
 * 0 end of stream, 1 read failure, 2 close failure, 3 length too large.
 */
public final class InputStream {

    private InputStream() {
    }

    /** A stream reading in. */
    public static Value of(final java.io.InputStream in) {
        return Block.createCustom(new DataInputStream(new java.io.BufferedInputStream(in))).getValue();
    }

    private static DataInputStream in(final Value s) {
        return (DataInputStream) s.asBlock().asCustom();
    }

    /**
     * Callers write throw error(...), so the null return only lets each catch block end in a throw
     * as the compiler requires. EOFException maps to code 0 and every other IOException to code 1.
     */
    private static Fail.Exception error(final AbstractNativeRunner runner, final IOException e) throws Fail.Exception {
        Utils.fail(runner, "BaristaLibrary__InputStream", 0, Value.createFromLong(e instanceof EOFException ? 0 : 1));
        return null;
    }

    public static Value read_u1_89(final AbstractNativeRunner runner, final Value s) throws Fail.Exception {
        try {
            return Value.createFromLong(in(s).readUnsignedByte());
        } catch (final IOException e) {
            throw error(runner, e);
        }
    }

    public static Value read_u2_95(final AbstractNativeRunner runner, final Value s) throws Fail.Exception {
        try {
            return Value.createFromLong(in(s).readUnsignedShort());
        } catch (final IOException e) {
            throw error(runner, e);
        }
    }

    /** An unsigned 32-bit value, as an int64. */
    public static Value read_u4_99(final AbstractNativeRunner runner, final Value s) throws Fail.Exception {
        try {
            // readInt is signed, so the mask restores the unsigned range; bytes FF FF FF FF read
            // as -1 become 4294967295.
            return Block.createCustom(in(s).readInt() & 0xFFFFFFFFL).getValue();
        } catch (final IOException e) {
            throw error(runner, e);
        }
    }

    public static Value read_bytes_117(final AbstractNativeRunner runner, final Value s, final Value n)
            throws Fail.Exception {
        try {
            // An n of 0 gives an empty string. readFully either fills all n bytes or throws
            // EOFException, so a short stream fails with code 0 rather than returning partial
            // data.
            final byte[] b = new byte[n.asLong()];
            in(s).readFully(b);
            return Block.createString(b).getValue();
        } catch (final IOException e) {
            throw error(runner, e);
        }
    }

    public static Value close_143(final AbstractNativeRunner runner, final Value s) throws Fail.Exception {
        try {
            in(s).close();
            return Value.UNIT;
        } catch (final IOException e) {
            // A close failure is reported as code 2, apart from read failures.
            return Utils.fail(runner, "BaristaLibrary__InputStream", 0, Value.TWO);
        }
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        Utils.global(runner, "BaristaLibrary__InputStream", 1, "BaristaLibrary.InputStream.Exception");
        return Value.ZERO;
    }
}
