/*
 * Runs the table-driven automaton of ocamlyacc parsers as a state machine in which pc selects the
 * step: LOOP reads a token and chooses shift or reduce, RECOVER unwinds after a syntax error,
 * SHIFT and SHIFT_RECOVER push a state, and the default case reduces and calls the semantic
 * action. state, sp and errflag live in locals and are copied into env before each action. The
 * four stacks live in env and grow by doubling. entry creates the two exception identities that
 * yyparse compares against: slot 0 ends the parse with a value, slot 1 signals a syntax error.
 */
package ocaml.stdlib;

import static ocaml.stdlib.Lexing.shortAt;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * OCaml's Parsing: the engine of the parsers of ocamlyacc, as caml_parse_engine runs it. The
 * tables are the record (0 actions, 1 transl_const, 2 transl_block, 3 lhs, 4 len, 5 defred,
 * 6 dgoto, 7 sindex, 8 rindex, 9 gindex, 10 tablesize, 11 table, 12 check, 13 error_function,
 * 14 names_const, 15 names_block), the strings being of 16-bit little-endian numbers. The
 * environment given to the semantic actions is the record (0 s_stack, 1 v_stack,
 * 2 symb_start_stack, 3 symb_end_stack, 4 stacksize, 5 stackbase, 6 curr_char, 7 lval,
 * 8 symb_start, 9 symb_end, 10 asp, 11 rule_len, 12 rule_number, 13 sp, 14 state, 15 errflag).
 * Global "Parsing": 0 the exception YYexit, 1 the exception Parse_error (names: constants 0, 1).
 */
public final class Parsing {

    /**
     * Column looked up in the shift table for the error token while recovering.
     */
    private static final int ERRCODE = 256;
    /**
     * Initial length of each of the four stacks; grow doubles it.
     */
    private static final int STACK = 100;
    /**
     * The values of pc, the step the main loop runs next.
     */
    private static final int LOOP = 0;
    private static final int RECOVER = 1;
    private static final int SHIFT = 2;
    private static final int SHIFT_RECOVER = 3;
    private static final int REDUCE = 4;

    private Parsing() {
    }

    /** peek_val env n: the value n places below the top of the stack of the rule being reduced. */
    public static Value peek_val_98(final AbstractNativeRunner runner, final Value env, final Value n)
            throws Fail.Exception, Fatal.Exception {
        final Block e = env.asBlock();
        // Field 10 (asp) is sp at the time of the reduction, so n = 0 reads the rule's last
        // symbol; for a rule of length 3, n = 2 reads its first.
        return e.get(1).asBlock().get(e.get(10).asLong() - n.asLong());
    }

    /** The default error function: does nothing. */
    public static Value parse_error_130(final AbstractNativeRunner runner, final Value msg) throws Fail.Exception, Fatal.Exception {
        return Value.UNIT;
    }

    /**
     * A block of n fields copying old where it has entries and init elsewhere; a null old gives n
     * copies of init.
     */
    private static Value stack(final int n, final Value[] old, final Value init) {
        final Block b = Block.createBlock(0, n);
        for (int i = 0; i < n; i++) {
            b.set(i, old != null && i < old.length ? old[i] : init);
        }
        return b.getValue();
    }

    private static Value[] fields(final Value v) {
        final Value[] res = new Value[v.asBlock().getWoSize()];
        for (int i = 0; i < res.length; i++) {
            res[i] = v.asBlock().get(i);
        }
        return res;
    }

    /** Doubles the stacks. */
    private static void grow(final Block env) {
        // Doubles stacksize (field 4) and copies each of fields 0 to 3 into a block twice as long,
        // padded with 0.
        final int n = 2 * env.get(4).asLong();
        for (int s = 0; s < 4; s++) {
            env.set(s, stack(n, fields(env.get(s)), Value.ZERO));
        }
        env.set(4, Value.createFromLong(n));
    }

    private static int get(final Block b, final int i) {
        return b.get(i).asLong();
    }

