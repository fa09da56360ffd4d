package ocaml.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * OCaml's String (mutable byte strings): the members called from other modules.
 */
public final class String {

    private String() {
    }

    public static Value copy_70(final AbstractNativeRunner runner, final Value s)
            throws Fail.Exception, Fatal.Exception {
        return Block.createString(s.asBlock().getBytes().clone()).getValue();
    }

    /** sub s ofs len; Invalid_argument "String.sub" when ofs, len do not fit s. */
    public static Value sub_74(final AbstractNativeRunner runner, final Value s, final Value ofs, final Value len)
            throws Fail.Exception, Fatal.Exception {
        final byte[] b = s.asBlock().getBytes();
        final int o = ofs.asLong();
        final int l = len.asLong();
        if (o < 0 || l < 0 || o > b.length - l) {
            Fail.raise(runner, "Invalid_argument", "String.sub");
        }
        return Block.createString(java.util.Arrays.copyOfRange(b, o, o + l)).getValue();
    }

    /** blit s1 ofs1 s2 ofs2 len (overlap allowed); Invalid_argument "String.blit". */
    public static Value blit_84(final AbstractNativeRunner runner, final Value s1, final Value ofs1, final Value s2,
            final Value ofs2, final Value len) throws Fail.Exception, Fatal.Exception {
        final byte[] b1 = s1.asBlock().getBytes();
        final byte[] b2 = s2.asBlock().getBytes();
        final int o1 = ofs1.asLong();
        final int o2 = ofs2.asLong();
        final int l = len.asLong();
        if (l < 0 || o1 < 0 || o1 > b1.length - l || o2 < 0 || o2 > b2.length - l) {
            Fail.raise(runner, "Invalid_argument", "String.blit");
        }
        System.arraycopy(b1, o1, b2, o2, l);
        return Value.UNIT;
    }

    /** iter f s: f on each byte (an int), over the length s had at the start. */
    public static Value iter_90(final AbstractNativeRunner runner, final Value f, final Value s)
            throws Fail.Exception, Fatal.Exception {
        final byte[] b = s.asBlock().getBytes();
        for (int i = 0; i < b.length; i++) {
            runner.apply1(Value.createFromLong(b[i] & 0xFF), f);
        }
        return Value.UNIT;
    }

    /** index_rec s lim i c: the first index from i below lim holding c; Not_found if none. */
    public static Value index_rec_136(final AbstractNativeRunner runner, final Value s, final Value lim, final Value i,
            final Value c) throws Fail.Exception, Fatal.Exception {
        final byte[] b = s.asBlock().getBytes();
        for (int k = i.asLong(); k < lim.asLong(); k++) {
            if ((b[k] & 0xFF) == c.asLong()) {
                return Value.createFromLong(k);
            }
        }
        Fail.raise(runner, "Not_found", (Value) null);
        return null;
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("String", 20);
        return Value.UNIT;
    }
}
