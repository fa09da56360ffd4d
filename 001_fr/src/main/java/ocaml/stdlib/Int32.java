package ocaml.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * OCaml's Int32 (int32 values are custom blocks holding an Integer). Global "Int32": 0 zero.
 */
public final class Int32 {

    private Int32() {
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("Int32", 11).asBlock().set(0, Block.createCustom(0).getValue());
        return Value.UNIT;
    }
}
