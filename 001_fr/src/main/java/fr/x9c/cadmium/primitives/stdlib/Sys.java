/*
 * Deletes a file given by its string name. It refuses directories, and maps each kind of failure
 * to a reason text. Any failure raises Sys_error with the message "name: reason" and skips the
 * deletion. Success returns unit.
 */
package fr.x9c.cadmium.primitives.stdlib;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * System primitives.
 */
public final class Sys {

    private Sys() {
    }

    /** Deletes the file name; Sys_error "name: reason" on failure (a directory is refused). */
    public static Value caml_sys_remove(final AbstractNativeRunner runner, final Value name)
            throws Fail.Exception, Fatal.Exception {
        final String n = name.asBlock().asString();
        final Path p = Paths.get(n);
        String reason = null;
        try {
            // NOFOLLOW_LINKS means a symbolic link to a directory is not seen as a directory, so
            // the link itself is deleted.
            if (Files.isDirectory(p, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
                reason = "Is a directory";
            } else {
                Files.delete(p);
            }
        } catch (final NoSuchFileException nsfe) {
            reason = "No such file or directory";
        } catch (final AccessDeniedException ade) {
            reason = "Permission denied";
        } catch (final IOException ioe) {
            reason = ioe.getMessage();
        }
        // Raising once after the try gives every path the same format, e.g. "notes.txt: Permission
        // denied".
        if (reason != null) {
            Fail.raise(runner, "Sys_error", n + ": " + reason);
        }
        return Value.UNIT;
    }
}
