/*
 * Builds range sets and maps with ISet.of and IMap.of and turns them into tables through
 * CamomileLibrary__UCharTbl. Each submodule has one closure that builds a table and another that
 * looks a code up in it. Every expected answer is a member flag or a mapped value, with codes
 * outside all ranges reading as 0 or as the given default.
 */
package ocaml.otherlibs.camomile;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import ocaml.compilers.cafesterolMain;
import fr.x9c.cadmium.kernel.Value;
import org.junit.jupiter.api.Test;

class UCharTblTest {

    private static Value v(final long l) {
        return Value.createFromLong(l);
    }

    @Test
    void tablesOfMapsAndSetsAnswerMembersAndOthers() throws Exception {
        final AbstractNativeRunner r = cafesterolMain.mainWithReturn(new String[0]);
        final Block g = r.getGlobal("CamomileLibrary__UCharTbl").asBlock();
        // 'a'-'z', U+10000-U+10FFFF and the last code (a negative int)
        final Value set = ISet.of(List.of(new int[] {'a', 'z'}, new int[] {0x10000, 0x10FFFF}, new int[] {0x7FFFFFFF, 0x7FFFFFFF}));
        // In submodule 2, slot 1 builds a table from the set and slot 0 answers (table, code) with
        // 1 or 0.
        final Value bools = r.apply(g.get(2).asBlock().get(1), set);
        final int[] codes = {'a', 'z', '{', 0xFFFF, 0x10000, 0x10FFFF, 0x110000, -1};
        // Expected flags pair by index with codes; '{' and 0xFFFF fall just past a range, 0x110000
        // past U+10FFFF.
        final int[] in = {1, 1, 0, 0, 1, 1, 0, 1};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(in[i], r.apply(g.get(2).asBlock().get(0), bools, v(codes[i])).asLong(), "Bool " + codes[i]);
        }
        final Value map = IMap.of(List.of(new IMap.Entry('0', '9', v(7)), new IMap.Entry(0x4E00, 0x9FFF, v(200))));
        // Submodules 3 to 5 share one shape: slot 0 takes a default and the map, slot 1 a table
        // and a code. Each must give 7 for '5', 200 for 0x9FFF (a range's end) and the default 1
        // for 'a'.
        for (int k = 3; k <= 5; k++) {
            final Value t = r.apply(g.get(k).asBlock().get(0), v(1), map);
            final int[] got = new int[3];
            for (int i = 0; i < 3; i++) {
                got[i] = r.apply(g.get(k).asBlock().get(1), t, v(new int[] {'5', 0x9FFF, 'a'}[i])).asLong();
            }
            assertEquals("[7, 200, 1]", java.util.Arrays.toString(got), "module " + k);
        }
        // Slot 1 is a functor applied to ZERO; its result builds tables with slot 1 and looks
        // codes up with slot 0, here with default -5.
        final Block made = r.apply(g.get(1), Value.ZERO).asBlock();
        final Value t = r.apply(made.get(1), v(-5), map);
        assertEquals(200, r.apply(made.get(0), t, v(0x4E00)).asLong());
        assertEquals(-5, r.apply(made.get(0), t, v(0x10FFFF)).asLong());
    }
}
