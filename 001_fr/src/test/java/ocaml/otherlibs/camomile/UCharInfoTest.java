/*
 * Applies the functor in slot 0 of CamomileLibrary__UCharInfo to ZERO, then calls fields of the
 * resulting structure by index on a fresh runner per test. Results that are variants are compared
 * with Unidata.hash of the variant's name. Table-valued results are read through Tbl31 lookups, or
 * compared by the printed form of their blocks, where 0 ends each list.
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

class UCharInfoTest {

    private static Value v(final long l) {
        return Value.createFromLong(l);
    }

    private static Value str(final String s) {
        return Block.createString(s).getValue();
    }

    @Test
    void charactersThroughTheMakeFunctor() throws Exception {
        final AbstractNativeRunner r = cafesterolMain.mainWithReturn(new String[0]);
        final Block info = r.apply(r.getGlobal("CamomileLibrary__UCharInfo").asBlock().get(0), Value.ZERO).asBlock();
        // past U+10FFFF (no data): the private planes E0-FF and groups 60-7F, up to their ends
        final String[] cats = {"Lu", "Ll", "Nd", "Lo", "Cn", "Co", "Co", "Cn", "Co", "Co"};
        // Each code is checked against the category at the same index of cats; the two arrays must
        // stay the same length and in step.
        final int[] codes = {'A', 'a', '1', 0x4E00, 0x0378, 0xE000, 0x10FFFD, 0x110000, 0xFFFFFD, 0x7FFFFFFE};
        for (int i = 0; i < codes.length; i++) {
            // The category name is passed as the assertion message, so a failure shows which code
            // went wrong.
            assertEquals(Unidata.hash(cats[i]), r.apply(info.get(0), v(codes[i])).asLong(), cats[i]);
        }
        // Field 6 maps a code to its script and field 13 to its combining class, e.g. U+0301 gives
        // 230.
        assertEquals(Unidata.hash("Greek"), r.apply(info.get(6), v(0x3B1)).asLong());
        assertEquals(Unidata.hash("Latin"), r.apply(info.get(6), v('z')).asLong());
        assertEquals(230, r.apply(info.get(13), v(0x301)).asLong());
        // Field 5 turns a property name into a range set read by ISet.ranges, while field 3 turns
        // it into a table read by Tbl31.get_961; the two must agree that space is a member.
        final Value ws = r.apply(info.get(5), str("White_Space"));
        assertEquals(Value.ONE, Tbl31.get_961(r, r.apply(info.get(3), str("White_Space")), v(' ')));
        // Counting the ranges that hold ' ' checks that exactly one range covers it, while no
        // range covers 'a'.
        assertEquals(1, ISet.ranges(ws).stream().filter(x -> x[0] <= ' ' && ' ' <= x[1]).count());
        assertEquals(0, ISet.ranges(ws).stream().filter(x -> x[0] <= 'a' && 'a' <= x[1]).count());
        // A misspelt property name raises an exception whose field 0 is the registered Not_found.
        final Fail.Exception e = assertThrows(Fail.Exception.class, () -> r.apply(info.get(5), str("Whitespace")));
        assertEquals(r.getGlobal("caml_exn_Not_found"), e.asValue(r).asBlock().get(0));
        // Field 8, loaded with ZERO, gives a table in which 'A' maps to 'a'.
        assertEquals('a', Tbl31.get_92(r, r.apply(info.get(8), Value.ZERO), v('A')).asLong());
    }

    /**
     * Applies loader k to ZERO and looks c up in the returned table with Tbl31.get_92; callers
     * compare the result's printed block form.
     */
    private static Value load(final AbstractNativeRunner r, final Block info, final int k, final int c) throws Exception {
        return Tbl31.get_92(r, r.apply(info.get(k), Value.ZERO), v(c));
    }

    @Test
    void casingDecompositionAndCompositionLoaders() throws Exception {
        final AbstractNativeRunner r = cafesterolMain.mainWithReturn(new String[0]);
        final Block info = r.apply(r.getGlobal("CamomileLibrary__UCharInfo").asBlock().get(0), Value.ZERO).asBlock();
        // Field 11 for U+03A3 is a one-entry list: lower 962, title and upper 931, and the
        // condition hashed from Final_Sigma.
        final String sigma = "[0: [0: [0: 962 0] [0: 931 0] [0: 931 0] [0: " + Unidata.hash("Final_Sigma") + " 0]] 0]";
        assertEquals(sigma, load(r, info, 11, 0x3A3).toString());
        // I: lt before an accent above; tr and az where no dot above follows
        final String notBeforeDot = "[0: [0: " + Unidata.hash("Not") + " " + Unidata.hash("Before_Dot") + "] 0]";
        assertEquals("[0: [0: [0: 105 [0: 775 0]] [0: 73 0] [0: 73 0] [0: [0: " + Unidata.hash("Locale") + " \"lt\"] [0: "
                + Unidata.hash("More_Above") + " 0]]] [0: [0: [0: 305 0] [0: 73 0] [0: 73 0] [0: [0: " + Unidata.hash("Locale")
                + " \"tr\"] " + notBeforeDot + "]] [0: [0: [0: 305 0] [0: 73 0] [0: 73 0] [0: [0: " + Unidata.hash("Locale")
                + " \"az\"] " + notBeforeDot + "]] 0]]]", load(r, info, 11, 'I').toString());
        // Field 12 gives case folding as a list of codes, e.g. U+00DF folds to two 115s ("ss") and
        // U+0390 to three codes.
        assertEquals("[0: 115 [0: 115 0]]", load(r, info, 12, 0xDF).toString());
        assertEquals("[0: 953 0]", load(r, info, 12, 0x1FBE).toString()); // folding equals the NFD form
        assertEquals("[0: 953 [0: 776 [0: 769 0]]]", load(r, info, 12, 0x390).toString());
        // Field 14 gives U+00E9 as a canonical composite of 101 and 769. Hangul syllables and
        // undecomposed letters get bare hashed constants instead.
        assertEquals("[0: " + Unidata.hash("Composite") + " [0: " + Unidata.hash("Canonical") + " [0: 101 [0: 769 0]]]]",
                load(r, info, 14, 0xE9).toString());
        assertEquals(Unidata.hash("HangulSyllable"), load(r, info, 14, 0xAC00).asLong());
        assertEquals(Unidata.hash("Canonform"), load(r, info, 14, 'e').asLong());
        // the (second, composite) pairs of e: e + U+0301 = U+00E9
        assertEquals(true, load(r, info, 15, 'e').toString().contains("[0: [0: 769 233] "));
        // In field 16's table U+0958 reads 1 and U+00E9 reads 0; both printed values are joined by
        // a space.
        final Value exclusions = r.apply(info.get(16), Value.ZERO);
        assertEquals("1 0", Tbl31.get_961(r, exclusions, v(0x958)) + " " + Tbl31.get_961(r, exclusions, v(0xE9)));
    }
}
