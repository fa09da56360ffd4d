/*
 * Implements part of OCaml's Buffer over a four-field record: slot 0 holds the byte string, slot 1
 * the write position, slot 2 the string's length and slot 3 the initial string. The add methods
 * write at the position and call resize first whenever the bytes would not fit. resize replaces
 * slot 0 with a larger copy and updates slot 2 to match. entry only creates the 15-slot global
 * "Buffer".
 */
package ocaml.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * OCaml's Buffer: a buffer is the record (0 bytes string, 1 position, 2 length of the bytes,
 * 3 initial bytes); the contents are the first position bytes.
 */
public final class Buffer {

    private Buffer() {
    }

    /** create n: a buffer of max(n, 1) bytes. */
    public static Value create_67(final AbstractNativeRunner runner, final Value n)
            throws Fail.Exception, Fatal.Exception {
        // The minimum of 1 keeps the doubling in resize from being stuck at zero.
        final int len = Math.max(n.asLong(), 1);
        final Value s = Block.createString(len).getValue();
        // Slot 3 starts as the same string as slot 0 and is not changed when resize replaces slot
        // 0.
        return Block.createBlock(0, s, Value.ZERO, Value.createFromLong(len), s).getValue();
    }

    /** Makes room for more bytes after the position, doubling the length. */
    private static void resize(final AbstractNativeRunner runner, final Block b, final int more) throws Fail.Exception {
        final int pos = b.get(1).asLong();
        long len = b.get(2).asLong();
        // Doubles until the needed bytes fit. For example, pos 10 with length 16 and 20 more bytes
        // needs 30, so the length becomes 32.
        while (pos + more > len) {
            len *= 2;
        }
        // The length is capped at Value.MAX_LONG, and Failure is raised only when even that cannot
        // hold the bytes.
        if (len > Value.MAX_LONG) {
            if (pos + more > Value.MAX_LONG) {
                Fail.raise(runner, "Failure", "Buffer.add: cannot grow buffer");
            }
            len = Value.MAX_LONG;
        }
        final byte[] nb = new byte[(int) len];
        // Only the first pos bytes are copied, because bytes past the position are not contents.
        System.arraycopy(b.get(0).asBlock().getBytes(), 0, nb, 0, pos);
        b.set(0, Block.createString(nb).getValue());
        b.set(2, Value.createFromLong(len));
    }

    public static Value add_char_94(final AbstractNativeRunner runner, final Value buf, final Value c)
            throws Fail.Exception, Fatal.Exception {
        final Block b = buf.asBlock();
        final int pos = b.get(1).asLong();
        // Grows only when the position has reached the end; a resize asked for 1 byte always at
        // least doubles.
        if (pos >= b.get(2).asLong()) {
            resize(runner, b, 1);
        }
        b.get(0).asBlock().getBytes()[pos] = (byte) c.asLong();
        b.set(1, Value.createFromLong(pos + 1));
        return Value.UNIT;
    }

    public static Value add_string_104(final AbstractNativeRunner runner, final Value buf, final Value s)
            throws Fail.Exception, Fatal.Exception {
        final Block b = buf.asBlock();
        final byte[] bytes = s.asBlock().getBytes();
        final int pos = b.get(1).asLong();
        if (pos + bytes.length > b.get(2).asLong()) {
            resize(runner, b, bytes.length);
        }
        // Copies after any resize, so b.get(0) is read again to get the new string.
        System.arraycopy(bytes, 0, b.get(0).asBlock().getBytes(), pos, bytes.length);
        b.set(1, Value.createFromLong(pos + bytes.length));
        return Value.UNIT;
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("Buffer", 15);
        return Value.UNIT;
    }
}
