package ocaml.otherlibs.camomile;

import java.util.ArrayList;
import java.util.List;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Maps from character codes: AVL trees of disjoint ranges with a value, Empty = 0 and
 * Node (left, lo, hi, value, right, height) a tag-0 block, codes ordered as unsigned 31-bit
 * numbers. Global "CamomileLibrary__IMap" (no slot is read).
 */
public final class IMap {

    /** A range lo..hi (unsigned codes) bound to v. */
    record Entry(int lo, int hi, Value v) {
    }

    /** The map of the sorted disjoint entries. */
    static Value of(final List<Entry> es) {
        return tree(es, 0, es.size());
    }

    private static Value tree(final List<Entry> es, final int from, final int to) {
        if (from >= to) {
            return Value.ZERO;
        }
        final int mid = (from + to) >>> 1;
        final Value l = tree(es, from, mid);
        final Value r = tree(es, mid + 1, to);
        final int h = Math.max(l.isBlock() ? l.asBlock().get(5).asLong() : 0, r.isBlock() ? r.asBlock().get(5).asLong() : 0);
        final Entry e = es.get(mid);
        return Block.createBlock(0, l, Value.createFromLong(e.lo()), Value.createFromLong(e.hi()), e.v(), r,
                Value.createFromLong(h + 1)).getValue();
    }

    /** The entries of m in order. */
    static void entries(final Value m, final List<Entry> res) {
        if (m.isBlock()) {
            final Block b = m.asBlock();
            entries(b.get(0), res);
            res.add(new Entry(UChar.code(b.get(1)), UChar.code(b.get(2)), b.get(3)));
            entries(b.get(4), res);
        }
    }

    /** map_to_set f m: the set of the codes whose value satisfies f. */
    public static Value map_to_set_261(final AbstractNativeRunner runner, final Value f, final Value m)
            throws Fail.Exception, Fatal.Exception {
        final List<Entry> es = new ArrayList<>();
        entries(m, es);
        final List<int[]> rs = new ArrayList<>();
        for (final Entry e : es) {
            if (runner.apply1(e.v(), f).asBool()) {
                rs.add(new int[] {e.lo(), e.hi()});
            }
        }
        return ISet.of(rs);
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("CamomileLibrary__IMap", 0);
        return Value.UNIT;
    }
}
