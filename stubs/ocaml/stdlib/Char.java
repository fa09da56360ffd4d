package ocaml.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Stand-in for OCaml's Char module: the program runs its entry, and no code here reads its global
 * or calls its members (the primitives live in fr.x9c.cadmium.primitives.stdlib), so the entry
 * only creates the global "Char".
 */
public final class Char {

    private Char() {
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("Char", 5);
        return Value.UNIT;
    }
}
