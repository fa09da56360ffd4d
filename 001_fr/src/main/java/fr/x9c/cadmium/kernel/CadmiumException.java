package fr.x9c.cadmium.kernel;

/**
 * A failure of the runtime itself, reported to the Java caller.
 */
public final class CadmiumException extends Exception {
    private static final long serialVersionUID = 1L;

    public CadmiumException(final String msg, final Throwable cause) {
        super(msg, cause);
    }
}
