/*
 * Implements int32, int64 and int primitives. int32 and int64 values arrive and leave as custom
 * blocks, unboxed by i32 or i64 and boxed by int32 or int64, so the arithmetic runs on plain Java
 * ints and longs with Java's wrapping. caml_int_of_string parses an optional sign and base prefix,
 * then digits mapped through digit, with an overflow check at each step.
 */
package fr.x9c.cadmium.primitives.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Integer primitives: int32 values are custom blocks holding an Integer, int64 values custom
 * blocks holding a Long; ints are 31-bit.
 */
public final class Ints {

    /** Bits of an OCaml int. */
    private static final int INT_BITS = 31;

    private Ints() {
    }

    /**
     * The cast to Integer throws ClassCastException if the custom payload is anything else, such
     * as an int64's Long.
     */
    private static int i32(final Value v) {
        return (Integer) v.asBlock().asCustom();
    }

    private static long i64(final Value v) {
        return (Long) v.asBlock().asCustom();
    }

    private static Value int32(final int i) {
        return Block.createCustom(i).getValue();
    }

    private static Value int64(final long l) {
        return Block.createCustom(l).getValue();
    }

    public static Value caml_int32_add(final AbstractNativeRunner runner, final Value a, final Value b)
            throws Fail.Exception, Fatal.Exception {
        // Java int addition wraps like 32-bit hardware: 2147483647 + 1 gives -2147483648.
        return int32(i32(a) + i32(b));
    }

    public static Value caml_int32_of_int(final AbstractNativeRunner runner, final Value a)
            throws Fail.Exception, Fatal.Exception {
        return int32(a.asLong());
    }

    public static Value caml_int32_or(final AbstractNativeRunner runner, final Value a, final Value b)
            throws Fail.Exception, Fatal.Exception {
        return int32(i32(a) | i32(b));
    }

    public static Value caml_int32_shift_left(final AbstractNativeRunner runner, final Value a, final Value n)
            throws Fail.Exception, Fatal.Exception {
        // Java uses only the low 5 bits of the shift count, so shifting by 33 shifts by 1.
        return int32(i32(a) << n.asLong());
    }

    public static Value caml_int32_shift_right_unsigned(final AbstractNativeRunner runner, final Value a,
            final Value n) throws Fail.Exception, Fatal.Exception {
        // >>> fills from the left with zeros: -1 shifted by 28 gives 15.
        return int32(i32(a) >>> n.asLong());
    }

    public static Value caml_int32_to_int(final AbstractNativeRunner runner, final Value a)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(i32(a));
    }

    public static Value caml_int64_add(final AbstractNativeRunner runner, final Value a, final Value b)
            throws Fail.Exception, Fatal.Exception {
        return int64(i64(a) + i64(b));
    }

    public static Value caml_int64_of_int(final AbstractNativeRunner runner, final Value a)
            throws Fail.Exception, Fatal.Exception {
        return int64(a.asLong());
    }

    public static Value caml_int64_of_int32(final AbstractNativeRunner runner, final Value a)
            throws Fail.Exception, Fatal.Exception {
        return int64(i32(a));
    }

    public static Value caml_int64_to_int(final AbstractNativeRunner runner, final Value a)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(i64(a));
    }

    public static Value caml_int64_to_int32(final AbstractNativeRunner runner, final Value a)
            throws Fail.Exception, Fatal.Exception {
        // The cast keeps only the low 32 bits: 0x100000005 becomes 5.
        return int32((int) i64(a));
    }

    public static Value caml_int_compare(final AbstractNativeRunner runner, final Value a, final Value b)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(Integer.compare(a.asLong(), b.asLong()));
    }

    /**
     * Parses an int: optional '-', then an optional 0x/0o/0b prefix, digits and '_' (not first).
     * Decimal must fit in a signed int; other bases in INT_BITS unsigned bits. Failure
     * "int_of_string" otherwise.
     */
    public static Value caml_int_of_string(final AbstractNativeRunner runner, final Value s)
            throws Fail.Exception, Fatal.Exception {
        final byte[] b = s.asBlock().getBytes();
        int p = 0;
        int sign = 1;
        int base = 10;
        // The '-' is consumed before the prefix test, so "-0x10" parses to -16.
        if (p < b.length && b[p] == '-') {
            sign = -1;
            p++;
        }
        // The prefix needs a character after the '0'. "0x" alone sets base 16 but then has no
        // digit and fails, while "0" alone stays decimal and parses to 0.
        if (p + 1 < b.length && b[p] == '0') {
            switch (b[p + 1]) {
            case 'x': case 'X': base = 16; p += 2; break;
            case 'o': case 'O': base = 8; p += 2; break;
            case 'b': case 'B': base = 2; p += 2; break;
            default: break;
            }
        }
        // A first digit is required, which rejects the empty string, a lone '-' and a leading '_'.
        int d = p < b.length ? digit(b[p]) : -1;
        if (d < 0 || d >= base) {
            Fail.raise(runner, "Failure", "int_of_string");
        }
        long res = d;
        for (p++; p < b.length; p++) {
            if (b[p] == '_') {
                continue;
            }
            d = digit(b[p]);
            if (d < 0 || d >= base) {
                // A non-digit stops the loop early, and the length test below turns any leftover
                // text into a failure; in "12a", 'a' is 10, not below base 10, so the parse fails.
                break;
            }
            res = base * res + d;
            // res is below 2^31 before each step and base is at most 16, so the long never
            // overflows; hex up to 0x7FFFFFFF passes this test.
            if (res >= 1L << INT_BITS) {
                Fail.raise(runner, "Failure", "int_of_string");
            }
        }
        // Decimal gets a tighter bound that depends on the sign: "1073741823" passes and
        // "1073741824" fails, yet "-1073741824" passes because the bound for negatives is 2^30.
        if (p != b.length || base == 10 && res > (1L << (INT_BITS - 1)) - (sign > 0 ? 1 : 0)) {
            Fail.raise(runner, "Failure", "int_of_string");
        }
        return Value.createFromLong(sign * res);
    }

    /**
     * Letters a to f in either case map to 10 to 15 whatever the base; the caller rejects values
     * at or above the base, such as '8' in octal.
     */
    private static int digit(final byte c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        } else if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        return -1;
    }
}
