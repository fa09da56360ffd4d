package fr.x9c.cadmium.primitives.cadmium;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;

/**
 * Primitives about the runtime itself.
 */
public final class Cadmium {

    private Cadmium() {
    }

    /** Whether the program runs on this Java runtime: always true here. */
    public static Value cadmium_is_available(final AbstractNativeRunner runner, final Value unit) {
        return Value.TRUE;
    }
}
