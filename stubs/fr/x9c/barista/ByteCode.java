// Stand-in: no first-commit line calls this barista module beyond its entry, which BaristaLibrary
// needs for its block; the module's own members are not written.
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;

public final class ByteCode {

    private ByteCode() {
    }

    /** Creates the module's global, with no slots. */
    public static Value entry(final AbstractNativeRunner runner) {
        runner.createGlobal("BaristaLibrary__ByteCode", 0);
        return Value.ZERO;
    }
}
