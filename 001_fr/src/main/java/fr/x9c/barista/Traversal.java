/*
 * Builds an OCaml class whose objects walk a class definition by sending one method call per part
 * to themselves, so a subclass that overrides a method sees each matching part. entry creates the
 * two-slot module global and stores in slot 1 the class made from the METHODS names and
 * class_init_220. class_init_220 binds each name to a closure: the three walkers at indices 0, 6
 * and 11, and the no-op nothing_215 everywhere else. The walkers reach the other methods only
 * through send, which looks them up on self at call time, so overrides take effect without changes
 * here.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Obj;

import ocaml.stdlib.CamlinternalOO;

/**
 * Traversal of class definitions. Slot 1 holds the class of iterators: class_definition (on the
 * seven fields of a definition) calls, on self, class_flags, class_name, class_extends,
 * class_implements, field_definition and method_definition on each field and method, and
 * class_attribute on each attribute; field_definition calls field_flags, field_name, field_type
 * and field_attribute; method_definition calls regular_method_(flags, name, descriptor,
 * attribute), constructor_(flags, parameters, attribute) or initializer_(strict, attribute).
 * Those other methods do nothing; subclasses override them.
 */
public final class Traversal {

    /**
     * Order matters: class_init_220 pairs these names with method labels by position and picks the
     * walkers by index 0, 6 and 11, so inserting or moving a name shifts those choices.
     */
    static final String[] METHODS = {"class_definition", "class_flags", "class_name", "class_extends",
        "class_implements", "class_attribute", "field_definition", "field_flags", "field_name", "field_type",
        "field_attribute", "method_definition", "regular_method_flags", "regular_method_name",
        "regular_method_descriptor", "regular_method_attribute", "constructor_flags", "constructor_parameters",
        "constructor_attribute", "initializer_strict", "initializer_attribute"};

    private Traversal() {
    }

    private static void send(final AbstractNativeRunner runner, final Value self, final String meth, final Value arg)
            throws Fail.Exception, Fatal.Exception {
        // The method is found by the hash of its name in the object's public method table, then
        // applied with self first and arg second, which is the argument order the two-argument
        // closures of class_init_220 take.
        runner.apply2(self, arg, Obj.caml_get_public_method(runner, self, Value.createFromLong(CamlinternalOO.hash(meth))));
    }

    private static void each(final AbstractNativeRunner runner, final Value self, final String meth, final Value l)
            throws Fail.Exception, Fatal.Exception {
        // Utils.items walks cons cells until it reaches a non-block, so an empty list sends
        // nothing, and the calls follow list order.
        for (final Value x : Utils.items(l)) {
            send(runner, self, meth, x);
        }
    }

    public static Value class_definition_180(final AbstractNativeRunner runner, final Value self, final Value flags,
            final Value name, final Value ext, final Value impl, final Value fields, final Value methods,
            final Value attrs) throws Fail.Exception, Fatal.Exception {
        send(runner, self, "class_flags", flags);
        send(runner, self, "class_name", name);
        send(runner, self, "class_extends", ext);
        send(runner, self, "class_implements", impl);
        each(runner, self, "field_definition", fields);
        each(runner, self, "method_definition", methods);
        each(runner, self, "class_attribute", attrs);
        return Value.UNIT;
    }

    public static Value field_definition_193(final AbstractNativeRunner runner, final Value self, final Value f)
            throws Fail.Exception, Fatal.Exception {
        send(runner, self, "field_flags", f.asBlock().get(0));
        send(runner, self, "field_name", f.asBlock().get(1));
        send(runner, self, "field_type", f.asBlock().get(2));
        each(runner, self, "field_attribute", f.asBlock().get(3));
        return Value.UNIT;
    }

    public static Value method_definition_201(final AbstractNativeRunner runner, final Value self, final Value m)
            throws Fail.Exception, Fatal.Exception {
        final Block b = m.asBlock();
        // Tag 0 has four fields (regular method), tag 1 has three (constructor), and every other
        // tag is read as an initializer with two.
        switch (b.getTag()) {
        case 0:
            send(runner, self, "regular_method_flags", b.get(0));
            send(runner, self, "regular_method_name", b.get(1));
            send(runner, self, "regular_method_descriptor", b.get(2));
            each(runner, self, "regular_method_attribute", b.get(3));
            break;
        case 1:
            send(runner, self, "constructor_flags", b.get(0));
            send(runner, self, "constructor_parameters", b.get(1));
            each(runner, self, "constructor_attribute", b.get(2));
            break;
        default:
            send(runner, self, "initializer_strict", b.get(0));
            each(runner, self, "initializer_attribute", b.get(1));
            break;
        }
        return Value.UNIT;
    }

    public static Value nothing_215(final AbstractNativeRunner runner, final Value self, final Value x) {
        return Value.UNIT;
    }

    /** Sets the methods of the iterator class in table; returns its object initializer. */
    public static Value class_init_220(final AbstractNativeRunner runner, final Value table) {
        final Block labels = CamlinternalOO.get_method_labels_210(runner, table, Utils.names(METHODS)).asBlock();
        // Labels and closures alternate: for i = 6 the label lands in field 12 and
        // field_definition_193 in field 13.
        final Block meths = Block.createBlock(0, 2 * METHODS.length);
        for (int i = 0; i < METHODS.length; i++) {
            meths.set(2 * i, labels.get(i));
            // class_definition_180 takes self plus the seven parts of a definition, hence arity 8;
            // every other method takes self and one value.
            meths.set(2 * i + 1, i == 0 ? runner.registerClosureN(Traversal.class, "class_definition_180", 8)
                    : i == 6 ? runner.registerClosureN(Traversal.class, "field_definition_193", 2)
                    : i == 11 ? runner.registerClosureN(Traversal.class, "method_definition_201", 2)
                    : runner.registerClosureN(Traversal.class, "nothing_215", 2));
        }
        CamlinternalOO.set_methods_609(runner, table, meths.getValue());
        // The object initializer uses only its second argument, passing it to
        // create_object_opt_326 and run_initializers_opt_338 together with the table captured
        // here.
        return AbstractNativeRunner.createNativeClosure(2, (r, args) -> CamlinternalOO.run_initializers_opt_338(r, args[1],
                CamlinternalOO.create_object_opt_326(r, args[1], table), table));
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        final Value g = runner.createGlobal("BaristaLibrary__Traversal", 2);
        g.asBlock().set(1, CamlinternalOO.make_class(runner, Utils.names(METHODS),
                runner.registerClosure1(Traversal.class, "class_init_220")));
        return Value.ZERO;
    }
}
