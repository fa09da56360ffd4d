/*
 * Validates and converts class and method names held as UTF8 values. Class names are checked part
 * by part between '/' separators and stored in internal form; the external dotted form is
 * converted by swapping '.' and '/'. Every failure raises the exception that entry moves into slot
 * 4 of the Name global. entry also registers the public functions as closures, with slot 11
 * sharing the closure of slot 10.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Names. A class name is held as its internal UTF8 form ("java/lang/String"). Errors (exception in
 * slot 4): 0 invalid class name, 1 invalid field name, 2 invalid method name.
 */
public final class Name {

    private static final String G = "BaristaLibrary__Name";

    private Name() {
    }

    /** Whether s is a non-empty name without '.', ';', '[' and '/'. */
    static boolean unqualified(final String s) {
        return !s.isEmpty() && s.chars().noneMatch(c -> c == '.' || c == ';' || c == '[' || c == '/');
    }

    private static Value check(final AbstractNativeRunner runner, final String internal) throws Fail.Exception {
        // The limit of -1 keeps empty parts. So "java/lang/", "a//b" and "" each yield an empty
        // part and fail with code 0.
        for (final String part : internal.split("/", -1)) {
            if (!unqualified(part)) {
                return Utils.fail(runner, G, 4, Value.ZERO);
            }
        }
        return Utils.utf8(internal);
    }

    /** A method name: unqualified, without '<' and '>'. */
    static Value method(final AbstractNativeRunner runner, final Value utf8) throws Fail.Exception {
        final String s = Utils.text(utf8);
        // Failures use code 2 here; class-name failures use 0.
        return unqualified(s) && s.indexOf('<') < 0 && s.indexOf('>') < 0 ? utf8 : Utils.fail(runner, G, 4, Value.TWO);
    }

    public static Value make_for_class_from_internal_98(final AbstractNativeRunner runner, final Value utf8)
            throws Fail.Exception {
        return check(runner, Utils.text(utf8));
    }

    public static Value make_for_class_from_external_103(final AbstractNativeRunner runner, final Value utf8)
            throws Fail.Exception {
        final String s = Utils.text(utf8);
        // External names containing '/' are rejected before the swap. Otherwise "a/b" and "a.b"
        // would both be accepted as the same class.
        return s.indexOf('/') >= 0 ? Utils.fail(runner, G, 4, Value.ZERO) : check(runner, s.replace('.', '/'));
    }

    public static Value external_utf8_for_class_121(final AbstractNativeRunner runner, final Value name) {
        return Utils.utf8(Utils.text(name).replace('/', '.'));
    }

    public static Value internal_utf8_for_class_127(final AbstractNativeRunner runner, final Value name) {
        // Returns its argument unchanged, because class names are already stored in internal form.
        return name;
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        final Value g = Utils.global(runner, G, 13, "BaristaLibrary.Name.Exception");
        // The exception is moved from slot 0 to slot 4, where every Utils.fail call here looks for
        // it, and slot 0 is reset to ZERO.
        g.asBlock().set(4, g.asBlock().get(0));
        g.asBlock().set(0, Value.ZERO);
        g.asBlock().set(6, runner.registerClosure1(Name.class, "make_for_class_from_internal_98"));
        g.asBlock().set(7, runner.registerClosure1(Name.class, "make_for_class_from_external_103"));
        g.asBlock().set(10, runner.registerClosure1(Name.class, "external_utf8_for_class_121"));
        g.asBlock().set(11, g.asBlock().get(10));
        g.asBlock().set(12, runner.registerClosure1(Name.class, "internal_utf8_for_class_127"));
        return Value.ZERO;
    }
}
