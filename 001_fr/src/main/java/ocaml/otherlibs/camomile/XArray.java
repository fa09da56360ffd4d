/*
 * Implements OCaml extensible arrays as a three-field record: slot 0 holds the length, slot 1 a
 * buffer block that can be longer than the length, and slot 2 the default element that fills
 * unused buffer slots. Growth goes through room, which replaces the buffer with a larger copy when
 * needed. set is the one growth path, and add_element, add_array, add_xarray and append all extend
 * arrays by calling it. The cursor helpers (nth, first, next, prev, move) only do index arithmetic
 * and check nothing. entry binds each method to a slot of the global "CamomileLibrary__XArray".
 */
package ocaml.otherlibs.camomile;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Extensible arrays: the record (0 length, 1 buffer array, 2 default element); the elements are
 * the first length ones of the buffer. Global "CamomileLibrary__XArray", slots 0-24: make, init,
 * length, get, set, nth, first, last, look, next, prev, move, out_of_range, compare_index, clear,
 * reset, copy, sub, add_element, add_array, add_xarray, append, iter, array_of, shrink.
 */
public final class XArray {

    /**
     * Reads the logical length from record slot 0, not the buffer size, so buffer slots past it
     * are never treated as elements.
     */
    private static int len(final Value x) {
        return x.asBlock().get(0).asLong();
    }

    /**
     * Reads buffer slot i without a bounds check, so callers must have checked it against len or
     * the buffer size.
     */
    private static Value elt(final Value x, final int i) {
        return x.asBlock().get(1).asBlock().get(i);
    }

    /**
     * Allocates a buffer of max(n, size) slots and fills every one with def, so unwritten slots
     * hold the default. For example, n = 3 and size = 10 give a 10-slot buffer with length 3.
     */
    private static Value create(final int n, final int size, final Value def) {
        final Block buf = Block.createBlock(0, Math.max(n, size));
        for (int i = 0; i < buf.getWoSize(); i++) {
            buf.set(i, def);
        }
        return Block.createBlock(0, Value.createFromLong(n), buf.getValue(), def).getValue();
    }

    /** Makes room for n elements. */
    private static Block room(final Value x, final int n) {
        final Block b = x.asBlock();
        final Block buf = b.get(1).asBlock();
        // Grows only when the buffer is too small, taking at least double the old size so that
        // repeated appends cost amortised constant time. For example, a 4-slot buffer asked for 5
        // becomes max(5, 8) = 8 slots, with 0-3 copied and 4-7 set to the default.
        if (n > buf.getWoSize()) {
            final Block nb = Block.createBlock(0, Math.max(n, 2 * buf.getWoSize()));
            for (int i = 0; i < nb.getWoSize(); i++) {
                nb.set(i, i < buf.getWoSize() ? buf.get(i) : b.get(2));
            }
            b.set(1, nb.getValue());
        }
        // Returns the current buffer, which may be a new block, so callers must write through this
        // result rather than a buffer they fetched earlier.
        return b.get(1).asBlock();
    }

    private static int index(final AbstractNativeRunner runner, final Value x, final Value i) throws Fail.Exception {
        // Accepts only 0 <= i < length; the raise leaves this method, so an out-of-range index
        // never reaches the return.
        if (i.asLong() < 0 || i.asLong() >= len(x)) {
            Fail.raise(runner, "Invalid_argument", "index out of bounds");
        }
        return i.asLong();
    }

    /** make ?bufsize n def: n elements def, room for bufsize; Invalid_argument for n < 0. */
    public static Value make_110(final AbstractNativeRunner runner, final Value bufsize, final Value n, final Value def)
            throws Fail.Exception, Fatal.Exception {
        if (n.asLong() < 0) {
            Fail.raise(runner, "Invalid_argument", "XArray.make");
        }
        // The optional bufsize arrives as None (an immediate) or Some s (a block whose field 0 is
        // s); None asks for no extra room.
        return create(n.asLong(), bufsize.isBlock() ? bufsize.asBlock().get(0).asLong() : 0, def);
    }

