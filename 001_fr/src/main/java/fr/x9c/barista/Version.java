/*
 * Checks version numbers, given as (major, minor) pairs with majors 45 to 51, against lower and
 * optional upper bounds, and raises a module exception carrying an error payload when a check
 * fails. entry builds a 13-slot global and stores the closures and the exception identity in it.
 * Every raising path reads slot 1 and intersect_list_138 reads slot 10, so entry must run before
 * any of them. Versions are small integers: version_of_major_minor_106 derives one from a pair,
 * and major_minor_of_version_105 maps it back through constants. Bounds are built by
 * make_bounds_81, tested by check_120, narrowed by intersect_125, and failures are turned into
 * text by string_of_error_96.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Compare;

import ocaml.stdlib.List;
import ocaml.stdlib.Pervasives;
import ocaml.stdlib.Printf;

public final class Version {
    /* Returns a fresh (major/minor, string) pair with the string copied. */
    public static Value copy_130(AbstractNativeRunner runner, final Value v_127)
            throws Fail.Exception, Fatal.Exception {
        // Field 0, the major/minor pair, is shared with the argument; only the hint string in
        // field 1 gets a fresh copy.
        return (runner.createBlock(v_127.asBlock().get(0), ocaml.stdlib.String.copy_70(runner, v_127.asBlock().get(1)), 0));
    }

    public static Value make_bounds_81(AbstractNativeRunner runner, final Value hint_77,
                                       final Value min_78, final Value max_79)
            throws Fail.Exception, Fatal.Exception {
        // Lower bound in field 0 and optional upper bound in field 1; each bound gets its own copy
        // of the hint string. max_79 is either the immediate 0 or a block whose
        // field 0 is the maximum version.
        return runner.createBlock(runner.createBlock(min_78, ocaml.stdlib.String.copy_70(runner, hint_77), 0),
                        (max_79.asLong() != 0)
                                ? runner.createBlock(runner.createBlock(max_79.asBlock().get(0),
                                ocaml.stdlib.String.copy_70(runner, hint_77), 0),
                                0) : Value.ZERO,
                        0);
    }

    public static Value fail_94(AbstractNativeRunner runner, final Value error_92)
            throws Fail.Exception, Fatal.Exception {
        // The raised value is a tag-0 block: field 0 is the exception identity from global slot 1,
        // and field 1 is the error payload passed through unchanged.
        Fail.raise(runner.createBlock(runner.getGlobal("BaristaLibrary__Version").asBlock().get(1), error_92, 0));
        return (Value.UNIT);
    }

    public static Value string_of_error_96(AbstractNativeRunner runner, final Value e_93)
            throws Fail.Exception, Fatal.Exception {
        try {
            Value result;
            // An immediate error is the plain 0 raised by version_of_major_minor_106 for an
            // unknown pair, and it always renders as constant 0.
            if (e_93.isLong()) {
                result = runner.getConstant(Version.class, 0);
            } else {
                switch (e_93.asBlock().getTag()) {
                    // Tag 0 reasons come from at_least_109. Field 0 is the required (major, minor)
                    // pair and field 1 is the hint.
                    case 0:
                        {
                            final Value major_minor = e_93.asBlock().get(0);
                            // The formatter closure built from format constant 1 comes last, as in
                            // this runner's apply calls. It receives the hint, the major and the
                            // minor, so the message names the version that was needed.
                            result = runner.apply3(e_93.asBlock().get(1), major_minor.asBlock().get(0),
                                    major_minor.asBlock().get(1),
                                    Printf.sprintf_446(runner, runner.getConstant(Version.class, 1)));
                            runner.checkSignals();
                            break;
                        }
                    // Tag 1 reasons come from at_most_115 and check_120, where field 0 is the pair
                    // of the exceeded maximum. They use format constant 2 instead.
                    case 1:
                        {
                            final Value major_minor = e_93.asBlock().get(0);
                            result = runner.apply3(e_93.asBlock().get(1), major_minor.asBlock().get(0),
                                    major_minor.asBlock().get(1),
                                    Printf.sprintf_446(runner, runner.getConstant(Version.class, 2)));
                            runner.checkSignals();
                            break;
                        }
                    // No shown code builds a block with another tag. Such a block would yield unit
                    // instead of a string.
                    default:
                        result = Value.UNIT;
                        break;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Fail and Fatal exceptions propagate unchanged, because rethrow neither wraps nor
            // declares them.
            throw rethrow(thrown);
        }
    }

    public static Value major_minor_of_version_105(AbstractNativeRunner runner, final Value v_104)
            throws Fail.Exception, Fatal.Exception {
        final Value result;
        // Indices 0 to 7 select constants 3 to 10, and callers read each one as a (major, minor)
        // block. Any other index yields unit.
        switch (v_104.asLong()) {
            case 0:
                result = runner.getConstant(Version.class, 3);
                break;
            case 1:
                result = runner.getConstant(Version.class, 4);
                break;
            case 2:
                result = runner.getConstant(Version.class, 5);
                break;
            case 3:
                result = runner.getConstant(Version.class, 6);
                break;
            case 4:
                result = runner.getConstant(Version.class, 7);
                break;
            case 5:
                result = runner.getConstant(Version.class, 8);
                break;
            case 6:
                result = runner.getConstant(Version.class, 9);
                break;
            case 7:
                result = runner.getConstant(Version.class, 10);
                break;
            default:
                result = Value.UNIT;
                break;
        }
        return result;
    }

    public static Value version_of_major_minor_106(AbstractNativeRunner runner, final Value vers_89)
            throws Fail.Exception, Fatal.Exception {
        // major versions start at 45
        final Value major_90 = Value.createFromLong(vers_89.asBlock().get(0).asLong() - 45);
        // The test is true when major_90 lies outside 0 to 6. Both -1 (major 44) and 7 (major 52)
        // skip the switch and reach the raise at the end.
        if (!AbstractNativeRunner.isOutValue(Value.createFromLong(6), major_90)) {
            switch (major_90.asLong()) {
                // Major 45 splits on the minor. Minors 0 to 3 give version 0, minors 4 to 65535
                // give version 1, and a negative minor or one above 65535 breaks out to the raise.
                case 0:
                    {
                        final Value minor = vers_89.asBlock().get(1);
                        if (AbstractNativeRunner.greaterEqualValue(minor, Value.ZERO)
                                && AbstractNativeRunner.lowerEqualValue(minor, Value.createFromLong(3))) {
                            return Value.ZERO;
                        }
                        if (AbstractNativeRunner.greaterEqualValue(minor, Value.ZERO)
                                && AbstractNativeRunner.lowerEqualValue(minor, Value.createFromLong(65535))) {
                            return Value.ONE;
                        }
                        break;
                    }
                // Majors 46 to 50 follow one rule. With k = major - 45, minor 0 gives k + 1 and
                // any other minor gives k + 2. For example, (49, 1) gives 6, and (46, 1) and (47,
                // 0) both give 3.
                case 1:
                    if (AbstractNativeRunner.notEqualValues(vers_89.asBlock().get(1), Value.ZERO)) {
                        return Value.createFromLong(3);
                    }
                    return Value.TWO;
                case 2:
                    if (AbstractNativeRunner.notEqualValues(vers_89.asBlock().get(1), Value.ZERO)) {
                        return Value.createFromLong(4);
                    }
                    return Value.createFromLong(3);
                case 3:
                    if (AbstractNativeRunner.notEqualValues(vers_89.asBlock().get(1), Value.ZERO)) {
                        return Value.createFromLong(5);
                    }
                    return Value.createFromLong(4);
                case 4:
                    if (AbstractNativeRunner.notEqualValues(vers_89.asBlock().get(1), Value.ZERO)) {
                        return Value.createFromLong(6);
                    }
                    return Value.createFromLong(5);
                case 5:
                    if (AbstractNativeRunner.notEqualValues(vers_89.asBlock().get(1), Value.ZERO)) {
                        return Value.createFromLong(7);
                    }
                    return Value.createFromLong(6);
                // Major 51 is accepted only with minor 0, which gives 7. Any other minor breaks
                // out to the raise.
                case 6:
                    if (AbstractNativeRunner.notEqualValues(vers_89.asBlock().get(1), Value.ZERO)) {
                        break;
                    }
                    return Value.createFromLong(7);
                default:
                    return Value.UNIT;
            }
        }
        // The payload is the immediate 0, the constant-constructor error that string_of_error_96
        // renders from constant 0.
        Fail.raise(runner.createBlock(runner.getGlobal("BaristaLibrary__Version").asBlock().get(1), Value.ZERO, 0));
        return Value.UNIT;
    }

    public static Value at_least_109(AbstractNativeRunner runner, final Value hint_101, final Value min_102,
                                     final Value act_103)
            throws Fail.Exception, Fatal.Exception {
        try {
            final Value result;
            // caml_lessthan is OCaml's structural comparison, and its result is an OCaml boolean
            // immediate where nonzero means true.
            if (Compare.caml_lessthan(runner, act_103, min_102).asLong() != 0) {
                final Value need_mm_106 = major_minor_of_version_105(runner, min_102);
                final Value have_mm_107 = major_minor_of_version_105(runner, act_103);
                // Before raising, a message is printed through format constant 11. It gets the
                // actual pair first and the required pair second.
                runner.apply4(have_mm_107.asBlock().get(0), have_mm_107.asBlock().get(1),
                        need_mm_106.asBlock().get(0), need_mm_106.asBlock().get(1),
                        Printf.printf_425(runner, runner.getConstant(Version.class, 11)));
                runner.checkSignals();
                // The reason has tag 0 and holds the required pair and the caller's hint.
                // string_of_error_96 reads exactly this layout.
                final Value reason_108 = runner.createBlock(need_mm_106, hint_101, 0);
                Fail.raise(runner.createBlock(runner.getGlobal("BaristaLibrary__Version").asBlock().get(1),
                        reason_108, 0));
                result = Value.UNIT;
            } else {
                // Value.ZERO is OCaml unit, the result when the version is high enough.
                result = Value.ZERO;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Value at_most_115(AbstractNativeRunner runner, final Value hint_112, final Value max_113,
                                    final Value act_114)
            throws Fail.Exception, Fatal.Exception {
        final Value result;
        // This mirrors at_least_109 without printing. The reason block has tag 1 and holds the
        // maximum's pair, so string_of_error_96 picks its second format.
        if (Compare.caml_greaterthan(runner, act_114, max_113).asLong() != 0) {
            final Value reason_117 = runner.createBlock(major_minor_of_version_105(runner, max_113), hint_112, 1);
            Fail.raise(runner.createBlock(runner.getGlobal("BaristaLibrary__Version").asBlock().get(1),
                    reason_117, 0));
            result = Value.UNIT;
        } else {
            result = Value.ZERO;
        }
        return result;
    }

    public static Value check_120(AbstractNativeRunner runner, final Value version_119, final Value act_120)
            throws Fail.Exception, Fatal.Exception {
        // The layout is the one built by make_bounds_81: field 0 is the lower (version, hint)
        // block, and field 1 is either 0 or a block wrapping the upper (version, hint) block.
        final Value upper = version_119.asBlock().get(1);
        final Value lower = version_119.asBlock().get(0);
        // The lower bound is checked first. If it raises, the upper bound is never looked at.
        at_least_109(runner, lower.asBlock().get(1), lower.asBlock().get(0), act_120);
        final Value result;
        if (upper.asLong() != 0) {
            final Value upper_bound = upper.asBlock().get(0);
            final Value max = upper_bound.asBlock().get(0);
            final Value hint = upper_bound.asBlock().get(1);
            // This inlines the at_most_115 test, using the hint stored with the upper bound rather
            // than the lower one.
            if (Compare.caml_greaterthan(runner, act_120, max).asLong() != 0) {
                final Value reason = runner.createBlock(major_minor_of_version_105(runner, max), hint, 1);
                Fail.raise(runner.createBlock(runner.getGlobal("BaristaLibrary__Version").asBlock().get(1),
                        reason, 0));
                result = Value.UNIT;
            } else {
                result = Value.ZERO;
            }
        } else {
            result = Value.ZERO;
        }
        return result;
    }

    public static Value intersect_125(AbstractNativeRunner runner, final Value v0_123, final Value v1_124)
            throws Fail.Exception, Fatal.Exception {
        final Value upper1 = v1_124.asBlock().get(1);
        final Value lower1 = v1_124.asBlock().get(0);
        final Value upper0 = v0_123.asBlock().get(1);
        final Value lower0 = v0_123.asBlock().get(0);
        runner.registerClosure1(Version.class, "copy_130");
        // the higher of both lower bounds
        final Value lower = Compare.caml_greaterequal(runner, lower0.asBlock().get(0), lower1.asBlock().get(0)).asLong() != 0
                ? runner.createBlock(lower0.asBlock().get(0),
                ocaml.stdlib.String.copy_70(runner, lower0.asBlock().get(1)), 0)
                : runner.createBlock(lower1.asBlock().get(0),
                ocaml.stdlib.String.copy_70(runner, lower1.asBlock().get(1)), 0);
        // the lower of both upper bounds, if any
        final Value upper;
        if (upper0.asLong() != 0) {
            final Value bound0 = upper0.asBlock().get(0);
            if (upper1.asLong() != 0) {
                final Value bound1 = upper1.asBlock().get(0);
                // On equal maxima, lessequal keeps bound0 and its hint, just as equal minima keep
                // v0's lower bound. For example, maxima 6 and 6 keep v0's hint.
                upper = Compare.caml_lessequal(runner, bound0.asBlock().get(0), bound1.asBlock().get(0)).asLong() != 0
                        ? runner.createBlock(runner.createBlock(bound0.asBlock().get(0),
                        ocaml.stdlib.String.copy_70(runner, bound0.asBlock().get(1)), 0), 0)
                        : runner.createBlock(runner.createBlock(bound1.asBlock().get(0),
                        ocaml.stdlib.String.copy_70(runner, bound1.asBlock().get(1)), 0), 0);
            } else {
                // Only v0 has a maximum, so its version and a copy of its hint become the result's
                // maximum.
                upper = runner.createBlock(runner.createBlock(bound0.asBlock().get(0),
                        ocaml.stdlib.String.copy_70(runner, bound0.asBlock().get(1)), 0), 0);
            }
        } else if (upper1.asLong() != 0) {
            final Value bound1 = upper1.asBlock().get(0);
            upper = runner.createBlock(runner.createBlock(bound1.asBlock().get(0),
                    ocaml.stdlib.String.copy_70(runner, bound1.asBlock().get(1)), 0), 0);
        } else {
            // Neither side has a maximum, so the result stays unbounded above.
            upper = Value.ZERO;
        }
        // Worked case: v0 with minimum 2 and no maximum, and v1 with minimum 5 and maximum 6, give
        // minimum 5 with v1's hint and maximum 6. Nothing checks that the new minimum stays below
        // the new maximum.
        return runner.createBlock(lower, upper, 0);
    }

    public static Value intersect_list_138(AbstractNativeRunner runner, final Value vs_133)
            throws Fail.Exception, Fatal.Exception {
        // A non-empty list is folded with the intersect closure from slot 10, starting from the
        // head. A one-element list returns its head itself, and the empty list (immediate 0) goes
        // to invalid_arg with constant 12.
        return (vs_133.asLong() != 0)
                ? List.fold_left_106(
                        runner,
                        runner.getGlobal("BaristaLibrary__Version").asBlock().get(10),
                        vs_133.asBlock().get(0),
                        vs_133.asBlock().get(1))
                : Pervasives.invalid_arg_40(runner, runner.getConstant(Version.class, 12));
    }

    public static Value entry(AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        // The global has 13 slots, numbered 0 to 12, and each slot is filled below.
        runner.createGlobal("BaristaLibrary__Version", 13);

        final Value makeBounds = runner.registerClosureN(Version.class, "make_bounds_81", 3);
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(0, makeBounds);

        // exception raised on version errors
        final Value versionException = runner.createBlock(runner.getConstant(Version.class, 13), 0);
        // Slot 1 holds the exception identity. It has to be set before any function that raises
        // can run, since each one reads it to build the raised value.
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(1, versionException);

        final Value fail = runner.registerClosure1(Version.class, "fail_94");
        // The fail closure goes in the last slot, 12. The other closures occupy slots 0 and 2 to
        // 11.
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(12, fail);

        final Value stringOfError = runner.registerClosure1(Version.class, "string_of_error_96");
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(2, stringOfError);

        // Slots 3 and 4 hold constants 14 and 15 as they are, with no closure around them.
        final Value constant3 = runner.getConstant(Version.class, 14);
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(3, constant3);

        final Value constant4 = runner.getConstant(Version.class, 15);
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(4, constant4);

        final Value majorMinorOfVersion = runner.registerClosure1(Version.class, "major_minor_of_version_105");
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(5, majorMinorOfVersion);

        final Value versionOfMajorMinor = runner.registerClosure1(Version.class, "version_of_major_minor_106");
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(6, versionOfMajorMinor);

        final Value atLeast = runner.registerClosureN(Version.class, "at_least_109", 3);
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(7, atLeast);

        final Value atMost = runner.registerClosureN(Version.class, "at_most_115", 3);
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(8, atMost);

        // check_120 and intersect_125 take two arguments each, so they are registered with arity
        // 2.
        final Value check = runner.registerClosureN(Version.class, "check_120", 2);
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(9, check);

        final Value intersect = runner.registerClosureN(Version.class, "intersect_125", 2);
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(10, intersect);

        final Value intersectList = runner.registerClosure1(Version.class, "intersect_list_138");
        runner.getGlobal("BaristaLibrary__Version").asBlock().set(11, intersectList);
        // Initialisation ends by returning unit.
        return Value.ZERO;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // With T erased, the cast is unchecked, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // their path end.
        throw (T) thrown;
    }
}
