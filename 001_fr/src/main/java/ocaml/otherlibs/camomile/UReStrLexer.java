/*
 * Turns the current lexeme of an OCaml lexbuf into one token value per call. The lexer is driven
 * by automaton tables held in slot 0 of the module global, so entry must run first: it stores
 * those tables and builds the closure that exposes token_83 and the lexing loop. token_83 starts
 * the loop in state 0. The loop asks Lexing.engine_118 for an action number, then either returns
 * an immediate integer for a constant token or builds a block carrying data parsed from the
 * lexeme.
 */
package ocaml.otherlibs.camomile;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Ints;
import fr.x9c.cadmium.primitives.stdlib.Str;

import ocaml.stdlib.Lexing;
import ocaml.stdlib.Pervasives;

public final class UReStrLexer {
    /**
     * Loops until the engine reports an action from 0 to 26. Any other result refills the buffer
     * and resumes from the state the engine returned, so the state parameter is reassigned instead
     * of recursing.
     */
    public static Value __ocaml_lex_token_rec_84(
            final AbstractNativeRunner self,
            final Value lexbuf,
            Value __ocaml_lex_state) throws Fail.Exception, Fatal.Exception {
        for (;;) {
            // The tables come from slot 0 of the module global, which entry fills from constant 1.
            final Value __ocaml_lex_state_36 = Lexing.engine_118(self, self.getGlobal("CamomileLibrary__UReStrLexer").asBlock().get(0), __ocaml_lex_state, lexbuf);
            switch (__ocaml_lex_state_36.asLong()) {
                case 0:
                    return Value.ZERO;
                case 1:
                    return Value.ONE;
                case 2:
                    return Value.TWO;
                case 3:
                    return Value.createFromLong(3);
                case 4:
                    return Value.createFromLong(4);
                case 5:
                    return Value.createFromLong(5);
                case 6:
                    return Value.createFromLong(6);
                case 7:
                    return Value.createFromLong(7);
                case 8:
                    return Value.createFromLong(8);
                case 9:
                    return Value.createFromLong(9);
                case 10:
                    return Value.createFromLong(10);
                case 11:
                    return Value.createFromLong(11);
                // Action numbers and returned constants are not one-to-one: actions 12 and 13 give
                // 18 and 19, while actions 15 to 20 give 12 to 17.
                case 12:
                    return Value.createFromLong(18);
                case 13:
                    return Value.createFromLong(19);
                case 14: {
                    // Reads one or two integers from the lexeme. The first integer starts at byte
                    // 2, an optional comma separates the two, and the last two bytes are never
                    // part of a number.
                    final Value s_16 = Lexing.lexeme_150(self, lexbuf);
                    try {
                        // The search for the comma starts at byte 0 and raises Not_found when
                        // there is none; that case is handled in the catch below.
                        final Value c2_23 = ocaml.stdlib.String.index_rec_136(self, s_16, Str.caml_ml_string_length(self, s_16), Value.ZERO, Value.createFromLong(','));
                        final Value n_17 = Ints.caml_int_of_string(self, ocaml.stdlib.String.sub_74(self, s_16, Value.TWO, Value.createFromLong((c2_23.asLong() - 2))));
                        // amount counts the bytes between the comma and the last two bytes. For
                        // example, a length-8 lexeme with the comma at index 3 gives n from index
                        // 2 with length 1, and amount = 8 - 3 - 3 = 2, read from indices 4 and 5.
                        final Value amount_26 = Value.createFromLong((Str.caml_ml_string_length(self, s_16).asLong() - c2_23.asLong() - 3));

                        // A zero or negative amount means nothing follows the comma, so the second
                        // field is the empty option (ZERO). Both branches wrap the result in a
                        // tag-2 block with the lexeme itself as the third field.
                        if (AbstractNativeRunner.lowerEqualValue(amount_26, Value.ZERO))
                            return AbstractNativeRunner.createBlock(AbstractNativeRunner.createBlock(n_17, Value.ZERO, s_16, 0), 2);
                        else
                            return AbstractNativeRunner.createBlock(AbstractNativeRunner.createBlock(n_17,
                                    AbstractNativeRunner.createBlock(
                                            Ints.caml_int_of_string(self,
                                                    ocaml.stdlib.String.sub_74(self, s_16, Value.createFromLong(c2_23.asLong() + 1), amount_26)),
                                            0),
                                    s_16, 0), 2);
                    } catch (final Fail.Exception fe) {
                        final Value exn = fe.asValue(self);
                        // With no comma, the single integer at bytes 2 to len-3 is used for both
                        // fields; for example, a length-7 lexeme reads 3 bytes from index 2. Any
                        // other exception is raised again.
                        if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), self.getGlobal("caml_exn_Not_found")))
                            return AbstractNativeRunner.createBlock(AbstractNativeRunner.createBlock(
                                    Ints.caml_int_of_string(self,
                                            ocaml.stdlib.String.sub_74(self, s_16, Value.TWO, Value.createFromLong((Str.caml_ml_string_length(self, s_16).asLong() - 4)))),
                                    AbstractNativeRunner.createBlock(
                                            Ints.caml_int_of_string(self,
                                                    ocaml.stdlib.String.sub_74(self, s_16, Value.TWO, Value.createFromLong((Str.caml_ml_string_length(self, s_16).asLong() - 4)))),
                                            0),
                                    s_16, 0), 2);
                        else
                            Fail.raise(exn);
                        return Value.UNIT;
                    }
                }
                case 15:
                    return Value.createFromLong(12);
                case 16:
                    return Value.createFromLong(13);
                case 17:
                    return Value.createFromLong(14);
                case 18:
                    return Value.createFromLong(15);
                case 19:
                    return Value.createFromLong(16);
                case 20:
                    return Value.createFromLong(17);
                case 21: {
                    final Value s_18 = Lexing.lexeme_150(self, lexbuf);

                    // Constant 0 is prefixed to the text after the first two bytes, the result is
                    // parsed as an integer, and UChar.chr_of_uint_69 turns it into a character
                    // stored in a tag-0 block.
                    return AbstractNativeRunner.createBlock(UChar.chr_of_uint_69(self,
                            Ints.caml_int_of_string(self,
                                    Pervasives.__136(self,
                                            self.getConstant(UReStrLexer.class, 0),
                                            ocaml.stdlib.String.sub_74(self, s_18, Value.TWO, Value.createFromLong((Str.caml_ml_string_length(self, s_18).asLong() - 2)))))), 0);
                }
                case 22: {
                    final Value s_19 = Lexing.lexeme_150(self, lexbuf);

                    // The first byte of the lexeme is wrapped in a tag-1 block; case 24 builds the
                    // same shape.
                    return AbstractNativeRunner.createBlock(
                            Str.caml_string_get(self, s_19, Value.ZERO), 1);
                }
                case 23: {
                    final Value s_20 = Lexing.lexeme_150(self, lexbuf);

                    // Validation runs before decoding, so look_60 only sees well-formed UTF-8.
                    // Decoding starts at byte 2, past the two-byte prefix.
                    UTF8.validate_167(self, s_20);

                    return AbstractNativeRunner.createBlock(
                            UTF8.look_60(self, s_20, Value.TWO), 0);
                }
                case 24: {
                    final Value s_21 = Lexing.lexeme_150(self, lexbuf);

                    return AbstractNativeRunner.createBlock(
                            Str.caml_string_get(self, s_21, Value.ZERO), 1);
                }
                case 25: {
                    final Value s_22 = Lexing.lexeme_150(self, lexbuf);

                    // Same as case 23, but decoding starts at byte 0 because this lexeme has no
                    // prefix.
                    UTF8.validate_167(self, s_22);

                    return AbstractNativeRunner.createBlock(
                            UTF8.look_60(self, s_22, Value.ZERO), 0);
                }
                case 26:
                    return Value.createFromLong(20);
                default:
                    // no action matched yet: refill the lexing buffer and resume from the new state
                    self.apply1(lexbuf, lexbuf.asBlock().get(0));

