package fr.x9c.cadmium.primitives.stdlib;

import java.lang.ref.WeakReference;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Weak arrays: a custom block holding an Object[] whose slots are null (empty), an int Value
 * (never erased) or a WeakReference to a block Value (erased when the block is collected).
 */
public final class Weak {

    private Weak() {
    }

    private static Object[] slots(final AbstractNativeRunner runner, final Value ar, final Value i, final String fn)
            throws Fail.Exception {
        final Object[] s = (Object[]) ar.asBlock().asCustom();
        if (i.asLong() < 0 || i.asLong() >= s.length) {
            Fail.raise(runner, "Invalid_argument", fn);
        }
        return s;
    }

    /** A weak array of n empty slots; Invalid_argument "Weak.create" when n < 1. */
    public static Value caml_weak_create(final AbstractNativeRunner runner, final Value n)
            throws Fail.Exception, Fatal.Exception {
        if (n.asLong() < 1) {
            Fail.raise(runner, "Invalid_argument", "Weak.create");
        }
        return Block.createCustom(new Object[n.asLong()]).getValue();
    }

    /** Some x if slot i holds x, else None. */
    public static Value caml_weak_get(final AbstractNativeRunner runner, final Value ar, final Value i)
            throws Fail.Exception, Fatal.Exception {
        final Object o = slots(runner, ar, i, "Weak.get")[i.asLong()];
        final Value v = o instanceof WeakReference ? (Value) ((WeakReference<?>) o).get() : (Value) o;
        return v == null ? Value.ZERO : Block.createBlock(0, v).getValue();
    }

    /** Sets slot i to x for Some x, empties it for None. */
    public static Value caml_weak_set(final AbstractNativeRunner runner, final Value ar, final Value i, final Value x)
            throws Fail.Exception, Fatal.Exception {
        final Object[] s = slots(runner, ar, i, "Weak.set");
        final Value v = x.isBlock() ? x.asBlock().get(0) : null;
        s[i.asLong()] = v == null || v.isLong() ? v : new WeakReference<>(v);
        return Value.UNIT;
    }
}
