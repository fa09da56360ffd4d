package fr.x9c.cadmium.kernel;

/**
 * An OCaml value: either an immediate 31-bit integer or a pointer to a block.
 */
public final class Value {

    public static final Value ZERO = new Value(0, null);
    public static final Value ONE = new Value(1, null);
    public static final Value TWO = new Value(2, null);
    public static final Value MINUS_ONE = new Value(-1, null);
    public static final Value UNIT = ZERO;
    public static final Value FALSE = ZERO;
    public static final Value TRUE = ONE;

    /** Largest immediate integer (31 bits). */
    public static final int MAX_LONG = (1 << 30) - 1;

    private final int value;
    private final Block block;

    private Value(final int value, final Block block) {
        this.value = value;
        this.block = block;
    }

    /** The immediate integer for l, wrapped to 31 bits as OCaml's arithmetic does. */
    public static Value createFromLong(final long l) {
        final int v = ((int) l << 1) >> 1;
        switch (v) {
        case 0: return ZERO;
        case 1: return ONE;
        case 2: return TWO;
        case -1: return MINUS_ONE;
        default: return new Value(v, null);
        }
    }

    public static Value createFromBoolean(final boolean b) {
        return b ? TRUE : FALSE;
    }

    static Value wrap(final Block b) {
        return new Value(0, b);
    }

    /** The value whose tagged word (2n+1) is raw. */
    public static Value createFromRawValue(final long raw) {
        return createFromLong(raw >> 1);
    }

    public long getRawValue() {
        return this.block == null ? 2L * this.value + 1 : 2L * System.identityHashCode(this.block);
    }

    public boolean isLong() {
        return this.block == null;
    }

    public boolean isBlock() {
        return this.block != null;
    }

    /** The integer; a block answers 1 so that option and constructor tests stay true. */
    public int asLong() {
        return this.block == null ? this.value : 1;
    }

    public boolean asBool() {
        return asLong() != 0;
    }

    public Block asBlock() {
        if (this.block == null) {
            throw new ClassCastException("immediate value " + this.value + " used as a block");
        }
        return this.block;
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof Value)) {
            return false;
        }
        final Value that = (Value) obj;
        return this.block == null ? that.block == null && that.value == this.value : this.block == that.block;
    }

    @Override
    public int hashCode() {
        return this.block == null ? this.value : System.identityHashCode(this.block);
    }

    @Override
    public String toString() {
        return this.block == null ? Integer.toString(this.value) : this.block.toString();
    }
}
