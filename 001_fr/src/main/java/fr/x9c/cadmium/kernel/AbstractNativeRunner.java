/*
 * Holds the state that one OCaml program run needs: named module globals, a per-runner cache of
 * empty blocks, a count of initialized globals, and constants loaded per class into a map shared
 * by every runner. Closures are blocks whose header code and fields 1 and 2 tell apply how to
 * reach the Java code, either a registered static method through Code or a NativeCode object kept
 * as the block's custom part. The accumulator builders create a block, fill it group by group from
 * its end through fold, then hand it to a return method, so creation, folds and return must come
 * in that order.
 */
package fr.x9c.cadmium.kernel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The runner of an OCaml program: its globals, its constants, closure registration and
 * application, and the builders and comparisons the generated code uses.
 */
public abstract class AbstractNativeRunner {

    /** Constants of each module class, read once and shared by all runners. */
    private static final Map<Class<?>, Value[]> CONSTANTS = new ConcurrentHashMap<>();

    private final NativeParameters parameters;
    private final Map<String, Value> globals;
    /**
     * Filled lazily by getAtom; a copy made by the second constructor starts with an empty cache,
     * so atoms are not shared between runners.
     */
    private final Map<Integer, Value> atoms = new HashMap<>();
    /**
     * Count of initialized globals, raised only through incrGlobalsInited and carried over by the
     * copy constructor.
     */
    private int globalsInited;
    private Map<?, ?> bindings;
    /** The value of the last module entry that ran. */
    protected Value result;

    protected AbstractNativeRunner(final NativeParameters parameters) {
        this.parameters = parameters;
        this.globals = new HashMap<>();
        // result stays unit until a module entry sets it.
        this.result = Value.UNIT;
    }

    /** A runner with the parameters and the globals of that. */
    protected AbstractNativeRunner(final AbstractNativeRunner that) {
        this.parameters = that.parameters;
        // A new map over the same global blocks: a field changed inside a global is seen by both
        // runners, but a global created later in one runner is not seen by the other.
        this.globals = new HashMap<>(that.globals);
        this.globalsInited = that.globalsInited;
        this.bindings = that.bindings;
        this.result = that.result;
    }

    public abstract AbstractNativeRunner copy();

    /** Runs the entries of the program's modules. */
    protected abstract void moduleMain();

    public NativeParameters getParameters() {
        return this.parameters;
    }

    public final void execute() {
        moduleMain();
    }

    public final void executeWithBindings(final Map<?, ?> bindings) {
        // Stored before execute, so the bindings are in place while moduleMain runs.
        this.bindings = bindings;
        execute();
    }

    public Value getResult() {
        return this.result;
    }

    public void incrGlobalsInited() {
        this.globalsInited++;
    }

    public int getGlobalsInited() {
        return this.globalsInited;
    }

    // ------------------------------------------------------------------ globals

    public Value createGlobal(final String name, final int size) {
        final Value v = Block.createBlock(0, size).getValue();
        // Replaces any global already registered under this name; getGlobal then returns the new
        // block.
        this.globals.put(name, v);
        return v;
    }

    public Value getGlobal(final String name) {
        final Value v = this.globals.get(name);
        if (v == null) {
            throw new IllegalStateException("no global named " + name);
        }
        return v;
    }

    /** Creates the global caml_exn_name: the exception id, a tag-0 block holding the name. */
    public void registerPredefinedException(final String name) {
        this.globals.put("caml_exn_" + name, Block.createBlock(0, Block.createString(name).getValue()).getValue());
    }

    /** The empty block of a tag. */
    public Value getAtom(final int tag) {
        // Caching makes each tag's empty block unique per runner, so repeated calls give the same
        // physical block.
        return this.atoms.computeIfAbsent(tag, t -> Block.createBlock(t, 0).getValue());
    }

    // ---------------------------------------------------------------- constants

    public void loadConstant(final Class<?> cl) {
        // Loads at most once per class across all runners, since the map is static and
        // computeIfAbsent keeps the first result.
        CONSTANTS.computeIfAbsent(cl, Constants::load);
    }

    public Value getConstant(final Class<?> cl, final int index) {
        // Loads the class's constants on first use even if loadConstant was never called; an index
        // past the loaded array raises IllegalStateException rather than an array error.
        final Value[] c = CONSTANTS.computeIfAbsent(cl, Constants::load);
        if (index >= c.length) {
            throw new IllegalStateException("no constant " + index + " for " + cl.getName());
        }
        return c[index];
    }

    // ----------------------------------------------------------------- closures

    /** The code id of a static method, to put in a closure built by hand. */
    public int registerClosure(final Class<?> cl, final String name) {
        return Code.register(cl, name);
    }

    public Value registerClosure1(final Class<?> cl, final String name) {
        final Block b = Block.createClosure(2);
        b.setCode(Code.register(cl, name));
        b.set(1, Value.ONE);
        return b.getValue();
    }

