package ocaml.otherlibs.unix;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Module Unix: its global holds at slot 0 the exception Unix_error of (error, function, argument)
 * that the primitives of fr.x9c.cadmium.primitives.unix raise.
 */
public final class Unix {

  public static Value entry(AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
    runner.createGlobal("Unix", 1);
    runner.getGlobal("Unix").asBlock().set(0, AbstractNativeRunner.createBlock(runner.getConstant(Unix.class, 0), 0));
    return Value.ZERO;
  }
}
