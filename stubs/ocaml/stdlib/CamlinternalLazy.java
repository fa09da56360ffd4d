package ocaml.stdlib;

// Stand-in: no code of this project calls this module beyond its entry. Its entry only creates the module's global.

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;

public final class CamlinternalLazy {

    public static Value entry(final AbstractNativeRunner runner) {
        runner.createGlobal("CamlinternalLazy", 0);
        return Value.ZERO;
    }
}
