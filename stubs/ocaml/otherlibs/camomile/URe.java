package ocaml.otherlibs.camomile;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Stand-in: URe, the regular-expression engine. UReStr.Make hands its argument on to URe's Make
 * functor (fun_818), and no first-commit line reads what that returns, so the engine (compile,
 * match, search) is not written: fun_818 returns unit, and entry creates the module's global
 * with no slot.
 */
public final class URe {

    public static Value fun_818(final AbstractNativeRunner runner, final Value text) throws Fail.Exception, Fatal.Exception {
        return Value.UNIT;
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("CamomileLibrary__URe", 0);
        return Value.UNIT;
    }
}
