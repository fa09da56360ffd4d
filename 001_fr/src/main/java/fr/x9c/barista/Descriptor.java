package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import ocaml.stdlib.CamlinternalOO;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptors. A Java type is the hash of Boolean, Byte, Char, Double, Float, Int, Long, Short or
 * Void, or (hash of Class, class name), or (hash of Array, element type); a method descriptor is
 * (parameter type list, return type). Errors: 1 void array element, 2 more than 255 dimensions,
 * 3 invalid descriptor text, 5 void field type, 8 void parameter type.
 */
public final class Descriptor {

    private static final String G = "BaristaLibrary__Descriptor";
    private static final String BASE = "ZBCDFIJSV";
    private static final String[] NAMES = {"Boolean", "Byte", "Char", "Double", "Float", "Int", "Long", "Short", "Void"};
    static final int VOID = CamlinternalOO.hash("Void");
    static final int CLASS = CamlinternalOO.hash("Class");
    static final int ARRAY = CamlinternalOO.hash("Array");

    private Descriptor() {
    }

    static Value error(final AbstractNativeRunner runner, final int code) throws Fail.Exception {
        return Utils.fail(runner, G, 0, Value.createFromLong(code));
    }

    /** Parses the type starting at code point pos[0] of s, moving pos[0] after it. */
    static Value parse(final AbstractNativeRunner runner, final int[] s, final int[] pos) throws Fail.Exception {
        if (pos[0] >= s.length) {
            return error(runner, 3);
        }
        final int c = s[pos[0]++];
        final int k = c < 128 ? BASE.indexOf(c) : -1;
        if (k >= 0) {
            return Value.createFromLong(CamlinternalOO.hash(NAMES[k]));
        } else if (c == 'L') {
            final int start = pos[0];
            while (pos[0] < s.length && s[pos[0]] != ';') {
                pos[0]++;
            }
            if (pos[0] >= s.length) {
                return error(runner, 3);
            }
            final String name = new String(s, start, pos[0]++ - start);
            return AbstractNativeRunner.createBlock(Value.createFromLong(CLASS),
                    Name.make_for_class_from_internal_98(runner, Utils.utf8(name)), 0);
        } else if (c == '[') {
            int dims = 1;
            while (pos[0] < s.length && s[pos[0]] == '[') {
                pos[0]++;
                dims++;
            }
            if (dims > 255) {
                return error(runner, 2);
            }
            Value t = parse(runner, s, pos);
            if (t.equals(Value.createFromLong(VOID))) {
                return error(runner, 1);
            }
            for (int i = 0; i < dims; i++) {
                t = AbstractNativeRunner.createBlock(Value.createFromLong(ARRAY), t, 0);
            }
            return t;
        }
        return error(runner, 3);
    }

    /** The descriptor text of type t. */
    static String text(final Value t) {
        if (t.isLong()) {
            for (int i = 0; i < NAMES.length; i++) {
                if (CamlinternalOO.hash(NAMES[i]) == t.asLong()) {
                    return BASE.substring(i, i + 1);
                }
            }
        } else if (t.asBlock().get(0).asLong() == ARRAY) {
            return "[" + text(t.asBlock().get(1));
        }
        return "L" + Utils.text(t.asBlock().get(1)) + ";";
    }

    /** Parses method descriptor utf8 into (parameter types, return type). */
    static Value method(final AbstractNativeRunner runner, final Value utf8) throws Fail.Exception {
        final int[] s = Utils.text(utf8).codePoints().toArray();
        final int[] pos = {1};
        if (s.length == 0 || s[0] != '(') {
            return error(runner, 3);
        }
        final List<Value> params = new ArrayList<>();
        while (pos[0] < s.length && s[pos[0]] != ')') {
            final Value p = parse(runner, s, pos);
            params.add(p.equals(Value.createFromLong(VOID)) ? error(runner, 8) : p);
        }
        pos[0]++;
        final Value ret = parse(runner, s, pos);
        return pos[0] == s.length ? AbstractNativeRunner.createBlock(Utils.list(params), ret, 0) : error(runner, 3);
    }

    /** (type, index after it) for the type starting at code point i of UTF8 text s. */
    public static Value java_type_of_partial_utf8_118(final AbstractNativeRunner runner, final Value s, final Value i)
            throws Fail.Exception {
        final int[] pos = {i.asLong()};
        final Value t = parse(runner, Utils.text(s).codePoints().toArray(), pos);
        return AbstractNativeRunner.createBlock(t, Value.createFromLong(pos[0]), 0);
    }

    public static Value utf8_of_java_type_135(final AbstractNativeRunner runner, final Value t) {
        return Utils.utf8(text(t));
    }

    public static Value utf8_of_method_159(final AbstractNativeRunner runner, final Value desc) {
        final StringBuilder sb = new StringBuilder("(");
        for (final Value p : Utils.items(desc.asBlock().get(0))) {
            sb.append(text(p));
        }
        return Utils.utf8(sb.append(')').append(text(desc.asBlock().get(1))).toString());
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        Utils.global(runner, G, 7, "BaristaLibrary.Descriptor.Exception")
                .asBlock().set(6, runner.registerClosure1(Descriptor.class, "utf8_of_java_type_135"));
        return Value.ZERO;
    }
}
