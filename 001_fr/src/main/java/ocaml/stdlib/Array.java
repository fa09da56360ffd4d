/*
 * Implements OCaml's Array module over the primitive get, set, length and make helpers. Most
 * operations read a range into a Java Value array and build the result with of. of builds the
 * array from its first element, so whether the result is a float array follows that element.
 * Bounds are checked with outside before any read or write, raising Invalid_argument with the
 * OCaml function name. entry registers the closures into the 20-slot global "Array", with
 * make_matrix/create_matrix and stable_sort/fast_sort sharing one closure each.
 */
package ocaml.stdlib;

import static fr.x9c.cadmium.primitives.stdlib.Array.get;
import static fr.x9c.cadmium.primitives.stdlib.Array.length;
import static fr.x9c.cadmium.primitives.stdlib.Array.make;
import static fr.x9c.cadmium.primitives.stdlib.Array.set;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * OCaml's Array (float arrays included, see primitives.stdlib.Array). Global "Array", slots 0-19:
 * init, make_matrix, create_matrix, append, concat, sub, copy, fill, blit, to_list, of_list, iter,
 * map, iteri, mapi, fold_left, fold_right, sort, stable_sort, fast_sort.
 */
public final class Array {

    private Array() {
    }

    /** The array of the values (a float array when the first is a float). */
    private static Value of(final AbstractNativeRunner runner, final Value[] vs) {
        // The zero-length case returns the shared atom, because make needs an element to decide
        // the representation.
        if (vs.length == 0) {
            return runner.getAtom(0);
        }
        // Seeding make with vs[0] fills every slot, so the loop only overwrites slots 1 onward.
        final Value res = make(runner, vs.length, vs[0]);
        for (int i = 1; i < vs.length; i++) {
            set(res, i, vs[i]);
        }
        return res;
    }

    private static Value[] values(final Value a, final int ofs, final int len) {
        final Value[] res = new Value[len];
        for (int i = 0; i < len; i++) {
            res[i] = get(a, ofs + i);
        }
        return res;
    }

    private static boolean outside(final Value a, final Value ofs, final Value len) {
        // Checks ofs > length - len rather than ofs + len > length, which avoids int overflow. For
        // example, length 5, ofs 3, len 3 gives 3 > 2, so it is outside.
        return ofs.asLong() < 0 || len.asLong() < 0 || ofs.asLong() > length(a) - len.asLong();
    }

    /** init n f: [| f 0; ...; f (n - 1) |]; Invalid_argument "Array.init" when n < 0. */
    public static Value init_65(final AbstractNativeRunner runner, final Value n, final Value f)
            throws Fail.Exception, Fatal.Exception {
        final int l = n.asLong();
        // Zero is tested before the negative case, so init 0 returns the atom without calling f.
        if (l == 0) {
            return runner.getAtom(0);
        } else if (l < 0) {
            Fail.raise(runner, "Invalid_argument", "Array.init");
        }
        // f 0 is evaluated first and seeds make, so the array takes the representation of the
        // first result. f is then called on 1 to n - 1 in order.
        final Value res = make(runner, l, runner.apply1(Value.ZERO, f));
        for (int i = 1; i < l; i++) {
            set(res, i, runner.apply1(Value.createFromLong(i), f));
        }
        return res;
    }

    public static Value make_matrix_71(final AbstractNativeRunner runner, final Value sx, final Value sy,
            final Value init) throws Fail.Exception, Fatal.Exception {
        // The outer array starts with atom placeholders, and each row is then a separate
        // caml_make_vect call, so rows are never shared and writing to one row leaves the others
        // unchanged.
        final Value res = fr.x9c.cadmium.primitives.stdlib.Array.caml_make_vect(runner, sx, runner.getAtom(0));
        for (int x = 0; x < sx.asLong(); x++) {
            set(res, x, fr.x9c.cadmium.primitives.stdlib.Array.caml_make_vect(runner, sy, init));
        }
        return res;
    }

    public static Value append_91(final AbstractNativeRunner runner, final Value a1, final Value a2)
            throws Fail.Exception, Fatal.Exception {
        final int l1 = length(a1);
        final int l2 = length(a2);
        // Both arrays are read into one Java array before of builds the result, so the result's
        // representation comes from a1's first element, or from a2's when a1 is empty.
        final Value[] vs = java.util.Arrays.copyOf(values(a1, 0, l1), l1 + l2);
        System.arraycopy(values(a2, 0, l2), 0, vs, l1, l2);
        return of(runner, vs);
    }

