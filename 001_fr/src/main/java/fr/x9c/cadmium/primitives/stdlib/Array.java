package fr.x9c.cadmium.primitives.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Array primitives. An array is a tag-0 block of its elements, or a DOUBLE_ARRAY_TAG block when
 * its elements are floats (read back as boxed floats); the empty array is the tag-0 atom.
 */
public final class Array {

    private Array() {
    }

    /** The number of elements of array a. */
    public static int length(final Value a) {
        final Block b = a.asBlock();
        return b.getTag() == Block.DOUBLE_ARRAY_TAG ? b.getWoSize() / Block.DOUBLE_SIZE : b.getWoSize();
    }

    /** Element i of a, without bound check. */
    public static Value get(final Value a, final int i) {
        final Block b = a.asBlock();
        return b.getTag() == Block.DOUBLE_ARRAY_TAG ? Block.createDouble(b.getDouble(i)).getValue() : b.get(i);
    }

    /** Sets element i of a, without bound check. */
    public static void set(final Value a, final int i, final Value v) {
        final Block b = a.asBlock();
        if (b.getTag() == Block.DOUBLE_ARRAY_TAG) {
            b.setDouble(i, v.asBlock().asDouble());
        } else {
            b.set(i, v);
        }
    }

    /** A new array of n elements equal to init (a float array when init is a float). */
    public static Value make(final AbstractNativeRunner runner, final int n, final Value init) {
        if (n == 0) {
            return runner.getAtom(0);
        } else if (init.isBlock() && init.asBlock().getTag() == Block.DOUBLE_TAG) {
            final Block b = Block.createDoubleArray(n);
            final double d = init.asBlock().asDouble();
            for (int i = 0; i < n; i++) {
                b.setDouble(i, d);
            }
            return b.getValue();
        }
        final Block b = Block.createBlock(0, n);
        for (int i = 0; i < n; i++) {
            b.set(i, init);
        }
        return b.getValue();
    }

    private static int check(final AbstractNativeRunner runner, final Value a, final Value i) throws Fail.Exception {
        final int idx = i.asLong();
        if (idx < 0 || idx >= length(a)) {
            Fail.raise(runner, "Invalid_argument", "index out of bounds");
        }
        return idx;
    }

    public static Value caml_array_get(final AbstractNativeRunner runner, final Value a, final Value i)
            throws Fail.Exception, Fatal.Exception {
        return get(a, check(runner, a, i));
    }

    public static Value caml_array_get_addr(final AbstractNativeRunner runner, final Value a, final Value i)
            throws Fail.Exception, Fatal.Exception {
        return get(a, check(runner, a, i));
    }

    public static Value caml_array_set(final AbstractNativeRunner runner, final Value a, final Value i, final Value v)
            throws Fail.Exception, Fatal.Exception {
        set(a, check(runner, a, i), v);
        return Value.UNIT;
    }

    /** Array.make; Invalid_argument "Array.make" for a negative size. */
    public static Value caml_make_vect(final AbstractNativeRunner runner, final Value len, final Value init)
            throws Fail.Exception, Fatal.Exception {
        if (len.asLong() < 0) {
            Fail.raise(runner, "Invalid_argument", "Array.make");
        }
        return make(runner, len.asLong(), init);
    }
}
