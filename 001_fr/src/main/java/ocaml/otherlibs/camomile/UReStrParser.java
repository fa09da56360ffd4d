/*
 * Builds the semantic values of UReStr's regular-expression grammar for OCaml's Parsing engine.
 * entry copies the parser tables from constant 0 and fills their actions array with one closure
 * per rule; each closure holds its rule index, and yyact_59 switches on that index. The values it
 * returns are polymorphic variants built as blocks whose field 0 is the hash of the constructor
 * name. Those values can be nested into larger expressions.
 */
package ocaml.otherlibs.camomile;

import java.util.List;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import ocaml.stdlib.Parsing;

/**
 * The parser of UReStr's regular expressions (ocamlyacc, from uReStrParser.mly beside
 * UReStrParser.constants). Global "CamomileLibrary__UReStrParser": slot 23 the parser tables
 * (constant 0 with the semantic actions and the error function); slots 0-22 are read by no caller.
 */
public final class UReStrParser {

    /**
     * Precomputed hashes, compared with field 0 of a variant block to tell whether a value is a
     * String or a Seq.
     */
    private static final int STRING = Unidata.hash("String");
    private static final int SEQ = Unidata.hash("Seq");

    private static Value v(final long l) {
        return Value.createFromLong(l);
    }

    private static Value variant(final String name, final Value arg) {
        return Block.createBlock(0, v(Unidata.hash(name)), arg).getValue();
    }

    private static Value pair(final Value a, final Value b) {
        return Block.createBlock(0, a, b).getValue();
    }

    /**
     * Conses from the last char to the first, so the OCaml list keeps the argument order:
     * string('&', '&') gives String ['&'; '&'].
     */
    private static Value string(final int... cs) {
        Value l = Value.ZERO;
        for (int i = cs.length - 1; i >= 0; i--) {
            l = pair(v(cs[i]), l);
        }
        return variant("String", l);
    }

    /**
     * Copies each cell of l1 in front of l2, recursing once per element of l1; l2 itself is reused
     * as the tail.
     */
    private static Value append(final Value l1, final Value l2) {
        return l1.isBlock() ? pair(l1.asBlock().get(0), append(l1.asBlock().get(1), l2)) : l2;
    }

    /**
     * Codes are compared unsigned, so a reversed range such as z-a gives a Set of an empty ISet
     * rather than a range.
     */
    private static Value set(final Value lo, final Value hi) {
        return variant("Set", ISet.of(UChar.code(lo) <= UChar.code(hi) ? List.of(new int[] {UChar.code(lo), UChar.code(hi)}) : List.of()));
    }

