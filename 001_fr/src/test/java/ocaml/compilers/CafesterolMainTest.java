/*
 * Runs the program's modules through cafesterolMain in two ways. mainWithReturn hands back a
 * runner whose initialised globals can be read. mainScripting takes the caller's input and output
 * streams and returns the program's result value.
 */
package ocaml.compilers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Value;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import org.junit.jupiter.api.Test;

class CafesterolMainTest {

    @Test
    void everyModuleRunsAndTheGlobalsStand() {
        final cafesterolMain runner = cafesterolMain.mainWithReturn(new String[0]);
        // Once mainWithReturn returns, the runner must report exactly 196 initialised globals.
        assertEquals(196, runner.getGlobalsInited());
        assertEquals("Not_found", runner.getGlobal("caml_exn_Not_found").asBlock().get(0).asBlock().asString());
        final Block library = runner.getGlobal("BaristaLibrary").asBlock();
        // assertSame checks identity, not equal contents: slots 0 and 26 of BaristaLibrary must be
        // the very blocks registered as the two submodule globals.
        assertSame(runner.getGlobal("BaristaLibrary__Utils").asBlock(), library.get(0).asBlock());
        assertSame(runner.getGlobal("BaristaLibrary__Api").asBlock(), library.get(26).asBlock());
    }

    @Test
    void scriptingUsesTheCallersStreamsAndReturnsTheResult() throws Exception {
        final PrintStream systemOut = System.out;
        final ByteArrayOutputStream seen = new ByteArrayOutputStream();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Standard output is swapped out so that anything printed there, instead of to the given
        // streams, lands in seen; the finally restores it even if the run throws.
        System.setOut(new PrintStream(seen));
        final Value result;
        try {
            result = cafesterolMain.mainScripting(new String[0], new HashMap<>(), new ByteArrayInputStream(new byte[0]),
                    new PrintStream(out), new PrintStream(out));
        } finally {
            System.setOut(systemOut);
        }
        // The run must return ZERO and leave seen empty, so all output went to the passed streams.
        assertEquals(Value.ZERO, result);
        assertEquals(0, seen.size());
    }
}
