package ocaml.compilers;

// Stand-in: compiling OCaml sources is the work of this module, which is not part of this code base. Its entry only creates the module's global.

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;

public final class Terminfo {

    public static Value entry(final AbstractNativeRunner runner) {
        runner.createGlobal("Terminfo", 0);
        return Value.ZERO;
    }
}