    /** The semantic action of a rule (env: this closure, field 2 the rule number). */
    public static Value yyact_59(final AbstractNativeRunner runner, final Value penv, final Value env)
            throws Fail.Exception, Fatal.Exception {
        // p[0] is the leftmost symbol of the rule. peek_val counts back from the top of the stack,
        // so index len - 1 - i is taken. For a three-symbol rule, p[2] is peek_val 0.
        final Value[] p = new Value[3];
        // Field 11 of the parser env is the length of the rule being reduced.
        final int len = penv.asBlock().get(11).asLong();
        for (int i = 0; i < len; i++) {
            p[i] = Parsing.peek_val_98(runner, penv, v(len - 1 - i));
        }
        switch (env.asBlock().get(2).asLong()) {
        case 1: case 2: case 5: case 6: case 8: case 30: case 33: case 38: case 39: case 48: case 49:
            return p[0];
        case 3: return variant("Alt", pair(p[0], p[2]));
        case 4: return v(Unidata.hash("Epsilon"));
        case 7:
            // Two adjacent String pieces are merged into one. String [a] followed by String [b]
            // gives String [a; b] instead of Seq (String [a], String [b]).
            return p[0].isBlock() && p[0].asBlock().get(0).asLong() == STRING && p[1].isBlock() && p[1].asBlock().get(0).asLong() == STRING
                    ? variant("String", append(p[0].asBlock().get(1), p[1].asBlock().get(1)))
                    : Block.createBlock(0, v(SEQ), pair(p[0], p[1])).getValue();
        case 9: return variant("Rep", p[0]);
        // Block (p[0], 1, 0): at least one, with no upper bound.
        case 10: return variant("Repn", Block.createBlock(0, p[0], Value.ONE, Value.ZERO).getValue());
        // Block (p[0], 0, Some 1): at most one, with the bound wrapped in a one-field block.
        case 11: return variant("Repn", Block.createBlock(0, p[0], Value.ZERO, Block.createBlock(0, Value.ONE).getValue()).getValue());
        // p[1] is the (min, max) pair from a bounds rule.
        case 12: return variant("Repn", Block.createBlock(0, p[0], p[1].asBlock().get(0), p[1].asBlock().get(1)).getValue());
        case 13: return string(p[0].asLong());
        case 14: return v(Unidata.hash("OneChar"));
        case 15: return variant("After", variant("Alt", pair(v(Unidata.hash("BoS")), string('\n'))));
        case 16: return variant("Before", variant("Alt", pair(v(Unidata.hash("EoS")), string('\n'))));
        case 17: return v(Unidata.hash("BoS"));
        case 18: return v(Unidata.hash("EoS"));
        case 19: return variant("Group", p[1]);
        case 20: case 28: return p[1];
        case 21: return variant("SetNotation", p[0]);
        case 22: return variant("SetNotation", variant("Property", p[1]));
        case 23: return string(']');
        case 24: return string('-');
        case 25: return string(':', ']');
        case 26: return string('&', '&');
        case 27: return string('-', '-');
        case 29: return variant("Compl", p[1]);
        case 31: return variant("Intr", pair(p[0], p[2]));
        case 32: return variant("Diff", pair(p[0], p[2]));
        case 34: return variant("Union", pair(p[0], p[1]));
        case 35: return set(p[0], p[0]);
        case 36: return set(p[0], p[2]);
        case 37: return variant("Property", p[1]);
        case 40: return v('*');
        case 41: return v('+');
        case 42: return v('?');
        case 43: return v('.');
        case 44: return v('^');
        case 45: return v('$');
        case 46: return Block.createString(new byte[] {(byte) p[0].asLong()}).getValue();
        // Appends a one-byte string of p[1]'s char to the string built so far in p[0].
        case 47: return ocaml.stdlib.Pervasives.__136(runner, p[0], Block.createString(new byte[] {(byte) p[1].asLong()}).getValue());
        case 50:
            // the entry point's rule: its value is at the top of the stack
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Parsing").asBlock().get(0), p[len - 1], 0));
            return null;
        default:
            Fail.raise(runner, "Failure", "parser");
            return null;
        }
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        // The tables are duplicated so that writing actions and the error function does not alter
        // the constant.
        final Block tables = runner.getConstant(UReStrParser.class, 0).asBlock().duplicate();
        // Field 4 holds two bytes per rule, so half its byte size is the number of rules.
        final int rules = tables.get(4).asBlock().sizeBytes() / 2;
        final Block actions = Block.createBlock(0, rules);
        for (int i = 0; i < rules; i++) {
            final Block c = Block.createClosure(3);
            c.setCode(runner.registerClosure(UReStrParser.class, "yyact_59"));
            c.set(1, Value.ONE);
            // Slot 2 carries the rule index that yyact_59 reads from env.
            c.set(2, v(i));
            actions.set(i, c.getValue());
        }
        tables.set(0, actions.getValue());
        // Field 13 of the tables is the function called on a syntax error.
        tables.set(13, runner.registerClosure1(Parsing.class, "parse_error_130"));
        runner.createGlobal("CamomileLibrary__UReStrParser", 24).asBlock().set(23, tables.getValue());
        return Value.UNIT;
    }
}
