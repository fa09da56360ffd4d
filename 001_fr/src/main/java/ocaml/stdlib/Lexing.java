package ocaml.stdlib;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * OCaml's Lexing. A lexbuf is the record (0 refill_buff, 1 lex_buffer, 2 lex_buffer_len,
 * 3 lex_abs_pos, 4 lex_start_pos, 5 lex_curr_pos, 6 lex_last_pos, 7 lex_last_action,
 * 8 lex_eof_reached, 9 lex_mem, 10 lex_start_p, 11 lex_curr_p); a position is (pos_fname,
 * pos_lnum, pos_bol, pos_cnum); the tables of ocamllex are the record of strings of 16-bit
 * little-endian numbers (lex_base, lex_backtrk, lex_default, lex_trans, lex_check, then the
 * tables of the memory actions). Global "Lexing" (no slot is read).
 */
public final class Lexing {

    private Lexing() {
    }

    /** The signed 16-bit number n of a table. */
    static int shortAt(final Value table, final int n) {
        final byte[] b = table.asBlock().getBytes();
        return (short) ((b[2 * n] & 0xFF) | (b[2 * n + 1] << 8));
    }

    /** The refill function of a string lexbuf: the end is reached. */
    public static Value fun_148(final AbstractNativeRunner runner, final Value lexbuf) throws Fail.Exception, Fatal.Exception {
        lexbuf.asBlock().set(8, Value.TRUE);
        return Value.UNIT;
    }

    /** from_string s: a lexbuf reading a copy of s. */
    public static Value from_string_147(final AbstractNativeRunner runner, final Value s) throws Fail.Exception, Fatal.Exception {
        final Value zeroPos = Block.createBlock(0, Block.createString(0).getValue(), Value.ONE, Value.ZERO, Value.ZERO).getValue();
        final Value z = Value.ZERO;
        return Block.createBlock(0, runner.registerClosure1(Lexing.class, "fun_148"),
                Block.createString(s.asBlock().getBytes().clone()).getValue(), Value.createFromLong(s.asBlock().sizeBytes()),
                z, z, z, z, z, Value.TRUE, runner.getAtom(0), zeroPos, zeroPos).getValue();
    }

    /**
     * engine tbl state lexbuf: runs the automaton (as caml_lex_engine does) from state (or, when
     * negative, resumes after a refill); returns the action number, or -state-1 when the buffer
     * needs a refill. On an action, the positions follow the token.
     */
    public static Value engine_118(final AbstractNativeRunner runner, final Value tbl, final Value start, final Value lexbuf)
            throws Fail.Exception, Fatal.Exception {
        final Block t = tbl.asBlock();
        final Block lb = lexbuf.asBlock();
        int state = start.asLong();
        if (state >= 0) {
            lb.set(6, lb.get(5));
            lb.set(4, lb.get(5));
            lb.set(7, Value.MINUS_ONE);
        } else {
            state = -state - 1;
        }
        int result;
        while (true) {
            final int base = shortAt(t.get(0), state);
            if (base < 0) {
                result = -base - 1;
                break;
            }
            final int backtrk = shortAt(t.get(1), state);
            if (backtrk >= 0) {
                lb.set(6, lb.get(5));
                lb.set(7, Value.createFromLong(backtrk));
            }
            final int c;
            final int curr = lb.get(5).asLong();
            if (curr >= lb.get(2).asLong()) {
                if (!lb.get(8).asBool()) {
                    return Value.createFromLong(-state - 1);
                }
                c = 256;
            } else {
                c = lb.get(1).asBlock().getBytes()[curr] & 0xFF;
                lb.set(5, Value.createFromLong(curr + 1));
            }
            state = shortAt(t.get(4), base + c) == state ? shortAt(t.get(3), base + c) : shortAt(t.get(2), state);
            if (state < 0) {
                lb.set(5, lb.get(6));
                if (lb.get(7).asLong() == -1) {
                    Fail.raise(runner, "Failure", "lexing: empty token");
                }
                result = lb.get(7).asLong();
                break;
            } else if (c == 256) {
                lb.set(8, Value.FALSE);
            }
        }
        final Block currP = lb.get(11).asBlock();
        lb.set(10, lb.get(11));
        lb.set(11, Block.createBlock(0, currP.get(0), currP.get(1), currP.get(2),
                Value.createFromLong(lb.get(3).asLong() + lb.get(5).asLong())).getValue());
        return Value.createFromLong(result);
    }

    /** lexeme lexbuf: the string of the last token. */
    public static Value lexeme_150(final AbstractNativeRunner runner, final Value lexbuf) throws Fail.Exception, Fatal.Exception {
        final Block lb = lexbuf.asBlock();
        return Block.createString(java.util.Arrays.copyOfRange(lb.get(1).asBlock().getBytes(), lb.get(4).asLong(),
                lb.get(5).asLong())).getValue();
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("Lexing", 0);
        return Value.UNIT;
    }
}