    public static Value init_112(final AbstractNativeRunner runner, final Value bufsize, final Value n, final Value def,
            final Value f) throws Fail.Exception, Fatal.Exception {
        final Value x = make_110(runner, bufsize, n, def);
        // Calls f on each index in ascending order and overwrites the default that make put there.
        // If f raises partway, x is never returned.
        for (int i = 0; i < n.asLong(); i++) {
            x.asBlock().get(1).asBlock().set(i, runner.apply1(Value.createFromLong(i), f));
        }
        return x;
    }

    public static Value length_114(final AbstractNativeRunner runner, final Value x) throws Fail.Exception, Fatal.Exception {
        return x.asBlock().get(0);
    }

    public static Value get_116(final AbstractNativeRunner runner, final Value x, final Value i)
            throws Fail.Exception, Fatal.Exception {
        return elt(x, index(runner, x, i));
    }

    /** set x i v; an index past the end extends x with the default element. */
    public static Value set_118(final AbstractNativeRunner runner, final Value x, final Value i, final Value v)
            throws Fail.Exception, Fatal.Exception {
        if (i.asLong() < 0) {
            Fail.raise(runner, "Invalid_argument", "index out of bounds");
        }
        // Growing to i + 1 slots before writing lets an index at or past the end extend the array
        // instead of failing.
        room(x, i.asLong() + 1).set(i.asLong(), v);
        // The length only rises: writing inside the array keeps it, and writing at index 5 of a
        // 3-element array makes it 6.
        x.asBlock().set(0, Value.createFromLong(Math.max(len(x), i.asLong() + 1)));
        return Value.UNIT;
    }

    public static Value nth_120(final AbstractNativeRunner runner, final Value x, final Value n)
            throws Fail.Exception, Fatal.Exception {
        return n;
    }

    public static Value first_122(final AbstractNativeRunner runner, final Value x) throws Fail.Exception, Fatal.Exception {
        return Value.ZERO;
    }

