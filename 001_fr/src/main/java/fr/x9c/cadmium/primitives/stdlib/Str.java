/*
 * String primitives on byte blocks. Length is the block's byte size. Equality compares the two
 * byte arrays. A read checks its index and returns the byte as an unsigned int. Creation refuses a
 * negative length, then allocates a byte block. Every primitive takes the runner first and reports
 * bad arguments by raising an exception through Fail.raise.
 */
package fr.x9c.cadmium.primitives.stdlib;

import java.util.Arrays;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * String primitives (strings are mutable byte strings).
 */
public final class Str {

    private Str() {
    }

    /**
     * The length comes from the block's size in bytes, with no separate length field read.
     */
    public static Value caml_ml_string_length(final AbstractNativeRunner runner, final Value s)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(s.asBlock().sizeBytes());
    }

    public static Value caml_string_equal(final AbstractNativeRunner runner, final Value s1, final Value s2)
            throws Fail.Exception, Fatal.Exception {
        // Arrays.equals checks lengths first, so "ab" and "abc" are unequal even though one is a
        // prefix of the other.
        return Value.createFromBoolean(Arrays.equals(s1.asBlock().getBytes(), s2.asBlock().getBytes()));
    }

    public static Value caml_string_notequal(final AbstractNativeRunner runner, final Value s1, final Value s2)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromBoolean(!Arrays.equals(s1.asBlock().getBytes(), s2.asBlock().getBytes()));
    }

    /** The byte at i as an int; Invalid_argument "index out of bounds" outside the string. */
    public static Value caml_string_get(final AbstractNativeRunner runner, final Value s, final Value i)
            throws Fail.Exception, Fatal.Exception {
        final byte[] b = s.asBlock().getBytes();
        final int idx = i.asLong();
        // For a 5-byte string, indices 0 to 4 pass, while -1 and 5 raise.
        if (idx < 0 || idx >= b.length) {
            Fail.raise(runner, "Invalid_argument", "index out of bounds");
        }
        // Masking turns the signed Java byte into 0..255, so the byte -1 gives 255 rather than -1.
        return Value.createFromLong(b[idx] & 0xFF);
    }

    /** A new string of len (unspecified, here zero) bytes; Invalid_argument "String.create". */
    public static Value caml_create_string(final AbstractNativeRunner runner, final Value len)
            throws Fail.Exception, Fatal.Exception {
        // Zero passes and gives an empty string; only negative lengths raise.
        if (len.asLong() < 0) {
            Fail.raise(runner, "Invalid_argument", "String.create");
        }
        return Block.createString(len.asLong()).getValue();
    }
}
