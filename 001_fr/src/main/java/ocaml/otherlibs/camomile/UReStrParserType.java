/*
 * Registers an empty global for the parser-type module during initialisation and returns unit; it
 * does no other work.
 */
package ocaml.otherlibs.camomile;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

public final class UReStrParserType {
    public static Value entry(final AbstractNativeRunner self) throws Fail.Exception, Fatal.Exception {
        self.createGlobal("CamomileLibrary__UReStrParserType", 0);

        return Value.ZERO;
    }
}
