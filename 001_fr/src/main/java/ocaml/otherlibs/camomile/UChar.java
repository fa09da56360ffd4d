package ocaml.otherlibs.camomile;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * 31-bit characters, held as ints: a code at or above 2^30 is a negative int, so characters
 * compare as unsigned 31-bit numbers. Global "CamomileLibrary__UChar" (no slot is read).
 */
public final class UChar {

    /** The unsigned 31-bit code of a character, for comparisons. */
    static int code(final Value u) {
        return u.asLong() & 0x7FFFFFFF;
    }

    /** chr_of_uint n: the character of code n (every 31-bit int is one). */
    public static Value chr_of_uint_69(final AbstractNativeRunner runner, final Value n)
            throws Fail.Exception, Fatal.Exception {
        return n;
    }

    /** compare u1 u2: -1, 0 or 1 as u1's code is below, equal to or above u2's. */
    public static Value compare_74(final AbstractNativeRunner runner, final Value u1, final Value u2)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(Integer.compare(code(u1), code(u2)));
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("CamomileLibrary__UChar", 0);
        return Value.UNIT;
    }
}
