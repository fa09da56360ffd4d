package ocaml.otherlibs.camomile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Tables from the 31-bit character codes: a four-level trie indexed by bits 24-30, 16-23, 8-15
 * and 0-7 of the code, whose equal parts are shared. The leaves hold 256 values: a tag-0 block
 * for the tables of Make and Bits (any value, ints), 32 bytes of bits for Bool, 256 bytes for
 * Bytes and Char. Global "CamomileLibrary__Tbl31": slots 2-5 the modules Bool, Bits, Bytes, Char,
 * each a block whose field 0 is its builder (Bool: of_set, the others: of_map); the builder's
 * environment holds, at field 12 (Bool) or 8, the closure of_set_237 / of_map_215 that knows the
 * kind of leaves. Slots 0 and 1 are read by no caller.
 */
public final class Tbl31 {

    static final int GENERIC = 0;
    static final int BOOL = 1;
    static final int BYTES = 2;

    private static final int[] SHIFT = {24, 16, 8, 0};
    private static final int[] WIDTH = {128, 256, 256, 256};

    private static Value leafOf(final Value t, final int c) {
        final Value l1 = t.asBlock().get(c >>> 24).asBlock().get((c >>> 16) & 0xFF);
        return l1.asBlock().get((c >>> 8) & 0xFF);
    }

    /** get tbl u for the tables of Make. */
    public static Value get_92(final AbstractNativeRunner runner, final Value tbl, final Value u)
            throws Fail.Exception, Fatal.Exception {
        final int c = UChar.code(u);
        return leafOf(tbl, c).asBlock().get(c & 0xFF);
    }

    /** Bool.get tbl u. */
    public static Value get_961(final AbstractNativeRunner runner, final Value tbl, final Value u)
            throws Fail.Exception, Fatal.Exception {
        final int c = UChar.code(u);
        return Value.createFromBoolean((leafOf(tbl, c).asBlock().getBytes()[(c & 0xFF) >> 3] >> (c & 7) & 1) != 0);
    }

    /** Bits.get tbl u. */
    public static Value get_1600(final AbstractNativeRunner runner, final Value tbl, final Value u)
            throws Fail.Exception, Fatal.Exception {
        return get_92(runner, tbl, u);
    }

    /** Bytes.get tbl u. */
    public static Value get_1936(final AbstractNativeRunner runner, final Value tbl, final Value u)
            throws Fail.Exception, Fatal.Exception {
        final int c = UChar.code(u);
        return Value.createFromLong(leafOf(tbl, c).asBlock().getBytes()[c & 0xFF] & 0xFF);
    }

    /** Char.get tbl u. */
    public static Value get_1267(final AbstractNativeRunner runner, final Value tbl, final Value u)
            throws Fail.Exception, Fatal.Exception {
        return get_1936(runner, tbl, u);
    }

    /** The table of kind that maps the entries (sorted, disjoint) and def elsewhere. */
    static Value build(final int kind, final Value def, final List<IMap.Entry> es) {
        return new Builder(kind, def).node(0, 0, es, 0, es.size());
    }

    /** Builds the trie, sharing equal nodes. */
    private static final class Builder {
        private final int kind;
        private final Value def;
        private final Map<List<Object>, Value> shared = new HashMap<>();

        Builder(final int kind, final Value def) {
            this.kind = kind;
            this.def = def;
        }

        /** The node of the given level for the codes base.., from the entries from..to that may meet them. */
        Value node(final int level, final long base, final List<IMap.Entry> es, final int from, final int to) {
            final Value[] vs = new Value[WIDTH[level]];
            int k = from;
            for (int i = 0; i < vs.length; i++) {
                final long lo = base + ((long) i << SHIFT[level]);
                final long hi = lo + (1L << SHIFT[level]) - 1;
                while (k < to && es.get(k).hi() < lo) {
                    k++;
                }
                int e = k;
                while (e < to && es.get(e).lo() <= hi) {
                    e++;
                }
                if (level == 3) {
                    vs[i] = k < e ? es.get(k).v() : this.def;
                } else if (k == e) {
                    vs[i] = uniform(level + 1, this.def);
                } else if (e - k == 1 && es.get(k).lo() <= lo && es.get(k).hi() >= hi) {
                    vs[i] = uniform(level + 1, es.get(k).v());
                } else {
                    vs[i] = node(level + 1, lo, es, k, e);
                }
                if (e > k && es.get(e - 1).hi() > hi) {
                    e--;
                }
                k = e;
            }
            return level == 3 ? leaf(vs) : share(Arrays.asList((Object[]) vs), () -> Block.createBlock(0, vs).getValue());
        }

        /** The node of the given level whose codes all map to v. */
        private Value uniform(final int level, final Value v) {
            final Value[] vs = new Value[WIDTH[level]];
            Arrays.fill(vs, level == 3 ? v : uniform(level + 1, v));
            return level == 3 ? leaf(vs) : share(Arrays.asList((Object[]) vs), () -> Block.createBlock(0, vs).getValue());
        }

