/*
 * Works with CamomileLibrary__UText texts as blocks holding one code per field, mixing in-place
 * updates with operations that build new texts. text rebuilds a Java string from those fields, so
 * a code above U+FFFF becomes a surrogate pair. The texts are compared as strings after each step,
 * and an out-of-range index must raise Invalid_argument.
 */
package ocaml.otherlibs.camomile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import ocaml.compilers.cafesterolMain;
import fr.x9c.cadmium.kernel.Value;
import org.junit.jupiter.api.Test;

class UTextTest {

    private static Value v(final long l) {
        return Value.createFromLong(l);
    }

    private static String text(final Value t) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < t.asBlock().getWoSize(); i++) {
            sb.appendCodePoint(t.asBlock().get(i).asLong());
        }
        return sb.toString();
    }

    @Test
    void textsAsArraysOfCharacters() throws Exception {
        final AbstractNativeRunner r = cafesterolMain.mainWithReturn(new String[0]);
        final Block u = r.getGlobal("CamomileLibrary__UText").asBlock();
        final Value t = r.apply(u.get(14), Block.createString("abc").getValue());
        assertEquals('b', r.apply(u.get(2), t, v(1)).asLong());
        // Slot 3 updates t in place, so every later use of t sees β at index 1.
        r.apply(u.get(3), t, v(1), v(0x3B2));
        assertEquals("a\u03b2c", text(t));
        // Slot 19 takes a start and a length: from index 1, two codes.
        assertEquals("\u03b2c", text(r.apply(u.get(19), t, v(1), v(2))));
        final Value abc = r.apply(u.get(14), Block.createString("abc").getValue());
        final Value joined = r.apply(u.get(22), t, abc);
        assertEquals("a\u03b2cabc", text(joined));
        // compare: by code first, then the shorter text is smaller
        assertEquals(1, r.apply(u.get(24), t, abc).asLong());
        assertEquals(-1, r.apply(u.get(24), abc, joined).asLong());
        // Slot 18 copies a text, and a copy compares equal to its source.
        assertEquals(0, r.apply(u.get(24), abc, r.apply(u.get(18), abc)).asLong());
        // Index 3 is one past the end of a three-code text.
        final Fail.Exception e = assertThrows(Fail.Exception.class, () -> r.apply(u.get(2), t, v(3)));
        assertEquals(r.getGlobal("caml_exn_Invalid_argument"), e.asValue(r).asBlock().get(0));
        // Buf: create, add_char, add_string, contents
        final Block buf = u.get(25).asBlock();
        // A buffer created with size 1 still has to take a four-byte-range code and then a whole
        // text; slot 1 returns everything added, in order.
        final Value b = r.apply(buf.get(0), v(1));
        r.apply(buf.get(6), b, v(0x10400));
        r.apply(buf.get(7), b, abc);
        assertEquals("\ud801\udc00abc", text(r.apply(buf.get(1), b)));
    }
}