    public static Value last_124(final AbstractNativeRunner runner, final Value x) throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(len(x) - 1);
    }

    public static Value next_126(final AbstractNativeRunner runner, final Value x, final Value i)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(i.asLong() + 1);
    }

    public static Value prev_128(final AbstractNativeRunner runner, final Value x, final Value i)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(i.asLong() - 1);
    }

    public static Value move_130(final AbstractNativeRunner runner, final Value x, final Value i, final Value n)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(i.asLong() + n.asLong());
    }

    public static Value out_of_range_132(final AbstractNativeRunner runner, final Value x, final Value i)
            throws Fail.Exception, Fatal.Exception {
        // Gives true exactly where index would raise, so callers can test an index before get.
        return Value.createFromBoolean(i.asLong() < 0 || i.asLong() >= len(x));
    }

    public static Value compare_index_134(final AbstractNativeRunner runner, final Value x, final Value i, final Value j)
            throws Fail.Exception, Fatal.Exception {
        // The sign of the difference orders two indices, for example 2 - 5 = -3 means i comes
        // first.
        return Value.createFromLong(i.asLong() - j.asLong());
    }

    /** clear x: no element, the buffer kept. */
    public static Value clear_136(final AbstractNativeRunner runner, final Value x) throws Fail.Exception, Fatal.Exception {
        // Only the length is reset; old values stay in the buffer and room reuses that space.
        x.asBlock().set(0, Value.ZERO);
        return Value.UNIT;
    }

    /** reset x: no element, the buffer released. */
    public static Value reset_138(final AbstractNativeRunner runner, final Value x) throws Fail.Exception, Fatal.Exception {
        x.asBlock().set(0, Value.ZERO);
        // Swaps in the shared zero-size atom, so the next growth in room allocates a fresh buffer
        // of exactly the size requested.
        x.asBlock().set(1, runner.getAtom(0));
        return Value.UNIT;
    }

    public static Value copy_140(final AbstractNativeRunner runner, final Value x) throws Fail.Exception, Fatal.Exception {
        return sub_142(runner, x, Value.ZERO, x.asBlock().get(0));
    }

    public static Value sub_142(final AbstractNativeRunner runner, final Value x, final Value i, final Value n)
            throws Fail.Exception, Fatal.Exception {
        // Tests i > len - n rather than i + n > len, so a large n cannot overflow the sum. For
        // example, length 5, i = 3, n = 3 gives 3 > 2, which raises.
        if (i.asLong() < 0 || n.asLong() < 0 || i.asLong() > len(x) - n.asLong()) {
            Fail.raise(runner, "Invalid_argument", "XArray.sub");
        }
        // The copy has a buffer of exactly n slots and shares x's default element.
        final Value y = create(n.asLong(), 0, x.asBlock().get(2));
        for (int k = 0; k < n.asLong(); k++) {
            y.asBlock().get(1).asBlock().set(k, elt(x, i.asLong() + k));
        }
        return y;
    }

    public static Value add_element_144(final AbstractNativeRunner runner, final Value x, final Value v)
            throws Fail.Exception, Fatal.Exception {
        // Appends by writing at index length, so set's growth path doubles the buffer as needed.
        return set_118(runner, x, x.asBlock().get(0), v);
    }

    public static Value add_array_146(final AbstractNativeRunner runner, final Value x, final Value a)
            throws Fail.Exception, Fatal.Exception {
        for (int k = 0; k < a.asBlock().getWoSize(); k++) {
            add_element_144(runner, x, a.asBlock().get(k));
        }
        return Value.UNIT;
    }

    public static Value add_xarray_148(final AbstractNativeRunner runner, final Value x, final Value y)
            throws Fail.Exception, Fatal.Exception {
        // The length of y is read once, so when x and y are the same array only its original
        // elements are appended.
        final int n = len(y);
        for (int k = 0; k < n; k++) {
            add_element_144(runner, x, elt(y, k));
        }
        return Value.UNIT;
    }

    public static Value append_150(final AbstractNativeRunner runner, final Value x, final Value y)
            throws Fail.Exception, Fatal.Exception {
        // Works on a copy, so neither x nor y changes.
        final Value z = copy_140(runner, x);
        add_xarray_148(runner, z, y);
        return z;
    }

    public static Value iter_152(final AbstractNativeRunner runner, final Value f, final Value x)
            throws Fail.Exception, Fatal.Exception {
        // The length is re-read on each turn, so elements that f appends during the walk are
        // visited too.
        for (int k = 0; k < len(x); k++) {
            runner.apply1(elt(x, k), f);
        }
        return Value.UNIT;
    }

    /** array_of x: the array of the elements. */
    public static Value array_of_154(final AbstractNativeRunner runner, final Value x) throws Fail.Exception, Fatal.Exception {
        final int n = len(x);
        // An empty result is the shared zero-length atom, not a new block.
        if (n == 0) {
            return runner.getAtom(0);
        }
        final Block a = Block.createBlock(0, n);
        for (int k = 0; k < n; k++) {
            a.set(k, elt(x, k));
        }
        return a.getValue();
    }

    /** shrink x n: keeps the first n elements. */
    public static Value shrink_156(final AbstractNativeRunner runner, final Value x, final Value n)
            throws Fail.Exception, Fatal.Exception {
        if (n.asLong() < 0) {
            Fail.raise(runner, "Invalid_argument", "XArray.shrink");
        }
        // Takes min with the current length, so shrink never lengthens the array, and the buffer
        // keeps its size.
        x.asBlock().set(0, Value.createFromLong(Math.min(len(x), n.asLong())));
        return Value.UNIT;
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        final Block g = runner.createGlobal("CamomileLibrary__XArray", 25).asBlock();
        // The order sets the slot numbers and each pair gives a method name and its arity. Slot 8
        // (look) reuses get_116, so look behaves as get.
        final Object[][] slots = {
            {"make_110", 3}, {"init_112", 4}, {"length_114", 1}, {"get_116", 2}, {"set_118", 3}, {"nth_120", 2},
            {"first_122", 1}, {"last_124", 1}, {"get_116", 2}, {"next_126", 2}, {"prev_128", 2}, {"move_130", 3},
            {"out_of_range_132", 2}, {"compare_index_134", 3}, {"clear_136", 1}, {"reset_138", 1}, {"copy_140", 1},
            {"sub_142", 3}, {"add_element_144", 2}, {"add_array_146", 2}, {"add_xarray_148", 2}, {"append_150", 2},
            {"iter_152", 2}, {"array_of_154", 1}, {"shrink_156", 2},
        };
        for (int i = 0; i < slots.length; i++) {
            g.set(i, runner.registerClosureN(XArray.class, (String) slots[i][0], (Integer) slots[i][1]));
        }
        return Value.UNIT;
    }
}
