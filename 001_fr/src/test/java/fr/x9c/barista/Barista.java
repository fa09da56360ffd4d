/*
 * Helpers shared by the Barista tests. runner starts the program through cafesterolMain, and slot
 * and raises read module globals from the runner it returns. compile runs the system Java compiler
 * in memory on a source string and keeps each class file by internal name. write turns a
 * class-file value back into bytes: it writes the header and constant pool entries itself through
 * a DataOutputStream and hands fields and attributes to the library's own writers on the same
 * buffer.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import ocaml.compilers.cafesterolMain;
import fr.x9c.cadmium.kernel.Value;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.tools.FileObject;
import javax.tools.ForwardingJavaFileManager;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

/** Test helpers: the modules started in the program's order, class files compiled for the tests. */
final class Barista {

    /** A class with fields, methods of the three kinds, generics, annotations and inner classes. */
    static final String SAMPLE = "package p; @Deprecated public class Sample extends java.util.AbstractList<String>"
            + " implements java.io.Serializable { public static final long BIG = 1L << 40;"
            + " public static final String NAME = \"sample\"; protected transient double d = 1.5;"
            + " private static int count; static { count = 3; } public Sample() throws java.io.IOException { }"
            + " public String get(int i) { return i > 0 ? NAME : \"x\"; } public int size() { return count; }"
            + " public synchronized <T> T id(T t, int... more) { return t; } enum E { A, B } }";

    private Barista() {
    }

    static AbstractNativeRunner runner() throws Exception {
        return cafesterolMain.mainWithReturn(new String[0]);
    }

    /** The class files (by internal name) of source, compiled for class-file version 51. */
    static Map<String, byte[]> compile(final String name, final String source) {
        // Keys are internal names with dots turned to slashes, so p.Sample$E is stored as
        // "p/Sample$E"; each class, inner ones included, gets its own entry.
        final Map<String, ByteArrayOutputStream> out = new HashMap<>();
        // Reading still goes through the standard file manager; only class output is redirected to
        // memory.
        final JavaFileManager fm = new ForwardingJavaFileManager<JavaFileManager>(
                ToolProvider.getSystemJavaCompiler().getStandardFileManager(null, null, null)) {
            @Override
            public JavaFileObject getJavaFileForOutput(final Location l, final String cls, final JavaFileObject.Kind k,
                    final FileObject sibling) {
                return new SimpleJavaFileObject(URI.create("mem:///" + cls + ".class"), k) {
                    @Override
                    public java.io.OutputStream openOutputStream() {
                        return out.computeIfAbsent(cls.replace('.', '/'), c -> new ByteArrayOutputStream());
                    }
                };
            }
        };
        // The source object returns the string as is; the URI only gives it a name ending in
        // .java.
        final JavaFileObject src = new SimpleJavaFileObject(URI.create("string:///" + name + ".java"),
                JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(final boolean ignore) {
                return source;
            }
        };
        // --release 7 yields version 51 class files, -g adds all debug tables and the last two
        // options mute warnings; with a null writer and listener any diagnostics go to standard
        // error.
        ToolProvider.getSystemJavaCompiler().getTask(null, fm, null, List.of("--release", "7", "-g", "-nowarn",
                "-Xlint:-options"), null, List.of(src)).call();
        final Map<String, byte[]> res = new HashMap<>();
        // The buffers become arrays only after the compiler has finished writing.
        out.forEach((k, v) -> res.put(k, v.toByteArray()));
        return res;
    }

    /** The bytes of class file cf (as ClassDefinition's encode gives it). */
    static byte[] write(final AbstractNativeRunner r, final Value cf) throws Exception {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // OutputStream.of gets the same buffer that out wraps, and DataOutputStream keeps no
        // buffer of its own, so direct writes land in bytes at once.
        final Value s = OutputStream.of(bytes);
        final DataOutputStream out = new DataOutputStream(bytes);
        final Block c = cf.asBlock();
        // Header in class-file order: slot 0 as a u4, then slots 1 to 3 as u2, with slot 3 used as
        // the pool count.
        OutputStream.write_u4_86(r, s, c.get(0));
        out.writeShort(c.get(1).asLong());
        out.writeShort(c.get(2).asLong());
        out.writeShort(c.get(3).asLong());
        // Pool index 0 is not written; entries run from 1 to the count minus one.
        for (int i = 1; i < c.get(3).asLong(); i++) {
            final Block e = c.get(4).asBlock().get(i).asBlock();
            // The block's tag indexes this table for the tag byte written, so block tag 0 writes 7
            // and tag 10 writes 1.
            out.writeByte(new int[] {7, 9, 10, 11, 8, 3, 4, 5, 6, 12, 1}[e.getTag()]);
            // Tag 10 entries write their bytes behind a u2 length and skip the field loop below.
            if (e.getTag() == 10) {
                out.writeShort(e.get(0).asBlock().getBytes().length);
                out.write(e.get(0).asBlock().getBytes());
            }
            for (int k = 0; e.getTag() != 10 && k < e.getWoSize(); k++) {
                // Immediate fields go out as u2, boxed Integer fields as 4 bytes.
                if (e.get(k).isLong()) {
                    out.writeShort(e.get(k).asLong());
                } else {
                    out.writeInt((Integer) e.get(k).asBlock().asCustom());
                }
            }
            // Entries with block tag 7 or 8 use two indices, so the next one is skipped.
            i += e.getTag() == 7 || e.getTag() == 8 ? 1 : 0;
        }
        for (int i = 5; i < 16; i++) { // flags, this, super, then a count and an array of each kind
            // Slots 5 to 8 and the even slots 10, 12 and 14 are single u2 values; the odd slots
            // from 9 on are arrays, with 9 written as u2 each, 15 through
            // Attribute.write_info_386, and 11 and 13 through Field.write_info_112.
            for (int k = 0; i > 8 && i % 2 == 1 && k < c.get(i).asBlock().getWoSize(); k++) {
                final Value x = c.get(i).asBlock().get(k);
                if (i == 9) {
                    out.writeShort(x.asLong());
                } else if (i == 15) {
                    Attribute.write_info_386(r, s, x);
                } else {
                    Field.write_info_112(r, s, x);
                }
            }
            if (i < 9 || i % 2 == 0) {
                out.writeShort(c.get(i).asLong());
            }
        }
        return bytes.toByteArray();
    }

    static Value str(final String s) {
        return Block.createString(s).getValue();
    }

    static Value list(final Value... vs) {
        return Utils.list(java.util.Arrays.asList(vs));
    }

    /**
     * For example slot(r, "Name", 0) reads field 0 of the global BaristaLibrary__Name.
     */
    static Value slot(final AbstractNativeRunner r, final String module, final int i) {
        return r.getGlobal("BaristaLibrary__" + module).asBlock().get(i);
    }

    /** Runs code, which must raise the exception of module (in slot exn); returns its argument. */
    static Value raises(final AbstractNativeRunner r, final String module, final int exn, final Code code) {
        final Fail.Exception e = assertThrows(Fail.Exception.class, code::run);
        // Field 0 of the exception value must be the very block in the module's slot, compared by
        // identity; field 1, its argument, is what gets returned.
        assertSame(slot(r, module, exn), e.asValue(r).asBlock().get(0), e.getMessage());
        return e.asValue(r).asBlock().get(1);
    }

    /** Code that raises. */
    interface Code {
        /**
         * run may throw any Exception so that calls to library methods fit in a lambda.
         */
        void run() throws Exception;
    }
}
