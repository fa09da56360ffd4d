package ocaml.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * File names. Only quote (slot 13) is read here.
 */
public final class Filename {

    /** Quotes a file name for a Unix shell: in single quotes, each quote written '\''. */
    public static Value quote_93(final AbstractNativeRunner runner, final Value s) throws Fail.Exception, Fatal.Exception {
        return Block.createString("'" + s.asBlock().asString().replace("'", "'\\''") + "'").getValue();
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("Filename", 14);
        runner.getGlobal("Filename").asBlock().set(13, runner.registerClosure1(Filename.class, "quote_93"));
        return Value.ZERO;
    }
}
