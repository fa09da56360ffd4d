package fr.x9c.cadmium.primitives.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Object and block primitives. An object is a block of tag OBJECT_TAG: field 0 its method table
 * (0: n, 1: unused, then closure and label pairs sorted by label), field 1 its id.
 */
public final class Obj {

    private Obj() {
    }

    /** A shallow copy of a block (an int is returned as is). */
    public static Value caml_obj_dup(final AbstractNativeRunner runner, final Value v)
            throws Fail.Exception, Fatal.Exception {
        return v.isBlock() ? v.asBlock().duplicate().getValue() : v;
    }

    /** The closure of the public method label of obj; Not_found when it has none. */
    public static Value caml_get_public_method(final AbstractNativeRunner runner, final Value obj, final Value label)
            throws Fail.Exception, Fatal.Exception {
        final Block meths = obj.asBlock().get(0).asBlock();
        final int tag = label.asLong();
        int lo = 0;
        int hi = meths.get(0).asLong() - 1;
        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final int l = meths.get(3 + 2 * mid).asLong();
            if (l == tag) {
                return meths.get(2 + 2 * mid);
            } else if (l < tag) {
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        Fail.raise(runner, "Not_found", (Value) null);
        return null;
    }
}
