/*
 * Reads one class file from a stream in class-file order. It first checks the magic number against
 * slot 0 of the Consts global, then reads the versions and decodes constant pool elements one tag
 * at a time into a block indexed from 1. After the pool it reads the flags, the this and super
 * indices, the interfaces, and the field, method and attribute infos, and returns them all as one
 * 16-field block. A wrong magic number and an unknown pool tag both raise the exception of the
 * ClassFile global.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * Class files as read: (magic, minor, major, pool count, pool, flags, this, super, interface
 * count, interfaces, field count, fields, method count, methods, attribute count, attributes).
 * Errors: 0 wrong magic number, (0: tag) unknown constant pool tag.
 */
public final class ClassFile {

    /**
     * Global used by every failure here; entry creates it with one slot for the ClassFile
     * exception, and Utils.fail is called with slot 0.
     */
    private static final String G = "BaristaLibrary__ClassFile";

    private ClassFile() {
    }

    /**
     * Reads a u4, which arrives as an unsigned long in a custom block, and narrows it to int, so
     * 0xFFFFFFFF becomes -1 before Utils.int32 wraps it.
     */
    private static Value int32(final AbstractNativeRunner runner, final Value s) throws Fail.Exception {
        return Utils.int32((int) (long) (Long) InputStream.read_u4_99(runner, s).asBlock().asCustom());
    }

    /**
     * Maps class-file tags to the ConstantPool block tags. File tag 1 (UTF8) becomes 10, read as a
     * u2 length and then that many bytes; 3 becomes 5, 4 becomes 6, and 7 becomes 0. Any other tag
     * fails with the block (0: tag).
     */
    private static Value element(final AbstractNativeRunner runner, final Value s, final int tag) throws Fail.Exception {
        switch (tag) {
        case 1:
            return Block.createBlock(10, InputStream.read_bytes_117(runner, s, InputStream.read_u2_95(runner, s))).getValue();
        case 3:
            return Block.createBlock(5, int32(runner, s)).getValue();
        case 4:
            return Block.createBlock(6, int32(runner, s)).getValue();
        case 5:
        case 6:
            // Tags 5 and 6 become 7 and 8 through tag + 2. Java evaluates arguments left to right,
            // so the high word is read before the low word.
            return Block.createBlock(tag + 2, int32(runner, s), int32(runner, s)).getValue();
        case 7:
            return Block.createBlock(0, InputStream.read_u2_95(runner, s)).getValue();
        case 8:
            return Block.createBlock(4, InputStream.read_u2_95(runner, s)).getValue();
        case 9:
        case 10:
        case 11:
        case 12:
            // Tags 9, 10 and 11 become 1, 2 and 3 through tag - 8, and 12 is special-cased to 9;
            // for example tag 10 gives 2 (Methodref).
            return Block.createBlock(tag == 12 ? 9 : tag - 8, InputStream.read_u2_95(runner, s),
                    InputStream.read_u2_95(runner, s)).getValue();
        default:
            return Utils.fail(runner, G, 0, Block.createBlock(0, Value.createFromLong(tag)).getValue());
        }
    }

    /**
     * With attrs false, each entry is read by Field.read_info_105, which serves fields and methods
     * alike. With attrs true, each entry is (name index, length, bytes). A count of zero yields an
     * empty array.
     */
    private static Value infos(final AbstractNativeRunner runner, final Value s, final Value count, final boolean attrs)
            throws Fail.Exception, Fatal.Exception {
        final List<Value> res = new ArrayList<>();
        for (int i = 0; i < count.asLong(); i++) {
            if (attrs) {
                final Value name = InputStream.read_u2_95(runner, s);
                final Value len = InputStream.read_u4_99(runner, s);
                // The u4 length can reach 2^32-1, but read_bytes_117 sizes a byte array from an
                // int. Any length above Value.MAX_LONG is therefore reported as InputStream error
                // 3 (length too large) instead of being read.
                final long l = (Long) len.asBlock().asCustom();
                res.add(Block.createBlock(0, name, len, l > Value.MAX_LONG
                        ? Utils.fail(runner, "BaristaLibrary__InputStream", 0, Value.createFromLong(3))
                        : InputStream.read_bytes_117(runner, s, Value.createFromLong(l))).getValue());
            } else {
                res.add(Field.read_info_105(runner, s));
            }
        }
        return Utils.array(res);
    }

    public static Value read_145(final AbstractNativeRunner runner, final Value s) throws Fail.Exception, Fatal.Exception {
        final Value magic = InputStream.read_u4_99(runner, s);
        // A mismatch fails with the plain value ZERO rather than a block; string_of_error_132
        // tells this case apart through isLong.
        if (!Utils.same(magic, runner.getGlobal("BaristaLibrary__Consts").asBlock().get(0))) {
            return Utils.fail(runner, G, 0, Value.ZERO);
        }
        final Value minor = InputStream.read_u2_95(runner, s);
        final Value major = InputStream.read_u2_95(runner, s);
        final Value count = InputStream.read_u2_95(runner, s);
        // The pool is sized by count but kept at least 1, so a count of 0 still yields a block.
        // Only slots 1 to count-1 are filled by the loop.
        final Block pool = Block.createBlock(0, Math.max(1, count.asLong()));
        for (int i = 1; i < count.asLong(); i++) {
            final Value e = element(runner, s, InputStream.read_u1_89(runner, s).asLong());
            pool.set(i, e);
            // Long and Double elements (block tags 7 and 8) take two slots, so the following index
            // is skipped. For example, with a Long at index 1, slot 2 is left alone and the next
            // element goes to 3.
            i += e.asBlock().getTag() == 7 || e.asBlock().getTag() == 8 ? 1 : 0;
        }
        final Value flags = InputStream.read_u2_95(runner, s);
        final Value self = InputStream.read_u2_95(runner, s);
        final Value zuper = InputStream.read_u2_95(runner, s);
        final Value ifCount = InputStream.read_u2_95(runner, s);
        final List<Value> ifs = new ArrayList<>();
        for (int i = 0; i < ifCount.asLong(); i++) {
            ifs.add(InputStream.read_u2_95(runner, s));
        }
        final Value fieldCount = InputStream.read_u2_95(runner, s);
        final Value fields = infos(runner, s, fieldCount, false);
        final Value methodCount = InputStream.read_u2_95(runner, s);
        final Value methods = infos(runner, s, methodCount, false);
        final Value attrCount = InputStream.read_u2_95(runner, s);
        final Value attrs = infos(runner, s, attrCount, true);
        // Each count is kept next to its array, matching the field order listed in the class
        // comment.
        return Block.createBlock(0, magic, minor, major, count, pool.getValue(), flags, self, zuper, ifCount,
                Utils.array(ifs), fieldCount, fields, methodCount, methods, attrCount, attrs).getValue();
    }

    /**
     * An immediate value can only be the magic-number error; a block is the tag error, with the
     * unknown tag in field 0.
     */
    public static Value string_of_error_132(final AbstractNativeRunner runner, final Value e) {
        return Block.createString(e.isLong() ? "invalid magic number"
                : "invalid constant pool tag " + e.asBlock().get(0).asLong()).getValue();
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        Utils.global(runner, G, 1, "BaristaLibrary.ClassFile.Exception");
        return Value.ZERO;
    }
}
