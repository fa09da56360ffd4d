package ocaml.otherlibs.camomile;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Str;

import ocaml.stdlib.Buffer;

/**
 * UTF-8 strings of 31-bit characters (sequences of one to six bytes). Global
 * "CamomileLibrary__UTF8": slot 0 the exception Malformed_code (name: constant 0). A character is
 * an int; one at or above 2^30 is negative (UChar compares them unsigned).
 */
public final class UTF8 {

    /** The byte at i; Invalid_argument "index out of bounds" outside s. */
    private static int at(final AbstractNativeRunner runner, final Value s, final int i) throws Fail.Exception, Fatal.Exception {
        return Str.caml_string_get(runner, s, Value.createFromLong(i)).asLong();
    }

    /** The length of the sequence a lead byte starts (1 for a byte that starts none). */
    private static int width(final int b) {
        return b < 0xC0 ? 1 : b < 0xE0 ? 2 : b < 0xF0 ? 3 : b < 0xF8 ? 4 : b < 0xFC ? 5 : 6;
    }

    /** look s i: the character whose encoding starts at byte i (not checked). */
    public static Value look_60(final AbstractNativeRunner runner, final Value s, final Value i)
            throws Fail.Exception, Fatal.Exception {
        final int p = i.asLong();
        final int b = at(runner, s, p);
        final int w = width(b);
        int c = w == 1 ? b : b & (0x7F >> w);
        for (int k = 1; k < w; k++) {
            c = (c << 6) | (at(runner, s, p + k) & 0x3F);
        }
        return Value.createFromLong(c);
    }

    /** next s i: the index of the character after the one at i. */
    public static Value next_97(final AbstractNativeRunner runner, final Value s, final Value i)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(i.asLong() + width(at(runner, s, i.asLong())));
    }

    /** prev s i: the index of the character before the one at i. */
    private static int prev(final AbstractNativeRunner runner, final Value s, final int i) throws Fail.Exception, Fatal.Exception {
        int p = i - 1;
        while ((at(runner, s, p) & 0xC0) == 0x80) {
            p--;
        }
        return p;
    }

    /** move s i n: the index n characters after (before, for n < 0) the one at i. */
    public static Value move_108(final AbstractNativeRunner runner, final Value s, final Value i, final Value n)
            throws Fail.Exception, Fatal.Exception {
        int p = i.asLong();
        for (int k = n.asLong(); k > 0; k--) {
            p = next_97(runner, s, Value.createFromLong(p)).asLong();
        }
        for (int k = n.asLong(); k < 0; k++) {
            p = prev(runner, s, p);
        }
        return Value.createFromLong(p);
    }

    /** nth_aux s i n: the index n characters after byte i (nth s n = nth_aux s 0 n). */
    public static Value nth_aux_118(final AbstractNativeRunner runner, final Value s, final Value i, final Value n)
            throws Fail.Exception, Fatal.Exception {
        return n.asLong() <= 0 ? i : move_108(runner, s, i, n);
    }

    /** add_uchar buf u: appends the encoding of u to the Buffer buf. */
    public static Value add_uchar_137(final AbstractNativeRunner runner, final Value buf, final Value u)
            throws Fail.Exception, Fatal.Exception {
        final int c = u.asLong() & 0x7FFFFFFF;
        if (c < 0x80) {
            return Buffer.add_char_94(runner, buf, Value.createFromLong(c));
        }
        int w = 2;
        while (w < 6 && c >= 1 << (5 * w + 1)) {
            w++;
        }
        Buffer.add_char_94(runner, buf, Value.createFromLong((0xFF00 >> w) & 0xFF | c >>> (6 * (w - 1))));
        for (int k = w - 2; k >= 0; k--) {
            Buffer.add_char_94(runner, buf, Value.createFromLong(0x80 | (c >>> (6 * k)) & 0x3F));
        }
        return Value.UNIT;
    }

    /** length_aux s n i: n plus the number of characters from byte i (length s = length_aux s 0 0). */
    public static Value length_aux_147(final AbstractNativeRunner runner, final Value s, final Value n, final Value i)
            throws Fail.Exception, Fatal.Exception {
        final int len = s.asBlock().sizeBytes();
        int c = n.asLong();
        for (int p = i.asLong(); p < len; p += width(at(runner, s, p))) {
            c++;
        }
        return Value.createFromLong(c);
    }

    /** iter_aux f s i: applies f to each character from byte i on. */
    public static Value iter_aux_155(final AbstractNativeRunner runner, final Value f, final Value s, final Value i)
            throws Fail.Exception, Fatal.Exception {
        final int len = s.asBlock().sizeBytes();
        for (int p = i.asLong(); p < len; p = next_97(runner, s, Value.createFromLong(p)).asLong()) {
            runner.apply1(look_60(runner, s, Value.createFromLong(p)), f);
        }
        return Value.UNIT;
    }

    /**
     * validate s: raises Malformed_code unless s is a sequence of well-formed, shortest
     * encodings.
     */
    public static Value validate_167(final AbstractNativeRunner runner, final Value s)
            throws Fail.Exception, Fatal.Exception {
        final byte[] b = s.asBlock().getBytes();
        int p = 0;
        while (p < b.length) {
            final int lead = b[p] & 0xFF;
            final int w = width(lead);
            boolean ok = (lead < 0x80 || lead >= 0xC0 && lead < 0xFE) && p + w <= b.length;
            int c = w == 1 ? lead : lead & (0x7F >> w);
            for (int k = 1; ok && k < w; k++) {
                ok = (b[p + k] & 0xC0) == 0x80;
                c = (c << 6) | (b[p + k] & 0x3F);
            }
            if (!ok || w > 1 && (c & 0x7FFFFFFF) < (w == 2 ? 0x80 : 1 << (5 * w - 4))) {
                Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("CamomileLibrary__UTF8").asBlock().get(0), 0));
            }
            p += w;
        }
        return Value.UNIT;
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("CamomileLibrary__UTF8", 1).asBlock()
                .set(0, Block.createBlock(0, runner.getConstant(UTF8.class, 0)).getValue());
        return Value.UNIT;
    }
}
