/*
 * Exercises ClassDefinition on class files that javac produces from Barista's sample sources.
 * ClassFile.read_145 turns the bytes into a raw class-file record, decode_196 turns that into a
 * definition record, and encode_206 turns a definition back into a raw record for a chosen class
 * file version. The round trip is checked three ways: by decoding again and comparing structure,
 * by defining the re-encoded bytes in a real class loader and calling them, and by the errors
 * raised when a pool index overflows or the target version is too old for a feature.
 */
package fr.x9c.barista;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;
import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.concurrent.Callable;
import org.junit.jupiter.api.Test;

class ClassDefinitionTest {

    /**
     * Compiled once for the whole class; decode(r, name) looks entries up by internal name, such
     * as p/Sample or the nested p/Sample$E.
     */
    private static final Map<String, byte[]> CLASSES = Barista.compile("p/Sample", Barista.SAMPLE);

    private static Value decode(final AbstractNativeRunner r, final String name) throws Exception {
        return decode(r, CLASSES.get(name));
    }

    private static Value decode(final AbstractNativeRunner r, final byte[] b) throws Exception {
        return ClassDefinition.decode_196(r, ClassFile.read_145(r, InputStream.of(new ByteArrayInputStream(b))));
    }

    /**
     * Wraps v in a one-field tag-0 block, the Some form that encode_206 takes as its optional
     * target version; passing Value.ZERO instead gives the default seen in
     * encodingForATooOldVersionRaises.
     */
    private static Value version(final int v) {
        return AbstractNativeRunner.createBlock(Value.createFromLong(v), 0);
    }

    @Test
    void decodeThenEncodeARealClass() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        final Block def = decode(r, "p/Sample").asBlock();
        // 0x0021 is ACC_PUBLIC | ACC_SUPER from the class file format.
        assertEquals(0x0021, AccessFlag.list_to_u2_82(r, def.get(0)).asLong());
        assertEquals("p/Sample", Utils.text(def.get(1)));
        // The superclass field is an option, so the name sits in field 0 of its Some block.
        assertEquals("java/util/AbstractList", Utils.text(def.get(2).asBlock().get(0)));
        assertEquals("java/io/Serializable", Utils.text(Utils.items(def.get(3)).get(0)));
        assertEquals("BIG NAME d count", String.join(" ", Utils.items(def.get(4)).stream()
                .map(f -> Utils.text(f.asBlock().get(1))).toArray(String[]::new)));
        // a constructor, four regular methods (one a bridge), the class initializer
        assertEquals("1 0 0 0 0 2", String.join(" ", Utils.items(def.get(5)).stream()
                .map(m -> Integer.toString(m.asBlock().getTag())).toArray(String[]::new)));
        // Version 7 is written as major 51, minor 0: field 2 of the raw record holds the major and
        // field 1 the minor.
        final Block cf = ClassDefinition.encode_206(r, version(7), def.getValue()).asBlock();
        assertEquals("51 0", cf.get(2) + " " + cf.get(1));
        final Value again = ClassDefinition.decode_196(r, cf.getValue());
        // Utils.same compares structure, so the second decode must rebuild an equal definition;
        // the supplier prints it if the check fails.
        assertTrue(Utils.same(def.getValue(), again), again::toString);
        // The change is made on a duplicate so cf stays intact; with its field 6 set to 1, decode
        // raises ClassDefinition's first exception carrying constant constructor 0.
        final Block bad = cf.duplicate();
        bad.set(6, Value.ONE);
        assertEquals(Value.ZERO, Barista.raises(r, "ClassDefinition", 0, () -> ClassDefinition.decode_196(r, bad.getValue())));
        // The closure in field 0 of Traversal's slot 1 is applied to unit to build an iterator,
        // which iter_121 runs over the whole re-decoded definition, returning unit.
        final Value iterator = r.apply(Barista.slot(r, "Traversal", 1).asBlock().get(0), Value.ZERO);
        assertEquals(Value.UNIT, ClassDefinition.iter_121(r, iterator, again));
    }

    /** Code's pool operands follow the new pool; an ldc whose constant lands past 255 raises. */
    @Test
    void reEncodedCodeRunsInTheJvm() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        final Map<String, byte[]> tiny = Barista.compile("q/Tiny", "package q; public class Tiny implements"
                + " java.util.concurrent.Callable<String> { String s = \"tiny\"; public String call() { Object o ="
                + " new StringBuilder(s).append(String.valueOf(s.length())); return ((StringBuilder) o).toString(); } }");
        final Value def = decode(r, tiny.get("q/Tiny"));
        // Barista.write turns the encoded record back into bytes that the JVM must accept as they
        // are.
        final byte[] b = Barista.write(r, ClassDefinition.encode_206(r, version(7), def));
        // defineClass is protected, so an anonymous subclass exposes it through define.
        final Class<?> c = new java.lang.ClassLoader() {
            Class<?> define() {
                return defineClass("q.Tiny", b, 0, b.length);
            }
        }.define();
        // The call returns "tiny" followed by its length 4, so field access, the cast and the
        // method calls all resolve through the rebuilt pool.
        assertEquals("tiny4", ((Callable<?>) c.getConstructor().newInstance()).call());
        final StringBuilder fields = new StringBuilder("package q; public class Wide {");
        for (int i = 0; i < 300; i++) {
            fields.append(" int f").append(i).append(';');
        }
        // Three hundred distinct field names fill the rebuilt pool far enough that the string "x"
        // loaded by x() needs an index above 255.
        final Value wide = decode(r, Barista.compile("q/Wide", fields + " String x() { return \"x\"; } }").get("q/Wide"));
        // Encoding raises the Attribute module's first exception, here with payload 8.
        assertEquals(8, Barista.raises(r, "Attribute", 0, () -> ClassDefinition.encode_206(r, version(7), wide)).asLong());
    }

    @Test
    void encodingForATooOldVersionRaises() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        final Value e = decode(r, "p/Sample$E");
        // Without a target version, the enum is written as major 50.
        assertEquals(50, ClassDefinition.encode_206(r, Value.ZERO, e).asBlock().get(2).asLong());
        // Version 4 is below 49.0, the least version for the enum flag, so encoding stops with a
        // ClassDefinition error whose text string_of_error_108 renders.
        final Value error = Barista.raises(r, "ClassDefinition", 0, () -> ClassDefinition.encode_206(r, version(4), e));
        assertEquals("Enum flag needs a class file version of at least 49.0",
                ClassDefinition.string_of_error_108(r, error).asBlock().asString());
        final Value sample = decode(r, "p/Sample");
        // Version 5 meets the enum rule of 49.0, but p/Sample carries a StackMapTable attribute,
        // which needs 50.0.
        assertEquals("StackMapTable attribute needs a class file version of at least 50.0", ClassDefinition
                .string_of_error_108(r, Barista.raises(r, "ClassDefinition", 0,
                        () -> ClassDefinition.encode_206(r, version(5), sample))).asBlock().asString());
    }
}
