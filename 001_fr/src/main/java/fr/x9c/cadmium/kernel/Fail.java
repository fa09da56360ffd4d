package fr.x9c.cadmium.kernel;

/**
 * OCaml exceptions: an exception value is a block whose field 0 is the exception id (a tag-0
 * block holding the name), followed by the arguments.
 */
public final class Fail {

    private Fail() {
    }

    public static void raise(final Value exn) throws Fail.Exception {
        throw new Fail.Exception(exn);
    }

    /** Raises the predefined exception name (e.g. "Not_found"), with arg when it is not null. */
    public static void raise(final AbstractNativeRunner runner, final String name, final Value arg) throws Fail.Exception {
        final Value id = runner.getGlobal("caml_exn_" + name);
        raise(arg == null ? AbstractNativeRunner.createBlock(id, 0) : AbstractNativeRunner.createBlock(id, arg, 0));
    }

    /** Raises the predefined exception name with a string argument. */
    public static void raise(final AbstractNativeRunner runner, final String name, final String msg) throws Fail.Exception {
        raise(runner, name, Block.createString(msg).getValue());
    }

    /** An OCaml exception travelling through Java code. */
    public static final class Exception extends java.lang.Exception {
        private static final long serialVersionUID = 1L;
        private final Value value;

        public Exception(final Value value) {
            super(null, null, false, false);
            this.value = value;
        }

        public Value asValue(final AbstractNativeRunner runner) {
            return this.value;
        }

        @Override
        public String getMessage() {
            final Block b = this.value.asBlock();
            final String name = b.get(0).asBlock().get(0).asBlock().asString();
            return b.getWoSize() > 1 && b.get(1).isBlock() && b.get(1).asBlock().getTag() == Block.STRING_TAG
                    ? name + "(" + b.get(1).asBlock().asString() + ")" : name;
        }
    }
}
