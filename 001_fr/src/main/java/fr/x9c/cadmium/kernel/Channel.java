package fr.x9c.cadmium.kernel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * An OCaml channel (the Java object of a channel custom block): input or output, over a file
 * opened by name (seek, position and size work) or over a stream (the runner's standard streams,
 * JDBC streams). Input is read ahead into a buffer; output to a file is buffered until flush or
 * close, output to a stream goes straight to the stream. Positions are longs.
 */
public final class Channel {

    private static final int SIZE = 65536;

    private final RandomAccessFile file;
    private final InputStream in;
    private final OutputStream out;
    private final boolean input;
    private final byte[] buffer;
    /** Input: next byte and end of the valid bytes; output to a file: bytes pending. */
    private int curr;
    private int max;
    /** File offset of the end of the read bytes (input) or of the first pending byte (output). */
    private long offset;
    private boolean closed;

    private Channel(final RandomAccessFile file, final InputStream in, final OutputStream out, final boolean input) {
        this.file = file;
        this.in = in;
        this.out = out;
        this.input = input;
        this.buffer = input || file != null ? new byte[SIZE] : null;
    }

    public Channel(final InputStream in) {
        this(null, in, null, true);
    }

    public Channel(final OutputStream out) {
        this(null, null, out, false);
    }

    /** An input channel over the file name. */
    public static Channel openIn(final String name) throws IOException {
        return new Channel(new RandomAccessFile(name, "r"), null, null, true);
    }

    /** An output channel over the file name, created or truncated. */
    public static Channel openOut(final String name) throws IOException {
        final RandomAccessFile f = new RandomAccessFile(name, "rw");
        f.setLength(0);
        return new Channel(f, null, null, false);
    }

    private void check() throws IOException {
        if (this.closed) {
            throw new IOException("Bad file descriptor");
        }
    }

    /** Fills the input buffer when empty; false at end of input. */
    private boolean fill() throws IOException {
        check();
        if (this.curr < this.max) {
            return true;
        }
        final int n = this.file != null ? this.file.read(this.buffer, 0, SIZE) : this.in.read(this.buffer, 0, SIZE);
        this.curr = 0;
        this.max = Math.max(n, 0);
        this.offset += this.max;
        return n > 0;
    }

    /** The next byte (0-255), or -1 at end of input. */
    public int read() throws IOException {
        return fill() ? this.buffer[this.curr++] & 0xFF : -1;
    }

    /** Reads at most len bytes (what is buffered, else one read); 0 at end of input. */
    public int read(final byte[] b, final int off, final int len) throws IOException {
        if (len == 0 || !fill()) {
            check();
            return 0;
        }
        final int n = Math.min(len, this.max - this.curr);
        System.arraycopy(this.buffer, this.curr, b, off, n);
        this.curr += n;
        return n;
    }

    public void write(final int b) throws IOException {
        check();
        if (this.file == null) {
            this.out.write(b);
            this.offset++;
            return;
        }
        if (this.curr == SIZE) {
            flush();
        }
        this.buffer[this.curr++] = (byte) b;
    }

    public void write(final byte[] b, final int off, final int len) throws IOException {
        check();
        if (this.file == null) {
            this.out.write(b, off, len);
            this.offset += len;
        } else if (this.curr + len <= SIZE) {
            System.arraycopy(b, off, this.buffer, this.curr, len);
            this.curr += len;
        } else {
            flush();
            this.file.write(b, off, len);
            this.offset += len;
        }
    }

    /** Writes the pending output. */
    public void flush() throws IOException {
        if (this.input || this.closed) {
            return;
        }
        if (this.file == null) {
            this.out.flush();
        } else if (this.curr > 0) {
            this.file.write(this.buffer, 0, this.curr);
            this.offset += this.curr;
            this.curr = 0;
        }
    }

    /** The current position: of the next byte to read, or to write. */
    public long pos() {
        return this.input ? this.offset - (this.max - this.curr) : this.offset + (this.file == null ? 0 : this.curr);
    }

    /** Moves an input channel to pos. */
    public void seek(final long pos) throws IOException {
        check();
        if (pos >= this.offset - this.max && pos <= this.offset) {
            this.curr = (int) (this.max - (this.offset - pos));
            return;
        }
        if (this.file == null || pos < 0) {
            throw new IOException(this.file == null ? "Illegal seek" : "Invalid argument");
        }
        this.file.seek(pos);
        this.offset = pos;
        this.curr = 0;
        this.max = 0;
    }

    /** The size of the underlying file. */
    public long size() throws IOException {
        check();
        if (this.file == null) {
            throw new IOException("Illegal seek");
        }
        return this.file.length();
    }

    /** Flushes and closes; closing again does nothing. */
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        try {
            flush();
        } finally {
            this.closed = true;
            this.curr = 0;
            this.max = 0;
            if (this.file != null) {
                this.file.close();
            } else if (this.in != null) {
                this.in.close();
            } else {
                this.out.close();
            }
        }
    }
}
