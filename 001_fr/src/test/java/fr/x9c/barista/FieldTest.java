/*
 * Tests Field at two levels. read_info_105 and write_info_112 move the raw field_info structure
 * between bytes and a record of pool indices. decode_116 resolves such a record against a constant
 * pool into a field definition, and encode_126 does the reverse, adding entries to a growable
 * pool. The last test feeds hand-built pools and records to decode_116 and checks which module's
 * error each bad index or text raises.
 */
package fr.x9c.barista;

import static fr.x9c.barista.Barista.str;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.jupiter.api.Test;

class FieldTest {

    /**
     * Builds a tag-10 pool entry holding s, which decode_116 reads as a text constant in the pools
     * below.
     */
    private static Value utf8(final String s) {
        return Block.createBlock(10, Utils.utf8(s)).getValue();
    }

    /**
     * A raw field record with zero flags, the given name and descriptor indices, and an empty
     * attribute array, so only the two indices decide the outcome.
     */
    private static Value info(final int name, final int desc) {
        return Block.createBlock(0, Value.ZERO, Value.createFromLong(name), Value.createFromLong(desc), Value.ZERO,
                Block.createBlock(0, 0).getValue()).getValue();
    }

    @Test
    void readInfoThenWriteInfoGivesTheSameBytes() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        // Flags 0x0009, name index 1, descriptor index 2 and one attribute, whose name index is 3
        // and whose length 2 covers the bytes h and i.
        final byte[] bytes = {0, 9, 0, 1, 0, 2, 0, 1, 0, 3, 0, 0, 0, 2, 'h', 'i'};
        final Value info = Field.read_info_105(r, InputStream.of(new ByteArrayInputStream(bytes)));
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        Field.write_info_112(r, OutputStream.of(out), info);
        assertArrayEquals(bytes, out.toByteArray());
        // Same layout, but the attribute length is 0x40000000 with no bytes after it, and reading
        // raises InputStream's exception with payload 3.
        final byte[] big = {0, 0, 0, 1, 0, 2, 0, 1, 0, 3, 0x40, 0, 0, 0};
        assertEquals(3, Barista.raises(r, "InputStream", 0,
                () -> Field.read_info_105(r, InputStream.of(new ByteArrayInputStream(big)))).asLong());
    }

    @Test
    void decodeAndEncodeAFieldOfARealClass() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        final Block cf = ClassFile.read_145(r, InputStream.of(new ByteArrayInputStream(
                Barista.compile("p/Sample", Barista.SAMPLE).get("p/Sample")))).asBlock();
        // Field 4 of the raw class record is its constant pool and field 11 its field array;
        // element 0 is BIG, the first declared field.
        final Value big = Field.decode_116(r, Value.ZERO, cf.get(4), cf.get(11).asBlock().get(0));
        assertEquals("BIG", Utils.text(big.asBlock().get(1)));
        // 0x0019 is public, static and final.
        assertEquals(0x0019, AccessFlag.list_to_u2_82(r, big.asBlock().get(0)).asLong());
        // A growable pool made of a four-slot array and 1 as the next free index, since pool index
        // 0 is never used.
        final Value pool = AbstractNativeRunner.createBlock(Block.createBlock(0, 4).getValue(), Value.ONE, 0);
        final Value info = Field.encode_126(r, pool, big);
        // The record starts with flags 25 (0x19) and pool indices 1 and 2 for name and descriptor,
        // which shows the pool was filled from index 1 upward.
        assertEquals("[0: 25 1 2 1", info.toString().substring(0, 12));
        // Array.sub keeps only the used prefix, from 0 up to the next free index, so decode sees
        // exactly the pool that encode_126 built.
        final Value decoded = Field.decode_116(r, Value.ZERO,
                ocaml.stdlib.Array.sub_108(r, pool.asBlock().get(0), Value.ZERO, pool.asBlock().get(1)), info);
        assertTrue(Utils.same(big, decoded), decoded::toString);
    }

    @Test
    void invalidFieldsRaise() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        // Index 0 is the unused slot, indices 1 to 4 and 6 are texts, and index 5 is a tag-0 block
        // that is not a text entry.
        final Value pool = Block.createBlock(0, Value.ZERO, utf8("a.b"), utf8("I"), utf8("V"), utf8("II"),
                Block.createBlock(0, Value.ONE).getValue(), utf8("x")).getValue();
        // A dotted name is rejected by Field itself with error 0, whose text the next assertion
        // shows.
        assertEquals(0, Barista.raises(r, "Field", 0, () -> Field.decode_116(r, Value.ZERO, pool, info(1, 2))).asLong());
        assertEquals("invalid field name", Field.string_of_error_104(r, Value.ZERO).asBlock().asString());
        // Name index 5, and then descriptor index 5, point at the non-text entry and give Field
        // errors 1 and 2.
        assertEquals(1, Barista.raises(r, "Field", 0, () -> Field.decode_116(r, Value.ZERO, pool, info(5, 2))).asLong());
        assertEquals(2, Barista.raises(r, "Field", 0, () -> Field.decode_116(r, Value.ZERO, pool, info(6, 5))).asLong());
        // "V" and "II" reach the descriptor parser, which rejects them with its own errors 5 and
        // 3.
        assertEquals(5, Barista.raises(r, "Descriptor", 0, () -> Field.decode_116(r, Value.ZERO, pool, info(6, 3))).asLong());
        assertEquals(3, Barista.raises(r, "Descriptor", 0, () -> Field.decode_116(r, Value.ZERO, pool, info(6, 4))).asLong());
        // Index 0, index 9 past the seven entries, and an entry holding only ZERO each raise a
        // different error from the second exception of ConstantPool.
        assertEquals(2, Barista.raises(r, "ConstantPool", 1, () -> Field.decode_116(r, Value.ZERO, pool, info(0, 2))).asLong());
        assertEquals(3, Barista.raises(r, "ConstantPool", 1, () -> Field.decode_116(r, Value.ZERO, pool, info(9, 2))).asLong());
        assertEquals(4, Barista.raises(r, "ConstantPool", 1, () -> Field.decode_116(r, Value.ZERO,
                Block.createBlock(0, Value.ZERO, Value.ZERO).getValue(), info(1, 1))).asLong());
    }
}
