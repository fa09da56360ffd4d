/*
 * Implements the comparisons behind compare, =, <>, <, <=, > and >=. Every primitive calls
 * compare, which walks both values in step and returns a signed long. The total flag chooses
 * between compare's total order, where NaN equals itself and sits below the other floats, and the
 * operators' order, where meeting a NaN yields UNORDERED. That result passes up unchanged through
 * nested fields, and each operator maps it to false.
 */
package fr.x9c.cadmium.primitives.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * OCaml's structural comparison: ints by value and below every block; blocks by tag, then
 * strings by bytes then length, floats by value (NaN unordered for the operators, equal to itself
 * and below the other floats for compare), other blocks by size then fields; objects by id;
 * custom int32/int64 by value. Functional values and abstract blocks raise Invalid_argument.
 */
public final class Compare {

    /** The result of comparing with a NaN when the order is not total. */
    private static final long UNORDERED = Long.MIN_VALUE;

    private Compare() {
    }

    /** Negative, zero or positive as v1 is below, equal to or above v2 (or UNORDERED). */
    public static long compare(final AbstractNativeRunner runner, final Value a, final Value b, final boolean total)
            throws Fail.Exception {
        // v1 and v2 are reassigned at the bottom of the loop, so the last field of a block is
        // compared by iterating rather than recursing; a long list, whose tail is its last field,
        // therefore does not deepen the Java stack.
        Value v1 = a;
        Value v2 = b;
        while (true) {
            if (v1.isLong()) {
                if (v2.isLong()) {
                    return Long.compare(v1.asLong(), v2.asLong());
                }
                // An immediate int is below any block, whatever the block holds.
                return -1;
            } else if (v2.isLong()) {
                return 1;
            }
            final Block b1 = v1.asBlock();
            final Block b2 = v2.asBlock();
            // Physical identity is a shortcut only for the total order. Under the operators, a
            // block holding a NaN must still yield UNORDERED against itself, and only the
            // field-by-field walk finds that.
            if (b1 == b2 && total) {
                return 0;
            }
            final int t1 = b1.getTag();
            final int t2 = b2.getTag();
            if (t1 != t2) {
                return t1 - t2;
            }
            switch (t1) {
            case Block.STRING_TAG: {
                final byte[] s1 = b1.getBytes();
                final byte[] s2 = b2.getBytes();
                final int n = Math.min(s1.length, s2.length);
                for (int i = 0; i < n; i++) {
                    if (s1[i] != s2[i]) {
                        // Bytes compare as unsigned: 0xE9 gives 233, above 'a' at 97, where a
                        // signed byte would give -23.
                        return (s1[i] & 0xFF) - (s2[i] & 0xFF);
                    }
                }
                // When the common prefix is equal, the shorter string is below, so "ab" is below
                // "abc".
                return s1.length - s2.length;
            }
            case Block.DOUBLE_TAG:
                return compareDoubles(b1.asDouble(), b2.asDouble(), total);
            case Block.DOUBLE_ARRAY_TAG: {
                final int n1 = b1.getWoSize() / Block.DOUBLE_SIZE;
                final int n2 = b2.getWoSize() / Block.DOUBLE_SIZE;
                if (n1 != n2) {
                    return n1 - n2;
                }
                for (int i = 0; i < n1; i++) {
                    final long r = compareDoubles(b1.getDouble(i), b2.getDouble(i), total);
                    if (r != 0) {
                        return r;
                    }
                }
                return 0;
            }
            case Block.ABSTRACT_TAG:
                Fail.raise(runner, "Invalid_argument", "equal: abstract value");
                return 0;
            case Block.CLOSURE_TAG:
            case Block.INFIX_TAG:
                Fail.raise(runner, "Invalid_argument", "equal: functional value");
                return 0;
            case Block.OBJECT_TAG:
                return Long.compare(b1.get(1).asLong(), b2.get(1).asLong());
            case Block.CUSTOM_TAG:
                return compareCustom(runner, b1.asCustom(), b2.asCustom());
            default:
                final int n1 = b1.getWoSize();
                final int n2 = b2.getWoSize();
                if (n1 != n2) {
                    return n1 - n2;
                }
                // Two empty blocks of the same tag are equal; returning here also keeps the loop
                // below from reading field -1.
                if (n1 == 0) {
                    return 0;
                }
                for (int i = 0; i < n1 - 1; i++) {
                    final long r = compare(runner, b1.get(i), b2.get(i), total);
                    if (r != 0) {
                        return r;
                    }
                }
                v1 = b1.get(n1 - 1);
                v2 = b2.get(n1 - 1);
            }
        }
    }

