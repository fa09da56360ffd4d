/*
 * Tests Camomile's regular-expression lexer and parser through the runner, with a fresh runner per
 * test. Lexer tokens are turned into text by token and joined by tokens; parsed trees are printed
 * by show, which names variants by reversing Unidata.hash through NAMES. member tests a range set
 * through ISet.ranges. Failures are matched by the exception block in field 0 of the raised value.
 */
package ocaml.otherlibs.camomile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.Map;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import ocaml.compilers.cafesterolMain;
import fr.x9c.cadmium.kernel.Value;
import ocaml.stdlib.Lexing;
import ocaml.stdlib.Parsing;
import org.junit.jupiter.api.Test;

class UReStrTest {

    /**
     * Reverse of Unidata.hash for the variant names used in parse trees, so show prints Seq or Alt
     * rather than a number; a hash not listed prints as its number.
     */
    private static final Map<Integer, String> NAMES = new HashMap<>();

    static {
        for (final String n : "String Seq Alt Rep Repn Group After Before OneChar Epsilon BoS EoS Set".split(" ")) {
            NAMES.put(Unidata.hash(n), n);
        }
    }

    private static Value str(final String s) {
        // The lexer works on UTF-8 bytes: é reaches it as two bytes and comes back as the single
        // code 233.
        return Block.createString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8)).getValue();
    }

    private static AbstractNativeRunner runner() throws Exception {
        return cafesterolMain.mainWithReturn(new String[0]);
    }

    /** A token: its number, or tag:payload. */
    private static String token(final Value t) {
        // Constant tokens print as their number. Tokens with an argument print as tag:payload,
        // where a block payload shows its first three fields, e.g. 2:2,[0: 3],"\{2,3\}".
        if (t.isLong()) {
            return Integer.toString(t.asLong());
        }
        final Value p = t.asBlock().get(0);
        return t.asBlock().getTag() + ":" + (p.isLong() ? Integer.toString(p.asLong())
                : p.asBlock().get(0) + "," + p.asBlock().get(1) + "," + p.asBlock().get(2));
    }

    private static String tokens(final AbstractNativeRunner r, final Value s) throws Exception {
        final Value lexbuf = Lexing.from_string_147(r, s);
        final StringBuilder sb = new StringBuilder();
        // Starting from ZERO lets the first test pass. The loop then pulls tokens from slot 1 of
        // the lexer global until the constant 20 arrives, and that 20 is appended too.
        for (Value t = Value.ZERO; t.isBlock() || t.asLong() != 20; ) {
            t = r.apply(r.getGlobal("CamomileLibrary__UReStrLexer").asBlock().get(1), lexbuf);
            sb.append(token(t)).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    void tokensOfARegularExpression() throws Exception {
        final AbstractNativeRunner r = runner();
        // a * \( b \| c \) \{2,3\} [^ x ] é \u00e9 \c* \{4\} \{5,\} [: L :] EOF
        assertEquals("1:97 3 1 1:98 0 1:99 2 2:2,[0: 3],\"\\{2,3\\}\" 19 1:120 18 0:233 0:233 0:42 2:4,[0: 4],\"\\{4\\}\" "
                + "2:5,0,\"\\{5,\\}\" 12 1:76 13 20", tokens(r, str("a*\\(b\\|c\\)\\{2,3\\}[^x]é\\u00e9\\c*\\{4\\}\\{5,\\}[:L:]")));
        // a sequence cut short, an overlong one
        for (final byte[] bad : new byte[][] {{'a', (byte) 0xC3, '('}, {(byte) 0xC1, (byte) 0xBF}}) {
            // A UTF-8 sequence cut short and an overlong one must both raise the exception held in
            // slot 0 of CamomileLibrary__UTF8.
            final Fail.Exception e = assertThrows(Fail.Exception.class, () -> tokens(r, Block.createString(bad).getValue()));
            assertEquals(r.getGlobal("CamomileLibrary__UTF8").asBlock().get(0), e.asValue(r).asBlock().get(0));
        }
    }

    /**
     * Strings print quoted. A two-field block tagged with a known hash prints as Name(arg), except
     * Set, which prints bare, and the names in the excluded list, which fall through. Every other
     * block prints its fields in brackets, so a list of codes prints nested, e.g. [97,[98,0]].
     */
    private static String show(final Value v) {
        if (v.isLong()) {
            return NAMES.getOrDefault(v.asLong(), Integer.toString(v.asLong()));
        }
        final Block b = v.asBlock();
        if (b.getTag() == Block.STRING_TAG) {
            return '"' + b.asString() + '"';
        } else if (b.getWoSize() == 2 && b.get(0).isLong() && NAMES.containsKey(b.get(0).asLong())
                && !"OneChar Epsilon BoS EoS".contains(NAMES.get(b.get(0).asLong()))) {
            final String n = NAMES.get(b.get(0).asLong());
            return n.equals("Set") ? "Set" : n + "(" + show(b.get(1)) + ")";
        }
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.getWoSize(); i++) {
            sb.append(i == 0 ? "" : ",").append(show(b.get(i)));
        }
        return "[" + sb + "]";
    }

    private static boolean member(final Value set, final int c) {
        return ISet.ranges(set).stream().anyMatch(x -> x[0] <= c && c <= x[1]);
    }

    @Test
    void regexpQuoteAndRegexpString() throws Exception {
        final AbstractNativeRunner r = runner();
        // Applying the functor in slot 0 to ZERO gives the parser in slot 0, quoting in slot 1 and
        // string-to-literal in slot 2.
        final Block re = r.apply(r.getGlobal("CamomileLibrary__UReStr").asBlock().get(0), Value.ZERO).asBlock();
        final Value t = r.apply(re.get(0), str("\\(ab\\|c\\)*x\\{2\\}[[:Lu:]--[A-Y]]"));
        assertEquals("Seq([Seq([Rep(Group(Alt([String([97,[98,0]]),String([99,0])]))),Repn([String([120,0]),2,[2]])]),Set])",
                show(t));
        // Field 1 of the root Seq is its pair of parts, whose field 1 is the Set variant, whose
        // field 1 is the range set. [[:Lu:]--[A-Y]] keeps Z and U+03A9 but drops A and lower-case
        // a.
        final Value lu = t.asBlock().get(1).asBlock().get(1).asBlock().get(1);
        assertEquals("true false true false", member(lu, 'Z') + " " + member(lu, 'A') + " " + member(lu, 0x3A9) + " " + member(lu, 'a'));
        // a script, a property, all characters, a negated set
        final String[] exprs = {"[[:Greek:]]", "[[:White_Space:]]", "[:Any:]", "[^a-z]"};
        // Each string lists membership of ' ', 'b' and U+03B1, in that order, for the expression
        // at the same index.
        final String[] members = {"false false true", "true false false", "true true true", "true false true"};
        for (int i = 0; i < exprs.length; i++) {
            final Value s = r.apply(re.get(0), str(exprs[i])).asBlock().get(1);
            assertEquals(members[i], member(s, ' ') + " " + member(s, 'b') + " " + member(s, 0x3B1), exprs[i]);
        }
        final Value q = r.apply(re.get(1), str("[a\\].?$*+^"));
        // Quoting puts \c before each special character; parsing the quoted text gives a single
        // String literal of the original ten codes.
        assertEquals("\\c[a\\c\\\\c]\\c.\\c?\\c$\\c*\\c+\\c^", q.asBlock().asString());
        assertEquals("String([91,[97,[92,[93,[46,[63,[36,[42,[43,[94,0]]]]]]]]]])", show(r.apply(re.get(0), q)));
        // The Java surrogate pair is sent as one four-byte UTF-8 sequence and comes back as the
        // single code 66560 (U+10400).
        assertEquals("String([97,[233,[8364,[66560,0]]]])", show(r.apply(re.get(2), str("aé€\ud801\udc00"))));
        // ^ parses as After of either beginning of string (BoS) or a newline (code 10).
        assertEquals("Seq([After(Alt([BoS,String([10,0])])),OneChar])", show(r.apply(re.get(0), str("^."))));
        // An unclosed group or bracket, an unopened group and a range without an end must each
        // raise the exception in slot 1 of Parsing.
        for (final String bad : new String[] {"\\(a", "[a", "a\\)", "[a-]"}) {
            final Fail.Exception e = assertThrows(Fail.Exception.class, () -> r.apply(re.get(0), str(bad)), bad);
            assertEquals(r.getGlobal("Parsing").asBlock().get(1), e.asValue(r).asBlock().get(0), bad);
        }
        final Fail.Exception e = assertThrows(Fail.Exception.class, () -> r.apply(re.get(0), str("[:Klingon:]")));
        assertEquals(r.getGlobal("caml_exn_Not_found"), e.asValue(r).asBlock().get(0));
    }
}