    public static Value concat_96(final AbstractNativeRunner runner, final Value l)
            throws Fail.Exception, Fatal.Exception {
        final java.util.List<Value> vs = new java.util.ArrayList<>();
        // Walks the cons cells, where field 0 is the head array and field 1 the tail, until the
        // immediate empty list.
        for (Value c = l; c.isBlock(); c = c.asBlock().get(1)) {
            vs.addAll(java.util.Arrays.asList(values(c.asBlock().get(0), 0, length(c.asBlock().get(0)))));
        }
        return of(runner, vs.toArray(new Value[0]));
    }

    /** sub a ofs len; Invalid_argument "Array.sub". */
    public static Value sub_108(final AbstractNativeRunner runner, final Value a, final Value ofs, final Value len)
            throws Fail.Exception, Fatal.Exception {
        if (outside(a, ofs, len)) {
            Fail.raise(runner, "Invalid_argument", "Array.sub");
        }
        // The result is a fresh array, so later writes to it do not touch a.
        return of(runner, values(a, ofs.asLong(), len.asLong()));
    }

    public static Value copy_112(final AbstractNativeRunner runner, final Value a)
            throws Fail.Exception, Fatal.Exception {
        return of(runner, values(a, 0, length(a)));
    }

    /** fill a ofs len v; Invalid_argument "Array.fill". */
    public static Value fill_116(final AbstractNativeRunner runner, final Value a, final Value ofs, final Value len,
            final Value v) throws Fail.Exception, Fatal.Exception {
        if (outside(a, ofs, len)) {
            Fail.raise(runner, "Invalid_argument", "Array.fill");
        }
        // Writes slots ofs to ofs + len - 1; len = 0 writes nothing.
        for (int i = ofs.asLong(); i < ofs.asLong() + len.asLong(); i++) {
            set(a, i, v);
        }
        return Value.UNIT;
    }

    /** blit a1 ofs1 a2 ofs2 len (overlap allowed); Invalid_argument "Array.blit". */
    public static Value blit_122(final AbstractNativeRunner runner, final Value a1, final Value ofs1, final Value a2,
            final Value ofs2, final Value len) throws Fail.Exception, Fatal.Exception {
        // Both ranges are checked before any write, so a failing blit leaves a2 unchanged.
        if (outside(a1, ofs1, len) || outside(a2, ofs2, len)) {
            Fail.raise(runner, "Invalid_argument", "Array.blit");
        }
        // The source range is copied out before any write, so overlap is handled. For example,
        // with a1 == a2, ofs1 = 0, ofs2 = 1 and len = 3, the old slots 0-2 land in 1-3 unchanged.
        final Value[] vs = values(a1, ofs1.asLong(), len.asLong());
        for (int i = 0; i < vs.length; i++) {
            set(a2, ofs2.asLong() + i, vs[i]);
        }
        return Value.UNIT;
    }

    public static Value iter_128(final AbstractNativeRunner runner, final Value f, final Value a)
            throws Fail.Exception, Fatal.Exception {
        // f is called once per slot, in ascending index order.
        for (int i = 0; i < length(a); i++) {
            runner.apply1(get(a, i), f);
        }
        return Value.UNIT;
    }

    public static Value map_132(final AbstractNativeRunner runner, final Value f, final Value a)
            throws Fail.Exception, Fatal.Exception {
        // All results are collected before of runs, so an exception from f leaves no partial array
        // behind.
        final Value[] vs = new Value[length(a)];
        for (int i = 0; i < vs.length; i++) {
            vs[i] = runner.apply1(get(a, i), f);
        }
        return of(runner, vs);
    }

    public static Value iteri_137(final AbstractNativeRunner runner, final Value f, final Value a)
            throws Fail.Exception, Fatal.Exception {
        for (int i = 0; i < length(a); i++) {
            runner.apply2(Value.createFromLong(i), get(a, i), f);
        }
        return Value.UNIT;
    }

    public static Value mapi_141(final AbstractNativeRunner runner, final Value f, final Value a)
            throws Fail.Exception, Fatal.Exception {
        final Value[] vs = new Value[length(a)];
        for (int i = 0; i < vs.length; i++) {
            vs[i] = runner.apply2(Value.createFromLong(i), get(a, i), f);
        }
        return of(runner, vs);
    }