    /**
     * Worked example with total set: NaN against 1.0 fails both < and >, the two differ, d1 == d1
     * is false and d2 == d2 is true, giving -1. Two NaNs give 0, and without total any NaN gives
     * UNORDERED.
     */
    private static long compareDoubles(final double d1, final double d2, final boolean total) {
        if (d1 < d2) {
            return -1;
        } else if (d1 > d2) {
            return 1;
        } else if (d1 != d2) {
            if (!total) {
                return UNORDERED;
            }
            return d1 == d1 ? 1 : d2 == d2 ? -1 : 0;
        }
        return 0;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static long compareCustom(final AbstractNativeRunner runner, final Object o1, final Object o2)
            throws Fail.Exception {
        // Payloads of different classes, or a null payload, order by class name with null first;
        // an Integer is below a Long because "java.lang.Integer" sorts before "java.lang.Long".
        if (o1 == o2) {
            return 0;
        } else if (o1 == null || o2 == null || o1.getClass() != o2.getClass()) {
            return o1 == null ? -1 : o2 == null ? 1 : o1.getClass().getName().compareTo(o2.getClass().getName());
        } else if (o1 instanceof Comparable) {
            // For the same class, a Comparable payload's own compareTo decides, which orders int32
            // and int64 values numerically.
            return ((Comparable) o1).compareTo(o2);
        } else if (o1.equals(o2)) {
            return 0;
        }
        return Integer.compare(System.identityHashCode(o1), System.identityHashCode(o2));
    }

    public static Value caml_compare(final AbstractNativeRunner runner, final Value v1, final Value v2)
            throws Fail.Exception, Fatal.Exception {
        final long r = compare(runner, v1, v2, true);
        // Any magnitude from compare, such as a tag difference of 3, is folded to -1, 0 or 1.
        return r < 0 ? Value.MINUS_ONE : r > 0 ? Value.ONE : Value.ZERO;
    }

    public static Value caml_equal(final AbstractNativeRunner runner, final Value v1, final Value v2)
            throws Fail.Exception, Fatal.Exception {
        // The operators' order is used here: a NaN met during the walk yields UNORDERED, which is
        // nonzero, so = gives false and <> gives true.
        return Value.createFromBoolean(compare(runner, v1, v2, false) == 0);
    }

    public static Value caml_notequal(final AbstractNativeRunner runner, final Value v1, final Value v2)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromBoolean(compare(runner, v1, v2, false) != 0);
    }

    public static Value caml_lessthan(final AbstractNativeRunner runner, final Value v1, final Value v2)
            throws Fail.Exception, Fatal.Exception {
        final long r = compare(runner, v1, v2, false);
        // UNORDERED is Long.MIN_VALUE and so is negative; < and <= must exclude it explicitly,
        // while > and >= need no such test because it is never zero or positive.
        return Value.createFromBoolean(r < 0 && r != UNORDERED);
    }

    public static Value caml_lessequal(final AbstractNativeRunner runner, final Value v1, final Value v2)
            throws Fail.Exception, Fatal.Exception {
        final long r = compare(runner, v1, v2, false);
        return Value.createFromBoolean(r <= 0 && r != UNORDERED);
    }

    public static Value caml_greaterthan(final AbstractNativeRunner runner, final Value v1, final Value v2)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromBoolean(compare(runner, v1, v2, false) > 0);
    }

    public static Value caml_greaterequal(final AbstractNativeRunner runner, final Value v1, final Value v2)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromBoolean(compare(runner, v1, v2, false) >= 0);
    }
}