    public Value registerClosureN(final Class<?> cl, final String name, final int arity) {
        if (arity == 1) {
            return registerClosure1(cl, name);
        }
        final Block b = Block.createClosure(3);
        // A negative code marks a closure whose real code id sits in field 2. For example, arity 3
        // stores -4 here and 3 in field 1, and apply reads field 2 because the code is below 0.
        b.setCode(-(arity + 1));
        b.set(1, Value.createFromLong(arity));
        b.set(2, Value.createFromLong(Code.register(cl, name)));
        return b.getValue();
    }

    /** Puts at field ofs of closure b an infix closure of the given arity. */
    public void registerInfixN(final Block b, final int ofs, final Class<?> cl, final String name, final int arity) {
        // Field ofs holds the offset itself, and the infix closure header starts at field ofs + 1,
        // filled the same way registerClosure1 and registerClosureN fill a whole closure.
        b.set(ofs, Value.createFromLong(ofs));
        final Block infix = b.offset(ofs + 1).asBlock();
        if (arity == 1) {
            infix.setCode(Code.register(cl, name));
            infix.set(1, Value.ONE);
        } else {
            infix.setCode(-(arity + 1));
            infix.set(1, Value.createFromLong(arity));
            infix.set(2, Value.createFromLong(Code.register(cl, name)));
        }
    }

    /** A closure of the given arity running code in Java (partial applications, primitives). */
    public static Value createNativeClosure(final int arity, final NativeCode code) {
        final Block b = Block.createClosure(2);
        // Code -1 together with a NativeCode custom part is what apply checks to call the lambda
        // directly instead of going through Code.
        b.setCode(-1);
        b.set(1, Value.createFromLong(arity));
        b.setCustom(code);
        return b.getValue();
    }

    /** Java code behind a closure made by createNativeClosure. */
    public interface NativeCode {
        Value call(AbstractNativeRunner runner, Value[] args) throws Fail.Exception, Fatal.Exception;
    }

    /** Applies closure f to args with OCaml's partial and over-application. */
    public Value apply(final Value f, final Value... args) throws Fail.Exception, Fatal.Exception {
        Value fun = f;
        Value[] rest = args;
        while (true) {
            final Block c = fun.asBlock();
            final int arity = c.get(1).asLong();
            // With too few arguments, returns a closure waiting for the rest, which appends later
            // arguments to those already given and applies again. For example, arity 3 with one
            // argument gives a closure of arity 2.
            if (rest.length < arity) {
                final Value g = fun;
                final Value[] given = rest;
                return createNativeClosure(arity - rest.length, (r, more) -> {
                    final Value[] all = java.util.Arrays.copyOf(given, given.length + more.length);
                    System.arraycopy(more, 0, all, given.length, more.length);
                    return r.apply(g, all);
                });
            }
            // Exactly arity arguments are passed. With more, the result must itself be a closure,
            // applied in the next round to the leftover arguments; for example, arity 2 with three
            // arguments calls with the first two, then applies the result to the third.
            final Value[] now = rest.length == arity ? rest : java.util.Arrays.copyOf(rest, arity);
            final int code = c.getCode();
            final Value res;
            if (code == -1 && c.asCustom() instanceof NativeCode) {
                res = ((NativeCode) c.asCustom()).call(this, now);
            } else {
                res = Code.call(this, code >= 0 ? code : c.get(2).asLong(), fun, now);
            }
            if (rest.length == arity) {
                return res;
            }
            fun = res;
            rest = java.util.Arrays.copyOfRange(rest, arity, rest.length);
        }
    }

    public Value apply1(final Value a1, final Value f) throws Fail.Exception, Fatal.Exception {
        return apply(f, a1);
    }

    public Value apply2(final Value a1, final Value a2, final Value f) throws Fail.Exception, Fatal.Exception {
        return apply(f, a1, a2);
    }

    public Value apply3(final Value a1, final Value a2, final Value a3, final Value f)
            throws Fail.Exception, Fatal.Exception {
        return apply(f, a1, a2, a3);
    }

    public Value apply4(final Value a1, final Value a2, final Value a3, final Value a4, final Value f)
            throws Fail.Exception, Fatal.Exception {
        return apply(f, a1, a2, a3, a4);
    }

    /** Signals are not delivered to OCaml code here: nothing to poll. */
    public void checkSignals() throws Fail.Exception, Fatal.Exception {
    }

    // ----------------------------------------------------------------- builders

    public static Value createBlock(final Value v1, final int tag) {
        return Block.createBlock(tag, v1).getValue();
    }

    public static Value createBlock(final Value v1, final Value v2, final int tag) {
        return Block.createBlock(tag, v1, v2).getValue();
    }

    public static Value createBlock(final Value v1, final Value v2, final Value v3, final int tag) {
        return Block.createBlock(tag, v1, v2, v3).getValue();
    }

