package ocaml.otherlibs.camomile;

import java.util.ArrayList;
import java.util.List;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Sets of character codes: AVL trees of disjoint, non-adjacent ranges, Empty = 0 and
 * Node (left, lo, hi, right, height) a tag-0 block, codes ordered as unsigned 31-bit numbers.
 * Global "CamomileLibrary__ISet" (no slot is read).
 */
public final class ISet {

    /** The ranges {lo, hi} (unsigned codes) of s in order. */
    static List<int[]> ranges(final Value s) {
        final List<int[]> res = new ArrayList<>();
        walk(s, res);
        return res;
    }

    private static void walk(final Value s, final List<int[]> res) {
        if (s.isBlock()) {
            final Block b = s.asBlock();
            walk(b.get(0), res);
            res.add(new int[] {UChar.code(b.get(1)), UChar.code(b.get(2))});
            walk(b.get(3), res);
        }
    }

    /** The set of sorted disjoint ranges, adjacent ones merged. */
    static Value of(final List<int[]> rs) {
        final List<int[]> m = new ArrayList<>();
        for (final int[] r : rs) {
            final int[] last = m.isEmpty() ? null : m.get(m.size() - 1);
            if (last != null && last[1] != Integer.MAX_VALUE && r[0] <= last[1] + 1) {
                last[1] = Math.max(last[1], r[1]);
            } else {
                m.add(new int[] {r[0], r[1]});
            }
        }
        return tree(m, 0, m.size());
    }

    private static Value tree(final List<int[]> m, final int from, final int to) {
        if (from >= to) {
            return Value.ZERO;
        }
        final int mid = (from + to) >>> 1;
        final Value l = tree(m, from, mid);
        final Value r = tree(m, mid + 1, to);
        final int h = Math.max(height(l), height(r)) + 1;
        return Block.createBlock(0, l, Value.createFromLong(m.get(mid)[0]), Value.createFromLong(m.get(mid)[1]), r,
                Value.createFromLong(h)).getValue();
    }

    private static int height(final Value t) {
        return t.isBlock() ? t.asBlock().get(4).asLong() : 0;
    }

    /** The ranges of [lo, hi] outside the ranges rs. */
    private static List<int[]> complement(final int lo, final int hi, final List<int[]> rs) {
        final List<int[]> res = new ArrayList<>();
        long next = lo;
        for (final int[] r : rs) {
            if (r[1] >= next && r[0] <= hi) {
                if (r[0] > next) {
                    res.add(new int[] {(int) next, r[0] - 1});
                }
                next = (long) r[1] + 1;
            }
        }
        if (next <= hi) {
            res.add(new int[] {(int) next, hi});
        }
        return res;
    }

    /** union s1 s2. */
    public static Value union_172(final AbstractNativeRunner runner, final Value s1, final Value s2)
            throws Fail.Exception, Fatal.Exception {
        final List<int[]> all = ranges(s1);
        all.addAll(ranges(s2));
        all.sort((a, b) -> Integer.compare(a[0], b[0]));
        return of(all);
    }

    /** inter s1 s2. */
    public static Value inter_195(final AbstractNativeRunner runner, final Value s1, final Value s2)
            throws Fail.Exception, Fatal.Exception {
        final List<int[]> c = complement(0, Integer.MAX_VALUE, ranges(s1));
        c.addAll(complement(0, Integer.MAX_VALUE, ranges(s2)));
        c.sort((a, b) -> Integer.compare(a[0], b[0]));
        return of(complement(0, Integer.MAX_VALUE, ranges(of(c))));
    }

    /** compl_aux lo hi s: the codes of [lo, hi] not in s (compl s = compl_aux 0 max s). */
    public static Value compl_aux_207(final AbstractNativeRunner runner, final Value lo, final Value hi, final Value s)
            throws Fail.Exception, Fatal.Exception {
        return of(complement(UChar.code(lo), UChar.code(hi), ranges(s)));
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("CamomileLibrary__ISet", 0);
        return Value.UNIT;
    }
}
