package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Io;
import fr.x9c.cadmium.primitives.stdlib.Obj;

import ocaml.stdlib.CamlinternalOO;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Text conversions (UTF8 texts are strings holding UTF-8 bytes) and the helpers the other
 * modules share. Errors: 1 text not convertible to a plain string, 6 reading a character failed,
 * 7 position outside the text.
 */
public final class Utils {

    private Utils() {
    }

    /** Creates global name of the given size, with a new exception named exn in slot 0. */
    static Value global(final AbstractNativeRunner runner, final String name, final int size, final String exn) {
        final Value g = runner.createGlobal(name, size);
        g.asBlock().set(0, AbstractNativeRunner.createBlock(Block.createString(exn).getValue(), 0));
        return g;
    }

    /** Raises the exception in slot of global module with argument arg. */
    static Value fail(final AbstractNativeRunner runner, final String module, final int slot, final Value arg)
            throws Fail.Exception {
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal(module).asBlock().get(slot), arg, 0));
        return Value.UNIT;
    }

    static Value utf8(final String s) {
        return Block.createString(s.getBytes(StandardCharsets.UTF_8)).getValue();
    }

    static String text(final Value utf8) {
        return new String(utf8.asBlock().getBytes(), StandardCharsets.UTF_8);
    }

    static Value int64(final long l) {
        return Block.createCustom(l).getValue();
    }

    static Value int32(final int i) {
        return Block.createCustom(i).getValue();
    }

    static Value list(final List<Value> l) {
        Value res = Value.ZERO;
        for (int i = l.size() - 1; i >= 0; i--) {
            res = AbstractNativeRunner.createBlock(l.get(i), res, 0);
        }
        return res;
    }

    static List<Value> items(final Value list) {
        final List<Value> res = new ArrayList<>();
        for (Value l = list; l.isBlock(); l = l.asBlock().get(1)) {
            res.add(l.asBlock().get(0));
        }
        return res;
    }

    static Value array(final List<Value> l) {
        return Block.createBlock(0, l.toArray(new Value[0])).getValue();
    }

    static List<Value> elements(final Value array) {
        final List<Value> res = new ArrayList<>();
        if (array.isBlock()) {
            for (int i = 0; i < array.asBlock().getWoSize(); i++) {
                res.add(array.asBlock().get(i));
            }
        }
        return res;
    }

    static Value some(final Value v) {
        return AbstractNativeRunner.createBlock(v, 0);
    }

    /** Structural equality (OCaml's =) on data without closures. */
    static boolean same(final Value a, final Value b) {
        if (a.isLong() || b.isLong()) {
            return a.equals(b);
        }
        final Block x = a.asBlock();
        final Block y = b.asBlock();
        if (x == y) {
            return true;
        } else if (x.getTag() != y.getTag()) {
            return false;
        } else if (x.getTag() == Block.STRING_TAG) {
            return Arrays.equals(x.getBytes(), y.getBytes());
        } else if (x.getTag() == Block.DOUBLE_TAG) {
            return x.asDouble() == y.asDouble();
        } else if (x.getTag() == Block.CUSTOM_TAG) {
            return Objects.equals(x.asCustom(), y.asCustom());
        } else if (x.getWoSize() != y.getWoSize()) {
            return false;
        }
        for (int i = 0; i < x.getWoSize(); i++) {
            if (x.getTag() == Block.DOUBLE_ARRAY_TAG ? x.getDouble(i) != y.getDouble(i) : !same(x.get(i), y.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** The UTF8 text of a string of characters 0-255. */
    public static Value utf8_of_string_3381(final AbstractNativeRunner runner, final Value s) {
        return utf8(s.asBlock().asString());
    }

    /** The string of a UTF8 text whose characters are all below 256; error 1 otherwise. */
    public static Value string_of_utf8_3377(final AbstractNativeRunner runner, final Value u) throws Fail.Exception {
        final String s = text(u);
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) > 255) {
                return fail(runner, "BaristaLibrary__Utils", 0, Value.ONE);
            }
        }
        return Block.createString(s).getValue();
    }

    /** The texts of list l joined by sep. */
    public static Value utf8_concat_sep_3420(final AbstractNativeRunner runner, final Value sep, final Value l) {
        final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        final List<Value> texts = items(l);
        for (int i = 0; i < texts.size(); i++) {
            out.writeBytes(i > 0 ? sep.asBlock().getBytes() : new byte[0]);
            out.writeBytes(texts.get(i).asBlock().getBytes());
        }
        return Block.createString(out.toByteArray()).getValue();
    }

    /** The Unicode character of a character 0-255 (the same code). */
    public static Value uchar_of_char_148(final AbstractNativeRunner runner, final Value c) {
        return c;
    }

    /** Equality of UTF8 texts, for the hash table of slot 35. */
    public static Value utf8_equal_152(final AbstractNativeRunner runner, final Value a, final Value b) {
        return Value.createFromBoolean(same(a, b));
    }

    static Value names(final String... names) {
        final Block b = Block.createBlock(0, names.length);
        for (int i = 0; i < names.length; i++) {
            b.set(i, Block.createString(names[i]).getValue());
        }
        return b.getValue();
    }

    /**
     * A class of objects with methods put and flush and one instance variable, set to
     * init(parameters) when an object is made: its obj_init takes 0 then the two parameters.
     */
    private static Value outputClass(final AbstractNativeRunner runner, final Init init, final Meth put,
            final Meth flush) throws Fail.Exception, Fatal.Exception {
        final Value names = names("put", "flush");
        final Value classInit = AbstractNativeRunner.createNativeClosure(1, (r, t) -> {
            final Value table = t[0];
            final int var = CamlinternalOO.new_variable_260(r, table, Block.createString("out").getValue()).asLong();
            final Block labels = CamlinternalOO.get_method_labels_210(r, table, names).asBlock();
            CamlinternalOO.set_methods_609(r, table, Block.createBlock(0, labels.get(0),
                    AbstractNativeRunner.createNativeClosure(2, (r2, a) -> put.call(r2, a[0].asBlock().get(var), a[1])),
                    labels.get(1),
                    AbstractNativeRunner.createNativeClosure(2, (r2, a) -> flush.call(r2, a[0].asBlock().get(var), a[1])))
                    .getValue());
            return AbstractNativeRunner.createNativeClosure(4, (r2, a) -> {
                final Value obj = CamlinternalOO.create_object_opt_326(r2, a[1], table);
                obj.asBlock().set(var, init.call(a[2], a[3]));
                return CamlinternalOO.run_initializers_opt_338(r2, a[1], obj, table);
            });
        });
        return CamlinternalOO.make_class(runner, names, classInit);
    }

    /** The instance variable of an output object, from the class parameters. */
    private interface Init {
        Value call(Value p1, Value p2);
    }

    /** A method of an output object, given its instance variable and its argument. */
    private interface Meth {
        Value call(AbstractNativeRunner runner, Value var, Value arg) throws Fail.Exception, Fatal.Exception;
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        final Block g = global(runner, "BaristaLibrary__Utils", 61, "BaristaLibrary.Utils.Exception").asBlock();
        g.set(4, runner.registerClosure1(Utils.class, "uchar_of_char_148"));
        g.set(35, ocaml.stdlib.Hashtbl.Make_259(runner, AbstractNativeRunner.createBlock(
                runner.registerClosureN(Utils.class, "utf8_equal_152", 2),
                runner.registerClosure1(ocaml.stdlib.Hashtbl.class, "hash_262"), 0)));
        // 51: character information (UCharInfo.Make applied to the Unidata configuration, whose
        // fields are not read)
        g.set(51, runner.apply1(Value.ZERO, runner.getGlobal("CamomileLibrary__UCharInfo").asBlock().get(0)));
        // 59: character encodings (9 UTF-8) and, in 24, the class of objects that write
        // characters (put) to a channel (parameters: encoding, channel)
        final Block encodings = Block.createBlock(0, 25);
        encodings.set(9, Block.createString("UTF-8").getValue());
        encodings.set(24, outputClass(runner, (enc, ch) -> AbstractNativeRunner.createBlock(enc, ch, 0), (r, v, u) -> {
            final byte[] b = new String(Character.toChars(u.asLong()))
                    .getBytes(java.nio.charset.Charset.forName(v.asBlock().get(0).asBlock().asString()));
            return Io.caml_ml_output(r, v.asBlock().get(1), Block.createString(b).getValue(), Value.ZERO,
                    Value.createFromLong(b.length));
        }, (r, v, u) -> Io.caml_ml_flush(r, v.asBlock().get(1))));
        g.set(59, encodings.getValue());
        // 60: in 1, the class of objects that write texts (put) to a character writer
        // (parameters: separator option, writer)
        final Value put = Value.createFromLong(CamlinternalOO.hash("put"));
        final Value flush = Value.createFromLong(CamlinternalOO.hash("flush"));
        g.set(60, AbstractNativeRunner.createBlock(Value.ZERO, outputClass(runner, (sep, out) -> out, (r, out, text) -> {
            for (final int c : text(text).codePoints().toArray()) {
                r.apply2(out, Value.createFromLong(c), Obj.caml_get_public_method(r, out, put));
            }
            return Value.UNIT;
        }, (r, out, u) -> r.apply2(out, Value.UNIT, Obj.caml_get_public_method(r, out, flush))), 0));
        return Value.ZERO;
    }
}