    /** Whether index n (from the index table entry n1) is a valid entry of check equal to v. */
    private static boolean hit(final Block t, final int n1, final int n2, final int v) {
        // n1 = 0 means the state has no entry in that index table; n2 must also lie within
        // tablesize (field 10), and the check table must hold v there, since the packed table is
        // shared by all states.
        return n1 != 0 && n2 >= 0 && n2 <= get(t, 10) && shortAt(t.get(12), n2) == v;
    }

    /**
     * yyparse tables start lexer lexbuf: parses the tokens that lexer reads from lexbuf from the
     * entry point start; Parse_error on a syntax error.
     */
    public static Value yyparse_192(final AbstractNativeRunner runner, final Value tables, final Value start, final Value lexer,
            final Value lexbuf) throws Fail.Exception, Fatal.Exception {
        final Block t = tables.asBlock();
        // The lexbuf's current position seeds both position stacks and symb_start / symb_end.
        final Value pos = lexbuf.asBlock().get(11);
        // curr_char (field 6) starts as start, so the first LOOP treats the entry point as an
        // already-read token and does not call the lexer for it.
        final Block env = Block.createBlock(0, stack(STACK, null, Value.ZERO), stack(STACK, null, Value.ZERO),
                stack(STACK, null, pos), stack(STACK, null, pos), Value.createFromLong(STACK), Value.ONE, start, Value.ZERO,
                pos, pos, Value.ZERO, Value.ZERO, Value.ZERO, Value.ZERO, Value.ZERO, Value.ZERO);
        final Block g = runner.getGlobal("Parsing").asBlock();
        // The exception raised on an unrecoverable error, built from slot 1 with no argument.
        final Value parseError = AbstractNativeRunner.createBlock(g.get(1), 0);
        int state = 0;
        int sp = 0;
        int errflag = 0;
        int n = 0;
        int n1;
        int n2 = 0;
        int pc = LOOP;
        try {
            while (true) {
                switch (pc) {
                case LOOP:
                    // A nonzero default reduction is taken without reading a token.
                    n = shortAt(t.get(5), state);
                    if (n != 0) {
                        pc = REDUCE;
                        break;
                    }
                    // A negative curr_char means no lookahead; a constant token is translated
                    // through transl_const by its number, a token with an argument through
                    // transl_block by its tag, with its field 0 kept as lval.
                    if (get(env, 6) < 0) {
                        final Value tok = runner.apply1(lexbuf, lexer);
                        env.set(8, lexbuf.asBlock().get(10));
                        env.set(9, lexbuf.asBlock().get(11));
                        final boolean b = tok.isBlock();
                        env.set(6, t.get(b ? 2 : 1).asBlock().get(b ? tok.asBlock().getTag() : tok.asLong()));
                        env.set(7, b ? tok.asBlock().get(0) : Value.ZERO);
                    }
                    // The shift index plus the token gives the shift entry; the reduce index is
                    // tried next, and its table entry is a rule number.
                    n1 = shortAt(t.get(7), state);
                    n2 = n1 + get(env, 6);
                    if (hit(t, n1, n2, get(env, 6))) {
                        pc = SHIFT;
                        break;
                    }
                    n1 = shortAt(t.get(8), state);
                    n2 = n1 + get(env, 6);
                    if (hit(t, n1, n2, get(env, 6))) {
                        n = shortAt(t.get(11), n2);
                        pc = REDUCE;
                        break;
                    }
                    // The error function (field 13) is called only when errflag is 0 or less, so
                    // errors found during recovery are not reported again.
                    if (errflag <= 0) {
                        runner.apply1(runner.getConstant(Parsing.class, 2), t.get(13));
                    }
                    pc = RECOVER;
                    break;
                case RECOVER:
                    // On a fresh error, states are popped until one can shift the error token;
                    // reaching stackbase (field 5) raises the syntax-error exception.
                    if (errflag < 3) {
                        errflag = 3;
                        while (true) {
                            final int state1 = get(env.get(0).asBlock(), sp);
                            n1 = shortAt(t.get(7), state1);
                            n2 = n1 + ERRCODE;
                            if (hit(t, n1, n2, ERRCODE)) {
                                break;
                            } else if (sp <= get(env, 5)) {
                                Fail.raise(parseError);
                            }
                            sp--;
                        }
                        pc = SHIFT_RECOVER;
                    } else {
                        // Already recovering: the lookahead is discarded, unless it is 0, the end
                        // of input, where the parse fails.
                        if (get(env, 6) == 0) {
                            Fail.raise(parseError);
                        }
                        env.set(6, Value.MINUS_ONE);
                        pc = LOOP;
                    }
                    break;
                case SHIFT:
                    // Each shift consumes the lookahead and lowers errflag, so three shifts after
                    // an error end recovery.
                    env.set(6, Value.MINUS_ONE);
                    if (errflag > 0) {
                        errflag--;
                    }
                    // falls through
                case SHIFT_RECOVER:
                    // SHIFT_RECOVER arrives with n2 from the error-token search, so it pushes the
                    // error state without consuming the lookahead.
                    state = shortAt(t.get(11), n2);
                    sp++;
                    // Growing before the four writes keeps sp inside every stack.
                    if (sp >= get(env, 4)) {
                        grow(env);
                    }
                    env.get(0).asBlock().set(sp, Value.createFromLong(state));
                    env.get(1).asBlock().set(sp, env.get(7));
                    env.get(2).asBlock().set(sp, env.get(8));
                    env.get(3).asBlock().set(sp, env.get(9));
                    pc = LOOP;
                    break;
                default: // REDUCE by rule n, then its semantic action
                    // m is the rule length and asp the top before popping; sp 7 with a length-3
                    // rule gives sp 5, the slot that will hold the rule's value.
                    int m = shortAt(t.get(4), n);
                    env.set(10, Value.createFromLong(sp));
                    env.set(12, Value.createFromLong(n));
                    env.set(11, Value.createFromLong(m));
                    sp = sp - m + 1;
                    // m becomes the rule's left-hand symbol; the goto comes from gindex if check
                    // confirms it for the uncovered state, otherwise from dgoto.
                    m = shortAt(t.get(3), n);
                    final int state1 = get(env.get(0).asBlock(), sp - 1);
                    n1 = shortAt(t.get(9), m);
                    n2 = n1 + state1;
                    state = hit(t, n1, n2, state1) ? shortAt(t.get(11), n2) : shortAt(t.get(6), m);
                    // An empty rule leaves sp at asp + 1, which may be past the end of the stacks.
                    if (sp >= get(env, 4)) {
                        grow(env);
                    }
                    // The action reads sp, state and errflag from env, so the locals are copied
                    // there first.
                    env.set(13, Value.createFromLong(sp));
                    env.set(14, Value.createFromLong(state));
                    env.set(15, Value.createFromLong(errflag));
                    final Value v;
                    try {
                        v = runner.apply1(env.getValue(), t.get(0).asBlock().get(n));
                    } catch (final Fail.Exception e) {
                        // A syntax-error exception from the action starts recovery; any other
                        // exception propagates.
                        if (!e.asValue(runner).asBlock().get(0).equals(g.get(1))) {
                            throw e;
                        }
                        pc = RECOVER;
                        break;
                    }
                    env.get(0).asBlock().set(sp, Value.createFromLong(state));
                    env.get(1).asBlock().set(sp, v);
                    final int asp = get(env, 10);
                    // The result ends where the last symbol ended; for an empty rule (sp > asp) it
                    // also starts there, while otherwise slot sp already holds the first symbol's
                    // start.
                    env.get(3).asBlock().set(sp, env.get(3).asBlock().get(asp));
                    if (sp > asp) {
                        env.get(2).asBlock().set(sp, env.get(3).asBlock().get(asp));
                    }
                    pc = LOOP;
                }
            }
        } catch (final Fail.Exception e) {
            final Value exn = e.asValue(runner);
            // An exception whose identity is slot 0 ends the parse, and its argument is the
            // result.
            if (exn.asBlock().get(0).equals(g.get(0))) {
                return exn.asBlock().get(1);
            }
            throw e;
        }
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        final Block g = runner.createGlobal("Parsing", 2).asBlock();
        // Each exception identity is a one-field block holding a name constant.
        g.set(0, Block.createBlock(0, runner.getConstant(Parsing.class, 0)).getValue());
        g.set(1, Block.createBlock(0, runner.getConstant(Parsing.class, 1)).getValue());
        return Value.UNIT;
    }
}
