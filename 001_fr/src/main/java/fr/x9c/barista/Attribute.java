/*
 * Decodes attribute infos read from a class file into variant values, and encodes such values back
 * into attribute infos. While decoding, pool indices are resolved against an already decoded pool;
 * while encoding, constants are added to a pool that is being built. decode_399 matches the
 * attribute name against the Consts slots, then reads the body with a Reader and rejects leftover
 * or missing bytes. encode_466 fills a Writer's buffer and only then adds the name. In a Code
 * attribute, each instruction's pool operand is moved into a list of (offset, resolved constant)
 * and zeroed in the bytes on decode, and encode patches the new indices back in. The file also
 * checks which attributes a class, field, method or code body may hold and what class-file version
 * each attribute needs, and entry registers four of these functions as closures.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import ocaml.stdlib.CamlinternalOO;

import java.io.ByteArrayOutputStream;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Attributes. An attribute info is (name index, int64 length, bytes). A decoded attribute is a
 * polymorphic variant named after it (its names are Consts slots 1-19): `Synthetic and
 * `Deprecated; `ConstantValue c (c: 0 Long int64, 1 Float, 2 Double, 3 Integer int32, 4 String
 * text); `Code (max stack, max locals, code bytes, [(start, end, handler, class option)],
 * attributes, [(offset, constant)]): each instruction with a pool operand has its offset and
 * constant in the list and 0 as its operand in the bytes (a constant is its pool element with
 * each index replaced by the element named); `StackMapTable [(frame type, offset delta, locals,
 * stack)] (a verification type is 0-6, (0: class text) or (1: offset)); `Exceptions [class];
 * `InnerClasses [(inner option, outer option, name option, flags)]; `EnclosingMethod (class, (name, method descriptor) option);
 * `Signature, `SourceFile, `SourceDebugExtension text; `LineNumberTable [(pc, line)];
 * `LocalVariableTable [(start, length, name, type, index)]; `LocalVariableTypeTable [(start,
 * length, name, signature, index)]; `Runtime(In)VisibleAnnotations [annotation];
 * `Runtime(In)VisibleParameterAnnotations [[annotation]]; `AnnotationDefault element;
 * `Unknown (name, bytes). An annotation is (class, [(name, element)]); an element is (0: tag
 * character, value): a constant for B C D F I J S Z, a text for s, (type, name) for e, a text
 * for c, an annotation for @, an element list for [. Kinds of place: 0 class, 1 method, 2 field,
 * 3 code. Errors: 0 malformed data, 1 bad constant, 2 bad annotation data, 3 bad stack map data,
 * 4-7 attribute not allowed on a class, field, method, code, 8 constant of an ldc past index 255.
 */
public final class Attribute {

    private static final String G = "BaristaLibrary__Attribute";
    /**
     * The order must match the Consts global: entry i of this array is compared with slot i + 1 in
     * both decode_399 and encode_466.
     */
    private static final String[] NAMES = {"ConstantValue", "Code", "StackMapTable", "Exceptions", "InnerClasses",
        "EnclosingMethod", "Synthetic", "Signature", "SourceFile", "SourceDebugExtension", "LineNumberTable",
        "LocalVariableTable", "LocalVariableTypeTable", "Deprecated", "RuntimeVisibleAnnotations",
        "RuntimeInvisibleAnnotations", "RuntimeVisibleParameterAnnotations", "RuntimeInvisibleParameterAnnotations",
        "AnnotationDefault"};
    /**
     * Appended to the lists of the first three places, so Unknown attributes are accepted
     * everywhere.
     */
    private static final String ANNOTATIONS = "RuntimeVisibleAnnotations RuntimeInvisibleAnnotations Unknown";
    /**
     * Indexed by kind: 0 class, 1 method, 2 field, 3 code.
     */
    private static final String[] ALLOWED = {
        "InnerClasses EnclosingMethod Synthetic Signature SourceFile SourceDebugExtension Deprecated " + ANNOTATIONS,
        "Code Exceptions Synthetic Signature Deprecated RuntimeVisibleParameterAnnotations "
            + "RuntimeInvisibleParameterAnnotations AnnotationDefault " + ANNOTATIONS,
        "ConstantValue Synthetic Signature Deprecated " + ANNOTATIONS,
        "StackMapTable LineNumberTable LocalVariableTable LocalVariableTypeTable Unknown"};
    /** The length of each instruction by opcode; 0 for tableswitch, lookupswitch and wide. */
    private static final String LENGTHS = "1".repeat(16) + "23233" + "22222" + "1".repeat(28) + "22222"
        + "1".repeat(73) + "3" + "1".repeat(20) + "3".repeat(16) + "200" + "111111" + "3333333" + "55323" + "113311"
        + "043355";
    /**
     * The ldc opcode, the only pool-operand instruction whose index is a single byte; 0x12-0x14 is
     * the whole ldc family.
     */
    private static final int LDC = 0x12;

