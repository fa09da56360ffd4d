/*
 * Fatal.raise throws Fatal.Exception, a checked exception carrying a message and an optional
 * cause; Code.call also wraps reflective failures in it.
 */
package fr.x9c.cadmium.kernel;

/**
 * Errors that OCaml code cannot catch.
 */
public final class Fatal {

    private Fatal() {
    }

    public static void raise(final String msg) throws Fatal.Exception {
        throw new Fatal.Exception(msg, null);
    }

    public static final class Exception extends java.lang.Exception {
        private static final long serialVersionUID = 1L;

        public Exception(final String msg, final Throwable cause) {
            super(msg, cause);
        }
    }
}