    public static Value createBlock(final Value v1, final Value v2, final Value v3, final Value v4, final int tag) {
        return Block.createBlock(tag, v1, v2, v3, v4).getValue();
    }

    /** An accumulator for a block of size fields, filled from the end by foldValuesK. */
    public static Value createValues(final int tag, final int size) {
        final Block b = Block.createBlock(tag, size);
        // fill counts the fields not yet written and falls as values are folded in.
        b.fill = size;
        return b.getValue();
    }

    private static Value fold(final Value acc, final Value... vs) {
        final Block b = acc.asBlock();
        // Each group goes just below the previous one, in its own order: with size 5,
        // foldValues2(a, b) writes fields 3 and 4, then foldValues3(c, d, e) writes fields 0 to 2.
        b.fill -= vs.length;
        for (int i = 0; i < vs.length; i++) {
            b.set(b.fill + i, vs[i]);
        }
        return acc;
    }

    public static Value foldValues1(final Value v1, final Value acc) {
        return fold(acc, v1);
    }

    public static Value foldValues2(final Value v1, final Value v2, final Value acc) {
        return fold(acc, v1, v2);
    }

    public static Value foldValues3(final Value v1, final Value v2, final Value v3, final Value acc) {
        return fold(acc, v1, v2, v3);
    }

    public static Value foldValues4(final Value v1, final Value v2, final Value v3, final Value v4, final Value acc) {
        return fold(acc, v1, v2, v3, v4);
    }

    public static Value returnValues(final Value acc) {
        return acc;
    }

    /** An accumulator for count captured values, stored from field start of a closure. */
    public static Value createClosureVars(final int start, final int count) {
        final Value acc = createValues(0, count);
        // The start field rides in the custom part until returnClosure copies the values; for
        // example, start 2 and count 3 end up in closure fields 2, 3 and 4.
        acc.asBlock().setCustom(start);
        return acc;
    }

    public static Value foldClosure1(final Value v1, final Value acc) {
        return fold(acc, v1);
    }

    public static Value foldClosure2(final Value v1, final Value v2, final Value acc) {
        return fold(acc, v1, v2);
    }

    public static Value foldClosure3(final Value v1, final Value v2, final Value v3, final Value acc) {
        return fold(acc, v1, v2, v3);
    }

    public static Value foldClosure4(final Value v1, final Value v2, final Value v3, final Value v4, final Value acc) {
        return fold(acc, v1, v2, v3, v4);
    }

    public static Value returnClosure(final Block closure, final Value acc) {
        final Block vars = acc.asBlock();
        final int start = (Integer) vars.asCustom();
        for (int i = 0; i < vars.getWoSize(); i++) {
            closure.set(start + i, vars.get(i));
        }
        return closure.getValue();
    }

    /** An accumulator for applying f to nargs arguments, filled by foldApplication4. */
    public Value createApplication(final Value f, final int nargs) {
        final Value acc = createValues(0, nargs);
        // The runner and the function travel with the accumulator so that returnApplication, which
        // is static, can apply f through the runner that built it.
        acc.asBlock().setCustom(new Object[] {this, f});
        return acc;
    }

    public static Value foldApplication4(final Value v1, final Value v2, final Value v3, final Value v4, final Value acc) {
        return fold(acc, v1, v2, v3, v4);
    }

    public static Value returnApplication(final Value acc) throws Fail.Exception, Fatal.Exception {
        final Block b = acc.asBlock();
        final Object[] rf = (Object[]) b.asCustom();
        // Arguments are taken from all fields in order, so the folds must fill the block
        // completely before this runs.
        final Value[] args = new Value[b.getWoSize()];
        for (int i = 0; i < args.length; i++) {
            args[i] = b.get(i);
        }
        return ((AbstractNativeRunner) rf[0]).apply((Value) rf[1], args);
    }

    // -------------------------------------------------------------- comparisons

    /** Integer equality, or physical equality for blocks. */
    public static boolean equalValues(final Value a, final Value b) {
        return a.equals(b);
    }

    public static boolean notEqualValues(final Value a, final Value b) {
        return !a.equals(b);
    }

    public static boolean greaterEqualValue(final Value a, final Value b) {
        // The ordering tests compare the values' asLong results, not block contents.
        return a.asLong() >= b.asLong();
    }

    public static boolean greaterThanValue(final Value a, final Value b) {
        return a.asLong() > b.asLong();
    }

    public static boolean lowerEqualValue(final Value a, final Value b) {
        return a.asLong() <= b.asLong();
    }

    public static boolean lowerThanValue(final Value a, final Value b) {
        return a.asLong() < b.asLong();
    }

    /** Whether v lies outside 0..max (an index check). */
    public static boolean isOutValue(final Value max, final Value v) {
        // For example, with max 4, v = 5 and v = -1 are outside, while 0 through 4 are not.
        return v.asLong() < 0 || v.asLong() > max.asLong();
    }
}
