package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Constant pools. An element is a block whose tag gives its kind: 0 Class (name index),
 * 1 Fieldref, 2 Methodref, 3 InterfaceMethodref (class index, name-and-type index), 4 String
 * (UTF8 index), 5 Integer (int32), 6 Float (int32 bits), 7 Long, 8 Double (int32 high and low
 * words), 9 NameAndType (name index, descriptor index), 10 UTF8 (text); slot 0 of the global holds
 * the dummy element of unusable slots (index 0, and the one after a Long or a Double). A decoded
 * pool is an array; a pool being built is (array, next index). Errors: 1 pool too large,
 * 2 reference to index 0, 3 index out of bounds, 4 unusable slot, 5 element not in the pool,
 * 6 element of an unexpected kind.
 */
public final class ConstantPool {

    private static final String G = "BaristaLibrary__ConstantPool";

    private ConstantPool() {
    }

    private static Value error(final AbstractNativeRunner runner, final int code) throws Fail.Exception {
        return Utils.fail(runner, G, 1, Value.createFromLong(code));
    }

    /** Element idx of pool (an array). */
    static Value get(final AbstractNativeRunner runner, final Value pool, final int idx) throws Fail.Exception {
        if (idx == 0) {
            return error(runner, 2);
        } else if (idx < 0 || idx >= pool.asBlock().getWoSize()) {
            return error(runner, 3);
        }
        final Value e = pool.asBlock().get(idx);
        return e.equals(runner.getGlobal(G).asBlock().get(0)) ? error(runner, 4) : e;
    }

    /** Element idx of pool, which must be of kind tag; returns its field 0. */
    static Value get(final AbstractNativeRunner runner, final Value pool, final int idx, final int tag)
            throws Fail.Exception {
        final Value e = get(runner, pool, idx);
        return e.asBlock().getTag() == tag ? e.asBlock().get(0) : error(runner, 6);
    }

    static Value utf8(final AbstractNativeRunner runner, final Value pool, final int idx) throws Fail.Exception {
        return get(runner, pool, idx, 10);
    }

    /** The UTF8 name of Class element idx. */
    static Value className(final AbstractNativeRunner runner, final Value pool, final int idx) throws Fail.Exception {
        return utf8(runner, pool, get(runner, pool, idx, 0).asLong());
    }

    public static Value index_of_element_255(final AbstractNativeRunner runner, final Value pool, final Value element)
            throws Fail.Exception {
        final Block a = pool.asBlock().get(0).asBlock();
        final int next = pool.asBlock().get(1).asLong();
        for (int i = 1; i < next; i++) {
            if (Utils.same(a.get(i), element)) {
                return Value.createFromLong(i);
            }
        }
        return error(runner, 5);
    }

    public static Value add_element_247(final AbstractNativeRunner runner, final Value pool, final Value element)
            throws Fail.Exception {
        final Block p = pool.asBlock();
        final int next = p.get(1).asLong();
        final int width = element.asBlock().getTag() == 7 || element.asBlock().getTag() == 8 ? 2 : 1;
        if (next + width > 65536) {
            return error(runner, 1);
        }
        Block a = p.get(0).asBlock();
        if (next + width > a.getWoSize()) {
            final Block b = Block.createBlock(0, Math.max(2 * a.getWoSize(), next + width));
            for (int i = 0; i < b.getWoSize(); i++) {
                b.set(i, i < a.getWoSize() ? a.get(i) : runner.getGlobal(G).asBlock().get(0));
            }
            p.set(0, b.getValue());
            a = b;
        }
        a.set(next, element);
        p.set(1, Value.createFromLong(next + width));
        return Value.createFromLong(next);
    }

    /** The index of element in pool (a pool being built), added when absent. */
    static int add(final AbstractNativeRunner runner, final Value pool, final Value element) throws Fail.Exception {
        try {
            return index_of_element_255(runner, pool, element).asLong();
        } catch (final Fail.Exception e) {
            if (!e.asValue(runner).asBlock().get(0).equals(runner.getGlobal(G).asBlock().get(1))) {
                throw e;
            }
            return add_element_247(runner, pool, element).asLong();
        }
    }

    static int addUtf8(final AbstractNativeRunner runner, final Value pool, final Value utf8) throws Fail.Exception {
        return add(runner, pool, AbstractNativeRunner.createBlock(utf8, 10));
    }

    /** The index of the Class element for internal name utf8. */
    static int addClass(final AbstractNativeRunner runner, final Value pool, final Value utf8) throws Fail.Exception {
        return add(runner, pool, AbstractNativeRunner.createBlock(Value.createFromLong(addUtf8(runner, pool, utf8)), 0));
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        final Value g = Utils.global(runner, G, 2, "BaristaLibrary.ConstantPool.Exception");
        g.asBlock().set(1, g.asBlock().get(0));
        g.asBlock().set(0, Value.ZERO);
        return Value.ZERO;
    }
}
