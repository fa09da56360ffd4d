/*
 * Implements channel primitives over the kernel's Channel. channel unwraps a custom-block
 * argument, each primitive makes one Channel call, and an IOException from that call is turned
 * into Sys_error by sysError. The 64-bit variants pass positions as custom blocks, the others as
 * immediate ints. openFile builds its Sys_error text from the file name and the exception message
 * instead.
 */
package fr.x9c.cadmium.primitives.stdlib;

import java.io.IOException;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Channel;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Channel primitives: channels are custom blocks holding a {@link Channel}; input/output errors
 * raise Sys_error with the system's message.
 */
public final class Io {

    private Io() {
    }

    /** The channel of a channel value. */
    public static Channel channel(final Value v) {
        // A value whose payload is not a Channel fails the cast with ClassCastException.
        return (Channel) v.asBlock().asCustom();
    }

    /** The channel value of ch. */
    public static Value createChannel(final Channel ch) {
        return Block.createCustom(ch).getValue();
    }

    /** Raises Sys_error for an input/output error. */
    public static Fail.Exception sysError(final AbstractNativeRunner runner, final IOException ioe) throws Fail.Exception {
        // Some IOExceptions carry no message; toString then supplies at least the class name.
        Fail.raise(runner, "Sys_error", ioe.getMessage() != null ? ioe.getMessage() : ioe.toString());
        // This return only satisfies the compiler: callers write throw sysError(...) so that their
        // catch branch ends there, while the Sys_error itself comes from Fail.raise.
        return null;
    }

    public static Value caml_ml_seek_in(final AbstractNativeRunner runner, final Value ch, final Value pos)
            throws Fail.Exception, Fatal.Exception {
        return seek(runner, ch, pos.asLong());
    }

    public static Value caml_ml_seek_in_64(final AbstractNativeRunner runner, final Value ch, final Value pos)
            throws Fail.Exception, Fatal.Exception {
        // The int64 position is the Long inside the custom block, so offsets beyond the int range
        // reach seek.
        return seek(runner, ch, (Long) pos.asBlock().asCustom());
    }

    private static Value seek(final AbstractNativeRunner runner, final Value ch, final long pos) throws Fail.Exception {
        try {
            channel(ch).seek(pos);
        } catch (final IOException ioe) {
            throw sysError(runner, ioe);
        }
        return Value.UNIT;
    }

    public static Value caml_ml_pos_in_64(final AbstractNativeRunner runner, final Value ch)
            throws Fail.Exception, Fatal.Exception {
        // The position is boxed into a custom block as an int64 result, unlike pos_out, which
        // returns an immediate int.
        return Block.createCustom(channel(ch).pos()).getValue();
    }

    public static Value caml_ml_pos_out(final AbstractNativeRunner runner, final Value ch)
            throws Fail.Exception, Fatal.Exception {
        return Value.createFromLong(channel(ch).pos());
    }

    public static Value caml_ml_pos_out_64(final AbstractNativeRunner runner, final Value ch)
            throws Fail.Exception, Fatal.Exception {
        return Block.createCustom(channel(ch).pos()).getValue();
    }

    /** The next byte as an int; End_of_file at the end. */
    public static Value caml_ml_input_char(final AbstractNativeRunner runner, final Value ch)
            throws Fail.Exception, Fatal.Exception {
        final int c;
        try {
            c = channel(ch).read();
        } catch (final IOException ioe) {
            throw sysError(runner, ioe);
        }
        // A negative read marks the end of input and raises End_of_file with no argument.
        if (c < 0) {
            Fail.raise(runner, "End_of_file", (Value) null);
        }
        return Value.createFromLong(c);
    }

    /** Writes the low 8 bits of c. */
    public static Value caml_ml_output_char(final AbstractNativeRunner runner, final Value ch, final Value c)
            throws Fail.Exception, Fatal.Exception {
        try {
            // Only the low byte is written: 0x141 writes 0x41.
            channel(ch).write(c.asLong() & 0xFF);
        } catch (final IOException ioe) {
            throw sysError(runner, ioe);
        }
        return Value.UNIT;
    }

    /** Reads at most len bytes into s at ofs; 0 at the end. */
    public static Value caml_ml_input(final AbstractNativeRunner runner, final Value ch, final Value s,
            final Value ofs, final Value len) throws Fail.Exception, Fatal.Exception {
        try {
            // Bytes land directly in the string's own array starting at ofs; the count actually
            // read is returned and may be below len.
            return Value.createFromLong(channel(ch).read(s.asBlock().getBytes(), ofs.asLong(), len.asLong()));
        } catch (final IOException ioe) {
            throw sysError(runner, ioe);
        }
    }

    public static Value caml_ml_output(final AbstractNativeRunner runner, final Value ch, final Value s,
            final Value ofs, final Value len) throws Fail.Exception, Fatal.Exception {
        try {
            channel(ch).write(s.asBlock().getBytes(), ofs.asLong(), len.asLong());
        } catch (final IOException ioe) {
            throw sysError(runner, ioe);
        }
        return Value.UNIT;
    }

    public static Value caml_ml_flush(final AbstractNativeRunner runner, final Value ch)
            throws Fail.Exception, Fatal.Exception {
        try {
            channel(ch).flush();
        } catch (final IOException ioe) {
            throw sysError(runner, ioe);
        }
        return Value.UNIT;
    }

    public static Value caml_ml_channel_size(final AbstractNativeRunner runner, final Value ch)
            throws Fail.Exception, Fatal.Exception {
        try {
            return Value.createFromLong(channel(ch).size());
        } catch (final IOException ioe) {
            throw sysError(runner, ioe);
        }
    }

    public static Value caml_ml_close_channel(final AbstractNativeRunner runner, final Value ch)
            throws Fail.Exception, Fatal.Exception {
        try {
            channel(ch).close();
        } catch (final IOException ioe) {
            throw sysError(runner, ioe);
        }
        return Value.UNIT;
    }

    /** Opens the file name for reading (out false) or writing (out true, created or truncated). */
    public static Value openFile(final AbstractNativeRunner runner, final Value name, final boolean out)
            throws Fail.Exception, Fatal.Exception {
        // The name is read as a Java string before opening so that it can be quoted in the error
        // message.
        final String n = name.asBlock().asString();
        try {
            return createChannel(out ? Channel.openOut(n) : Channel.openIn(n));
        } catch (final IOException ioe) {
            final String m = ioe.getMessage();
            // The reason is taken from the last parenthesized part of the message: for the name
            // data.txt, "data.txt (Permission denied)" yields "data.txt: Permission denied". A
            // null message, one with no '(' or one not ending in ')' falls back to "No such file
            // or directory".
            final int i = m == null ? -1 : m.lastIndexOf('(');
            Fail.raise(runner, "Sys_error", n + ": " + (i >= 0 && m.endsWith(")") ? m.substring(i + 1, m.length() - 1)
                    : "No such file or directory"));
            return null;
        }
    }
}
