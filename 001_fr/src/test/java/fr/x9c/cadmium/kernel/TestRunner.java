package fr.x9c.cadmium.kernel;

/**
 * A runner for tests: registers the predefined exceptions and runs the given module entries in
 * order, as the program's own runner does.
 */
public final class TestRunner extends AbstractNativeRunner {

    /** A module entry. */
    public interface Entry {
        Value run(AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception;
    }

    private final Entry[] entries;

    public TestRunner(final Entry... entries) throws CadmiumException {
        super(NativeParameters.fromStream(null, new String[0], System.in, System.out, System.err, false, "test.jar"));
        for (final String name : new String[] {"Out_of_memory", "Sys_error", "Failure", "Invalid_argument", "End_of_file",
                "Division_by_zero", "Not_found", "Match_failure", "Stack_overflow", "Sys_blocked_io", "Assert_failure",
                "Undefined_recursive_module"}) {
            registerPredefinedException(name);
        }
        this.entries = entries;
        execute();
    }

    private TestRunner(final TestRunner that) {
        super(that);
        this.entries = that.entries;
    }

    @Override
    public AbstractNativeRunner copy() {
        return new TestRunner(this);
    }

    @Override
    protected void moduleMain() {
        try {
            for (final Entry e : this.entries) {
                this.result = e.run(this);
                incrGlobalsInited();
            }
        } catch (final Fail.Exception | Fatal.Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
