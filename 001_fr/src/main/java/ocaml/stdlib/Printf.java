/*
 * Renders OCaml-style printf formats held as plain strings. format first counts the conversions
 * that take an argument; with none it renders at once, otherwise it returns a native closure of
 * that many arguments that renders only once all of them are given. render walks each conversion's
 * flags, width, precision and size letter, gets the text from convert, which relies on general for
 * the %g style, and pads it with pad. The finished text goes to a Sink: sprintf_446 wraps it as a
 * new string, printf_425 writes it to the channel in Pervasives slot 23.
 */
package ocaml.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Io;

import java.lang.String;

/**
 * Formatted output. A format is a plain string; sprintf / printf of a format with n conversions
 * return a closure of n arguments (the result itself when n is 0). Conversions: d i u x X o (with
 * l, L or n for int32, int64, nativeint), s S c C f F e E g G B b, flags - 0 + space #, width and
 * precision; %% and %! (flush) take no argument.
 */
public final class Printf {

    private Printf() {
    }

    /** What to do with the text once every argument is known. */
    private interface Sink {
        /**
         * Its result becomes the value of the format call, or of the closure's final application.
         */
        Value done(AbstractNativeRunner runner, String text) throws Fail.Exception, Fatal.Exception;
    }

    public static Value sprintf_446(final AbstractNativeRunner runner, final Value fmt)
            throws Fail.Exception, Fatal.Exception {
        return format(runner, fmt.asBlock().asString(), (r, s) -> Block.createString(s).getValue());
    }

    public static Value printf_425(final AbstractNativeRunner runner, final Value fmt)
            throws Fail.Exception, Fatal.Exception {
        return format(runner, fmt.asBlock().asString(), (r, s) -> {
            final Value str = Block.createString(s).getValue();
            // Slot 23 is where Pervasives.entry puts the standard-output channel; the whole string
            // is written from offset 0.
            return Io.caml_ml_output(r, r.getGlobal("Pervasives").asBlock().get(23), str, Value.ZERO,
                    Value.createFromLong(str.asBlock().sizeBytes()));
        });
    }

    private static Value format(final AbstractNativeRunner runner, final String fmt, final Sink sink)
            throws Fail.Exception, Fatal.Exception {
        // Counting pass: after each %, flag, digit, dot and size characters are skipped, and the
        // next character counts unless it is % or !. For "%d and %5.2f%%" n ends at 2.
        int n = 0;
        for (int i = 0; i < fmt.length(); i++) {
            if (fmt.charAt(i) == '%') {
                i++;
                while ("-0+ #.123456789lLn".indexOf(fmt.charAt(i)) >= 0) {
                    i++;
                }
                n += "%!".indexOf(fmt.charAt(i)) >= 0 ? 0 : 1;
            }
        }
        // With no arguments the sink runs right away, so printf of a plain format prints as soon
        // as it is applied.
        if (n == 0) {
            return sink.done(runner, render(fmt, new Value[0]));
        }
        // Nothing is rendered or printed until all n arguments arrive; render then consumes them
        // in format order.
        return AbstractNativeRunner.createNativeClosure(n, (r, args) -> sink.done(r, render(fmt, args)));
    }