                    // Pending signals are checked on every refill, before the loop resumes.
                    self.checkSignals();

                    __ocaml_lex_state = __ocaml_lex_state_36;
                    break;
            }
        }
    }

    /**
     * Each token scan starts from automaton state 0.
     */
    public static Value token_83(
            final AbstractNativeRunner self,
            final Value lexbuf) throws Fail.Exception, Fatal.Exception {
        return __ocaml_lex_token_rec_84(self, lexbuf, Value.ZERO);
    }

    /**
     * Builds the three-slot module global. Slot 0 holds the lexer tables, slot 1 holds a closure
     * whose code is token_83, and slot 2 holds a pointer into that same closure for the lexing
     * loop.
     */
    public static Value entry(final AbstractNativeRunner self) throws Fail.Exception, Fatal.Exception {
        self.createGlobal("CamomileLibrary__UReStrLexer", 3);

        self.getGlobal("CamomileLibrary__UReStrLexer").asBlock().set(0, self.getConstant(UReStrLexer.class, 1));

        // One six-field closure block carries both entry points: token_83 at the start, and
        // __ocaml_lex_token_rec_84 registered as an infix entry.
        final Block block = Block.createClosure(6);
        block.setCustom(block);
        block.setCode(self.registerClosure(UReStrLexer.class, "token_83"));
        block.set(1, Value.ONE);
        self.registerInfixN(block, 2, UReStrLexer.class, "__ocaml_lex_token_rec_84", 2);

        self.getGlobal("CamomileLibrary__UReStrLexer").asBlock().set(1,
                AbstractNativeRunner.returnClosure(block, AbstractNativeRunner.createClosureVars(6, 0)));

        // Slot 2 is read from slot 1, so it must be set after slot 1. Offset 3 points at the infix
        // entry inside the closure block.
        self.getGlobal("CamomileLibrary__UReStrLexer").asBlock().set(2,
                self.getGlobal("CamomileLibrary__UReStrLexer").asBlock().get(1).asBlock().offset(3));

        return Value.ZERO;
    }
}
