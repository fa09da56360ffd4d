package ocaml.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Compare;

/**
 * OCaml's Hashtbl. A table is the record (0 size, 1 data: an array of buckets); a bucket is 0
 * (empty) or the tag-0 block (key, data, next bucket). The generic functions hash with OCaml's
 * structural hash (hash_param 10 100) and compare keys with compare; an instance of Make hashes
 * and compares with its argument H (0 equal, 1 hash), held in field 3 of its add / find / mem
 * closures. Global "Hashtbl": 12 Make, 13 hash.
 */
public final class Hashtbl {

    private Hashtbl() {
    }

    /** create n: an empty table of max(n, 1) buckets. */
    public static Value create_79(final AbstractNativeRunner runner, final Value n)
            throws Fail.Exception, Fatal.Exception {
        final Block data = Block.createBlock(0, Math.max(n.asLong(), 1));
        return Block.createBlock(0, Value.ZERO, data.getValue()).getValue();
    }

    /** The bucket index of key: hash land max_int mod the number of buckets. */
    private static int index(final AbstractNativeRunner runner, final Value key, final Block data, final Value h)
            throws Fail.Exception, Fatal.Exception {
        final int hash = h == null ? hash(key) : runner.apply1(key, h.asBlock().get(1)).asLong() & Value.MAX_LONG;
        return hash % data.getWoSize();
    }

    private static boolean same(final AbstractNativeRunner runner, final Value k1, final Value k2, final Value h)
            throws Fail.Exception, Fatal.Exception {
        return h == null ? Compare.compare(runner, k1, k2, true) == 0 : runner.apply2(k1, k2, h.asBlock().get(0)).asBool();
    }

    /** Adds a binding in front of the others of key; doubles the buckets (plus one) past 2 per bucket. */
    private static Value add(final AbstractNativeRunner runner, final Value t, final Value key, final Value info,
            final Value h) throws Fail.Exception, Fatal.Exception {
        final Block tbl = t.asBlock();
        final Block data = tbl.get(1).asBlock();
        final int i = index(runner, key, data, h);
        data.set(i, Block.createBlock(0, key, info, data.get(i)).getValue());
        final int size = tbl.get(0).asLong() + 1;
        tbl.set(0, Value.createFromLong(size));
        if (size > data.getWoSize() << 1) {
            final int osize = data.getWoSize();
            final int nsize = 2 * osize + 1;
            final Block ndata = Block.createBlock(0, nsize);
            for (int j = 0; j < osize; j++) {
                final java.util.ArrayList<Block> cells = new java.util.ArrayList<>();
                for (Value c = data.get(j); c.isBlock(); c = c.asBlock().get(2)) {
                    cells.add(c.asBlock());
                }
                for (int k = cells.size() - 1; k >= 0; k--) {
                    final Block c = cells.get(k);
                    final int n = index(runner, c.get(0), ndata, h);
                    ndata.set(n, Block.createBlock(0, c.get(0), c.get(1), ndata.get(n)).getValue());
                }
            }
            tbl.set(1, ndata.getValue());
        }
        return Value.UNIT;
    }

    /** The most recent data bound to key; Not_found if none. */
    private static Value find(final AbstractNativeRunner runner, final Value t, final Value key, final Value h,
            final boolean mem) throws Fail.Exception, Fatal.Exception {
        final Block data = t.asBlock().get(1).asBlock();
        for (Value c = data.get(index(runner, key, data, h)); c.isBlock(); c = c.asBlock().get(2)) {
            if (same(runner, c.asBlock().get(0), key, h)) {
                return mem ? Value.TRUE : c.asBlock().get(1);
            }
        }
        if (mem) {
            return Value.FALSE;
        }
        Fail.raise(runner, "Not_found", (Value) null);
        return null;
    }

    public static Value add_102(final AbstractNativeRunner runner, final Value t, final Value key, final Value info)
            throws Fail.Exception, Fatal.Exception {
        return add(runner, t, key, info, null);
    }

    /** remove t key: removes the most recent binding of key, if any. */
    public static Value remove_108(final AbstractNativeRunner runner, final Value t, final Value key)
            throws Fail.Exception, Fatal.Exception {
        final Block tbl = t.asBlock();
        final Block data = tbl.get(1).asBlock();
        final int i = index(runner, key, data, null);
        Block prev = null;
        for (Value c = data.get(i); c.isBlock(); c = c.asBlock().get(2)) {
            if (Compare.compare(runner, c.asBlock().get(0), key, true) == 0) {
                tbl.set(0, Value.createFromLong(tbl.get(0).asLong() - 1));
                if (prev == null) {
                    data.set(i, c.asBlock().get(2));
                } else {
                    prev.set(2, c.asBlock().get(2));
                }
                break;
            }
            prev = c.asBlock();
        }
        return Value.UNIT;
    }

