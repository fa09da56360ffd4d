/*
 * Parses a class's constants resource into Values with a small recursive-descent reader. load
 * decodes the whole resource as UTF-8 and then alternates skip and value until the text ends.
 * value dispatches on the first character to string, a nested block or list, or number. Each
 * reader advances the shared pos past what it consumed, so the next one starts on the following
 * token.
 */
package fr.x9c.cadmium.kernel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a module's constants from the resource "X.constants" beside its class X: the values in
 * order, separated by blanks; "#" starts a comment up to the end of the line. A value is an int
 * (42, -1, 0x1F), an int32 (42l), an int64 (42L), a float (1.5, 2e3), a string in double quotes
 * with OCaml's escapes (\\ \" \n \t \r \b \xHH \DDD), a block (tag v1 v2 ...) or a list [v1 v2 ...].
 */
final class Constants {

    private final String text;
    private int pos;

    private Constants(final String text) {
        this.text = text;
    }

    static Value[] load(final Class<?> cl) {
        // A missing resource yields an empty array, while a read failure becomes an
        // IllegalStateException naming the class.
        try (InputStream is = cl.getResourceAsStream(cl.getSimpleName() + ".constants")) {
            if (is == null) {
                return new Value[0];
            }
            final Constants c = new Constants(new String(is.readAllBytes(), StandardCharsets.UTF_8));
            final List<Value> res = new ArrayList<>();
            while (c.skip()) {
                res.add(c.value());
            }
            return res.toArray(new Value[0]);
        } catch (final IOException ioe) {
            throw new IllegalStateException("cannot read the constants of " + cl.getName(), ioe);
        }
    }

    /** Skips blanks and comments; false at the end of the text. */
    private boolean skip() {
        while (this.pos < this.text.length()) {
            final char ch = this.text.charAt(this.pos);
            if (ch == '#') {
                while (this.pos < this.text.length() && this.text.charAt(this.pos) != '\n') {
                    this.pos++;
                }
            } else if (Character.isWhitespace(ch)) {
                this.pos++;
            } else {
                return true;
            }
        }
        return false;
    }

    private Value value() {
        final char ch = this.text.charAt(this.pos);
        if (ch == '"') {
            return Block.createString(string()).getValue();
        } else if (ch == '(' || ch == '[') {
            this.pos++;
            final char close = ch == '(' ? ')' : ']';
            final List<Value> items = new ArrayList<>();
            // The loop also stops at the end of the text, and the closing bracket is then skipped
            // by the increment below.
            while (skip() && this.text.charAt(this.pos) != close) {
                items.add(value());
            }
            this.pos++;
            if (ch == '[') {
                // Lists are built from the last item back, so "[1 2]" gives block(0, 1, block(0,
                // 2, 0)) with 0 as the empty list.
                Value list = Value.ZERO;
                for (int i = items.size() - 1; i >= 0; i--) {
                    list = Block.createBlock(0, items.get(i), list).getValue();
                }
                return list;
            }
            // The first item is the tag, the rest are the fields: "(0 1 2)" gives a tag-0 block
            // holding 1 and 2.
            return Block.createBlock(items.get(0).asLong(), items.subList(1, items.size()).toArray(new Value[0])).getValue();
        }
        final int start = this.pos;
        // A bare token runs until a bracket, quote, comment sign or blank, so "42)" stops before
        // the parenthesis.
        while (this.pos < this.text.length() && "()[]\"#".indexOf(this.text.charAt(this.pos)) < 0
                && !Character.isWhitespace(this.text.charAt(this.pos))) {
            this.pos++;
        }
        return number(this.text.substring(start, this.pos));
    }

    private static Value number(final String tok) {
        final char last = tok.charAt(tok.length() - 1);
        // Hex is detected before the float test so that a hex digit e, as in 0x1e, is not read as
        // an exponent.
        final boolean hex = tok.startsWith("0x") || tok.startsWith("-0x");
        if (last == 'l' || last == 'L') {
            final long l = parseLong(tok.substring(0, tok.length() - 1), hex);
            // The l suffix keeps an Integer truncated from the parsed long, and L keeps the Long
            // itself, each as the custom object of a block.
            return Block.createCustom(last == 'l' ? (Object) (int) l : (Object) l).getValue();
        } else if (!hex && (tok.indexOf('.') >= 0 || tok.indexOf('e') >= 0)) {
            return Block.createDouble(Double.parseDouble(tok)).getValue();
        }
        return Value.createFromLong(parseLong(tok, hex));
    }

    private static long parseLong(final String s, final boolean hex) {
        // Unsigned parsing after the prefix lets the full 64-bit hex range through, and the sign
        // is applied afterwards: "-0x1F" gives -31.
        return hex ? (s.startsWith("-") ? -Long.parseUnsignedLong(s.substring(3), 16) : Long.parseUnsignedLong(s.substring(2), 16))
                : Long.parseLong(s);
    }

    private byte[] string() {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        this.pos++;
        while (true) {
            char ch = this.text.charAt(this.pos++);
            if (ch == '"') {
                return out.toByteArray();
            } else if (ch == '\\') {
                ch = this.text.charAt(this.pos++);
                switch (ch) {
                case 'n': out.write('\n'); break;
                case 't': out.write('\t'); break;
                case 'r': out.write('\r'); break;
                case 'b': out.write('\b'); break;
                case 'x':
                    out.write(Integer.parseInt(this.text.substring(this.pos, this.pos + 2), 16));
                    this.pos += 2;
                    break;
                default:
                    if (Character.isDigit(ch)) {
                        // A decimal escape takes the digit already read plus the next two: "\065"
                        // writes byte 65.
                        out.write(Integer.parseInt(this.text.substring(this.pos - 1, this.pos + 2)));
                        this.pos += 2;
                    } else {
                        // Any other escaped character, such as a backslash or quote, is written as
                        // itself.
                        out.write(ch);
                    }
                }
            } else {
                // Plain characters are written as UTF-8 bytes, and codePointAt with charCount
                // consumes both halves of a surrogate pair.
                final int cp = this.text.codePointAt(this.pos - 1);
                this.pos += Character.charCount(cp) - 1;
                final byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
    }
}