    private Attribute() {
    }

    /**
     * Callers write return error(...), which gives the method a value on every path.
     */
    private static Value error(final AbstractNativeRunner runner, final int code) throws Fail.Exception {
        return Utils.fail(runner, G, 0, Value.createFromLong(code));
    }

    private static Value num(final int i) {
        return Value.createFromLong(i);
    }

    private static Value tuple(final Value... v) {
        return Block.createBlock(0, v).getValue();
    }

    /**
     * An argument-carrying variant is the block (name hash, argument); a constant variant such as
     * `Synthetic is the bare hash.
     */
    private static Value variant(final String name, final Value arg) {
        return tuple(num(CamlinternalOO.hash(name)), arg);
    }

    /** The name of attribute a. */
    private static String name(final Value a) {
        // A constant variant is an immediate hash, while one with an argument keeps its hash in
        // field 0. Any hash that is not in NAMES, Unknown's included, gives "Unknown".
        final int h = a.isLong() ? a.asLong() : a.asBlock().get(0).asLong();
        for (final String n : NAMES) {
            if (CamlinternalOO.hash(n) == h) {
                return n;
            }
        }
        return "Unknown";
    }

    // ------------------------------------------------------------------ decoding

    /** Reads the data of one attribute against a decoded pool. */
    private static final class Reader {
        final AbstractNativeRunner runner;
        final Value pool;
        final ByteBuffer buf;

        Reader(final AbstractNativeRunner runner, final Value pool, final byte[] b) {
            this.runner = runner;
            this.pool = pool;
            this.buf = ByteBuffer.wrap(b);
        }

        /**
         * Masking with 0xFF and 0xFFFF makes the signed Java reads unsigned.
         */
        int u1() {
            return this.buf.get() & 0xFF;
        }

        int u2() {
            return this.buf.getShort() & 0xFFFF;
        }

        Value n2() {
            return num(u2());
        }

        Value utf8() throws Fail.Exception {
            return ConstantPool.utf8(this.runner, this.pool, u2());
        }

        Value cls() throws Fail.Exception {
            return Name.make_for_class_from_internal_98(this.runner, ConstantPool.className(this.runner, this.pool, u2()));
        }

        /**
         * Index 0 means the entry is absent and gives Value.ZERO (None); cls chooses between a
         * class name and a raw utf8 text.
         */
        Value option(final int idx, final boolean cls) throws Fail.Exception {
            return idx == 0 ? Value.ZERO : Utils.some(cls
                    ? Name.make_for_class_from_internal_98(this.runner, ConstantPool.className(this.runner, this.pool, idx))
                    : ConstantPool.utf8(this.runner, this.pool, idx));
        }

        Value bytes(final int n) {
            final byte[] b = new byte[n];
            // Reading past the end throws BufferUnderflowException, which decode_399 turns into
            // error 0.
            this.buf.get(b);
            return Block.createString(b).getValue();
        }

        /** An attribute info, as read from a class file. */
        Value info() {
            final Value nameIdx = n2();
            // The u4 length is widened to an unsigned long. A value above Integer.MAX_VALUE turns
            // negative in the int cast below, so the array allocation throws.
            final long len = this.buf.getInt() & 0xFFFFFFFFL;
            return tuple(nameIdx, Utils.int64(len), bytes((int) len));
        }
    }

    /** The constant of pool element e (see ConstantValue). */
    private static Value constant(final AbstractNativeRunner runner, final Value pool, final Value e)
            throws Fail.Exception {
        final Block b = e.asBlock();
        // For long (7) and double (8) elements, the high and low int32 words are joined. The low
        // word is masked so that its sign does not spread: high 1 and low -1 give 0x1FFFFFFFF.
        final long words = b.getTag() == 7 || b.getTag() == 8 ? (long) (Integer) b.get(0).asBlock().asCustom() << 32
                | ((Integer) b.get(1).asBlock().asCustom() & 0xFFFFFFFFL) : 0;
        switch (b.getTag()) {
        case 7:
            return Block.createBlock(0, Utils.int64(words)).getValue();
        case 6:
            // The float's bits are widened into a double block, the only float representation used
            // here.
            return Block.createBlock(1, Block.createDouble(Float.intBitsToFloat((Integer) b.get(0).asBlock().asCustom()))
                    .getValue()).getValue();
        case 8:
            return Block.createBlock(2, Block.createDouble(Double.longBitsToDouble(words)).getValue()).getValue();
        case 5:
            return Block.createBlock(3, b.get(0)).getValue();
        case 4:
            // A string element holds the index of its text, so the text is fetched from the pool.
            return Block.createBlock(4, ConstantPool.utf8(runner, pool, b.get(0).asLong())).getValue();
        default:
            return error(runner, 1);
        }
    }