    public static Value find_121(final AbstractNativeRunner runner, final Value t, final Value key)
            throws Fail.Exception, Fatal.Exception {
        return find(runner, t, key, null, false);
    }

    /** add of a Make instance; env is its add closure (field 3: H). */
    public static Value add_207(final AbstractNativeRunner runner, final Value t, final Value key, final Value info,
            final Value env) throws Fail.Exception, Fatal.Exception {
        return add(runner, t, key, info, env.asBlock().get(3));
    }

    /** find of a Make instance; env is its find closure (field 3: H). */
    public static Value find_226(final AbstractNativeRunner runner, final Value t, final Value key, final Value env)
            throws Fail.Exception, Fatal.Exception {
        return find(runner, t, key, env.asBlock().get(3), false);
    }

    /** mem of a Make instance; env is its mem closure (field 3: H). */
    public static Value mem_255(final AbstractNativeRunner runner, final Value t, final Value key, final Value env)
            throws Fail.Exception, Fatal.Exception {
        return find(runner, t, key, env.asBlock().get(3), true);
    }

    /** Make(H): the instance (0 create, 3 add, 5 find, 8 mem of the 12 fields of Hashtbl.S). */
    public static Value Make_259(final AbstractNativeRunner runner, final Value h)
            throws Fail.Exception, Fatal.Exception {
        final Block s = Block.createBlock(0, 12);
        s.set(0, runner.registerClosure1(Hashtbl.class, "create_79"));
        s.set(3, withH(runner.registerClosureN(Hashtbl.class, "add_207", 3), h));
        s.set(5, withH(runner.registerClosureN(Hashtbl.class, "find_226", 2), h));
        s.set(8, withH(runner.registerClosureN(Hashtbl.class, "mem_255", 2), h));
        return s.getValue();
    }

    /** The closure c with the captured value h at field 3. */
    private static Value withH(final Value c, final Value h) {
        final Block b = c.asBlock();
        final Block res = Block.createClosure(4);
        for (int i = 0; i < 3; i++) {
            res.set(i, b.get(i));
        }
        res.set(3, h);
        return res.getValue();
    }

    /** Hashtbl.hash: hash_param 10 100. */
    public static Value hash_262(final AbstractNativeRunner runner, final Value v)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(hash(v));
    }

    /** OCaml's structural hash of v: at most 10 meaningful values among the first 100 visited. */
    public static int hash(final Value v) {
        final long[] st = {0, 10, 100};
        hashAux(v, st);
        return (int) (st[0] & Value.MAX_LONG);
    }

    private static void hashAux(final Value v, final long[] st) {
        st[2]--;
        if (st[1] < 0 || st[2] < 0) {
            return;
        }
        if (v.isLong()) {
            st[1]--;
            st[0] = st[0] * 65599 + v.asLong();
            return;
        }
        final Block b = v.asBlock();
        switch (b.getTag()) {
        case Block.STRING_TAG:
            st[1]--;
            for (final byte c : b.getBytes()) {
                st[0] = st[0] * 19 + (c & 0xFF);
            }
            break;
        case Block.DOUBLE_TAG:
            st[1]--;
            hashDouble(b.asDouble(), st);
            break;
        case Block.DOUBLE_ARRAY_TAG:
            st[1]--;
            for (int i = 0; i < b.getWoSize() / Block.DOUBLE_SIZE; i++) {
                hashDouble(b.getDouble(i), st);
            }
            break;
        case Block.ABSTRACT_TAG:
            break;
        case Block.OBJECT_TAG:
            st[1]--;
            st[0] = st[0] * 65599 + b.get(1).asLong();
            break;
        case Block.CUSTOM_TAG:
            final Object o = b.asCustom();
            if (o instanceof Integer || o instanceof Long) {
                st[1]--;
                st[0] = st[0] * 65599 + ((Number) o).longValue();
            }
            break;
        default:
            st[1]--;
            st[0] = st[0] * 19 + b.getTag();
            for (int i = b.getWoSize() - 1; i >= 0; i--) {
                hashAux(b.get(i), st);
            }
        }
    }

    /** Combines the bytes of d, most significant first. */
    private static void hashDouble(final double d, final long[] st) {
        final long bits = Double.doubleToRawLongBits(d);
        for (int s = 56; s >= 0; s -= 8) {
            st[0] = st[0] * 19 + ((bits >>> s) & 0xFF);
        }
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        final Block g = runner.createGlobal("Hashtbl", 14).asBlock();
        g.set(12, runner.registerClosure1(Hashtbl.class, "Make_259"));
        g.set(13, runner.registerClosure1(Hashtbl.class, "hash_262"));
        return Value.UNIT;
    }
}
