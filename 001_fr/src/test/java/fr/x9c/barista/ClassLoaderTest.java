/*
 * Checks that ClassLoader finds classes through a ClassPath made of a directory and a jar built in
 * a temporary folder, returns the same definition on repeated lookups, and reports missing,
 * malformed and duplicate classes. find_102 takes a dotted class name and returns the decoded
 * definition. add_109 inserts a definition that was decoded elsewhere.
 */
package fr.x9c.barista;

import static fr.x9c.barista.Barista.str;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Value;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClassLoaderTest {

    @TempDir
    Path dir;

    /**
     * Puts p/Sample in classes/p, a broken p/Bad beside it and p/Sample$E in lib.jar, then builds
     * a loader over a two-element path list: the directory first, then the jar.
     */
    private Value loader(final AbstractNativeRunner r) throws Exception {
        final Map<String, byte[]> classes = Barista.compile("p/Sample", Barista.SAMPLE);
        Files.createDirectories(this.dir.resolve("classes/p"));
        Files.write(this.dir.resolve("classes/p/Sample.class"), classes.get("p/Sample"));
        // Only the bytes CA FE and two zeros, so decoding fails at the magic number check.
        Files.write(this.dir.resolve("classes/p/Bad.class"), new byte[] {(byte) 0xCA, (byte) 0xFE, 0, 0});
        // try-with-resources closes the jar, so the archive is complete on disk before the loader
        // reads it.
        try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(this.dir.resolve("lib.jar").toFile()))) {
            jar.putNextEntry(new ZipEntry("p/Sample$E.class"));
            jar.write(classes.get("p/Sample$E"));
        }
        return ClassLoader.make_100(r, ClassPath.make_of_list_86(r, Barista.list(str(this.dir.resolve("classes").toString()),
                str(this.dir.resolve("lib.jar").toString()))));
    }

    @Test
    void findsClassesInDirectoriesAndJars() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        final Value loader = loader(r);
        // Counts the open descriptors of this process through /proc, which ties the check to
        // Linux; the count must be unchanged after the lookup.
        final int open = new File("/proc/self/fd").list().length;
        final Value sample = ClassLoader.find_102(r, loader, Utils.utf8("p.Sample"));
        assertEquals(open, new File("/proc/self/fd").list().length, "the class file is closed once decoded");
        assertEquals("p/Sample", Utils.text(sample.asBlock().get(1)));
        // A second lookup of the same name returns the very same value rather than decoding again.
        assertSame(sample, ClassLoader.find_102(r, loader, Utils.utf8("p.Sample")));
        // Sample$E is only in the jar; a superclass of java/lang/Enum shows that the jar entry was
        // decoded.
        assertEquals("java/lang/Enum", Utils.text(ClassLoader.find_102(r, loader, Utils.utf8("p.Sample$E"))
                .asBlock().get(2).asBlock().get(0)));
    }

    @Test
    void unknownBadAndDuplicateClassesRaise() throws Exception {
        final AbstractNativeRunner r = Barista.runner();
        final Value loader = loader(r);
        // A name found in no path entry raises the first exception of ClassPath, carrying the
        // dotted name.
        assertEquals("[0: \"p.Missing\"]", Barista.raises(r, "ClassPath", 0,
                () -> ClassLoader.find_102(r, loader, Utils.utf8("p.Missing"))).toString());
        // The file exists but fails to decode, so the error comes from ClassLoader and names both
        // the class and the cause.
        assertEquals("unable to load class p.Bad (invalid magic number)", ClassLoader.string_of_error_96(r, Barista
                .raises(r, "ClassLoader", 0, () -> ClassLoader.find_102(r, loader, Utils.utf8("p.Bad")))).asBlock().asString());
        final Value sample = ClassLoader.find_102(r, loader, Utils.utf8("p.Sample"));
        // Adding a definition that the loader has already found counts as a duplicate.
        final Value e = Barista.raises(r, "ClassLoader", 0, () -> ClassLoader.add_109(r, loader, sample));
        assertEquals("class already in the loader", ClassLoader.string_of_error_96(r, e).asBlock().asString());
        // Value.ZERO is the empty list, so this loader has no path entries and can only return
        // what add_109 put in it.
        final Value other = ClassLoader.make_100(r, ClassPath.make_of_list_86(r, Value.ZERO));
        ClassLoader.add_109(r, other, sample);
        assertSame(sample, ClassLoader.find_102(r, other, Utils.utf8("p.Sample")));
    }
}
