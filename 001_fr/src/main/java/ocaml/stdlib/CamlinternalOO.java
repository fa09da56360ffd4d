package ocaml.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Classes and objects. A table (a custom block) holds the method array that every object of the
 * class shares: field 0 the number n of public methods, field 1 unused, then for i < n the
 * closure of public method i at 2+2i and its label (the hash of its name) at 3+2i, sorted by
 * label; other methods follow. A method's label inside the class is the index of its closure.
 * An object is a block of tag OBJECT_TAG: the method array, a unique id, the instance variables.
 * A class is (obj_init, class_init, env_init, env), class_init taking a table and returning
 * env_init, which takes env, the object being built (or 0) and the class parameters.
 */
public final class CamlinternalOO {

    private static int lastId;

    private CamlinternalOO() {
    }

    /** The state of a class being built. */
    private static final class Table {
        Block methods;
        final Map<String, Integer> labels = new HashMap<>();
        final Map<String, Integer> vars = new HashMap<>();
        final java.util.List<Value> initializers = new ArrayList<>();
        int size = 2;
    }

    private static Table table(final Value t) {
        return (Table) t.asBlock().asCustom();
    }

    /** OCaml's hash of a method or variant name. */
    public static int hash(final String name) {
        long h = 0;
        for (int i = 0; i < name.length(); i++) {
            h = 223 * h + (name.charAt(i) & 0xFF);
        }
        h &= 0x7FFFFFFFL;
        return (int) (h > 0x3FFFFFFFL ? h - 0x80000000L : h);
    }

    private static String[] names(final Value arr) {
        if (arr.isLong()) {
            return new String[0];
        }
        final Block b = arr.asBlock();
        final String[] res = new String[b.getWoSize()];
        for (int i = 0; i < res.length; i++) {
            res[i] = b.get(i).asBlock().asString();
        }
        return res;
    }

    public static Value create_table_285(final AbstractNativeRunner runner, final Value publicMethods) {
        final String[] pub = names(publicMethods);
        java.util.Arrays.sort(pub, (a, b) -> Integer.compare(hash(a), hash(b)));
        final Table t = new Table();
        t.methods = Block.createBlock(0, 2 + 2 * pub.length);
        t.methods.set(0, Value.createFromLong(pub.length));
        for (int i = 0; i < pub.length; i++) {
            t.methods.set(3 + 2 * i, Value.createFromLong(hash(pub[i])));
            t.labels.put(pub[i], 2 + 2 * i);
        }
        return Block.createCustom(t).getValue();
    }

    public static Value new_variable_260(final AbstractNativeRunner runner, final Value table, final Value name) {
        final Table t = table(table);
        return Value.createFromLong(t.vars.computeIfAbsent(name.asBlock().asString(), n -> t.size++));
    }

    private static int label(final Table t, final String name) {
        return t.labels.computeIfAbsent(name, n -> {
            final Block old = t.methods;
            t.methods = Block.createBlock(0, old.getWoSize() + 1);
            for (int i = 0; i < old.getWoSize(); i++) {
                t.methods.set(i, old.get(i));
            }
            return old.getWoSize();
        });
    }

    public static Value get_method_labels_210(final AbstractNativeRunner runner, final Value table, final Value names) {
        final String[] n = names(names);
        final Block res = Block.createBlock(0, n.length);
        for (int i = 0; i < n.length; i++) {
            res.set(i, Value.createFromLong(label(table(table), n[i])));
        }
        return res.getValue();
    }

    /** Runs the class_init of class cls on table; returns [| init; variables...; methods... |]. */
    public static Value inherits_294(final AbstractNativeRunner runner, final Value table, final Value vals,
            final Value virtMeths, final Value concrMeths, final Value cls, final Value top)
            throws Fail.Exception, Fatal.Exception {
        final Table t = table(table);
        final Block c = cls.asBlock();
        final Value init = top.asLong() != 0 ? runner.apply(c.get(1), table, c.get(3)) : runner.apply(c.get(1), table);
        final String[] v = names(vals);
        final String[] m = names(concrMeths);
        final Block res = Block.createBlock(0, 1 + v.length + m.length);
        res.set(0, init);
        for (int i = 0; i < v.length; i++) {
            res.set(1 + i, new_variable_260(runner, table, Block.createString(v[i]).getValue()));
        }
        for (int i = 0; i < m.length; i++) {
            res.set(1 + v.length + i, t.methods.get(label(t, m[i])));
        }
        return res.getValue();
    }

    /** Sets the methods given as label / closure pairs. */
    public static Value set_methods_609(final AbstractNativeRunner runner, final Value table, final Value methods) {
        final Block m = methods.asBlock();
        for (int i = 0; i + 1 < m.getWoSize(); i += 2) {
            table(table).methods.set(m.get(i).asLong(), m.get(i + 1));
        }
        return Value.UNIT;
    }

    public static Value init_class_292(final AbstractNativeRunner runner, final Value table) {
        return Value.UNIT;
    }

    /** obj when it is an object already (inheritance), otherwise a new object of the class. */
    public static Value create_object_opt_326(final AbstractNativeRunner runner, final Value obj, final Value table) {
        if (obj.isBlock()) {
            return obj;
        }
        final Table t = table(table);
        final Block o = Block.createBlock(Block.OBJECT_TAG, t.size);
        o.set(0, t.methods.getValue());
        synchronized (CamlinternalOO.class) {
            o.set(1, Value.createFromLong(++lastId));
        }
        return o.getValue();
    }

    public static Value run_initializers_opt_338(final AbstractNativeRunner runner, final Value obj0, final Value obj,
            final Value table) throws Fail.Exception, Fatal.Exception {
        if (obj0.isLong()) {
            for (final Value f : table(table).initializers) {
                runner.apply(f, obj);
            }
        }
        return obj;
    }

    /**
     * A class from its public method names and its class_init (OCaml's make_class): its
     * obj_init takes 0 then the class parameters and returns a new object.
     */
    public static Value make_class(final AbstractNativeRunner runner, final Value publicMethods, final Value classInit)
            throws Fail.Exception, Fatal.Exception {
        final Value table = create_table_285(runner, publicMethods);
        final Value envInit = runner.apply(classInit, table);
        init_class_292(runner, table);
        return AbstractNativeRunner.createBlock(runner.apply(envInit, Value.ZERO), classInit, envInit, Value.ZERO, 0);
    }

    public static Value entry(final AbstractNativeRunner runner) {
        runner.createGlobal("CamlinternalOO", 0);
        return Value.ZERO;
    }
}