    private static String render(final String fmt, final Value[] args) {
        final StringBuilder sb = new StringBuilder();
        int a = 0;
        for (int i = 0; i < fmt.length(); i++) {
            final char ch = fmt.charAt(i);
            if (ch != '%') {
                sb.append(ch);
                continue;
            }
            // Flags are read before width, so in "%-08.3f" the flags are "-0", width 8, precision
            // 3 and conversion f; a dot with no digits, as in "%.f", gives precision 0.
            final int start = ++i;
            while ("-0+ #".indexOf(fmt.charAt(i)) >= 0) {
                i++;
            }
            final String flags = fmt.substring(start, i);
            final int w = i;
            while (Character.isDigit(fmt.charAt(i))) {
                i++;
            }
            final int width = i > w ? Integer.parseInt(fmt.substring(w, i)) : -1;
            int prec = -1;
            if (fmt.charAt(i) == '.') {
                final int p = ++i;
                while (Character.isDigit(fmt.charAt(i))) {
                    i++;
                }
                prec = i > p ? Integer.parseInt(fmt.substring(p, i)) : 0;
            }
            char size = 0;
            // A size letter is taken only right before an integer conversion; anywhere else the
            // letter itself becomes the conversion.
            if ("lLn".indexOf(fmt.charAt(i)) >= 0 && i + 1 < fmt.length() && "diuxXo".indexOf(fmt.charAt(i + 1)) >= 0) {
                size = fmt.charAt(i++);
            }
            final char conv = fmt.charAt(i);
            if (conv == '%') {
                sb.append('%');
                continue;
            } else if (conv == '!') {
                continue;
            }
            // Only numeric conversions may be zero padded; all others pad with spaces.
            sb.append(pad(convert(conv, flags, prec, size, args[a++]), flags, width,
                    "diuxXofFeEgG".indexOf(conv) >= 0));
        }
        return sb.toString();
    }

