/*
 * Checks the global layout left by starting the program. The BaristaLibrary block must have 27
 * slots, each the same block as the global named BaristaLibrary__ plus the name at that position
 * in MODULES. Two Camomile modules must get globals with no slots.
 */
package fr.x9c.barista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import ocaml.compilers.cafesterolMain;
import ocaml.otherlibs.camomile.UReStrParserType;
import ocaml.otherlibs.camomile.UnicodeString;
import org.junit.jupiter.api.Test;

class BaristaLibraryTest {

    /**
     * The names must stay in the slot order of BaristaLibrary; there are 27 of them, the size
     * asserted below.
     */
    private static final String[] MODULES = {"Utils", "InputStream", "OutputStream", "Consts", "Version", "Name",
        "Descriptor", "Signature", "ClassPath", "ConstantPool", "AccessFlag", "Annotation", "ByteCode", "Instruction",
        "Attribute", "Field", "Method", "ClassFile", "Traversal", "ClassDefinition", "ClassLoader", "Source", "Printer",
        "Disassembler", "Lexer", "Assembler", "Api"};

    @Test
    void libraryBlockHoldsTheSubmoduleGlobalsInOrder() throws Exception {
        final AbstractNativeRunner runner = Barista.runner();
        assertEquals(27, runner.getGlobal("BaristaLibrary").asBlock().getWoSize());
        for (int i = 0; i < MODULES.length; i++) {
            // assertSame compares identity, so a copy of the module block would fail.
            assertSame(runner.getGlobal("BaristaLibrary__" + MODULES[i]).asBlock(),
                    runner.getGlobal("BaristaLibrary").asBlock().get(i).asBlock(), MODULES[i]);
        }
    }

    @Test
    void typeOnlyModulesCreateEmptyGlobals() throws Exception {
        final AbstractNativeRunner runner = cafesterolMain.mainWithReturn(new String[0]);
        assertEquals(0, runner.getGlobal("CamomileLibrary__UnicodeString").asBlock().getWoSize());
        assertEquals(0, runner.getGlobal("CamomileLibrary__UReStrParserType").asBlock().getWoSize());
    }
}