        private Value leaf(final Value[] vs) {
            final List<Object> key = new ArrayList<>(Arrays.asList((Object[]) vs));
            key.add(this.kind);
            return share(key, () -> {
                if (this.kind == GENERIC) {
                    return Block.createBlock(0, vs).getValue();
                }
                final byte[] b = new byte[this.kind == BOOL ? 32 : 256];
                for (int i = 0; i < 256; i++) {
                    if (this.kind == BOOL) {
                        b[i >> 3] |= (vs[i].asLong() & 1) << (i & 7);
                    } else {
                        b[i] = (byte) vs[i].asLong();
                    }
                }
                return Block.createString(b).getValue();
            });
        }

        private Value share(final List<Object> key, final java.util.function.Supplier<Value> make) {
            return this.shared.computeIfAbsent(key, x -> make.get());
        }
    }

    /**
     * of_map opt def m (env: this closure; field 3 the kind of leaves): the 1-field record
     * holding the table of m, def elsewhere. The optional first argument is not used.
     */
    public static Value of_map_215(final AbstractNativeRunner runner, final Value opt, final Value def, final Value m,
            final Value env) throws Fail.Exception, Fatal.Exception {
        final List<IMap.Entry> es = new ArrayList<>();
        IMap.entries(m, es);
        return Block.createBlock(0, build(env.asBlock().get(3).asLong(), def, es)).getValue();
    }

    /**
     * of_set opt def s v (env: this closure): the 1-field record holding the Bool table that
     * answers v on s, def elsewhere. The optional first argument is not used.
     */
    public static Value of_set_237(final AbstractNativeRunner runner, final Value opt, final Value def, final Value s,
            final Value v, final Value env) throws Fail.Exception, Fatal.Exception {
        final List<IMap.Entry> es = new ArrayList<>();
        for (final int[] r : ISet.ranges(s)) {
            es.add(new IMap.Entry(r[0], r[1], v));
        }
        return Block.createBlock(0, build(BOOL, def, es)).getValue();
    }

    /** Bool.of_set s. */
    public static Value of_set_251(final AbstractNativeRunner runner, final Value s, final Value env)
            throws Fail.Exception, Fatal.Exception {
        return of_set_237(runner, Value.ZERO, Value.ZERO, s, Value.ONE, env.asBlock().get(2).asBlock().get(12)).asBlock().get(0);
    }

    /** of_map def m of Make, Bits, Bytes and Char. */
    public static Value of_map_231(final AbstractNativeRunner runner, final Value def, final Value m, final Value env)
            throws Fail.Exception, Fatal.Exception {
        return of_map_215(runner, Value.ZERO, def, m, env.asBlock().get(3).asBlock().get(8)).asBlock().get(0);
    }

    /** The of_map closure whose environment (field 3) has at field 8 the of_map_215 for kind. */
    private static Value ofMap(final AbstractNativeRunner runner, final int kind) {
        final Block inner = Block.createClosure(4);
        inner.setCode(-5);
        inner.set(1, Value.createFromLong(4));
        inner.set(2, Value.createFromLong(runner.registerClosure(Tbl31.class, "of_map_215")));
        inner.set(3, Value.createFromLong(kind));
        final Block structure = Block.createBlock(0, 9);
        structure.set(8, inner.getValue());
        final Block c = Block.createClosure(4);
        c.setCode(-3);
        c.set(1, Value.TWO);
        c.set(2, Value.createFromLong(runner.registerClosure(Tbl31.class, "of_map_231")));
        c.set(3, structure.getValue());
        return c.getValue();
    }

    /** Make (H): (get, of_map) for tables of any values (H is not needed to share leaves). */
    public static Value fun_2087(final AbstractNativeRunner runner, final Value h) throws Fail.Exception, Fatal.Exception {
        return Block.createBlock(0, runner.registerClosureN(Tbl31.class, "get_92", 2), ofMap(runner, GENERIC)).getValue();
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        final Block g = runner.createGlobal("CamomileLibrary__Tbl31", 6).asBlock();
        final Block structure = Block.createBlock(0, 13);
        structure.set(12, runner.registerClosureN(Tbl31.class, "of_set_237", 5));
        final Block ofSet = Block.createClosure(3);
        ofSet.setCode(runner.registerClosure(Tbl31.class, "of_set_251"));
        ofSet.set(1, Value.ONE);
        ofSet.set(2, structure.getValue());
        g.set(2, Block.createBlock(0, ofSet.getValue()).getValue());
        g.set(3, Block.createBlock(0, ofMap(runner, GENERIC)).getValue());
        g.set(4, Block.createBlock(0, ofMap(runner, BYTES)).getValue());
        g.set(5, Block.createBlock(0, ofMap(runner, BYTES)).getValue());
        return Value.UNIT;
    }
}