    private static String convert(final char conv, final String flags, final int prec, final char size, final Value v) {
        switch (conv) {
        case 'd': case 'i': case 'u': case 'x': case 'X': case 'o': {
            // Plain ints are immediate; with size l the boxed value is an Integer, with L or n a
            // Long, both widened to long.
            long l = size == 0 ? v.asLong() : size == 'l' ? (Integer) v.asBlock().asCustom() : (Long) v.asBlock().asCustom();
            if (conv == 'd' || conv == 'i') {
                final String s = Long.toString(l);
                return l >= 0 && flags.indexOf('+') >= 0 ? "+" + s : l >= 0 && flags.indexOf(' ') >= 0 ? " " + s : s;
            }
            // Negative values for u, x, X and o are masked to 32 bits for l and 31 bits for plain
            // ints, while L and n keep all 64: -1 with %x gives "7fffffff", with %lx "ffffffff".
            if (l < 0 && size != 'L' && size != 'n') {
                l &= size == 'l' ? 0xFFFFFFFFL : 0x7FFFFFFFL;
            }
            final String s = conv == 'u' ? Long.toUnsignedString(l) : conv == 'o' ? Long.toOctalString(l) : Long.toHexString(l);
            // # prefixes octal with 0 and hex with 0x, which %X turns into 0X; zero and u get no
            // prefix.
            final String alt = flags.indexOf('#') < 0 || l == 0 ? "" : conv == 'o' ? "0" : conv == 'u' ? "" : "0x";
            return conv == 'X' ? (alt + s).toUpperCase() : alt + s;
        }
        case 's': {
            final String s = v.asBlock().asString();
            // A precision truncates: "%.2s" of "abc" gives "ab".
            return prec >= 0 && prec < s.length() ? s.substring(0, prec) : s;
        }
        case 'S':
            return '"' + escape(v.asBlock().asString(), '"') + '"';
        case 'c':
            return String.valueOf((char) v.asLong());
        case 'C':
            return "'" + escape(String.valueOf((char) v.asLong()), '\'') + "'";
        case 'B': case 'b':
            return v.asLong() != 0 ? "true" : "false";
        case 'F': {
            final double d = v.asBlock().asDouble();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return Double.isNaN(d) ? "nan" : d > 0 ? "infinity" : "neg_infinity";
            }
            // F asks for 12 significant digits and appends a dot to a bare integer, so 3.0 comes
            // out as "3.".
            final String s = general(d, 12, "");
            return s.matches("-?[0-9]+") ? s + "." : s;
        }
        case 'f': case 'e': case 'E': case 'g': case 'G': {
            final double d = v.asBlock().asDouble();
            String s;
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                s = Double.isNaN(d) ? "nan" : d > 0 ? "inf" : "-inf";
            } else if (conv == 'g' || conv == 'G') {
                // A %g precision of 0 is raised to 1, and a missing precision means 6 for every
                // float conversion.
                s = general(d, prec < 0 ? 6 : Math.max(prec, 1), flags);
            } else {
                // Locale.ROOT keeps the decimal point a dot whatever the default locale.
                s = String.format(java.util.Locale.ROOT, "%." + (prec < 0 ? 6 : prec) + (conv == 'f' ? "f" : "e"), d);
            }
            s = conv == 'E' || conv == 'G' ? s.toUpperCase() : s;
            // + wins over space, and neither is added for negatives or NaN, since NaN >= 0 is
            // false.
            return d >= 0 && flags.indexOf('+') >= 0 ? "+" + s : d >= 0 && flags.indexOf(' ') >= 0 ? " " + s : s;
        }
        default:
            throw new IllegalArgumentException("unsupported conversion %" + conv);
        }
    }

    /** C's %g: the shorter of %e and %f with p significant digits, trailing zeros removed. */
    private static String general(final double d, final int p, final String flags) {
        // Zero is handled apart: 1 / d is negative infinity only for -0.0, which keeps its sign as
        // "-0".
        if (d == 0) {
            return (1 / d < 0 ? "-0" : "0");
        }
        final String e = String.format(java.util.Locale.ROOT, "%." + (p - 1) + "e", d);
        // The exponent of the %e form decides: below -4 or at least p keeps %e, otherwise %f with
        // p - 1 - x decimals gives p significant digits. For 1234.5 with p 6, x is 3 and %.2f
        // gives "1234.50", trimmed to "1234.5"; 0.00001 becomes "1e-05".
        final int x = Integer.parseInt(e.substring(e.indexOf('e') + 1));
        String s = x < -4 || x >= p ? e : String.format(java.util.Locale.ROOT, "%." + (p - 1 - x) + "f", d);
        if (flags.indexOf('#') < 0) {
            final int k = s.indexOf('e');
            String m = k < 0 ? s : s.substring(0, k);
            // The dot check keeps integers whole: 10 with p 2 gives "10" from %.0f, which
            // stripping would cut to "1".
            if (m.indexOf('.') >= 0) {
                m = m.replaceAll("0+$", "").replaceAll("\\.$", "");
            }
            s = m + (k < 0 ? "" : s.substring(k));
        }
        return s;
    }

    private static String escape(final String s, final char quote) {
        final StringBuilder sb = new StringBuilder();
        for (final char c : s.toCharArray()) {
            switch (c) {
            case '\\': sb.append("\\\\"); break;
            case '\n': sb.append("\\n"); break;
            case '\t': sb.append("\\t"); break;
            case '\r': sb.append("\\r"); break;
            case '\b': sb.append("\\b"); break;
            default:
                if (c == quote) {
                    sb.append('\\').append(c);
                } else if (c < 32 || c > 126) {
                    // Other characters outside printable ASCII become a backslash and three
                    // decimal digits, such as \007 for code 7.
                    sb.append(String.format("\\%03d", (int) c));
                } else {
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }

    private static String pad(final String s, final String flags, final int width, final boolean numeric) {
        // No width (-1) or a text already that wide leaves it unchanged.
        if (s.length() >= width) {
            return s;
        }
        final String fill = " ".repeat(width - s.length());
        // - left-aligns and so wins over 0.
        if (flags.indexOf('-') >= 0) {
            return s + fill;
        } else if (numeric && flags.indexOf('0') >= 0) {
            // Zeros go after a leading sign: "-42" at width 6 becomes "-00042".
            final int sign = s.startsWith("-") || s.startsWith("+") || s.startsWith(" ") ? 1 : 0;
            return s.substring(0, sign) + fill.replace(' ', '0') + s.substring(sign);
        }
        return fill + s;
    }

    public static Value entry(final AbstractNativeRunner runner) {
        runner.createGlobal("Printf", 0);
        return Value.ZERO;
    }
}
