/*
 * Checks two closures of the Clflags global against the directory string in slot 1 of Config,
 * before and after the cell in Clflags slot 6 is set.
 */
package ocaml.compilers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;
import org.junit.jupiter.api.Test;

class ClflagsTest {

    @Test
    void standardIncludeFollowsTheNoStdIncludeCell() throws Exception {
        final AbstractNativeRunner runner = cafesterolMain.mainWithReturn(new String[0]);
        final Block flags = runner.getGlobal("Clflags").asBlock();
        final String dir = runner.getGlobal("Config").asBlock().get(1).asBlock().asString();
        final Value prefix = Block.createString("-I").getValue();
        // With the cell unset, closure 58 applied to "-I" yields the prefix and the quoted
        // directory, e.g. -I'dir'. Closure 59 yields a one-element list whose tail is ZERO.
        assertEquals("-I'" + dir + "'", runner.apply1(prefix, flags.get(58)).asBlock().asString());
        final Value dirs = runner.apply1(Value.UNIT, flags.get(59));
        assertEquals(dir, dirs.asBlock().get(0).asBlock().asString());
        assertEquals(Value.ZERO, dirs.asBlock().get(1));
        // Writing ONE into the cell changes the shared global, so both closures then give nothing:
        // an empty string and the empty list ZERO.
        flags.get(6).asBlock().set(0, Value.ONE);
        assertEquals("", runner.apply1(prefix, flags.get(58)).asBlock().asString());
        assertEquals(Value.ZERO, runner.apply1(Value.UNIT, flags.get(59)));
    }
}
