/*
 * Implements orderings for flags, fields, methods and attributes, conversion between Java type
 * values and UTF8 type names, conversion between flags and their names, and output of a byte
 * buffer through a stream object, all on the Cadmium runtime. Values use OCaml layout: a constant
 * constructor is an immediate integer, and a constructor with data is a block whose field 0 holds
 * a numeric variant tag and field 1 the payload. The entry method must run first, because it fills
 * the 16-slot global "BaristaLibrary__Source" that every raise and utf8_of_flags_174 read back by
 * index. Failures are raised as the exception in slot 0 with error number 0, 1 or 2, and
 * string_of_error_93 maps those numbers to message constants.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Compare;
import fr.x9c.cadmium.primitives.stdlib.Ints;
import fr.x9c.cadmium.primitives.stdlib.Obj;
import fr.x9c.cadmium.primitives.stdlib.Str;

import ocaml.otherlibs.camomile.UCharInfo;
import ocaml.otherlibs.camomile.UTF8;
import ocaml.stdlib.Buffer;
import ocaml.stdlib.List;
import ocaml.stdlib.Pervasives;

/**
 * Holds only static functions and no fields; each function takes the runner as its first argument
 * and shares data with other code only through runner globals and constants.
 */
public final class Source {

    /**
     * Maps a flag value to a sort rank from 1 to 5 with a fixed binary tree of integer
     * comparisons. The tree is built for the flag values that fou_178 returns; any other integer
     * still gets the rank of the interval it falls in. Example: 982536398 passes the tests for
     * 338091068, 739166004, 912068366 and 982536398 and yields 2, while 461894857 fails the
     * 739166004 test and stops at the equality test below with rank 1.
     */
    public static Value flag_rank_108(AbstractNativeRunner arg, Value flag) throws Fail.Exception, Fatal.Exception {
        if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(338091068L))) {
            if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(739166004L))) {
                if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(912068366L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(982536398L))) {
                        return Value.TWO;
                    } else {
                        return Value.ONE;
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(770676513L))) {
                        return Value.createFromLong(5L);
                    } else {
                        return Value.createFromLong(4L);
                    }
                }
            } else {
                // Inside [338091068, 739166004) only 461894857 gets rank 1; the rest split at
                // 338091069, so exactly 338091068 gets 4 and every value above it gets 5.
                if (AbstractNativeRunner.notEqualValues(flag, Value.createFromLong(461894857L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(338091069L))) {
                        return Value.createFromLong(5L);
                    } else {
                        return Value.createFromLong(4L);
                    }
                } else {
                    return Value.ONE;
                }
            }
        } else {
            // Below 338091068, values from 331861846 up get 3, those from 36732162 up get 2, and
            // the two lower bands give 4 and 5.
            if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(-609414759L))) {
                if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(36732162L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(331861846L))) {
                        return Value.createFromLong(3L);
                    } else {
                        return Value.TWO;
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(-379971798L))) {
                        return Value.createFromLong(4L);
                    } else {
                        return Value.createFromLong(5L);
                    }
                }
            } else {
                // Below -609414759, values from -692038429 up get 1, those from -693027401 up get
                // 4, and the two lowest bands give 5 and then 4.
                if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(-693027401L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(-692038429L))) {
                        return Value.ONE;
                    } else {
                        return Value.createFromLong(4L);
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(-856714071L))) {
                        return Value.createFromLong(5L);
                    } else {
                        return Value.createFromLong(4L);
                    }
                }
            }
        }
    }

    /**
     * Ranks a method value by its block tag: tag 0 gives 2, tag 1 gives 1 and tag 2 gives 0, so
     * tag-2 values sort first under method_order_128. Any other tag returns Value.UNIT.
     */
    public static Value method_rank_131(AbstractNativeRunner arg, Value method) throws Fail.Exception, Fatal.Exception {
        switch (method.asBlock().getTag()) {
        case 0:
            return Value.TWO;
        case 1:
            return Value.ONE;
        case 2:
            return Value.ZERO;
        default:
            return Value.UNIT;
        }
    }

    /**
     * Ranks an attribute for attribute_order_148. An immediate (non-block) attribute gets 0, and a
     * block is ranked by the numeric tag in its field 0 through a comparison tree whose results
     * run from -1 to 9. Tags in two ranges map to -1, so those attributes sort even before the
     * immediate ones. Example: tag -220112278 passes the test for -220112278, differs from
     * -10254926, fails the test for -220112277 and gets 5, while any tag from -220112277 to
     * 91418543 other than -10254926 gets -1.
     */
    public static Value attribute_rank_151(AbstractNativeRunner arg, Value attribute) throws Fail.Exception, Fatal.Exception {
        if (attribute.isLong()) {
            return Value.ZERO;
        } else {
            // Only the variant tag in field 0 affects the rank; the payload in field 1 is never
            // read here.
            final Value tag = attribute.asBlock().get(0);
            if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(91418544L))) {
                if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(536355610L))) {
                    // From 536355610 up, 666865616 alone gets 2, and the other tags split at
                    // 748543309, 785140586 and 926843608 into ranks 9, 8, 7 and 1 in rising order.
                    if (AbstractNativeRunner.notEqualValues(tag, Value.createFromLong(666865616L))) {
                        if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(785140586L))) {
                            if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(926843608L))) {
                                return Value.ONE;
                            } else {
                                return Value.createFromLong(7L);
                            }
                        } else {
                            if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(748543309L))) {
                                return Value.createFromLong(8L);
                            } else {
                                return Value.createFromLong(9L);
                            }
                        }
                    } else {
                        return Value.TWO;
                    }
                } else {
                    // Between 91418544 and 536355609, 333789540 gets 3, 456595719 gets 6, and
                    // every other tag 5.
                    if (AbstractNativeRunner.notEqualValues(tag, Value.createFromLong(333789540L))) {
                        if (AbstractNativeRunner.notEqualValues(tag, Value.createFromLong(456595719L))) {
                            return Value.createFromLong(5L);
                        } else {
                            return Value.createFromLong(6L);
                        }
                    } else {
                        return Value.createFromLong(3L);
                    }
                }
            } else {
                if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(-220112278L))) {
                    if (AbstractNativeRunner.notEqualValues(tag, Value.createFromLong(-10254926L))) {
                        if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(-220112277L))) {
                            return Value.MINUS_ONE;
                        } else {
                            return Value.createFromLong(5L);
                        }
                    } else {
                        return Value.createFromLong(4L);
                    }
                } else {
                    // Under -220112278, tags from -489637609 up get 1, from -668577395 up get 2,
                    // from -784965657 up get -1, and lower tags get 3.
                    if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(-668577395L))) {
                        if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(-489637609L))) {
                            return Value.ONE;
                        } else {
                            return Value.TWO;
                        }
                    } else {
                        if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(-784965657L))) {
                            return Value.MINUS_ONE;
                        } else {
                            return Value.createFromLong(3L);
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps elementType in dims nested array blocks, each tagged 951901561 with the inner type as
     * payload. dims drops by one per call and the recursion stops only at zero, so the caller must
     * pass a count that is not negative. Example: dims 2 with element T gives block(951901561,
     * block(951901561, T)), and dims 0 returns T unchanged.
     */
    public static Value make_array_158(AbstractNativeRunner arg, Value dims, final Value elementType) throws Fail.Exception, Fatal.Exception {
        if (AbstractNativeRunner.equalValues(dims, Value.ZERO)) {
            return elementType;
        } else {
            // The last createBlock argument is the block tag, 0 here as for every block in this
            // file; the variant tag 951901561 is stored as field 0.
            return AbstractNativeRunner.createBlock(Value.createFromLong(951901561L), make_array_158(arg, Value.createFromLong(dims.asLong() - 1L), elementType), 0);
        }
    }

    /**
     * Maps a flag value to one of the name constants 0 to 17 with a comparison tree, and each of
     * the 18 flags that fou_178 returns lands in its own branch. utf8_of_flag_171 converts the
     * chosen constant to UTF8. Example: 461894857 is at least 338091068, below 620139428, at least
     * 442499791 and at least 461894857, so it gives constant 5; 982536398 gives constant 0.
     */
    public static Value uof_173(AbstractNativeRunner arg, Value flag) throws Fail.Exception, Fatal.Exception {
        if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(338091068L))) {
            if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(620139428L))) {
                if (AbstractNativeRunner.notEqualValues(flag, Value.createFromLong(739166004L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(912068366L))) {
                        if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(982536398L))) {
                            return arg.getConstant(Source.class, 0);
                        } else {
                            return arg.getConstant(Source.class, 1);
                        }
                    } else {
                        if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(770676513L))) {
                            return arg.getConstant(Source.class, 2);
                        } else {
                            return arg.getConstant(Source.class, 3);
                        }
                    }
                } else {
                    return arg.getConstant(Source.class, 4);
                }
            } else {
                if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(442499791L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(461894857L))) {
                        return arg.getConstant(Source.class, 5);
                    } else {
                        return arg.getConstant(Source.class, 6);
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(401437019L))) {
                        return arg.getConstant(Source.class, 7);
                    } else {
                        return arg.getConstant(Source.class, 8);
                    }
                }
            }
        } else {
            // Below 338091068 the first split is at -692038429, and -609414759 is singled out by
            // equality so that it alone gets constant 13; -692038429 itself falls through to
            // constant 12.
            if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(-692038429L))) {
                if (AbstractNativeRunner.notEqualValues(flag, Value.createFromLong(-609414759L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(36732162L))) {
                        if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(331861846L))) {
                            return arg.getConstant(Source.class, 9);
                        } else {
                            return arg.getConstant(Source.class, 10);
                        }
                    } else {
                        if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(-379971798L))) {
                            return arg.getConstant(Source.class, 11);
                        } else {
                            return arg.getConstant(Source.class, 12);
                        }
                    }
                } else {
                    return arg.getConstant(Source.class, 13);
                }
            } else {
                // Below -692038429, the flags -693027401, -779935643, -856714071 and -976972951
                // each fall in their own band and get constants 14, 15, 16 and 17.
                if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(-779935643L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(-693027401L))) {
                        return arg.getConstant(Source.class, 14);
                    } else {
                        return arg.getConstant(Source.class, 15);
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(flag, Value.createFromLong(-856714071L))) {
                        return arg.getConstant(Source.class, 16);
                    } else {
                        return arg.getConstant(Source.class, 17);
                    }
                }
            }
        }
    }

    /**
     * Maps a plain string to a flag value by testing it against the name constants 18 to 35 one
     * after another; the first constant it equals decides the result. An unmatched string
     * therefore costs 18 comparisons and then raises the exception in global slot 0 with error 2.
     * Example: a string equal to constant 18 returns 36732162 at once, and one equal only to
     * constant 35 returns 338091068.
     */
    public static Value fou_178(AbstractNativeRunner arg, Value str) throws Fail.Exception, Fatal.Exception {
        // caml_string_notequal returns a boolean value that is nonzero when the strings differ, so
        // each nested test goes deeper only on a mismatch.
        if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 18)).asLong() != 0L) {
            if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 19)).asLong() != 0L) {
                if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 20)).asLong() != 0L) {
                    if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 21)).asLong() != 0L) {
                        if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 22)).asLong() != 0L) {
                            if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 23)).asLong() != 0L) {
                                if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 24)).asLong() != 0L) {
                                    if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 25)).asLong() != 0L) {
                                        if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 26)).asLong() != 0L) {
                                            if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 27)).asLong() != 0L) {
                                                if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 28)).asLong() != 0L) {
                                                    if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 29)).asLong() != 0L) {
                                                        if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 30)).asLong() != 0L) {
                                                            if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 31)).asLong() != 0L) {
                                                                if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 32)).asLong() != 0L) {
                                                                    if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 33)).asLong() != 0L) {
                                                                        if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 34)).asLong() != 0L) {
                                                                            if (Str.caml_string_notequal(arg, str, arg.getConstant(Source.class, 35)).asLong() != 0L) {
                                                                                // Error 2 is the number that string_of_error_93
                                                                                // turns into constant 38; Java still needs the
                                                                                // return statement after Fail.raise.
                                                                                Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Source")).asBlock().get(0), Value.TWO, 0));
                                                                                return Value.UNIT;
                                                                            } else {
                                                                                return Value.createFromLong(338091068L);
                                                                            }
                                                                        } else {
                                                                            return Value.createFromLong(620139428L);
                                                                        }
                                                                    } else {
                                                                        return Value.createFromLong(-379971798L);
                                                                    }
                                                                } else {
                                                                    return Value.createFromLong(-779935643L);
                                                                }
                                                            } else {
                                                                return Value.createFromLong(739166004L);
                                                            }
                                                        } else {
                                                            return Value.createFromLong(401437019L);
                                                        }
                                                    } else {
                                                        return Value.createFromLong(-976972951L);
                                                    }
                                                } else {
                                                    return Value.createFromLong(982536398L);
                                                }
                                            } else {
                                                return Value.createFromLong(461894857L);
                                            }
                                        } else {
                                            return Value.createFromLong(912068366L);
                                        }
                                    } else {
                                        return Value.createFromLong(-692038429L);
                                    }
                                } else {
                                    return Value.createFromLong(-693027401L);
                                }
                            } else {
                                return Value.createFromLong(-609414759L);
                            }
                        } else {
                            return Value.createFromLong(331861846L);
                        }
                    } else {
                        return Value.createFromLong(770676513L);
                    }
                } else {
                    return Value.createFromLong(-856714071L);
                }
            } else {
                return Value.createFromLong(442499791L);
            }
        } else {
            return Value.createFromLong(36732162L);
        }
    }

    /**
     * Raises the exception held in global slot 0 with the given error number as its argument, the
     * same block shape that the other raises in this file build inline; Java requires the trailing
     * return.
     */
    public static Value fail_91(AbstractNativeRunner arg, Value error) throws Fail.Exception, Fatal.Exception {
        Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Source")).asBlock().get(0), error, 0));
        return Value.UNIT;
    }

    /**
     * Turns an error number into its message constant: 0 gives 36, 1 gives 37 and 2 gives 38, and
     * any other number returns Value.UNIT. In this file error 0 comes from more than 255 array
     * dimensions, error 1 from a type name that fails the checks in java_type_of_utf8_156, and
     * error 2 from an unknown flag name in fou_178.
     */
    public static Value string_of_error_93(AbstractNativeRunner arg, Value error) throws Fail.Exception, Fatal.Exception {
        switch ((int) error.asLong()) {
        case 0:
            return arg.getConstant(Source.class, 36);
        case 1:
            return arg.getConstant(Source.class, 37);
        case 2:
            return arg.getConstant(Source.class, 38);
        default:
            return Value.UNIT;
        }
    }

    /**
     * Orders two flag lists by which of four flags they contain, in the priority 461894857,
     * 912068366, -692038429, then 982536398. Each membership test gives a boolean, and because the
     * tuple for flags2 is the first argument to caml_compare, a list holding a flag sorts before
     * one without it. Example: if only flags1 contains 461894857, the comparison is (false, ...)
     * against (true, ...), which gives -1, so flags1 comes first.
     */
    public static Value flag_list_order_94(AbstractNativeRunner arg, Value flags1, Value flags2) throws Fail.Exception, Fatal.Exception {
        final Value first1 = List.mem_189(arg, Value.createFromLong(982536398L), flags1);
        final Value second1 = List.mem_189(arg, Value.createFromLong(982536398L), flags2);
        final Value first2 = List.mem_189(arg, Value.createFromLong(461894857L), flags1);
        final Value second2 = List.mem_189(arg, Value.createFromLong(461894857L), flags2);
        final Value first3 = List.mem_189(arg, Value.createFromLong(912068366L), flags1);
        final Value second3 = List.mem_189(arg, Value.createFromLong(912068366L), flags2);
        final Value first4 = List.mem_189(arg, Value.createFromLong(-692038429L), flags1);
        final Value second4 = List.mem_189(arg, Value.createFromLong(-692038429L), flags2);
        // The tuple fields are ordered second2, second3, second4, second1, which puts 982536398
        // last in priority even though it is tested first.
        return Compare.caml_compare(arg, AbstractNativeRunner.createBlock(second2, second3, second4, second1, 0), AbstractNativeRunner.createBlock(first2, first3, first4, first1, 0));
    }

    /**
     * Compares two flags by the rank tree of flag_rank_108, written out once for each flag, and
     * falls back to generic comparison of the flag values only when the ranks are equal. Example:
     * 982536398 (rank 2) against 461894857 (rank 1) gives 1, so 461894857 sorts first; 461894857
     * against 912068366, both rank 1, gives -1 from the generic comparison. utf8_of_flags_174
     * reads this ordering from global slot 2 to sort flags before printing.
     */
    public static Value flag_order_105(AbstractNativeRunner arg, Value flag1, Value flag2) throws Fail.Exception, Fatal.Exception {
        // Registers flag_rank_108 with the runner as a one-argument closure; the ranks below
        // repeat its tree instead of calling it.
        arg.registerClosure1(Source.class, "flag_rank_108");
        final Value rank1;
        if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(338091068L))) {
            if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(739166004L))) {
                if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(912068366L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(982536398L))) {
                        rank1 = Value.TWO;
                    } else {
                        rank1 = Value.ONE;
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(770676513L))) {
                        rank1 = Value.createFromLong(5L);
                    } else {
                        rank1 = Value.createFromLong(4L);
                    }
                }
            } else {
                if (AbstractNativeRunner.notEqualValues(flag1, Value.createFromLong(461894857L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(338091069L))) {
                        rank1 = Value.createFromLong(5L);
                    } else {
                        rank1 = Value.createFromLong(4L);
                    }
                } else {
                    rank1 = Value.ONE;
                }
            }
        } else {
            if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(-609414759L))) {
                if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(36732162L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(331861846L))) {
                        rank1 = Value.createFromLong(3L);
                    } else {
                        rank1 = Value.TWO;
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(-379971798L))) {
                        rank1 = Value.createFromLong(4L);
                    } else {
                        rank1 = Value.createFromLong(5L);
                    }
                }
            } else {
                if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(-693027401L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(-692038429L))) {
                        rank1 = Value.ONE;
                    } else {
                        rank1 = Value.createFromLong(4L);
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(flag1, Value.createFromLong(-856714071L))) {
                        rank1 = Value.createFromLong(5L);
                    } else {
                        rank1 = Value.createFromLong(4L);
                    }
                }
            }
        }
        // Same tree as for flag1; both copies have to stay in step with flag_rank_108 for the
        // ordering to match the ranks.
        final Value rank2;
        if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(338091068L))) {
            if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(739166004L))) {
                if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(912068366L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(982536398L))) {
                        rank2 = Value.TWO;
                    } else {
                        rank2 = Value.ONE;
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(770676513L))) {
                        rank2 = Value.createFromLong(5L);
                    } else {
                        rank2 = Value.createFromLong(4L);
                    }
                }
            } else {
                if (AbstractNativeRunner.notEqualValues(flag2, Value.createFromLong(461894857L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(338091069L))) {
                        rank2 = Value.createFromLong(5L);
                    } else {
                        rank2 = Value.createFromLong(4L);
                    }
                } else {
                    rank2 = Value.ONE;
                }
            }
        } else {
            if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(-609414759L))) {
                if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(36732162L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(331861846L))) {
                        rank2 = Value.createFromLong(3L);
                    } else {
                        rank2 = Value.TWO;
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(-379971798L))) {
                        rank2 = Value.createFromLong(4L);
                    } else {
                        rank2 = Value.createFromLong(5L);
                    }
                }
            } else {
                if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(-693027401L))) {
                    if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(-692038429L))) {
                        rank2 = Value.ONE;
                    } else {
                        rank2 = Value.createFromLong(4L);
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(flag2, Value.createFromLong(-856714071L))) {
                        rank2 = Value.createFromLong(5L);
                    } else {
                        rank2 = Value.createFromLong(4L);
                    }
                }
            }
        }
        // Equal ranks fall back to caml_compare on the raw flag values, so only identical flags
        // compare equal.
        final Value rankCmp = Ints.caml_int_compare(arg, rank1, rank2);
        if (AbstractNativeRunner.equalValues(rankCmp, Value.ZERO)) {
            return Compare.caml_compare(arg, flag1, flag2);
        } else {
            return rankCmp;
        }
    }

    /**
     * Orders two fields, each a block with its flag list in field 0 and its name in field 1.
     * Fields are compared first by the four-flag priority of flag_list_order_94, then by name, and
     * finally by generic comparison of the whole blocks, so any remaining difference still gives a
     * nonzero result.
     */
    public static Value field_order_110(AbstractNativeRunner arg, Value field1, Value field2) throws Fail.Exception, Fatal.Exception {
        final Value flags2 = field2.asBlock().get(0);
        final Value flags1 = field1.asBlock().get(0);
        final Value first1 = List.mem_189(arg, Value.createFromLong(982536398L), flags1);
        final Value second1 = List.mem_189(arg, Value.createFromLong(982536398L), flags2);
        final Value first2 = List.mem_189(arg, Value.createFromLong(461894857L), flags1);
        final Value second2 = List.mem_189(arg, Value.createFromLong(461894857L), flags2);
        final Value first3 = List.mem_189(arg, Value.createFromLong(912068366L), flags1);
        final Value second3 = List.mem_189(arg, Value.createFromLong(912068366L), flags2);
        final Value first4 = List.mem_189(arg, Value.createFromLong(-692038429L), flags1);
        final Value second4 = List.mem_189(arg, Value.createFromLong(-692038429L), flags2);
        // As in flag_list_order_94, the flags2 tuple is the first argument, so a field holding a
        // priority flag sorts first.
        final Value flagCmp = Compare.caml_compare(arg, AbstractNativeRunner.createBlock(second2, second3, second4, second1, 0), AbstractNativeRunner.createBlock(first2, first3, first4, first1, 0));
        if (AbstractNativeRunner.notEqualValues(flagCmp, Value.ZERO)) {
            return flagCmp;
        } else {
            final Value name2 = field2.asBlock().get(1);
            final Value name1 = field1.asBlock().get(1);
            // Names are compared with generic structural comparison, not by locale or Unicode
            // collation.
            final Value nameCmp = Compare.caml_compare(arg, name1, name2);
            if (AbstractNativeRunner.notEqualValues(nameCmp, Value.ZERO)) {
                return nameCmp;
            } else {
                // Fields equal in flags and name but different elsewhere still get a nonzero
                // result from this whole-block comparison.
                return Compare.caml_compare(arg, field1, field2);
            }
        }
    }

    /**
     * Orders two method descriptors, each a block with a parameter list in field 0 and a return
     * type in field 1. Fewer parameters sort first; equal counts are ordered by the UTF8 encodings
     * from Descriptor.utf8_of_method_159, and then by the values that the closure in Descriptor
     * global slot 6 gives for the two return types. Example: a descriptor with one parameter
     * against one with two gives caml_int_compare(1, 2) = -1 without encoding either.
     */
    public static Value meth_desc_order_119(AbstractNativeRunner arg, final Value desc1, Value desc2) throws Fail.Exception, Fatal.Exception {
        try {
            final Value params1 = desc1.asBlock().get(0);
            // length_aux_58 starts from a count of 0, so it returns the list length, and an empty
            // parameter list counts as 0.
            final Value count1 = List.length_aux_58(arg, Value.ZERO, params1);
            final Value params2 = desc2.asBlock().get(0);
            final Value count2 = List.length_aux_58(arg, Value.ZERO, params2);
            final Value countCmp = Ints.caml_int_compare(arg, count1, count2);
            if (AbstractNativeRunner.notEqualValues(countCmp, Value.ZERO)) {
                return countCmp;
            } else {
                // Reached only on equal parameter counts.
                final Value utf8First = Descriptor.utf8_of_method_159(arg, desc1);
                final Value utf8Second = Descriptor.utf8_of_method_159(arg, desc2);
                final Value utf8Cmp = Compare.caml_compare(arg, utf8First, utf8Second);
                if (AbstractNativeRunner.notEqualValues(utf8Cmp, Value.ZERO)) {
                    return utf8Cmp;
                } else {
                    final Value return1 = desc1.asBlock().get(1);
                    final Value convert1 = (arg.getGlobal("BaristaLibrary__Descriptor")).asBlock().get(6);
                    // Each apply call passes the argument first and the closure last; checkSignals
                    // after each call polls the runner for pending signals.
                    final Value converted1 = arg.apply1(return1, convert1);
                    arg.checkSignals();
                    final Value return2 = desc2.asBlock().get(1);
                    final Value convert2 = (arg.getGlobal("BaristaLibrary__Descriptor")).asBlock().get(6);
                    final Value converted2 = arg.apply1(return2, convert2);
                    arg.checkSignals();
                    return Compare.caml_compare(arg, converted1, converted2);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable from the comparison, including Fail and Fatal exceptions, leaves
            // through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Orders two method values. Tags 0, 1 and 2 get ranks 2, 1 and 0, so tag-2 methods come first,
     * then tag 1, then tag 0. Equal ranks mean equal tags: tag-0 values are then ordered by flags,
     * name and descriptor, tag-1 values by one flag and a descriptor built from their parameters,
     * and tag-2 values by generic comparison of the whole blocks. Example: a tag-2 method against
     * a tag-0 method compares ranks 0 and 2 and returns -1.
     */
    public static Value method_order_128(AbstractNativeRunner arg, final Value method1, Value method2) throws Fail.Exception, Fatal.Exception {
        try {
            // Registers method_rank_131 with the runner; the two switches below repeat its mapping
            // rather than calling it.
            arg.registerClosure1(Source.class, "method_rank_131");
            final Value rank1;
            switch (method1.asBlock().getTag()) {
            case 0:
                rank1 = Value.TWO;
                break;
            case 1:
                rank1 = Value.ONE;
                break;
            case 2:
                rank1 = Value.ZERO;
                break;
            default:
                rank1 = Value.UNIT;
                break;
            }
            final Value rank2;
            switch (method2.asBlock().getTag()) {
            case 0:
                rank2 = Value.TWO;
                break;
            case 1:
                rank2 = Value.ONE;
                break;
            case 2:
                rank2 = Value.ZERO;
                break;
            default:
                rank2 = Value.UNIT;
                break;
            }
            // Fields are read only after this test, once both values are known to share a tag.
            final Value rankCmp = Ints.caml_int_compare(arg, rank1, rank2);
            if (AbstractNativeRunner.notEqualValues(rankCmp, Value.ZERO)) {
                return rankCmp;
            } else {
                switch (method1.asBlock().getTag()) {
                case 0:
                    switch (method2.asBlock().getTag()) {
                    // For two tag-0 methods, field 0 is the flag list, field 1 the name and field
                    // 2 a descriptor; the steps repeat field_order_110 and then
                    // meth_desc_order_119 inline.
                    case 0: {
                        final Value flags2 = method2.asBlock().get(0);
                        final Value flags1 = method1.asBlock().get(0);
                        final Value first1 = List.mem_189(arg, Value.createFromLong(982536398L), flags1);
                        final Value second1 = List.mem_189(arg, Value.createFromLong(982536398L), flags2);
                        final Value first2 = List.mem_189(arg, Value.createFromLong(461894857L), flags1);
                        final Value second2 = List.mem_189(arg, Value.createFromLong(461894857L), flags2);
                        final Value first3 = List.mem_189(arg, Value.createFromLong(912068366L), flags1);
                        final Value second3 = List.mem_189(arg, Value.createFromLong(912068366L), flags2);
                        final Value first4 = List.mem_189(arg, Value.createFromLong(-692038429L), flags1);
                        final Value second4 = List.mem_189(arg, Value.createFromLong(-692038429L), flags2);
                        final Value flagCmp = Compare.caml_compare(arg, AbstractNativeRunner.createBlock(second2, second3, second4, second1, 0), AbstractNativeRunner.createBlock(first2, first3, first4, first1, 0));
                        if (AbstractNativeRunner.notEqualValues(flagCmp, Value.ZERO)) {
                            return flagCmp;
                        } else {
                            final Value name2 = method2.asBlock().get(1);
                            final Value name1 = method1.asBlock().get(1);
                            final Value nameCmp = Compare.caml_compare(arg, name1, name2);
                            if (AbstractNativeRunner.notEqualValues(nameCmp, Value.ZERO)) {
                                return nameCmp;
                            } else {
                                // Reached only when flags and names tie; what follows is the
                                // descriptor comparison of meth_desc_order_119.
                                final Value desc2 = method2.asBlock().get(2);
                                final Value desc1 = method1.asBlock().get(2);
                                final Value params1 = desc1.asBlock().get(0);
                                final Value count1 = List.length_aux_58(arg, Value.ZERO, params1);
                                final Value params2 = desc2.asBlock().get(0);
                                final Value count2 = List.length_aux_58(arg, Value.ZERO, params2);
                                final Value countCmp = Ints.caml_int_compare(arg, count1, count2);
                                if (AbstractNativeRunner.notEqualValues(countCmp, Value.ZERO)) {
                                    return countCmp;
                                } else {
                                    final Value utf8First = Descriptor.utf8_of_method_159(arg, desc1);
                                    final Value utf8Second = Descriptor.utf8_of_method_159(arg, desc2);
                                    final Value utf8Cmp = Compare.caml_compare(arg, utf8First, utf8Second);
                                    if (AbstractNativeRunner.notEqualValues(utf8Cmp, Value.ZERO)) {
                                        return utf8Cmp;
                                    } else {
                                        final Value return1 = desc1.asBlock().get(1);
                                        final Value convert1 = (arg.getGlobal("BaristaLibrary__Descriptor")).asBlock().get(6);
                                        final Value converted1 = arg.apply1(return1, convert1);
                                        arg.checkSignals();
                                        final Value return2 = desc2.asBlock().get(1);
                                        final Value convert2 = (arg.getGlobal("BaristaLibrary__Descriptor")).asBlock().get(6);
                                        final Value converted2 = arg.apply1(return2, convert2);
                                        arg.checkSignals();
                                        return Compare.caml_compare(arg, converted1, converted2);
                                    }
                                }
                            }
                        }
                    }
                    // These tag pairs have different ranks and have already returned above; they
                    // would leave the switch and end in the generic comparison at the bottom.
                    case 1:
                    case 2:
                        break;
                    default:
                        return Value.UNIT;
                    }
                    break;
                case 1:
                    switch (method2.asBlock().getTag()) {
                    case 0:
                    case 2:
                        break;
                    // For two tag-1 methods only the membership of 461894857 in the field-0 lists
                    // is compared, and here method1's test is the first argument, so a method
                    // without that flag sorts before one with it, the reverse of field_order_110.
                    case 1: {
                        final Value flagCmp = Compare.caml_compare(arg, List.mem_189(arg, Value.createFromLong(461894857L), method1.asBlock().get(0)), List.mem_189(arg, Value.createFromLong(461894857L), method2.asBlock().get(0)));
                        if (AbstractNativeRunner.notEqualValues(flagCmp, Value.ZERO)) {
                            return flagCmp;
                        }
                        final Value params2 = method2.asBlock().get(1);
                        // Field 1 holds only a parameter list, so a descriptor block is built with
                        // 959246196 as the return type; both methods get that same return type.
                        final Value desc2 = AbstractNativeRunner.createBlock(params2, Value.createFromLong(959246196L), 0);
                        final Value params1 = method1.asBlock().get(1);
                        final Value desc1 = AbstractNativeRunner.createBlock(params1, Value.createFromLong(959246196L), 0);
                        final Value descParams1 = desc1.asBlock().get(0);
                        final Value count1 = List.length_aux_58(arg, Value.ZERO, descParams1);
                        final Value descParams2 = desc2.asBlock().get(0);
                        final Value count2 = List.length_aux_58(arg, Value.ZERO, descParams2);
                        final Value countCmp = Ints.caml_int_compare(arg, count1, count2);
                        if (AbstractNativeRunner.notEqualValues(countCmp, Value.ZERO)) {
                            return countCmp;
                        } else {
                            final Value utf8First = Descriptor.utf8_of_method_159(arg, desc1);
                            final Value utf8Second = Descriptor.utf8_of_method_159(arg, desc2);
                            final Value utf8Cmp = Compare.caml_compare(arg, utf8First, utf8Second);
                            if (AbstractNativeRunner.notEqualValues(utf8Cmp, Value.ZERO)) {
                                return utf8Cmp;
                            } else {
                                final Value return1 = desc1.asBlock().get(1);
                                final Value convert1 = (arg.getGlobal("BaristaLibrary__Descriptor")).asBlock().get(6);
                                final Value converted1 = arg.apply1(return1, convert1);
                                arg.checkSignals();
                                final Value return2 = desc2.asBlock().get(1);
                                final Value convert2 = (arg.getGlobal("BaristaLibrary__Descriptor")).asBlock().get(6);
                                final Value converted2 = arg.apply1(return2, convert2);
                                arg.checkSignals();
                                return Compare.caml_compare(arg, converted1, converted2);
                            }
                        }
                    }
                    default:
                        return Value.UNIT;
                    }
                    break;
                // Tag-2 methods go straight to generic comparison of the whole values.
                case 2:
                    break;
                default:
                    return Value.UNIT;
                }
                // Decides tag-2 pairs and any tag pair that left the inner switches.
                return Compare.caml_compare(arg, method1, method2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Compares two attributes by the rank tree of attribute_rank_151, written out here for each
     * attribute, then by generic comparison of the whole attributes when the ranks tie. Example:
     * an immediate attribute (rank 0) against a block tagged -784965657 (rank -1) gives
     * caml_int_compare(0, -1) = 1, so the block sorts first.
     */
    public static Value attribute_order_148(AbstractNativeRunner arg, Value attribute1, Value attribute2) throws Fail.Exception, Fatal.Exception {
        // Registers attribute_rank_151 with the runner; the ranks below repeat its tree instead of
        // calling it.
        arg.registerClosure1(Source.class, "attribute_rank_151");
        final Value rank1;
        if (attribute1.isLong()) {
            rank1 = Value.ZERO;
        } else {
            final Value tag1 = attribute1.asBlock().get(0);
            if (AbstractNativeRunner.greaterEqualValue(tag1, Value.createFromLong(91418544L))) {
                if (AbstractNativeRunner.greaterEqualValue(tag1, Value.createFromLong(536355610L))) {
                    if (AbstractNativeRunner.notEqualValues(tag1, Value.createFromLong(666865616L))) {
                        if (AbstractNativeRunner.greaterEqualValue(tag1, Value.createFromLong(785140586L))) {
                            if (AbstractNativeRunner.greaterEqualValue(tag1, Value.createFromLong(926843608L))) {
                                rank1 = Value.ONE;
                            } else {
                                rank1 = Value.createFromLong(7L);
                            }
                        } else {
                            if (AbstractNativeRunner.greaterEqualValue(tag1, Value.createFromLong(748543309L))) {
                                rank1 = Value.createFromLong(8L);
                            } else {
                                rank1 = Value.createFromLong(9L);
                            }
                        }
                    } else {
                        rank1 = Value.TWO;
                    }
                } else {
                    if (AbstractNativeRunner.notEqualValues(tag1, Value.createFromLong(333789540L))) {
                        if (AbstractNativeRunner.notEqualValues(tag1, Value.createFromLong(456595719L))) {
                            rank1 = Value.createFromLong(5L);
                        } else {
                            rank1 = Value.createFromLong(6L);
                        }
                    } else {
                        rank1 = Value.createFromLong(3L);
                    }
                }
            } else {
                if (AbstractNativeRunner.greaterEqualValue(tag1, Value.createFromLong(-220112278L))) {
                    if (AbstractNativeRunner.notEqualValues(tag1, Value.createFromLong(-10254926L))) {
                        if (AbstractNativeRunner.greaterEqualValue(tag1, Value.createFromLong(-220112277L))) {
                            rank1 = Value.MINUS_ONE;
                        } else {
                            rank1 = Value.createFromLong(5L);
                        }
                    } else {
                        rank1 = Value.createFromLong(4L);
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(tag1, Value.createFromLong(-668577395L))) {
                        if (AbstractNativeRunner.greaterEqualValue(tag1, Value.createFromLong(-489637609L))) {
                            rank1 = Value.ONE;
                        } else {
                            rank1 = Value.TWO;
                        }
                    } else {
                        if (AbstractNativeRunner.greaterEqualValue(tag1, Value.createFromLong(-784965657L))) {
                            rank1 = Value.MINUS_ONE;
                        } else {
                            rank1 = Value.createFromLong(3L);
                        }
                    }
                }
            }
        }
        // Same tree for attribute2; any change to the ranks has to be made in attribute_rank_151
        // and in both copies here.
        final Value rank2;
        if (attribute2.isLong()) {
            rank2 = Value.ZERO;
        } else {
            final Value tag2 = attribute2.asBlock().get(0);
            if (AbstractNativeRunner.greaterEqualValue(tag2, Value.createFromLong(91418544L))) {
                if (AbstractNativeRunner.greaterEqualValue(tag2, Value.createFromLong(536355610L))) {
                    if (AbstractNativeRunner.notEqualValues(tag2, Value.createFromLong(666865616L))) {
                        if (AbstractNativeRunner.greaterEqualValue(tag2, Value.createFromLong(785140586L))) {
                            if (AbstractNativeRunner.greaterEqualValue(tag2, Value.createFromLong(926843608L))) {
                                rank2 = Value.ONE;
                            } else {
                                rank2 = Value.createFromLong(7L);
                            }
                        } else {
                            if (AbstractNativeRunner.greaterEqualValue(tag2, Value.createFromLong(748543309L))) {
                                rank2 = Value.createFromLong(8L);
                            } else {
                                rank2 = Value.createFromLong(9L);
                            }
                        }
                    } else {
                        rank2 = Value.TWO;
                    }
                } else {
                    if (AbstractNativeRunner.notEqualValues(tag2, Value.createFromLong(333789540L))) {
                        if (AbstractNativeRunner.notEqualValues(tag2, Value.createFromLong(456595719L))) {
                            rank2 = Value.createFromLong(5L);
                        } else {
                            rank2 = Value.createFromLong(6L);
                        }
                    } else {
                        rank2 = Value.createFromLong(3L);
                    }
                }
            } else {
                if (AbstractNativeRunner.greaterEqualValue(tag2, Value.createFromLong(-220112278L))) {
                    if (AbstractNativeRunner.notEqualValues(tag2, Value.createFromLong(-10254926L))) {
                        if (AbstractNativeRunner.greaterEqualValue(tag2, Value.createFromLong(-220112277L))) {
                            rank2 = Value.MINUS_ONE;
                        } else {
                            rank2 = Value.createFromLong(5L);
                        }
                    } else {
                        rank2 = Value.createFromLong(4L);
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(tag2, Value.createFromLong(-668577395L))) {
                        if (AbstractNativeRunner.greaterEqualValue(tag2, Value.createFromLong(-489637609L))) {
                            rank2 = Value.ONE;
                        } else {
                            rank2 = Value.TWO;
                        }
                    } else {
                        if (AbstractNativeRunner.greaterEqualValue(tag2, Value.createFromLong(-784965657L))) {
                            rank2 = Value.MINUS_ONE;
                        } else {
                            rank2 = Value.createFromLong(3L);
                        }
                    }
                }
            }
        }
        // When the ranks tie, the two attributes are ordered by generic comparison of their tags
        // and payloads.
        final Value rankCmp = Ints.caml_int_compare(arg, rank1, rank2);
        if (AbstractNativeRunner.equalValues(rankCmp, Value.ZERO)) {
            return Compare.caml_compare(arg, attribute1, attribute2);
        } else {
            return rankCmp;
        }
    }

    /**
     * Turns a Java type value into its UTF8 name. An immediate value picks one of the nine name
     * constants 39 to 47 through a comparison tree, and Utils.utf8_of_string_3381 converts it. A
     * block tagged 951901561 or higher, the shape make_array_158 builds, has its element type in
     * field 1 encoded recursively with the suffix constant 48 appended, so each nesting level adds
     * one suffix. Any other block has a class name in field 1, which the closure in Name global
     * slot 10 converts. Example: two array levels around an immediate type give that type's name
     * followed by constant 48 twice.
     */
    public static Value utf8_of_java_type_153(AbstractNativeRunner arg, Value type) throws Fail.Exception, Fatal.Exception {
        try {
            if (type.isLong()) {
                // 959246196 and higher give constant 39, 848351644 gives 40, 748194550 gives 41,
                // 365180284 gives 42, 737954600 gives 43, 257225820 gives 44, 3654863 gives 45,
                // -413163727 gives 46, and lower values such as -883944824 give 47.
                if (AbstractNativeRunner.greaterEqualValue(type, Value.createFromLong(365180284L))) {
                    if (AbstractNativeRunner.notEqualValues(type, Value.createFromLong(737954600L))) {
                        if (AbstractNativeRunner.greaterEqualValue(type, Value.createFromLong(848351644L))) {
                            if (AbstractNativeRunner.greaterEqualValue(type, Value.createFromLong(959246196L))) {
                                final Value name = arg.getConstant(Source.class, 39);
                                return Utils.utf8_of_string_3381(arg, name);
                            } else {
                                final Value name = arg.getConstant(Source.class, 40);
                                return Utils.utf8_of_string_3381(arg, name);
                            }
                        } else {
                            if (AbstractNativeRunner.greaterEqualValue(type, Value.createFromLong(748194550L))) {
                                final Value name = arg.getConstant(Source.class, 41);
                                return Utils.utf8_of_string_3381(arg, name);
                            } else {
                                final Value name = arg.getConstant(Source.class, 42);
                                return Utils.utf8_of_string_3381(arg, name);
                            }
                        }
                    } else {
                        final Value name = arg.getConstant(Source.class, 43);
                        return Utils.utf8_of_string_3381(arg, name);
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(type, Value.createFromLong(3654863L))) {
                        if (AbstractNativeRunner.greaterEqualValue(type, Value.createFromLong(257225820L))) {
                            final Value name = arg.getConstant(Source.class, 44);
                            return Utils.utf8_of_string_3381(arg, name);
                        } else {
                            final Value name = arg.getConstant(Source.class, 45);
                            return Utils.utf8_of_string_3381(arg, name);
                        }
                    } else {
                        if (AbstractNativeRunner.greaterEqualValue(type, Value.createFromLong(-413163727L))) {
                            final Value name = arg.getConstant(Source.class, 46);
                            return Utils.utf8_of_string_3381(arg, name);
                        } else {
                            final Value name = arg.getConstant(Source.class, 47);
                            return Utils.utf8_of_string_3381(arg, name);
                        }
                    }
                }
            } else {
                // A block type keeps its variant tag in field 0 and its payload in field 1; the
                // only test is against 951901561, so every lower tag is treated as a class.
                final Value tag = type.asBlock().get(0);
                if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(951901561L))) {
                    final Value suffix = arg.getConstant(Source.class, 48);
                    final Value utf8Suffix = Utils.utf8_of_string_3381(arg, suffix);
                    final Value elementType = type.asBlock().get(1);
                    final Value utf8Element = utf8_of_java_type_153(arg, elementType);
                    final Value elementLength = UTF8.length_aux_147(arg, utf8Element, Value.ZERO, Value.ZERO);
                    final Value suffixLength = UTF8.length_aux_147(arg, utf8Suffix, Value.ZERO, Value.ZERO);
                    // The size is only an initial capacity: both lengths count code points, not
                    // bytes, and the Buffer grows as needed, so the result is the full
                    // concatenation either way.
                    final Value buf = Buffer.create_67(arg, Value.createFromLong(elementLength.asLong() + suffixLength.asLong()));
                    Buffer.add_string_104(arg, buf, utf8Element);
                    Buffer.add_string_104(arg, buf, utf8Suffix);
                    // Fields 0 and 1 of the buffer are its byte store and the count of bytes
                    // written, so String.sub over that prefix returns exactly the text added.
                    final Value bytes = buf.asBlock().get(0);
                    final Value used = buf.asBlock().get(1);
                    return ocaml.stdlib.String.sub_74(arg, bytes, Value.ZERO, used);
                } else {
                    // The class name is passed to the closure in Name global slot 10, and its
                    // result is returned as is.
                    final Value className = type.asBlock().get(1);
                    final Value convert = (arg.getGlobal("BaristaLibrary__Name")).asBlock().get(10);
                    final Value result = arg.apply1(className, convert);
                    arg.checkSignals();
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses a UTF8 type name into a Java type value. Every code point must pass the scan below,
     * the first must pass the letter test, and trailing bracket pairs are counted as array
     * dimensions. The remaining prefix is matched against the name constants 50 to 58, which give
     * immediate type values; any other name becomes a block tagged -611981288 holding the class
     * name produced by Name global slot 7. With dimensions, the result is wrapped by
     * make_array_158. Malformed input raises the slot-0 exception with error 1, and more than 255
     * dimensions raise it with error 0.
     */
    public static Value java_type_of_utf8_156(AbstractNativeRunner arg, Value str) throws Fail.Exception, Fatal.Exception {
        try {
            // Registers make_array_158 as a two-argument closure; the wrapping below calls the
            // method directly.
            arg.registerClosureN(Source.class, "make_array_158", 2);
            // len counts code points, not bytes, and i and end below are code-point positions.
            final Value len = UTF8.length_aux_147(arg, str, Value.ZERO, Value.ZERO);
            Value i = Value.ZERO;
            // skips the characters allowed in a type name: '_', letters, digits, '.', '[' and ']'
            for (;;) {
                final boolean valid;
                if (AbstractNativeRunner.lowerThanValue(i, len)) {
                    Value cp;
                    try {
                        // nth_aux_118 turns code-point position i into a byte offset before
                        // look_60 reads the code point; any Fail from that lookup is replaced by
                        // the Utils exception with argument 6.
                        final Value index = UTF8.nth_aux_118(arg, str, Value.ZERO, i);
                        cp = UTF8.look_60(arg, str, index);
                    } catch (Fail.Exception exn) {
                        // asValue converts the caught exception into a runner value, which is then
                        // dropped in favour of the Utils error.
                        exn.asValue(arg);
                        Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(0), Value.createFromLong(6L), 0));
                        cp = Value.UNIT;
                    }
                    final boolean allowed;
                    // Code point 95 is accepted at once; any other code point is judged by its
                    // Unicode general category from UCharInfo.
                    if (!AbstractNativeRunner.equalValues(Value.createFromLong(95L), cp)) {
                        // The category lookup takes its table from field 0 of Utils global slot
                        // 51.
                        final Value category = UCharInfo.general_category_178(arg, cp, (arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(51).asBlock().get(0));
                        final boolean letter;
                        // This tree accepts exactly the categories 17056, 17057, 17059, 17064 and
                        // 17065: values from 17064 up pass only below 17066, the band from 17058
                        // up passes only 17059, and lower values pass from 17056 up.
                        if (AbstractNativeRunner.greaterEqualValue(category, Value.createFromLong(17058L))) {
                            if (AbstractNativeRunner.greaterEqualValue(category, Value.createFromLong(17064L))) {
                                letter = !AbstractNativeRunner.greaterEqualValue(category, Value.createFromLong(17066L));
                            } else {
                                letter = !AbstractNativeRunner.notEqualValues(category, Value.createFromLong(17059L));
                            }
                        } else {
                            letter = AbstractNativeRunner.greaterEqualValue(category, Value.createFromLong(17056L));
                        }
                        if (!letter) {
                            // When the letter test fails, the category is looked up again, and the
                            // code point is accepted only if that category is 17494, 17502 or 17505.
                            final Value category2 = UCharInfo.general_category_178(arg, cp, (arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(51).asBlock().get(0));
                            allowed = !(AbstractNativeRunner.notEqualValues(category2, Value.createFromLong(17494L))
                                    && AbstractNativeRunner.notEqualValues(category2, Value.createFromLong(17502L))
                                    && AbstractNativeRunner.notEqualValues(category2, Value.createFromLong(17505L)));
                        } else {
                            allowed = true;
                        }
                    } else {
                        allowed = true;
                    }
                    // A code point that fails the category tests is read again and accepted if it
                    // is 46, then 91, then 93; each read repeats the same lookup at position i.
                    if (!allowed) {
                        Value cpDot;
                        try {
                            final Value index = UTF8.nth_aux_118(arg, str, Value.ZERO, i);
                            cpDot = UTF8.look_60(arg, str, index);
                        } catch (Fail.Exception exn) {
                            exn.asValue(arg);
                            Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(0), Value.createFromLong(6L), 0));
                            cpDot = Value.UNIT;
                        }
                        if (!AbstractNativeRunner.equalValues(Value.createFromLong(46L), cpDot)) {
                            Value cpOpen;
                            try {
                                final Value index = UTF8.nth_aux_118(arg, str, Value.ZERO, i);
                                cpOpen = UTF8.look_60(arg, str, index);
                            } catch (Fail.Exception exn) {
                                exn.asValue(arg);
                                Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(0), Value.createFromLong(6L), 0));
                                cpOpen = Value.UNIT;
                            }
                            if (!AbstractNativeRunner.equalValues(Value.createFromLong(91L), cpOpen)) {
                                Value cpClose;
                                try {
                                    final Value index = UTF8.nth_aux_118(arg, str, Value.ZERO, i);
                                    cpClose = UTF8.look_60(arg, str, index);
                                } catch (Fail.Exception exn) {
                                    exn.asValue(arg);
                                    Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(0), Value.createFromLong(6L), 0));
                                    cpClose = Value.UNIT;
                                }
                                valid = AbstractNativeRunner.equalValues(Value.createFromLong(93L), cpClose);
                            } else {
                                valid = true;
                            }
                        } else {
                            valid = true;
                        }
                    } else {
                        valid = true;
                    }
                } else {
                    valid = false;
                }
                // The scan stops at the first rejected code point or when i reaches len; only the
                // second case, where every code point was accepted, goes on to parse.
                if (!valid) {
                    // If i is less than len, a code point was rejected and control falls to the
                    // error-1 raise below.
                    if (AbstractNativeRunner.equalValues(i, len)) {
                        Value first;
                        try {
                            final Value index = UTF8.nth_aux_118(arg, str, Value.ZERO, Value.ZERO);
                            first = UTF8.look_60(arg, str, index);
                        } catch (Fail.Exception exn) {
                            exn.asValue(arg);
                            Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(0), Value.createFromLong(6L), 0));
                            first = Value.UNIT;
                        }
                        // The first code point must pass the same five-category letter test as the
                        // scan, so a code point the scan accepted only through another test cannot
                        // come first.
                        final Value firstCategory = UCharInfo.general_category_178(arg, first, (arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(51).asBlock().get(0));
                        final boolean firstIsLetter;
                        if (AbstractNativeRunner.greaterEqualValue(firstCategory, Value.createFromLong(17058L))) {
                            if (AbstractNativeRunner.greaterEqualValue(firstCategory, Value.createFromLong(17064L))) {
                                firstIsLetter = !AbstractNativeRunner.greaterEqualValue(firstCategory, Value.createFromLong(17066L));
                            } else {
                                firstIsLetter = !AbstractNativeRunner.notEqualValues(firstCategory, Value.createFromLong(17059L));
                            }
                        } else {
                            firstIsLetter = AbstractNativeRunner.greaterEqualValue(firstCategory, Value.createFromLong(17056L));
                        }
                        if (firstIsLetter) {
                            // end starts at the last code point and moves back two per bracket
                            // pair. Example with "abc[][]" (7 code points): positions 6 and 5 hold
                            // 93 and 91, so dims becomes 1 and end 4; positions 4 and 3 match
                            // again, so dims is 2 and end 2; position 2 holds 'c', the loop stops,
                            // and the first end + 1 = 3 code points, "abc", are copied as the
                            // name.
                            Value end = Value.createFromLong(len.asLong() - 1L);
                            Value dims = Value.ZERO;
                            // counts and strips the trailing "[]" pairs
                            for (;;) {
                                final boolean brackets;
                                // The pair test needs end - 1 ≥ 0, so at least two code points
                                // must remain; since the first code point already passed the
                                // letter test, stripping never removes it.
                                if (AbstractNativeRunner.greaterEqualValue(Value.createFromLong(end.asLong() - 1L), Value.ZERO)) {
                                    Value last;
                                    try {
                                        final Value index = UTF8.nth_aux_118(arg, str, Value.ZERO, end);
                                        last = UTF8.look_60(arg, str, index);
                                    } catch (Fail.Exception exn) {
                                        exn.asValue(arg);
                                        Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(0), Value.createFromLong(6L), 0));
                                        last = Value.UNIT;
                                    }
                                    // A pair counts only when 91 sits directly before the 93 at
                                    // end.
                                    if (AbstractNativeRunner.equalValues(Value.createFromLong(93L), last)) {
                                        final Value before = Value.createFromLong(end.asLong() - 1L);
                                        Value previous;
                                        try {
                                            final Value index = UTF8.nth_aux_118(arg, str, Value.ZERO, before);
                                            previous = UTF8.look_60(arg, str, index);
                                        } catch (Fail.Exception exn) {
                                            exn.asValue(arg);
                                            Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(0), Value.createFromLong(6L), 0));
                                            previous = Value.UNIT;
                                        }
                                        brackets = AbstractNativeRunner.equalValues(Value.createFromLong(91L), previous);
                                    } else {
                                        brackets = false;
                                    }
                                } else {
                                    brackets = false;
                                }
                                if (!brackets) {
                                    // dims is checked only after stripping stops, so 256 or more
                                    // pairs raise error 0, while 255 are accepted.
                                    if (AbstractNativeRunner.greaterThanValue(dims, Value.createFromLong(255L))) {
                                        Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Source")).asBlock().get(0), Value.ZERO, 0));
                                    }
                                    // count is end + 1, clamped to at least 0: the number of code
                                    // points left once the pairs are removed.
                                    final Value count = Pervasives.max_53(arg, Value.ZERO, Value.createFromLong(end.asLong() + 1L));
                                    final Value buf = Buffer.create_67(arg, count);
                                    // pos is a byte offset from UTF8.move_108 that advances with
                                    // UTF8.next_97; if it ever leaves [0, byte length), the Utils
                                    // exception with argument 7 is raised, and each copied code
                                    // point is re-encoded into buf.
                                    Value pos = UTF8.move_108(arg, str, Value.ZERO, Value.ZERO);
                                    for (Value k = Value.ZERO; AbstractNativeRunner.lowerThanValue(k, count); k = Value.createFromLong(k.asLong() + 1L)) {
                                        arg.checkSignals();
                                        if (AbstractNativeRunner.lowerThanValue(pos, Value.ZERO) || AbstractNativeRunner.greaterEqualValue(pos, Str.caml_ml_string_length(arg, str))) {
                                            Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(0), Value.createFromLong(7L), 0));
                                        }
                                        final Value c = UTF8.look_60(arg, str, pos);
                                        UTF8.add_uchar_137(arg, buf, c);
                                        pos = UTF8.next_97(arg, str, pos);
                                    }
                                    final Value bytes = buf.asBlock().get(0);
                                    final Value used = buf.asBlock().get(1);
                                    final Value name = ocaml.stdlib.String.sub_74(arg, bytes, Value.ZERO, used);
                                    Value nameString;
                                    // A name that Utils.string_of_utf8_3377 cannot convert is
                                    // replaced by constant 49 instead of failing here, and that
                                    // constant then goes through the same matching.
                                    try {
                                        nameString = Utils.string_of_utf8_3377(arg, name);
                                    } catch (Fail.Exception exn) {
                                        exn.asValue(arg);
                                        nameString = arg.getConstant(Source.class, 49);
                                    }
                                    final Value baseType;
                                    // Constants 50 to 58 map in order to -883944824, 737954600,
                                    // 748194550, -413163727, 365180284, 3654863, 848351644,
                                    // 257225820 and 959246196, which utf8_of_java_type_153 prints
                                    // back with constants 47, 43, 41, 46, 42, 45, 40, 44 and 39.
                                    if (Str.caml_string_notequal(arg, nameString, arg.getConstant(Source.class, 50)).asLong() != 0L) {
                                        if (Str.caml_string_notequal(arg, nameString, arg.getConstant(Source.class, 51)).asLong() != 0L) {
                                            if (Str.caml_string_notequal(arg, nameString, arg.getConstant(Source.class, 52)).asLong() != 0L) {
                                                if (Str.caml_string_notequal(arg, nameString, arg.getConstant(Source.class, 53)).asLong() != 0L) {
                                                    if (Str.caml_string_notequal(arg, nameString, arg.getConstant(Source.class, 54)).asLong() != 0L) {
                                                        if (Str.caml_string_notequal(arg, nameString, arg.getConstant(Source.class, 55)).asLong() != 0L) {
                                                            if (Str.caml_string_notequal(arg, nameString, arg.getConstant(Source.class, 56)).asLong() != 0L) {
                                                                if (Str.caml_string_notequal(arg, nameString, arg.getConstant(Source.class, 57)).asLong() != 0L) {
                                                                    if (Str.caml_string_notequal(arg, nameString, arg.getConstant(Source.class, 58)).asLong() != 0L) {
                                                                        // Any other name is converted by the closure in Name
                                                                        // global slot 7 and wrapped in a block tagged
                                                                        // -611981288; a failure inside that closure
                                                                        // propagates out of this method.
                                                                        final Value classTag = Value.createFromLong(-611981288L);
                                                                        final Value convert = arg.getGlobal("BaristaLibrary__Name").asBlock().get(7);
                                                                        final Value className = arg.apply1(name, convert);
                                                                        arg.checkSignals();
                                                                        baseType = AbstractNativeRunner.createBlock(classTag, className, 0);
                                                                    } else {
                                                                        baseType = Value.createFromLong(959246196L);
                                                                    }
                                                                } else {
                                                                    baseType = Value.createFromLong(257225820L);
                                                                }
                                                            } else {
                                                                baseType = Value.createFromLong(848351644L);
                                                            }
                                                        } else {
                                                            baseType = Value.createFromLong(3654863L);
                                                        }
                                                    } else {
                                                        baseType = Value.createFromLong(365180284L);
                                                    }
                                                } else {
                                                    baseType = Value.createFromLong(-413163727L);
                                                }
                                            } else {
                                                baseType = Value.createFromLong(748194550L);
                                            }
                                        } else {
                                            baseType = Value.createFromLong(737954600L);
                                        }
                                    } else {
                                        baseType = Value.createFromLong(-883944824L);
                                    }
                                    // With no dimensions the base type is returned directly, so a
                                    // bare name equal to constant 58 yields 959246196; that value
                                    // is rejected only as an array element.
                                    if (AbstractNativeRunner.equalValues(dims, Value.ZERO)) {
                                        return baseType;
                                    } else {
                                        // The base type is checked before it is used as an array
                                        // element: 959246196 raises the Descriptor exception with
                                        // argument 1, and every other immediate passes through
                                        // unchanged.
                                        final Value elementType;
                                        if (baseType.isLong()) {
                                            if (AbstractNativeRunner.greaterEqualValue(baseType, Value.createFromLong(365180284L))) {
                                                if (AbstractNativeRunner.notEqualValues(baseType, Value.createFromLong(737954600L))) {
                                                    if (AbstractNativeRunner.greaterEqualValue(baseType, Value.createFromLong(848351644L))) {
                                                        if (AbstractNativeRunner.greaterEqualValue(baseType, Value.createFromLong(959246196L))) {
                                                            Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Descriptor")).asBlock().get(0), Value.ONE, 0));
                                                            elementType = Value.UNIT;
                                                        } else {
                                                            elementType = Value.createFromLong(848351644L);
                                                        }
                                                    } else {
                                                        if (AbstractNativeRunner.greaterEqualValue(baseType, Value.createFromLong(748194550L))) {
                                                            elementType = Value.createFromLong(748194550L);
                                                        } else {
                                                            elementType = Value.createFromLong(365180284L);
                                                        }
                                                    }
                                                } else {
                                                    elementType = Value.createFromLong(737954600L);
                                                }
                                            } else {
                                                if (AbstractNativeRunner.greaterEqualValue(baseType, Value.createFromLong(3654863L))) {
                                                    if (AbstractNativeRunner.greaterEqualValue(baseType, Value.createFromLong(257225820L))) {
                                                        elementType = Value.createFromLong(257225820L);
                                                    } else {
                                                        elementType = Value.createFromLong(3654863L);
                                                    }
                                                } else {
                                                    if (AbstractNativeRunner.greaterEqualValue(baseType, Value.createFromLong(-413163727L))) {
                                                        elementType = Value.createFromLong(-413163727L);
                                                    } else {
                                                        elementType = Value.createFromLong(-883944824L);
                                                    }
                                                }
                                            }
                                        } else {
                                            // A block base here is always a class block, but the
                                            // tag test rebuilds either kind as a new block around
                                            // the same payload.
                                            final Value baseTag = baseType.asBlock().get(0);
                                            if (AbstractNativeRunner.greaterEqualValue(baseTag, Value.createFromLong(951901561L))) {
                                                final Value inner = baseType.asBlock().get(1);
                                                elementType = AbstractNativeRunner.createBlock(Value.createFromLong(951901561L), inner, 0);
                                            } else {
                                                final Value classTag = Value.createFromLong(-611981288L);
                                                final Value inner = baseType.asBlock().get(1);
                                                elementType = AbstractNativeRunner.createBlock(classTag, inner, 0);
                                            }
                                        }
                                        // For "abc[][]" with a class base, this gives two array
                                        // levels around the class block.
                                        return make_array_158(arg, dims, elementType);
                                    }
                                } else {
                                    // Another pair was found, so it is counted and end steps back
                                    // past both brackets.
                                    arg.checkSignals();
                                    dims = Value.createFromLong(dims.asLong() + 1L);
                                    end = Value.createFromLong(end.asLong() - 2L);
                                }
                            }
                        }
                    }
                    // Reached when the scan rejected a code point or the first code point failed
                    // the letter test; both cases raise error 1.
                    Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Source")).asBlock().get(0), Value.ONE, 0));
                    return Value.UNIT;
                } else {
                    // The current code point passed, so the scan moves to the next position.
                    arg.checkSignals();
                    i = Value.createFromLong(i.asLong() + 1L);
                }
            }
        } catch (Throwable thrown) {
            // Fail, Fatal and any other throwable leave through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Parses like java_type_of_utf8_156, then rejects the value 959246196 by raising the
     * Descriptor exception with argument 9. Every other immediate is returned as is, and blocks
     * are rebuilt with the same tag and payload. Array blocks pass this check, so a name with
     * bracket pairs is never rejected here, and an array of 959246196 has already failed with
     * argument 1 inside the parser.
     */
    public static Value java_type_of_utf8_no_void_168(AbstractNativeRunner arg, Value str) throws Fail.Exception, Fatal.Exception {
        final Value javaType = java_type_of_utf8_156(arg, str);
        final Value result;
        if (javaType.isLong()) {
            if (AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(365180284L))) {
                if (AbstractNativeRunner.notEqualValues(javaType, Value.createFromLong(737954600L))) {
                    if (AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(848351644L))) {
                        if (AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(959246196L))) {
                            Fail.raise(AbstractNativeRunner.createBlock((arg.getGlobal("BaristaLibrary__Descriptor")).asBlock().get(0), Value.createFromLong(9L), 0));
                            result = Value.UNIT;
                        } else {
                            result = Value.createFromLong(848351644L);
                        }
                    } else {
                        if (AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(748194550L))) {
                            result = Value.createFromLong(748194550L);
                        } else {
                            result = Value.createFromLong(365180284L);
                        }
                    }
                } else {
                    result = Value.createFromLong(737954600L);
                }
            } else {
                if (AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(3654863L))) {
                    if (AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(257225820L))) {
                        result = Value.createFromLong(257225820L);
                    } else {
                        result = Value.createFromLong(3654863L);
                    }
                } else {
                    if (AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(-413163727L))) {
                        result = Value.createFromLong(-413163727L);
                    } else {
                        result = Value.createFromLong(-883944824L);
                    }
                }
            }
        } else {
            // Blocks are copied into new blocks with the same tag and payload instead of being
            // returned as is.
            final Value tag = javaType.asBlock().get(0);
            if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(951901561L))) {
                final Value inner = javaType.asBlock().get(1);
                result = AbstractNativeRunner.createBlock(Value.createFromLong(951901561L), inner, 0);
            } else {
                final Value classTag = Value.createFromLong(-611981288L);
                final Value inner = javaType.asBlock().get(1);
                result = AbstractNativeRunner.createBlock(classTag, inner, 0);
            }
        }
        return result;
    }

    /**
     * Prints one flag: uof_173 picks its name constant and Utils.utf8_of_string_3381 converts it
     * to UTF8.
     */
    public static Value utf8_of_flag_171(AbstractNativeRunner arg, Value flag) throws Fail.Exception, Fatal.Exception {
        // Registers uof_173 as a one-argument closure before the direct call below.
        arg.registerClosure1(Source.class, "uof_173");
        final Value name = uof_173(arg, flag);
        return Utils.utf8_of_string_3381(arg, name);
    }

    /**
     * Prints a flag list. The flags are stable-sorted with the closure in global slot 2, which
     * entry fills with flag_order_105; each is printed with the slot-10 closure, utf8_of_flag_171;
     * the names are joined with the separator constant 60, and a suffix is appended. Example:
     * [982536398; 461894857] sorts to 461894857 (rank 1) before 982536398 (rank 2) whatever the
     * input order.
     */
    public static Value utf8_of_flags_174(AbstractNativeRunner arg, Value flags) throws Fail.Exception, Fatal.Exception {
        final Value suffix;
        // The empty list is the immediate 0, so any non-empty list gets the constant-59 suffix and
        // the empty list gets the value in Consts global slot 23.
        if (AbstractNativeRunner.notEqualValues(flags, Value.ZERO)) {
            final Value suffixString = arg.getConstant(Source.class, 59);
            suffix = Utils.utf8_of_string_3381(arg, suffixString);
        } else {
            suffix = (arg.getGlobal("BaristaLibrary__Consts")).asBlock().get(23);
        }
        final Value separatorString = arg.getConstant(Source.class, 60);
        final Value separator = Utils.utf8_of_string_3381(arg, separatorString);
        // Both closures are read from the global block, not called directly, so they exist only
        // after entry has stored slots 2 and 10.
        final Value toUtf8 = (arg.getGlobal("BaristaLibrary__Source")).asBlock().get(10);
        final Value order = (arg.getGlobal("BaristaLibrary__Source")).asBlock().get(2);
        // stable_sort keeps equal elements in input order; since flag_order_105 ties only
        // identical flags, duplicates are printed once per occurrence.
        final Value sorted = List.stable_sort_276(arg, order, flags);
        final Value names = List.map_90(arg, toUtf8, sorted);
        final Value joined = Utils.utf8_concat_sep_3420(arg, separator, names);
        final Value joinedLength = UTF8.length_aux_147(arg, joined, Value.ZERO, Value.ZERO);
        final Value suffixLength = UTF8.length_aux_147(arg, suffix, Value.ZERO, Value.ZERO);
        // As in utf8_of_java_type_153, the code-point total is only the initial buffer capacity.
        final Value buf = Buffer.create_67(arg, Value.createFromLong(joinedLength.asLong() + suffixLength.asLong()));
        Buffer.add_string_104(arg, buf, joined);
        Buffer.add_string_104(arg, buf, suffix);
        final Value bytes = buf.asBlock().get(0);
        final Value used = buf.asBlock().get(1);
        return ocaml.stdlib.String.sub_74(arg, bytes, Value.ZERO, used);
    }

    /**
     * Converts UTF8 to a plain string with Utils.string_of_utf8_3377 and looks the string up in
     * fou_178, so an unknown name raises error 2 and a conversion failure propagates out of this
     * method.
     */
    public static Value flag_of_utf8_176(AbstractNativeRunner arg, Value utf8) throws Fail.Exception, Fatal.Exception {
        arg.registerClosure1(Source.class, "fou_178");
        final Value str = Utils.string_of_utf8_3377(arg, utf8);
        return fou_178(arg, str);
    }

    /**
     * Writes the used bytes of source to out through a stream object. The first apply builds a
     * byte output from out with closures from Utils global slot 59, and the second wraps that
     * output in a stream object with the closure from slot 60. The stream's public methods with
     * hashes 5595855 and 43737796 are then called, the first with the text and the second with
     * Value.ZERO, and the second call's result is returned. Each apply call passes the arguments
     * first and the closure last.
     */
    public static Value output_179(AbstractNativeRunner arg, Value out, Value source) throws Fail.Exception, Fatal.Exception {
        try {
            // Applies the closure in slot 59, field 24, field 0 to Value.ZERO, the value in slot
            // 59, field 9, and out.
            final Value bytesOut = arg.apply3(Value.ZERO, (arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(59).asBlock().get(9), out, (arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(59).asBlock().get(24).asBlock().get(0));
            arg.checkSignals();
            // Applies the closure in slot 60, field 1, field 0 to two zeros and the byte output
            // from the previous step.
            final Value stream = arg.apply3(Value.ZERO, Value.ZERO, bytesOut, (arg.getGlobal("BaristaLibrary__Utils")).asBlock().get(60).asBlock().get(1).asBlock().get(0));
            arg.checkSignals();
            // source is read as a buffer-shaped block, with field 0 the byte store and field 1 the
            // count of bytes used, so only the written prefix is output.
            final Value contents = ocaml.stdlib.String.sub_74(arg, source.asBlock().get(0), Value.ZERO, source.asBlock().get(1));
            // caml_get_public_method looks up a method on the object by its numeric hash, and the
            // object itself is passed as the first argument.
            arg.apply2(stream, contents, Obj.caml_get_public_method(arg, stream, Value.createFromLong(5595855L)));
            arg.checkSignals();
            final Value method = Obj.caml_get_public_method(arg, stream, Value.createFromLong(43737796L));
            // The method with hash 43737796 is called on the stream with Value.ZERO, and its
            // result is what output_179 returns.
            final Value result = arg.apply2(stream, Value.ZERO, method);
            arg.checkSignals();
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /* linking API */

    public static Value entry(AbstractNativeRunner arg) throws Fail.Exception, Fatal.Exception {
        // Creates the 16-slot global that functions here read back by index, and the layout set
        // below is fixed: 0 holds the exception, 1 string_of_error_93, 2 flag_order_105, 3
        // field_order_110, 4 meth_desc_order_119, 5 method_order_128, 6 attribute_order_148, 7 to
        // 13 the type, flag and output functions, 14 fail_91 and 15 flag_list_order_94. This must
        // run before any method that raises or that calls utf8_of_flags_174.
        arg.createGlobal("BaristaLibrary__Source", 16);

        {
            // Slot 0 holds a block with the name constant 61; every raise in this file builds
            // block(this exception, error number).
            final Value exnName = arg.getConstant(Source.class, 61);
            final Value exn = AbstractNativeRunner.createBlock(exnName, 0);
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(0, exn);
        }
        {
            // Closures are registered by class and method name with an arity, so renaming a method
            // or changing its parameter count needs the matching change here.
            final Value closure = arg.registerClosure1(Source.class, "fail_91");
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(14, closure);
        }
        {
            final Value closure = arg.registerClosure1(Source.class, "string_of_error_93");
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(1, closure);
        }
        {
            final Value closure = arg.registerClosureN(Source.class, "flag_list_order_94", 2);
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(15, closure);
        }
        {
            // Slot 2 is the sort order that utf8_of_flags_174 reads, so it must stay a
            // two-argument flag comparison.
            final Value closure = arg.registerClosureN(Source.class, "flag_order_105", 2);
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(2, closure);
        }
        {
            final Value closure = arg.registerClosureN(Source.class, "field_order_110", 2);
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(3, closure);
        }
        {
            final Value closure = arg.registerClosureN(Source.class, "meth_desc_order_119", 2);
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(4, closure);
        }
        {
            final Value closure = arg.registerClosureN(Source.class, "method_order_128", 2);
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(5, closure);
        }
        {
            final Value closure = arg.registerClosureN(Source.class, "attribute_order_148", 2);
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(6, closure);
        }
        {
            final Value closure = arg.registerClosure1(Source.class, "utf8_of_java_type_153");
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(7, closure);
        }
        {
            final Value closure = arg.registerClosure1(Source.class, "java_type_of_utf8_156");
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(8, closure);
        }
        {
            final Value closure = arg.registerClosure1(Source.class, "java_type_of_utf8_no_void_168");
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(9, closure);
        }
        {
            // Slot 10 is the per-flag printer that utf8_of_flags_174 maps over the sorted list.
            final Value closure = arg.registerClosure1(Source.class, "utf8_of_flag_171");
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(10, closure);
        }
        {
            final Value closure = arg.registerClosure1(Source.class, "utf8_of_flags_174");
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(11, closure);
        }
        {
            final Value closure = arg.registerClosure1(Source.class, "flag_of_utf8_176");
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(12, closure);
        }
        {
            final Value closure = arg.registerClosureN(Source.class, "output_179", 2);
            (arg.getGlobal("BaristaLibrary__Source")).asBlock().set(13, closure);
        }

        // Returns 0 once all 16 slots are filled.
        return Value.ZERO;
    }

    // rethrows any throwable without requiring it to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter T is unchecked, so the original throwable is thrown as
        // is; callers write throw rethrow(thrown) so the Java compiler treats that branch as
        // ending, even though this method never returns normally.
        throw (T) thrown;
    }
}
