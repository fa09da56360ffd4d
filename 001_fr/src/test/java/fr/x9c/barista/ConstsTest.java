/*
 * Reads the Consts module's global block directly and pins the index of several of its 63 slots:
 * the class file magic number, attribute name texts, special method names and descriptor, and
 * character constants.
 */
package fr.x9c.barista;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import org.junit.jupiter.api.Test;

class ConstsTest {

    @Test
    void slotsHoldTheMagicNumberAndTheTexts() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        final Block c = r.getGlobal("BaristaLibrary__Consts").asBlock();
        assertEquals(63, c.getWoSize());
        // The magic number is held as a boxed custom value, not as an immediate integer.
        assertEquals(0xCAFEBABEL, c.get(0).asBlock().asCustom());
        assertEquals("ConstantValue", Utils.text(c.get(1)));
        assertEquals("AnnotationDefault", Utils.text(c.get(19)));
        // Slot 20 lists 19 entries, and its last entry is the very value in slot 19.
        assertEquals(Utils.items(c.get(20)).get(18), c.get(19));
        assertEquals(19, Utils.items(c.get(20)).size());
        assertEquals("<init> <clinit>  ()V", String.join(" ", Utils.text(c.get(21)), Utils.text(c.get(22)),
                Utils.text(c.get(23)), Utils.text(c.get(24))));
        // Slot 39 is a four-element list of character codes, printed as nested cons blocks ending
        // in 0.
        assertEquals("[0: 46 [0: 59 [0: 91 [0: 47 0]]]]", c.get(39).toString());
        assertEquals('B', c.get(25).asLong());
        assertEquals('_', c.get(62).asLong());
    }
}
