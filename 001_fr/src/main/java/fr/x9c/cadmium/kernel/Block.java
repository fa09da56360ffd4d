package fr.x9c.cadmium.kernel;

import java.nio.charset.StandardCharsets;

/**
 * A heap block: a tag and fields, or bytes (strings), doubles (floats and float arrays) or a Java
 * object (custom blocks). An infix view (offset) shares the fields of its closure.
 */
public final class Block {

    public static final int CLOSURE_TAG = 247;
    public static final int OBJECT_TAG = 248;
    public static final int INFIX_TAG = 249;
    public static final int ABSTRACT_TAG = 251;
    public static final int STRING_TAG = 252;
    public static final int DOUBLE_TAG = 253;
    public static final int DOUBLE_ARRAY_TAG = 254;
    public static final int CUSTOM_TAG = 255;

    /** Words taken by one element of a float array. */
    public static final int DOUBLE_SIZE = 1;

    private final int tag;
    private final Value[] fields;
    private final int base;
    private final byte[] bytes;
    private final double[] doubles;
    private Object custom;
    private final Value value;
    /** Next position to fill from the end, for the builders of AbstractNativeRunner. */
    int fill;

    private Block(final int tag, final Value[] fields, final int base, final byte[] bytes, final double[] doubles) {
        this.tag = tag;
        this.fields = fields;
        this.base = base;
        this.bytes = bytes;
        this.doubles = doubles;
        this.value = Value.wrap(this);
    }

    public static Block createBlock(final int tag, final int size) {
        final Value[] f = new Value[size];
        java.util.Arrays.fill(f, Value.ZERO);
        return new Block(tag, f, 0, null, null);
    }

    public static Block createBlock(final int tag, final Value... values) {
        return new Block(tag, values.clone(), 0, null, null);
    }

    public static Block createClosure(final int size) {
        return createBlock(CLOSURE_TAG, size);
    }

    public static Block createString(final byte[] b) {
        return new Block(STRING_TAG, null, 0, b, null);
    }

    public static Block createString(final int len) {
        return createString(new byte[len]);
    }

    /** The string of s's characters 0-255 (OCaml strings are bytes). */
    public static Block createString(final String s) {
        return createString(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static Block createDouble(final double d) {
        return new Block(DOUBLE_TAG, null, 0, null, new double[] {d});
    }

    public static Block createDoubleArray(final int size) {
        return new Block(DOUBLE_ARRAY_TAG, null, 0, null, new double[size]);
    }

    public static Block createCustom(final Object o) {
        final Block b = new Block(CUSTOM_TAG, null, 0, null, null);
        b.custom = o;
        return b;
    }

    /** The value pointing to this block (the same object on each call). */
    public Value getValue() {
        return this.value;
    }

    public int getTag() {
        return this.tag;
    }

    public int getWoSize() {
        if (this.fields != null) {
            return this.fields.length - this.base;
        } else if (this.doubles != null) {
            return this.doubles.length * (this.tag == DOUBLE_TAG ? 1 : DOUBLE_SIZE);
        } else if (this.bytes != null) {
            return this.bytes.length / 8 + 1;
        } else {
            return 1;
        }
    }

    public Value get(final int i) {
        return this.fields[this.base + i];
    }

    public void set(final int i, final Value v) {
        this.fields[this.base + i] = v;
    }

    /** Sets the code of a closure: a registered code id, or -(k+1) for a k-argument closure. */
    public void setCode(final int code) {
        set(0, Value.createFromLong(code));
    }

    public int getCode() {
        return get(0).asLong();
    }

    public Object asCustom() {
        return this.custom;
    }

    public void setCustom(final Object o) {
        this.custom = o;
    }

    /** The infix closure that starts at field ofs of this closure. */
    public Value offset(final int ofs) {
        return new Block(CLOSURE_TAG, this.fields, this.base + ofs, null, null).getValue();
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    public String asString() {
        return new String(this.bytes, StandardCharsets.ISO_8859_1);
    }

    public int sizeBytes() {
        return this.bytes.length;
    }

    public double asDouble() {
        return this.doubles[0];
    }

    public double getDouble(final int i) {
        return this.doubles[i];
    }

    public void setDouble(final int i, final double d) {
        this.doubles[i] = d;
    }

    /** A shallow copy (OCaml's Obj.dup). */
    public Block duplicate() {
        final Block b = new Block(this.tag,
                this.fields == null ? null : java.util.Arrays.copyOfRange(this.fields, this.base, this.fields.length), 0,
                this.bytes == null ? null : this.bytes.clone(),
                this.doubles == null ? null : this.doubles.clone());
        b.custom = this.custom;
        return b;
    }

    @Override
    public String toString() {
        if (this.bytes != null) {
            return '"' + asString() + '"';
        } else if (this.doubles != null) {
            return java.util.Arrays.toString(this.doubles);
        } else if (this.fields == null) {
            return "<" + this.custom + ">";
        } else if (this.tag == CLOSURE_TAG) {
            return "<closure>";
        }
        final StringBuilder sb = new StringBuilder("[").append(this.tag).append(':');
        for (int i = this.base; i < this.fields.length; i++) {
            sb.append(' ').append(this.fields[i]);
        }
        return sb.append(']').toString();
    }
}
