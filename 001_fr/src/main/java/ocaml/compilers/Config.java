package ocaml.compilers;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * The compiler's configuration. Only the standard library directory (slot 1) is read here: the
 * OCAMLLIB or CAMLLIB environment variable, else constant 0.
 */
public final class Config {

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("Config", 2);
        String dir = System.getenv("OCAMLLIB");
        if (dir == null) {
            dir = System.getenv("CAMLLIB");
        }
        runner.getGlobal("Config").asBlock().set(1,
                dir == null ? runner.getConstant(Config.class, 0) : Block.createString(dir).getValue());
        return Value.ZERO;
    }
}
