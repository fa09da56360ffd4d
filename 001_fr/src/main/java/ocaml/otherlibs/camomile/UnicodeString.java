/*
 * Registers CamomileLibrary__UnicodeString as an empty global with zero fields; its entry only
 * creates it and returns unit.
 */
package ocaml.otherlibs.camomile;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

public final class UnicodeString {

	public static Value entry(AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
		runner.createGlobal("CamomileLibrary__UnicodeString", 0);
		return Value.ZERO;
	}

};
