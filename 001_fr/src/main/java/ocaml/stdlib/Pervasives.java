/*
 * Gives Java bodies to a handful of OCaml Pervasives functions on Cadmium values. min and max go
 * through the runtime's comparison primitives, and ^ copies bytes into a new string. The channel
 * functions check their offset and length with outside before passing on to the Io primitives.
 * entry builds the module's global block of 81 slots, filling slots 22 to 24 with channels over
 * the runner's standard streams and slots 48 and 64 with closures over output_byte_221 and
 * input_byte_262. Printf's printf reads slot 23 back, so entry has to run before any printf call.
 */
package ocaml.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Channel;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.NativeParameters;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Compare;
import fr.x9c.cadmium.primitives.stdlib.Io;

/**
 * OCaml's Pervasives: the members called from other modules. Global "Pervasives" follows the
 * module's field order: 22 stdin, 23 stdout, 24 stderr, 48 output_byte, 64 input_byte.
 */
public final class Pervasives {

    private Pervasives() {
    }

    /** invalid_arg s: raises Invalid_argument s. */
    public static Value invalid_arg_40(final AbstractNativeRunner runner, final Value s)
            throws Fail.Exception, Fatal.Exception {
        // The raise carries s as the exception's argument; the method's type still asks for a
        // Value, hence the unit.
        Fail.raise(runner, "Invalid_argument", s);
        return Value.UNIT;
    }

    /** min x y = if x <= y then x else y. */
    public static Value min_50(final AbstractNativeRunner runner, final Value x, final Value y)
            throws Fail.Exception, Fatal.Exception {
        // On a tie x is returned, so min of two equal but distinct values gives back the first
        // one; max_53 does the same.
        return Compare.caml_lessequal(runner, x, y).asBool() ? x : y;
    }

    /** max x y = if x >= y then x else y. */
    public static Value max_53(final AbstractNativeRunner runner, final Value x, final Value y)
            throws Fail.Exception, Fatal.Exception {
        return Compare.caml_greaterequal(runner, x, y).asBool() ? x : y;
    }

    /** s1 ^ s2: a new string. */
    public static Value __136(final AbstractNativeRunner runner, final Value s1, final Value s2)
            throws Fail.Exception, Fatal.Exception {
        // copyOf makes the result at full length with b1 already in front, and arraycopy then
        // fills the tail: for "ab" ^ "cde" the array is a, b, 0, 0, 0 and then a, b, c, d, e, and
        // neither input is written to.
        final byte[] b1 = s1.asBlock().getBytes();
        final byte[] b2 = s2.asBlock().getBytes();
        final byte[] res = java.util.Arrays.copyOf(b1, b1.length + b2.length);
        System.arraycopy(b2, 0, res, b1.length, b2.length);
        return Block.createString(res).getValue();
    }

    /**
     * The only difference from open_in_bin_244 is the true flag passed to Io.openFile.
     */
    public static Value open_out_bin_205(final AbstractNativeRunner runner, final Value name)
            throws Fail.Exception, Fatal.Exception {
        return Io.openFile(runner, name, true);
    }

    /** output oc s ofs len; Invalid_argument "output" when ofs, len do not fit s. */
    public static Value output_218(final AbstractNativeRunner runner, final Value oc, final Value s, final Value ofs,
            final Value len) throws Fail.Exception, Fatal.Exception {
        // The range is checked here so the error names "output"; only ranges that fit reach
        // Io.caml_ml_output.
        if (outside(s, ofs, len)) {
            Fail.raise(runner, "Invalid_argument", "output");
        }
        return Io.caml_ml_output(runner, oc, s, ofs, len);
    }

    public static Value output_byte_221(final AbstractNativeRunner runner, final Value oc, final Value b)
            throws Fail.Exception, Fatal.Exception {
        return Io.caml_ml_output_char(runner, oc, b);
    }

    /** close_out oc: flushes, then closes. */
    public static Value close_out_233(final AbstractNativeRunner runner, final Value oc)
            throws Fail.Exception, Fatal.Exception {
        // The flush must come before the close; reversed, it would act on a channel that is
        // already closed.
        Io.caml_ml_flush(runner, oc);
        return Io.caml_ml_close_channel(runner, oc);
    }

    public static Value open_in_bin_244(final AbstractNativeRunner runner, final Value name)
            throws Fail.Exception, Fatal.Exception {
        return Io.openFile(runner, name, false);
    }

    /** input ic s ofs len: the number of bytes read, 0 at the end; Invalid_argument "input". */
    public static Value input_248(final AbstractNativeRunner runner, final Value ic, final Value s, final Value ofs,
            final Value len) throws Fail.Exception, Fatal.Exception {
        if (outside(s, ofs, len)) {
            Fail.raise(runner, "Invalid_argument", "input");
        }
        return Io.caml_ml_input(runner, ic, s, ofs, len);
    }

    /** really_input ic s ofs len: reads exactly len bytes, End_of_file before. */
    public static Value really_input_259(final AbstractNativeRunner runner, final Value ic, final Value s,
            final Value ofs, final Value len) throws Fail.Exception, Fatal.Exception {
        if (outside(s, ofs, len)) {
            Fail.raise(runner, "Invalid_argument", "really_input");
        }
        // Short reads are allowed: each pass asks only for the bytes still missing, at the current
        // offset. With len 10 and a first read of 4, o moves on by 4 and the next call asks for 6;
        // len 0 skips the loop and reads nothing.
        int o = ofs.asLong();
        int l = len.asLong();
        while (l > 0) {
            final int r = Io.caml_ml_input(runner, ic, s, Value.createFromLong(o), Value.createFromLong(l)).asLong();
            // A read of 0 bytes while l is still above 0 means the input ended, which raises
            // End_of_file with no argument.
            if (r == 0) {
                Fail.raise(runner, "End_of_file", (Value) null);
            }
            o += r;
            l -= r;
        }
        return Value.UNIT;
    }

    public static Value input_byte_262(final AbstractNativeRunner runner, final Value ic)
            throws Fail.Exception, Fatal.Exception {
        return Io.caml_ml_input_char(runner, ic);
    }

    /**
     * True when ofs or len is negative or the span runs past the end of s. Writing ofs > size -
     * len instead of ofs + len > size cannot overflow, because len is already known to be
     * non-negative: size 8, ofs 5, len 4 gives 5 > 4, outside, while ofs 8, len 0 fits.
     */
    private static boolean outside(final Value s, final Value ofs, final Value len) {
        return ofs.asLong() < 0 || len.asLong() < 0 || ofs.asLong() > s.asBlock().sizeBytes() - len.asLong();
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        // The 81 slots are the module's fields in order; only the slots named in the class comment
        // are filled here.
        final Block g = runner.createGlobal("Pervasives", 81).asBlock();
        final NativeParameters p = runner.getParameters();
        g.set(22, Io.createChannel(new Channel(p.getStandardInput())));
        g.set(23, Io.createChannel(new Channel(p.getStandardOutput())));
        g.set(24, Io.createChannel(new Channel(p.getStandardError())));
        // The arities match the Java methods: output_byte_221 takes two OCaml arguments,
        // input_byte_262 one.
        g.set(48, runner.registerClosureN(Pervasives.class, "output_byte_221", 2));
        g.set(64, runner.registerClosure1(Pervasives.class, "input_byte_262"));
        return Value.UNIT;
    }
}
