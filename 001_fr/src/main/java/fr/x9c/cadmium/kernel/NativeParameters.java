package fr.x9c.cadmium.kernel;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;

/**
 * What a runner is started with: the settings (plain key=value lines), argv and the three
 * standard streams.
 */
public final class NativeParameters {

    private final Properties settings;
    private final String[] arguments;
    private final InputStream standardInput;
    private final PrintStream standardOutput;
    private final PrintStream standardError;

    private NativeParameters(final Properties settings, final String[] arguments, final InputStream in,
            final PrintStream out, final PrintStream err) {
        this.settings = settings;
        this.arguments = arguments;
        this.standardInput = in;
        this.standardOutput = out;
        this.standardError = err;
    }

    /**
     * Reads the settings from params (none when it is null) and keeps argv and the streams for the
     * runner; the embedding flag and the jar name are not used here.
     */
    public static NativeParameters fromStream(final InputStream params, final String[] argv, final InputStream in,
            final PrintStream out, final PrintStream err, final boolean embedded, final String jarFile)
            throws CadmiumException {
        final Properties p = new Properties();
        if (params != null) {
            try (InputStream is = params) {
                p.load(is);
            } catch (final IOException ioe) {
                throw new CadmiumException("cannot read parameters", ioe);
            }
        }
        return new NativeParameters(p, argv == null ? new String[0] : argv.clone(), in, out, err);
    }

    public String getSetting(final String key, final String dflt) {
        return this.settings.getProperty(key, dflt);
    }

    public String[] getArguments() {
        return this.arguments.clone();
    }

    public InputStream getStandardInput() {
        return this.standardInput;
    }

    public PrintStream getStandardOutput() {
        return this.standardOutput;
    }

    public PrintStream getStandardError() {
        return this.standardError;
    }
}