    private static Value annotation(final Reader r) throws Fail.Exception {
        // The descriptor must parse as a class type. Only the class name in field 1 is kept, and
        // the writer's annotation adds the "L...;" back.
        final Value type = Descriptor.java_type_of_partial_utf8_118(r.runner, r.utf8(), Value.ZERO).asBlock().get(0);
        if (type.isLong() || type.asBlock().get(0).asLong() != Descriptor.CLASS) {
            return error(r.runner, 2);
        }
        final List<Value> pairs = new ArrayList<>();
        for (int n = r.u2(); n > 0; n--) {
            pairs.add(tuple(r.utf8(), element(r)));
        }
        return tuple(type.asBlock().get(1), Utils.list(pairs));
    }

    private static Value annotations(final Reader r, final int n) throws Fail.Exception {
        final List<Value> res = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            res.add(annotation(r));
        }
        return Utils.list(res);
    }

    private static Value element(final Reader r) throws Fail.Exception {
        final int tag = r.u1();
        final Value v;
        // The int tag is matched as a character code, so each of these letters selects the
        // constant branch.
        if ("BCDFIJSZ".indexOf(tag) >= 0) {
            v = constant(r.runner, r.pool, ConstantPool.get(r.runner, r.pool, r.u2()));
        } else if (tag == 's' || tag == 'c') {
            v = r.utf8();
        } else if (tag == 'e') {
            v = tuple(r.utf8(), r.utf8());
        } else if (tag == '@') {
            v = annotation(r);
        } else if (tag == '[') {
            final List<Value> l = new ArrayList<>();
            for (int n = r.u2(); n > 0; n--) {
                l.add(element(r));
            }
            v = Utils.list(l);
        } else {
            return error(r.runner, 2);
        }
        return tuple(num(tag), v);
    }

    private static Value verification(final Reader r) throws Fail.Exception {
        final int tag = r.u1();
        // Tags 0-6 carry no data. Tag 7 keeps the class text as it appears in the pool, without
        // converting it through Name as cls does. Tag 8 keeps the u2 offset, and any tag above 8
        // is error 3.
        return tag < 7 ? num(tag)
                : tag == 7 ? Block.createBlock(0, ConstantPool.className(r.runner, r.pool, r.u2())).getValue()
                : tag == 8 ? Block.createBlock(1, r.n2()).getValue() : error(r.runner, 3);
    }

    private static Value verifications(final Reader r, final int n) throws Fail.Exception {
        final List<Value> res = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            res.add(verification(r));
        }
        return Utils.list(res);
    }

    private static Value frame(final Reader r) throws Fail.Exception {
        final int t = r.u1();
        // Frame types 128-246 are reserved in the class-file format.
        if (t >= 128 && t < 247) {
            return error(r.runner, 3);
        }
        // Types below 64 hold their delta in t itself, 64-127 hold t - 64, and 247 and above read
        // an explicit u2. The expressions run in the file's order: delta, locals, then stack.
        final Value delta = num(t < 64 ? t : t < 128 ? t - 64 : r.u2());
        // Types 252-254 append t - 251 locals (253 appends 2). Only type 255 reads explicit
        // counts, its locals count coming before its stack items.
        final Value locals = t == 255 ? verifications(r, r.u2()) : t > 251 ? verifications(r, t - 251) : Value.ZERO;
        // Types 64-127 and 247 carry a single stack item; the remaining types have empty lists
        // (Value.ZERO).
        final Value stack = t == 255 ? verifications(r, r.u2())
                : t >= 64 && t < 128 || t == 247 ? verifications(r, 1) : Value.ZERO;
        return tuple(num(t), delta, locals, stack);
    }

    /** The offsets of the instructions of code that have a pool operand. */
    private static List<Integer> poolOperands(final AbstractNativeRunner runner, final byte[] code) throws Fail.Exception {
        final ByteBuffer b = ByteBuffer.wrap(code);
        final List<Integer> res = new ArrayList<>();
        for (int pc = 0, next; pc < code.length; pc = next) {
            final int op = code[pc] & 0xFF;
            // The first 4-aligned offset after the opcode, where switch operands start: pc 5 gives
            // (5 + 4) & ~3 = 8.
            final int pad = (pc + 4) & ~3;
            // wide is 6 bytes before iinc and 4 otherwise. tableswitch skips default, low, high
            // and (high - low + 1) offsets; lookupswitch skips default, the pair count and 8 bytes
            // per pair. Every other opcode reads its length as a digit from LENGTHS.
            next = op == 0xC4 ? pc + (code[pc + 1] == (byte) 0x84 ? 6 : 4)
                    : op == 0xAA ? pad + 12 + 4 * (b.getInt(pad + 8) - b.getInt(pad + 4) + 1)
                    : op == 0xAB ? pad + 8 + 8 * b.getInt(pad + 4) : pc + LENGTHS.charAt(op) - '0';
            // A zero entry in LENGTHS or a bad switch count would stop pc from advancing, so such
            // code is rejected as malformed.
            if (next <= pc) {
                error(runner, 0);
            }
            // The ldc forms, the field, invoke and new instructions, anewarray, checkcast,
            // instanceof and multianewarray, all of which name a pool entry.
            if (op >= LDC && op <= 0x14 || op >= 0xB2 && op <= 0xBB || op == 0xBD || op == 0xC0 || op == 0xC1
                    || op == 0xC5) {
                res.add(pc);
            }
        }
        return res;
    }

    /** Whether the fields of pool element e are indices of other elements. */
    private static boolean holdsIndices(final Block e) {
        // Tags 0-4 and 9 hold pool indices in their fields. In this file tag 0 (class) and tag 4
        // (string) point to a utf8, and tag 9 holds name and descriptor indices.
        return e.getTag() <= 4 || e.getTag() == 9;
    }

    /** Element idx of pool, each index in it replaced by the element it names. */
    private static Value resolve(final AbstractNativeRunner runner, final Value pool, final int idx) throws Fail.Exception {
        // The element is duplicated so that replacing its fields leaves the decoded pool
        // unchanged. Recursion follows chains such as member reference to class to utf8.
        final Block e = ConstantPool.get(runner, pool, idx).asBlock().duplicate();
        for (int i = 0; holdsIndices(e) && i < e.getWoSize(); i++) {
            e.set(i, resolve(runner, pool, e.get(i).asLong()));
        }
        return e.getValue();
    }

    private static Value decode(final Reader r, final String name) throws Fail.Exception, Fatal.Exception {
        final AbstractNativeRunner runner = r.runner;
        // Gathers the entries of list-shaped attributes; cases that break return it as a list,
        // which is empty in the default case.
        final List<Value> l = new ArrayList<>();
        switch (name) {
        case "ConstantValue":
            return constant(runner, r.pool, ConstantPool.get(runner, r.pool, r.u2()));
        case "Code": {
            final Value maxStack = r.n2();
            final Value maxLocals = r.n2();
            // A negative signed length makes the allocation throw, which decode_399 reports as
            // error 0.
            final byte[] code = new byte[r.buf.getInt()];
            r.buf.get(code);
            final List<Value> constants = new ArrayList<>();
            for (final int pc : poolOperands(runner, code)) {
                final boolean ldc = code[pc] == LDC;
                // ldc takes a one-byte index and the others a big-endian u2: bytes 0x01 0x2C give
                // 300.
                constants.add(tuple(num(pc), resolve(runner, r.pool, ldc ? code[pc + 1] & 0xFF
                        : (code[pc + 1] & 0xFF) << 8 | code[pc + 2] & 0xFF)));
                // Zeroing the operand keeps the bytes free of this pool's numbering; encode writes
                // the new index back from the constants list.
                code[pc + 1] = 0;
                if (!ldc) {
                    code[pc + 2] = 0;
                }
            }
            // In class-file order, the exception table is read before the nested attributes. A
            // catch index of 0 gives None.
            for (int n = r.u2(); n > 0; n--) {
                l.add(tuple(r.n2(), r.n2(), r.n2(), r.option(r.u2(), true)));
            }
            final List<Value> attrs = new ArrayList<>();
            for (int n = r.u2(); n > 0; n--) {
                // Nested attributes are decoded as kind 3 and then checked against the code list,
                // so a disallowed one fails with error 7.
                attrs.add(decode_399(runner, num(3), r.pool, r.info()));
            }
            return tuple(maxStack, maxLocals, Block.createString(code).getValue(), Utils.list(l),
                    check(runner, 3, Utils.list(attrs)), Utils.list(constants));
        }
        case "StackMapTable":
            for (int n = r.u2(); n > 0; n--) {
                l.add(frame(r));
            }
            break;
        case "Exceptions":
            for (int n = r.u2(); n > 0; n--) {
                l.add(r.cls());
            }
            break;
        case "InnerClasses":
            for (int n = r.u2(); n > 0; n--) {
                l.add(tuple(r.option(r.u2(), true), r.option(r.u2(), true), r.option(r.u2(), false),
                        AccessFlag.from_u2_88(runner, Value.ZERO, r.n2())));
            }
            break;
        case "EnclosingMethod": {
            final Value cls = r.cls();
            final int m = r.u2();
            if (m == 0) {
                return tuple(cls, Value.ZERO);
            }
            final Value nat = ConstantPool.get(runner, r.pool, m);
            // A method index that is not 0 must name a name-and-type element (tag 9); otherwise it
            // is error 1.
            if (nat.asBlock().getTag() != 9) {
                return error(runner, 1);
            }
            return tuple(cls, Utils.some(tuple(ConstantPool.utf8(runner, r.pool, nat.asBlock().get(0).asLong()),
                    Descriptor.method(runner, ConstantPool.utf8(runner, r.pool, nat.asBlock().get(1).asLong())))));
        }
        case "Signature":
        case "SourceFile":
            return r.utf8();
        case "SourceDebugExtension":
            // This consumes all remaining bytes, so the leftover check in decode_399 always passes
            // for it.
            return r.bytes(r.buf.remaining());
        case "LineNumberTable":
            for (int n = r.u2(); n > 0; n--) {
                l.add(tuple(r.n2(), r.n2()));
            }
            break;
        case "LocalVariableTable":
        case "LocalVariableTypeTable":
            for (int n = r.u2(); n > 0; n--) {
                final Value start = r.n2();
                final Value length = r.n2();
                final Value var = r.utf8();
                Value type = r.utf8();
                if (name.equals("LocalVariableTable")) {
                    final Value parsed = Descriptor.java_type_of_partial_utf8_118(runner, type, Value.ZERO);
                    // Field 1 of the parse result is the number of code points it consumed. A
                    // descriptor followed by extra characters therefore fails with Descriptor's
                    // error 3.
                    if (parsed.asBlock().get(1).asLong() != Utils.text(type).codePointCount(0, Utils.text(type).length())) {
                        return Descriptor.error(runner, 3);
                    }
                    type = parsed.asBlock().get(0);
                }
                l.add(tuple(start, length, var, type, r.n2()));
            }
            break;
        case "RuntimeVisibleAnnotations":
        case "RuntimeInvisibleAnnotations":
            return annotations(r, r.u2());
        case "RuntimeVisibleParameterAnnotations":
        case "RuntimeInvisibleParameterAnnotations":
            // The parameter count is a u1, unlike the u2 counts used elsewhere.
            for (int n = r.u1(); n > 0; n--) {
                l.add(annotations(r, r.u2()));
            }
            break;
        case "AnnotationDefault":
            return element(r);
        default:
            break;
        }
        return Utils.list(l);
    }

    /** Decodes attribute info (found in a place of the given kind) against pool. */
    public static Value decode_399(final AbstractNativeRunner runner, final Value kind, final Value pool, final Value info)
            throws Fail.Exception, Fatal.Exception {
        final Value name = ConstantPool.utf8(runner, pool, info.asBlock().get(0).asLong());
        final Block consts = runner.getGlobal("BaristaLibrary__Consts").asBlock();
        for (int i = 0; i < NAMES.length; i++) {
            // Compares the name by value against the shared Consts texts.
            if (Utils.same(name, consts.get(i + 1))) {
                if (NAMES[i].equals("Synthetic") || NAMES[i].equals("Deprecated")) {
                    // These are constant variants: the bare hash is returned and their bytes are
                    // never read.
                    return num(CamlinternalOO.hash(NAMES[i]));
                }
                final Reader r = new Reader(runner, pool, info.asBlock().get(2).asBlock().getBytes());
                try {
                    final Value v = decode(r, NAMES[i]);
                    // Bytes left after decoding are malformed data, error 0.
                    return r.buf.hasRemaining() ? error(runner, 0) : variant(NAMES[i], v);
                } catch (final BufferUnderflowException | NegativeArraySizeException | IndexOutOfBoundsException e) {
                    return error(runner, 0);
                }
            }
        }
        // An unrecognised name keeps its name text and raw bytes together.
        return variant("Unknown", tuple(name, info.asBlock().get(2)));
    }

    // ------------------------------------------------------------------ encoding

    /** Writes the data of one attribute, adding its constants to a pool being built. */
    private static final class Writer {
        final AbstractNativeRunner runner;
        final Value pool;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        Writer(final AbstractNativeRunner runner, final Value pool) {
            this.runner = runner;
            this.pool = pool;
        }

        void u1(final int v) {
            // write(int) keeps only the low 8 bits, so u2(0x1234) writes 0x12 and then 0x34, and
            // u4 writes two such halves.
            this.out.write(v);
        }

        void u2(final int v) {
            u1(v >> 8);
            u1(v);
        }

        void u4(final long v) {
            u2((int) (v >> 16));
            u2((int) v);
        }

        void n2(final Value v) {
            u2(v.asLong());
        }

        void bytes(final Value s) {
            this.out.writeBytes(s.asBlock().getBytes());
        }

        void utf8(final Value s) throws Fail.Exception {
            // Adds the text to the pool and writes the index that ConstantPool.addUtf8 returns.
            u2(ConstantPool.addUtf8(this.runner, this.pool, s));
        }

        void cls(final Value name) throws Fail.Exception {
            u2(ConstantPool.addClass(this.runner, this.pool, name));
        }

        void option(final Value o, final boolean cls) throws Fail.Exception {
            if (o.isLong()) {
                u2(0);
            } else if (cls) {
                cls(o.asBlock().get(0));
            } else {
                utf8(o.asBlock().get(0));
            }
        }

        /**
         * Writes only the count, as u1 or u2; the caller writes the items.
         */
        void list(final Value l, final boolean u1) {
            final int n = Utils.items(l).size();
            if (u1) {
                u1(n);
            } else {
                u2(n);
            }
        }
    }

    /** The pool element of constant c (see ConstantValue). */
    private static Value element(final AbstractNativeRunner runner, final Value pool, final Value c) throws Fail.Exception {
        // The inverse of constant. A long is split into high and low int32 words under tag 7, a
        // float is narrowed from its double block to raw bits under tag 6, a double is split like
        // a long under tag 8, and a String's text is added first so that tag 4 can hold its index.
        final Value v = c.asBlock().get(0);
        switch (c.asBlock().getTag()) {
        case 0: {
            final long l = (Long) v.asBlock().asCustom();
            return Block.createBlock(7, Utils.int32((int) (l >> 32)), Utils.int32((int) l)).getValue();
        }
        case 1:
            return Block.createBlock(6, Utils.int32(Float.floatToRawIntBits((float) v.asBlock().asDouble()))).getValue();
        case 2: {
            final long l = Double.doubleToRawLongBits(v.asBlock().asDouble());
            return Block.createBlock(8, Utils.int32((int) (l >> 32)), Utils.int32((int) l)).getValue();
        }
        case 3:
            return Block.createBlock(5, v).getValue();
        default:
            return Block.createBlock(4, num(ConstantPool.addUtf8(runner, pool, v))).getValue();
        }
    }

    /** The index of constant c (see Code) in the pool being built, the elements it names added. */
    private static int add(final Writer w, final Value c) throws Fail.Exception {
        // Each field of an index-holding element is a nested constant. It is added first, so every
        // referenced element has an index before the element that refers to it is added.
        final Block e = c.asBlock().duplicate();
        for (int i = 0; holdsIndices(e) && i < e.getWoSize(); i++) {
            e.set(i, num(add(w, e.get(i))));
        }
        return ConstantPool.add(w.runner, w.pool, e.getValue());
    }

    private static void annotation(final Writer w, final Value a) throws Fail.Exception {
        // Restores the "L...;" wrapping that decoding removed from the class name.
        w.utf8(Utils.utf8("L" + Utils.text(a.asBlock().get(0)) + ";"));
        w.list(a.asBlock().get(1), false);
        for (final Value p : Utils.items(a.asBlock().get(1))) {
            w.utf8(p.asBlock().get(0));
            element(w, p.asBlock().get(1));
        }
    }

    private static void annotations(final Writer w, final Value l) throws Fail.Exception {
        w.list(l, false);
        for (final Value a : Utils.items(l)) {
            annotation(w, a);
        }
    }

    private static void element(final Writer w, final Value e) throws Fail.Exception {
        final int tag = e.asBlock().get(0).asLong();
        final Value v = e.asBlock().get(1);
        w.u1(tag);
        if ("BCDFIJSZ".indexOf(tag) >= 0) {
            w.u2(ConstantPool.add(w.runner, w.pool, element(w.runner, w.pool, v)));
        } else if (tag == 's' || tag == 'c') {
            w.utf8(v);
        } else if (tag == 'e') {
            w.utf8(v.asBlock().get(0));
            w.utf8(v.asBlock().get(1));
        } else if (tag == '@') {
            annotation(w, v);
        } else {
            w.list(v, false);
            for (final Value x : Utils.items(v)) {
                element(w, x);
            }
        }
    }

    private static void verifications(final Writer w, final Value l) throws Fail.Exception {
        for (final Value v : Utils.items(l)) {
            if (v.isLong()) {
                w.u1(v.asLong());
            } else if (v.asBlock().getTag() == 0) {
                // A class name is written as tag 7 followed by a class element built from its utf8
                // index.
                w.u1(7);
                w.u2(ConstantPool.add(w.runner, w.pool, Block.createBlock(0,
                        num(ConstantPool.addUtf8(w.runner, w.pool, v.asBlock().get(0)))).getValue()));
            } else {
                w.u1(8);
                w.n2(v.asBlock().get(0));
            }
        }
    }

    private static void encode(final Writer w, final String name, final Value v) throws Fail.Exception, Fatal.Exception {
        switch (name) {
        case "ConstantValue":
            w.u2(ConstantPool.add(w.runner, w.pool, element(w.runner, w.pool, v)));
            break;
        case "Code": {
            final Block c = v.asBlock();
            w.n2(c.get(0));
            w.n2(c.get(1));
            // The bytes are cloned so that the caller's code value is not patched.
            final byte[] code = c.get(2).asBlock().getBytes().clone();
            for (final Value k : Utils.items(c.get(5))) {
                final int pc = k.asBlock().get(0).asLong();
                final int idx = add(w, k.asBlock().get(1));
                // ldc can only hold a one-byte index, so a constant that lands past 255 is error
                // 8.
                if (code[pc] == LDC && idx > 255) {
                    error(w.runner, 8);
                } else if (code[pc] == LDC) {
                    code[pc + 1] = (byte) idx;
                } else {
                    code[pc + 1] = (byte) (idx >> 8);
                    code[pc + 2] = (byte) idx;
                }
            }
            w.u4(code.length);
            w.out.writeBytes(code);
            w.list(c.get(3), false);
            for (final Value e : Utils.items(c.get(3))) {
                w.n2(e.asBlock().get(0));
                w.n2(e.asBlock().get(1));
                w.n2(e.asBlock().get(2));
                w.option(e.asBlock().get(3), true);
            }
            w.list(c.get(4), false);
            for (final Value a : Utils.items(c.get(4))) {
                // Each nested attribute is encoded into the same pool and written inline in info
                // layout: name index, u4 length, bytes.
                final Value info = encode_466(w.runner, w.pool, a);
                w.n2(info.asBlock().get(0));
                w.u4((Long) info.asBlock().get(1).asBlock().asCustom());
                w.bytes(info.asBlock().get(2));
            }
            break;
        }
        case "StackMapTable":
            w.list(v, false);
            for (final Value f : Utils.items(v)) {
                final int t = f.asBlock().get(0).asLong();
                w.u1(t);
                // Types 247 and above carry an explicit delta; for smaller types the delta is
                // implied by t.
                if (t >= 247) {
                    w.n2(f.asBlock().get(1));
                }
                // Only full frames (255) write counts; for the other types the list lengths are
                // implied by t, so type 253 writes its 2 locals with no count.
                if (t == 255) {
                    w.list(f.asBlock().get(2), false);
                }
                verifications(w, f.asBlock().get(2));
                if (t == 255) {
                    w.list(f.asBlock().get(3), false);
                }
                verifications(w, f.asBlock().get(3));
            }
            break;
        case "Exceptions":
            w.list(v, false);
            for (final Value c : Utils.items(v)) {
                w.cls(c);
            }
            break;
        case "InnerClasses":
            w.list(v, false);
            for (final Value c : Utils.items(v)) {
                w.option(c.asBlock().get(0), true);
                w.option(c.asBlock().get(1), true);
                w.option(c.asBlock().get(2), false);
                w.n2(AccessFlag.list_to_u2_82(w.runner, c.asBlock().get(3)));
            }
            break;
        case "EnclosingMethod": {
            w.cls(v.asBlock().get(0));
            final Value m = v.asBlock().get(1);
            // Builds a name-and-type element (tag 9) from the utf8 indices of the method name and
            // its descriptor text; None writes 0.
            w.u2(m.isLong() ? 0 : ConstantPool.add(w.runner, w.pool, Block.createBlock(9,
                    num(ConstantPool.addUtf8(w.runner, w.pool, m.asBlock().get(0).asBlock().get(0))),
                    num(ConstantPool.addUtf8(w.runner, w.pool,
                            Descriptor.utf8_of_method_159(w.runner, m.asBlock().get(0).asBlock().get(1))))).getValue()));
            break;
        }
        case "Signature":
        case "SourceFile":
            w.utf8(v);
            break;
        case "SourceDebugExtension":
            w.bytes(v);
            break;
        case "LineNumberTable":
            w.list(v, false);
            for (final Value p : Utils.items(v)) {
                w.n2(p.asBlock().get(0));
                w.n2(p.asBlock().get(1));
            }
            break;
        case "LocalVariableTable":
        case "LocalVariableTypeTable":
            w.list(v, false);
            for (final Value x : Utils.items(v)) {
                final Block b = x.asBlock();
                w.n2(b.get(0));
                w.n2(b.get(1));
                w.utf8(b.get(2));
                // A LocalVariableTable type is converted back to descriptor text; a
                // LocalVariableTypeTable signature is already text.
                w.utf8(name.equals("LocalVariableTable") ? Descriptor.utf8_of_java_type_135(w.runner, b.get(3)) : b.get(3));
                w.n2(b.get(4));
            }
            break;
        case "RuntimeVisibleAnnotations":
        case "RuntimeInvisibleAnnotations":
            annotations(w, v);
            break;
        case "RuntimeVisibleParameterAnnotations":
        case "RuntimeInvisibleParameterAnnotations":
            w.list(v, true);
            for (final Value l : Utils.items(v)) {
                annotations(w, l);
            }
            break;
        case "AnnotationDefault":
            element(w, v);
            break;
        default:
            // Unknown: the value is (name, bytes), and the bytes are copied as they are.
            w.bytes(v.asBlock().get(1));
            break;
        }
    }

    /** The attribute info of attribute a, its constants added to pool (a pool being built). */
    public static Value encode_466(final AbstractNativeRunner runner, final Value pool, final Value a)
            throws Fail.Exception, Fatal.Exception {
        final String name = name(a);
        final Writer w = new Writer(runner, pool);
        // Constant variants (Synthetic, Deprecated) are immediates and have an empty body.
        if (a.isBlock()) {
            encode(w, name, a.asBlock().get(1));
        }
        final int i = java.util.Arrays.asList(NAMES).indexOf(name);
        // Known names reuse the text in their Consts slot; an Unknown attribute supplies its own
        // name.
        final Value utf8 = i >= 0 ? runner.getGlobal("BaristaLibrary__Consts").asBlock().get(i + 1)
                : a.asBlock().get(1).asBlock().get(0);
        // The name is added to the pool after the body's constants; the length is the number of
        // bytes written.
        return tuple(num(ConstantPool.addUtf8(runner, pool, utf8)), Utils.int64(w.out.size()),
                Block.createString(w.out.toByteArray()).getValue());
    }

    /** Writes attribute info to output stream s. */
    public static Value write_info_386(final AbstractNativeRunner runner, final Value s, final Value info)
            throws Fail.Exception {
        // Writes the class-file layout: u2 name index, u4 length, then the bytes.
        OutputStream.write_u2_82(runner, s, info.asBlock().get(0));
        OutputStream.write_u4_86(runner, s, info.asBlock().get(1));
        return OutputStream.write_bytes_100(runner, s, info.asBlock().get(2));
    }

    // ------------------------------------------------------------------ checks

    /** l when each attribute is allowed in a place of the given kind. */
    private static Value check(final AbstractNativeRunner runner, final int kind, final Value l) throws Fail.Exception {
        for (final Value a : Utils.items(l)) {
            if (!List.of(ALLOWED[kind].split(" ")).contains(name(a))) {
                // Maps kind to an error code, which is why field (kind 2) gives 5 and method (kind
                // 1) gives 6.
                return error(runner, new int[] {4, 6, 5, 7}[kind]);
            }
        }
        return l;
    }

    public static Value check_class_attributes_375(final AbstractNativeRunner runner, final Value l) throws Fail.Exception {
        return check(runner, 0, l);
    }

    public static Value check_field_attributes_331(final AbstractNativeRunner runner, final Value l) throws Fail.Exception {
        return check(runner, 2, l);
    }

    static Value checkMethod(final AbstractNativeRunner runner, final Value l) throws Fail.Exception {
        return check(runner, 1, l);
    }

    /**
     * The versions that can hold attribute a: StackMapTable needs 50.0 (6); EnclosingMethod,
     * Signature, SourceDebugExtension, LocalVariableTypeTable and the annotation attributes 49.0
     * (5); a Code attribute also needs what its attributes need (env is this closure).
     */
    public static Value version_bounds_638(final AbstractNativeRunner runner, final Value a, final Value env)
            throws Fail.Exception, Fatal.Exception {
        final String name = name(a);
        // Any name that contains "Annotations" covers the four Runtime annotation attributes;
        // AnnotationDefault does not contain it, so it is listed explicitly.
        final int min = name.equals("StackMapTable") ? 6
                : List.of("EnclosingMethod", "Signature", "SourceDebugExtension", "LocalVariableTypeTable",
                    "AnnotationDefault").contains(name) || name.contains("Annotations") ? 5 : 0;
        Value res = Version.make_bounds_81(runner, Block.createString(name + " attribute").getValue(), num(min), Value.ZERO);
        if (name.equals("Code")) {
            for (final Value sub : Utils.items(a.asBlock().get(1).asBlock().get(4))) {
                // Applying env to each nested attribute gives its bounds, which are intersected
                // with the Code attribute's own bounds.
                res = Version.intersect_125(runner, res, runner.apply1(sub, env));
            }
        }
        return res;
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        // Slots 3, 8, 9 and 10 of the global receive closures with arities 2, 3, 2 and 1.
        final Block g = Utils.global(runner, G, 11, "BaristaLibrary.Attribute.Exception").asBlock();
        g.set(3, runner.registerClosureN(Attribute.class, "write_info_386", 2));
        g.set(8, runner.registerClosureN(Attribute.class, "decode_399", 3));
        g.set(9, runner.registerClosureN(Attribute.class, "encode_466", 2));
        g.set(10, runner.registerClosure1(Attribute.class, "version_bounds_638"));
        return Value.ZERO;
    }
}
