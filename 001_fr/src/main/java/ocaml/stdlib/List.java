/*
 * Implements the List functions other modules call by walking cons cells directly: every loop
 * follows field 1 and stops at the first immediate value, which is []. map builds its result front
 * to back by filling in the tail of the last new cell. stable_sort copies the elements into an
 * array, merge-sorts it bottom-up with the OCaml comparison closure, and rebuilds a list from the
 * back. entry registers only iter, at slot 9 of a 41-field global.
 */
package ocaml.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Compare;

/**
 * OCaml's List: the members called from other modules ([] = 0, a cell = tag-0 (head, tail)).
 * Global "List": 9 iter.
 */
public final class List {

    private List() {
    }

    private static Value cons(final Value hd, final Value tl) {
        return Block.createBlock(0, hd, tl).getValue();
    }

    public static Value length_aux_58(final AbstractNativeRunner runner, final Value len, final Value l)
            throws Fail.Exception, Fatal.Exception {
        // Counting starts from len, so len 2 with a three-element list returns 5; this lets
        // stable_sort get a plain length by passing 0.
        long n = len.asLong();
        for (Value c = l; c.isBlock(); c = c.asBlock().get(1)) {
            n++;
        }
        return Value.createFromLong(n);
    }

    public static Value rev_append_79(final AbstractNativeRunner runner, final Value l1, final Value l2)
            throws Fail.Exception, Fatal.Exception {
        // Each element of l1 is pushed in front of l2 in turn, so l1 = [1;2] and l2 = [3] give
        // [2;1;3].
        Value res = l2;
        for (Value c = l1; c.isBlock(); c = c.asBlock().get(1)) {
            res = cons(c.asBlock().get(0), res);
        }
        return res;
    }

    /** map f l, applying f from the head on. */
    public static Value map_90(final AbstractNativeRunner runner, final Value f, final Value l)
            throws Fail.Exception, Fatal.Exception {
        Value res = Value.ZERO;
        Block last = null;
        for (Value c = l; c.isBlock(); c = c.asBlock().get(1)) {
            // The new cell's tail starts as [] and is overwritten by the next iteration, so f runs
            // in list order and the result needs no reversal.
            final Value cell = cons(runner.apply1(c.asBlock().get(0), f), Value.ZERO);
            // last is null only for the first cell, which becomes the head; an empty l returns 0.
            if (last == null) {
                res = cell;
            } else {
                last.set(1, cell);
            }
            last = cell.asBlock();
        }
        return res;
    }

    public static Value iter_102(final AbstractNativeRunner runner, final Value f, final Value l)
            throws Fail.Exception, Fatal.Exception {
        for (Value c = l; c.isBlock(); c = c.asBlock().get(1)) {
            runner.apply1(c.asBlock().get(0), f);
        }
        return Value.UNIT;
    }

    public static Value fold_left_106(final AbstractNativeRunner runner, final Value f, final Value accu, final Value l)
            throws Fail.Exception, Fatal.Exception {
        Value acc = accu;
        for (Value c = l; c.isBlock(); c = c.asBlock().get(1)) {
            // The accumulator is passed first: fold_left f a [b;c] computes f (f a b) c.
            acc = runner.apply2(acc, c.asBlock().get(0), f);
        }
        return acc;
    }

    /** mem x l: whether an element of l is structurally equal to x. */
    public static Value mem_189(final AbstractNativeRunner runner, final Value x, final Value l)
            throws Fail.Exception, Fatal.Exception {
        for (Value c = l; c.isBlock(); c = c.asBlock().get(1)) {
            if (Compare.compare(runner, c.asBlock().get(0), x, true) == 0) {
                return Value.TRUE;
            }
        }
        return Value.FALSE;
    }

    /** stable_sort cmp l: a merge sort keeping equal elements in their order. */
    public static Value stable_sort_276(final AbstractNativeRunner runner, final Value cmp, final Value l)
            throws Fail.Exception, Fatal.Exception {
        // A first pass counts the cells to size the array; n is then reused as the fill index.
        int n = length_aux_58(runner, Value.ZERO, l).asLong();
        final Value[] a = new Value[n];
        n = 0;
        for (Value c = l; c.isBlock(); c = c.asBlock().get(1)) {
            a[n++] = c.asBlock().get(0);
        }
        sort(runner, cmp, a);
        Value res = Value.ZERO;
        // Consing from the last element down yields the sorted order without a reversal.
        for (int i = a.length - 1; i >= 0; i--) {
            res = cons(a[i], res);
        }
        return res;
    }

    /** Sorts a in place with the OCaml comparison closure cmp, stably. */
    static void sort(final AbstractNativeRunner runner, final Value cmp, final Value[] a)
            throws Fail.Exception, Fatal.Exception {
        final Value[] tmp = new Value[a.length];
        // Runs of width 1, 2, 4 and so on are merged; with 5 elements, width 1 merges [0,1] and
        // [2,3], width 2 merges [0..3], and width 4 merges [0..3] with [4].
        for (int width = 1; width < a.length; width *= 2) {
            // The bound makes sure a right run exists; a lone trailing run is already sorted and
            // stays in place.
            for (int lo = 0; lo < a.length - width; lo += 2 * width) {
                final int mid = lo + width;
                final int hi = Math.min(lo + 2 * width, a.length);
                int i = lo;
                int j = mid;
                int k = lo;
                while (i < mid && j < hi) {
                    // Taking the left element when cmp returns 0 is what keeps equal elements in
                    // their original order.
                    tmp[k++] = runner.apply2(a[i], a[j], cmp).asLong() <= 0 ? a[i++] : a[j++];
                }
                while (i < mid) {
                    tmp[k++] = a[i++];
                }
                while (j < hi) {
                    tmp[k++] = a[j++];
                }
                // Only the merged range lo to hi is copied back, so later pairs still read the
                // unmerged a.
                System.arraycopy(tmp, lo, a, lo, hi - lo);
            }
        }
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("List", 41).asBlock().set(9, runner.registerClosureN(List.class, "iter_102", 2));
        return Value.UNIT;
    }
}
