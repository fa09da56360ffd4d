package fr.x9c.barista;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import ocaml.compilers.cafesterolMain;
import fr.x9c.cadmium.kernel.Value;

import java.io.ByteArrayOutputStream;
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
        final Map<String, ByteArrayOutputStream> out = new HashMap<>();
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
        final JavaFileObject src = new SimpleJavaFileObject(URI.create("string:///" + name + ".java"),
                JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(final boolean ignore) {
                return source;
            }
        };
        ToolProvider.getSystemJavaCompiler().getTask(null, fm, null, List.of("--release", "7", "-g", "-nowarn",
                "-Xlint:-options"), null, List.of(src)).call();
        final Map<String, byte[]> res = new HashMap<>();
        out.forEach((k, v) -> res.put(k, v.toByteArray()));
        return res;
    }

    static Value str(final String s) {
        return Block.createString(s).getValue();
    }

    static Value list(final Value... vs) {
        return Utils.list(java.util.Arrays.asList(vs));
    }

    static Value slot(final AbstractNativeRunner r, final String module, final int i) {
        return r.getGlobal("BaristaLibrary__" + module).asBlock().get(i);
    }

    /** Runs code, which must raise the exception of module (in slot exn); returns its argument. */
    static Value raises(final AbstractNativeRunner r, final String module, final int exn, final Code code) {
        final Fail.Exception e = assertThrows(Fail.Exception.class, code::run);
        assertSame(slot(r, module, exn), e.asValue(r).asBlock().get(0), e.getMessage());
        return e.asValue(r).asBlock().get(1);
    }

    /** Code that raises. */
    interface Code {
        void run() throws Exception;
    }
}
