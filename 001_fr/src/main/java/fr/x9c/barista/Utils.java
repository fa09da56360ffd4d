package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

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
}
