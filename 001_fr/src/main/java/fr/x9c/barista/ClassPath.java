package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Class paths: a custom block holding the list of directories and jar (zip) files to search, in
 * order. Errors: (0: class name) no class of that name, (1: path) a jar file that cannot be read.
 */
public final class ClassPath {

    private static final String G = "BaristaLibrary__ClassPath";

    private ClassPath() {
    }

    /** The class path of the given list of directory and jar file names (strings). */
    public static Value make_of_list_86(final AbstractNativeRunner runner, final Value paths) throws Fail.Exception {
        final List<Object> entries = new ArrayList<>();
        for (final Value p : Utils.items(paths)) {
            final File f = new File(p.asBlock().asString());
            try {
                entries.add(f.isDirectory() ? f : new ZipFile(f));
            } catch (final IOException e) {
                Utils.fail(runner, G, 0, Block.createBlock(1, p).getValue());
            }
        }
        return Block.createCustom(entries).getValue();
    }

    /** A stream on the class file of class name ("pkg.Name" or "pkg/Name"). */
    public static Value open_stream_97(final AbstractNativeRunner runner, final Value cp, final Value name)
            throws Fail.Exception {
        final String file = name.asBlock().asString().replace('.', '/') + ".class";
        try {
            for (final Object e : (List<?>) cp.asBlock().asCustom()) {
                if (e instanceof File) {
                    final File f = new File((File) e, file);
                    if (f.isFile()) {
                        return InputStream.of(new FileInputStream(f));
                    }
                } else {
                    final ZipEntry z = ((ZipFile) e).getEntry(file);
                    if (z != null) {
                        return InputStream.of(((ZipFile) e).getInputStream(z));
                    }
                }
            }
        } catch (final IOException | IllegalStateException e) {
            // reported as an unknown class below
        }
        return Utils.fail(runner, G, 0, Block.createBlock(0, name).getValue());
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        Utils.global(runner, G, 1, "BaristaLibrary.ClassPath.Exception");
        return Value.ZERO;
    }
}