    public static Value to_list_148(final AbstractNativeRunner runner, final Value a)
            throws Fail.Exception, Fatal.Exception {
        Value res = Value.ZERO;
        // Building from the last element backward yields the list in array order without a
        // reversal.
        for (int i = length(a) - 1; i >= 0; i--) {
            res = Block.createBlock(0, get(a, i), res).getValue();
        }
        return res;
    }

    public static Value of_list_157(final AbstractNativeRunner runner, final Value l)
            throws Fail.Exception, Fatal.Exception {
        final java.util.List<Value> vs = new java.util.ArrayList<>();
        // The list is read into Java first because its length is unknown until the end.
        for (Value c = l; c.isBlock(); c = c.asBlock().get(1)) {
            vs.add(c.asBlock().get(0));
        }
        return of(runner, vs.toArray(new Value[0]));
    }

    public static Value fold_left_162(final AbstractNativeRunner runner, final Value f, final Value x, final Value a)
            throws Fail.Exception, Fatal.Exception {
        Value r = x;
        for (int i = 0; i < length(a); i++) {
            // Folds left to right: with a = [|1; 2|] the result is f (f x 1) 2.
            r = runner.apply2(r, get(a, i), f);
        }
        return r;
    }

    public static Value fold_right_168(final AbstractNativeRunner runner, final Value f, final Value a, final Value x)
            throws Fail.Exception, Fatal.Exception {
        Value r = x;
        // Folds right to left: with a = [|1; 2|] the result is f 1 (f 2 x).
        for (int i = length(a) - 1; i >= 0; i--) {
            r = runner.apply2(get(a, i), r, f);
        }
        return r;
    }

    /** sort cmp a, in place (the order of equal elements is not specified; here it is kept). */
    public static Value sort_178(final AbstractNativeRunner runner, final Value cmp, final Value a)
            throws Fail.Exception, Fatal.Exception {
        return stable_sort_212(runner, cmp, a);
    }

    /** stable_sort cmp a (also fast_sort), in place. */
    public static Value stable_sort_212(final AbstractNativeRunner runner, final Value cmp, final Value a)
            throws Fail.Exception, Fatal.Exception {
        // The elements are sorted as a Java array by List.sort with cmp, then written back over a,
        // so the sort is in place and a keeps its identity.
        final Value[] vs = values(a, 0, length(a));
        List.sort(runner, cmp, vs);
        for (int i = 0; i < vs.length; i++) {
            set(a, i, vs[i]);
        }
        return Value.UNIT;
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        final Block g = runner.createGlobal("Array", 20).asBlock();
        // Registered once and placed in two slots each, so those slot pairs hold the same closure.
        final Value matrix = runner.registerClosureN(Array.class, "make_matrix_71", 3);
        final Value stable = runner.registerClosureN(Array.class, "stable_sort_212", 2);
        // Order gives slot numbers 0-19; single-argument functions use registerClosure1, the
        // others registerClosureN with their arity.
        final Value[] slots = {
            runner.registerClosureN(Array.class, "init_65", 2), matrix, matrix,
            runner.registerClosureN(Array.class, "append_91", 2), runner.registerClosure1(Array.class, "concat_96"),
            runner.registerClosureN(Array.class, "sub_108", 3), runner.registerClosure1(Array.class, "copy_112"),
            runner.registerClosureN(Array.class, "fill_116", 4), runner.registerClosureN(Array.class, "blit_122", 5),
            runner.registerClosure1(Array.class, "to_list_148"), runner.registerClosure1(Array.class, "of_list_157"),
            runner.registerClosureN(Array.class, "iter_128", 2), runner.registerClosureN(Array.class, "map_132", 2),
            runner.registerClosureN(Array.class, "iteri_137", 2), runner.registerClosureN(Array.class, "mapi_141", 2),
            runner.registerClosureN(Array.class, "fold_left_162", 3),
            runner.registerClosureN(Array.class, "fold_right_168", 3),
            runner.registerClosureN(Array.class, "sort_178", 2), stable, stable,
        };
        for (int i = 0; i < slots.length; i++) {
            g.set(i, slots[i]);
        }
        return Value.UNIT;
    }
}
