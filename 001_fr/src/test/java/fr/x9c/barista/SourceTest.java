/*
 * Checks Source's conversions between flags or Java types and their source text, the orderings it
 * uses to sort fields, methods and attributes, and output_179. Flags and type constructors are
 * OCaml polymorphic variants. The tests therefore build them from CamlinternalOO.hash of the
 * constructor name and compare the raw values.
 */
package fr.x9c.barista;

import static fr.x9c.barista.Barista.str;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import ocaml.stdlib.CamlinternalOO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SourceTest {

    /**
     * A polymorphic variant without arguments is an immediate integer equal to the hash of its
     * name.
     */
    private static Value flag(final String name) {
        return Value.createFromLong(CamlinternalOO.hash(name));
    }

    /**
     * With a negative field it prints each element's block tag; otherwise it prints the text held
     * in that field.
     */
    private static String names(final Value l, final int field) {
        return String.join(" ", Utils.items(l).stream().map(x -> field < 0 ? Integer.toString(x.asBlock().getTag())
                : Utils.text(x.asBlock().get(field))).toArray(String[]::new));
    }

    @Test
    void flagsToTextAndBack() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        // The flags are given out of order and come back in source order, with a space after each
        // one, the last included.
        assertEquals("public static final ", Utils.text(Source.utf8_of_flags_174(r,
                Barista.list(flag("Final"), flag("Public"), flag("Static")))));
        assertEquals("", Utils.text(Source.utf8_of_flags_174(r, Value.ZERO)));
        // Each flag must come back unchanged after going to text and back.
        for (final String f : new String[] {"Abstract", "Bridge", "Interface", "Strict", "Volatile", "Enum", "Protected"}) {
            assertEquals(flag(f), Source.flag_of_utf8_176(r, Source.utf8_of_flag_171(r, flag(f))), f);
        }
        assertEquals("unknown flag", Source.string_of_error_93(r,
                Barista.raises(r, "Source", 0, () -> Source.flag_of_utf8_176(r, Utils.utf8("public!")))).asBlock().asString());
        // Both comparisons give negative results: Public sorts before Static, and a list holding
        // Public sorts before one holding Protected.
        assertTrue(Source.flag_order_105(r, flag("Public"), flag("Static")).asLong() < 0);
        assertTrue(Source.flag_list_order_94(r, Barista.list(flag("Public")), Barista.list(flag("Protected"))).asLong() < 0);
    }

    @Test
    void javaTypesOfText() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        // Dots become slashes in the class name, and each [] wraps one more array constructor
        // around the element type.
        final Value t = Source.java_type_of_utf8_156(r, Utils.utf8("java.lang.String[][]"));
        assertEquals("[0: 951901561 [0: 951901561 [0: -611981288 \"java/lang/String\"]]]", t.toString());
        // Converting back restores the dotted form with its brackets.
        assertEquals("java.lang.String[][]", Utils.text(Source.utf8_of_java_type_153(r, t)));
        assertEquals("[0: 951901561 3654863]", Source.java_type_of_utf8_156(r, Utils.utf8("int[]")).toString());
        assertEquals(flag("Void"), Source.java_type_of_utf8_156(r, Utils.utf8("void")));
        assertEquals("invalid type text", Source.string_of_error_93(r, Barista.raises(r, "Source", 0,
                () -> Source.java_type_of_utf8_156(r, Utils.utf8("java.lang String")))).asBlock().asString());
        // A name that starts with a digit is also rejected by Source; only the fact that it raises
        // is checked.
        Barista.raises(r, "Source", 0, () -> Source.java_type_of_utf8_156(r, Utils.utf8("1a")));
        // void is accepted on its own but not as an array element, which the Descriptor module
        // reports.
        assertEquals(1, Barista.raises(r, "Descriptor", 0, () -> Source.java_type_of_utf8_156(r, Utils.utf8("void[]"))).asLong());
        // The no-void variant refuses void even on its own.
        assertEquals(9, Barista.raises(r, "Descriptor", 0,
                () -> Source.java_type_of_utf8_no_void_168(r, Utils.utf8("void"))).asLong());
        // Two hundred fifty-six dimensions are one more than the 255 that class files allow, and
        // Source raises error 0.
        assertEquals(0, Barista.raises(r, "Source", 0,
                () -> Source.java_type_of_utf8_156(r, Utils.utf8("int" + "[]".repeat(256)))).asLong());
    }

    @Test
    void orderingsOfAttributesFieldsAndMethods() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        final Value def = ClassDefinition.decode_196(r, ClassFile.read_145(r, InputStream.of(new ByteArrayInputStream(
                Barista.compile("p/Sample", Barista.SAMPLE).get("p/Sample")))));
        // Fields 3, 5 and 6 of the module's global block hold the comparison closures for fields,
        // methods and attributes that stable_sort applies.
        final Value sort = r.getGlobal("BaristaLibrary__Source");
        // The field list is reversed first, so getting the same order back shows that the
        // comparison alone decides it.
        assertEquals("BIG NAME d count", names(ocaml.stdlib.List.stable_sort_276(r, sort.asBlock().get(3),
                ocaml.stdlib.List.rev_append_79(r, def.asBlock().get(4), Value.ZERO)), 1));
        // The class initializer (tag 2) sorts first, then the constructor (tag 1), then the
        // regular methods.
        assertEquals("2 1 0 0 0 0", names(ocaml.stdlib.List.stable_sort_276(r, sort.asBlock().get(5), def.asBlock().get(5)), -1));
        final Value attrs = ocaml.stdlib.List.stable_sort_276(r, sort.asBlock().get(6), def.asBlock().get(6));
        final String[] order = {"Deprecated", "SourceFile", "Signature", "InnerClasses", "RuntimeVisibleAnnotations"};
        for (int i = 0; i < order.length; i++) {
            final Value a = Utils.items(attrs).get(i);
            // Attributes without arguments are bare hashes, while those with arguments are blocks
            // whose field 0 is the hash.
            assertEquals(flag(order[i]), a.isLong() ? a : a.asBlock().get(0), order[i]);
        }
    }

    @Test
    void outputWritesABufferToAChannel(@TempDir final Path dir) throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        // An initial size of 1 forces the buffer to grow while the text is added.
        final Value buf = ocaml.stdlib.Buffer.create_67(r, Value.ONE);
        // É takes two bytes in UTF-8, so the expected bytes come from encoding the same Java
        // string.
        ocaml.stdlib.Buffer.add_string_104(r, buf, Utils.utf8("class Été {}\n"));
        final Value ch = ocaml.stdlib.Pervasives.open_out_bin_205(r, str(dir.resolve("out").toString()));
        // The file is read without closing the channel here, so the test expects output_179 to
        // leave the bytes already in the file.
        Source.output_179(r, ch, buf);
        assertArrayEquals("class Été {}\n".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(dir.resolve("out")));
    }
}
