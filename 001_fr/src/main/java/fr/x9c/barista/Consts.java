/*
 * Builds a table of shared constants inside the runner as a 63-slot global block named
 * BaristaLibrary__Consts, which other code reads by slot index. The single entry method creates
 * the block and then fills it in a fixed order: a raw constant, UTF8 conversions of string
 * constants through Utils, a list linking the first nineteen conversions, four more conversions,
 * integer character codes, and one list mapped through a function held in the Utils global. The
 * list in slot 20 reads slots 1 to 19, and slot 39 reads the Utils global, so the steps cannot be
 * freely reordered. The Utils global must already hold its function in field 4 before entry runs.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import ocaml.stdlib.List;

/**
 * Keeps no state of its own; everything it builds lives in the runner's global, which exists only
 * once entry has run.
 */
public final class Consts {
    /**
     * Returns unit (Value.ZERO) after slots 0 to 62 are all set. Any Fail or Fatal raised by a
     * conversion or by the map leaves the call, and the slots after the failing step stay
     * unfilled.
     */
    public static Value entry(final AbstractNativeRunner runner)
            throws Fail.Exception, Fatal.Exception {
        // The count 63 covers slots 0 to 62, the highest index written below, so adding a constant
        // means raising this count along with it.
        runner.createGlobal("BaristaLibrary__Consts", 63);
        // 0 : raw constant
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(0, runner.getConstant(Consts.class, 0));
        // 1..19 : UTF8 versions of constants 1..19
        Value utf8;
        // For slots 1 to 19, constant k goes to slot k. From constant 20 on, each constant lands
        // one slot higher, because slot 20 holds the list.
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 1));
        // The block is looked up by name for every write rather than kept in a local, so each step
        // goes through the runner's global table.
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(1, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 2));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(2, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 3));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(3, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 4));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(4, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 5));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(5, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 6));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(6, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 7));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(7, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 8));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(8, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 9));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(9, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 10));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(10, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 11));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(11, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 12));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(12, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 13));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(13, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 14));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(14, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 15));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(15, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 16));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(16, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 17));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(17, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 18));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(18, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 19));
        // Slot 19 is the last slot the list reads, so all nineteen conversions must be stored
        // before the list is built.
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(19, utf8);
        // 20 : list of slots 1..19, in order
        Value l = Value.ZERO;
        // Builds the list from its tail. Starting at the empty list Value.ZERO, each createBlock
        // makes a tag-0 cell with a slot's value as head and the list so far as tail. Prepending
        // slot 19 first and slot 1 last gives the order slot 1, slot 2, up to slot 19; for
        // example, after the first two steps the list is [slot 18; slot 19].
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(19), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(18), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(17), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(16), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(15), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(14), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(13), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(12), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(11), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(10), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(9), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(8), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(7), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(6), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(5), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(4), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(3), l, 0);
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(2), l, 0);
        // After this last prepend the head is slot 1, which is why the steps run from 19 down to
        // 1; running them upward would store the list in reverse.
        l = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Consts").asBlock().get(1), l, 0);
        // The cells hold the values read from slots 1 to 19 when they were built, not the slots
        // themselves, so a later write to one of those slots does not reach the list.
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(20, l);

        // 21..24 : UTF8 versions of constants 20..23
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 20));
        // Constants 20 to 23 go to slots 21 to 24, one above their own index, because the list
        // occupies slot 20. Code reading these slots by number depends on this offset.
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(21, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 21));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(22, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 22));
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(23, utf8);
        utf8 = Utils.utf8_of_string_3381(runner, runner.getConstant(Consts.class, 23));
        // Slots from 25 on hold plain integers made with Value.createFromLong, not converted
        // strings, so readers must treat them as character codes rather than UTF8 values. Slot 39
        // is the one exception.
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(24, utf8);

        // 25..62 : character codes, with the mapped list in slot 39
        // 25 : 'B'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(25, Value.createFromLong(66));
        // 26 : 'C'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(26, Value.createFromLong(67));
        // 27 : 'D'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(27, Value.createFromLong(68));
        // 28 : 'F'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(28, Value.createFromLong(70));
        // 29 : 'I'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(29, Value.createFromLong(73));
        // 30 : 'J'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(30, Value.createFromLong(74));
        // 31 : 'L'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(31, Value.createFromLong(76));
        // 32 : 'S'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(32, Value.createFromLong(83));
        // 33 : 'T'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(33, Value.createFromLong(84));
        // 34 : 'V'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(34, Value.createFromLong(86));
        // 35 : 'Z'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(35, Value.createFromLong(90));
        // 36 : 'c'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(36, Value.createFromLong(99));
        // 37 : 'e'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(37, Value.createFromLong(101));
        // 38 : 's'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(38, Value.createFromLong(115));
        // 39 : List.map of Utils field 4 over constant 24
        Value mapped39 = List.map_90(runner, runner.getGlobal("BaristaLibrary__Utils").asBlock().get(4),
                runner.getConstant(Consts.class, 24));
        // Takes field 4 of the BaristaLibrary__Utils global as the function to apply. List.map
        // calls it on each element of constant 24 and returns a new list in the same order, so an
        // empty constant 24 gives an empty list in slot 39.
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(39, mapped39);
        // 40 : '@'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(40, Value.createFromLong(64));
        // 41 : '\\'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(41, Value.createFromLong(92));
        // 42 : '^'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(42, Value.createFromLong(94));
        // 43 : ')'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(43, Value.createFromLong(41));
        // 44 : ']'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(44, Value.createFromLong(93));
        // 45 : ':'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(45, Value.createFromLong(58));
        // 46 : ','
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(46, Value.createFromLong(44));
        // 47 : '$'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(47, Value.createFromLong(36));
        // 48 : '.'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(48, Value.createFromLong(46));
        // 49 : '>'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(49, Value.createFromLong(62));
        // 50 : '<'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(50, Value.createFromLong(60));
        // 51 : '-'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(51, Value.createFromLong(45));
        // 52 : '('
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(52, Value.createFromLong(40));
        // 53 : '['
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(53, Value.createFromLong(91));
        // 54 : '+'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(54, Value.createFromLong(43));
        // 55 : '"'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(55, Value.createFromLong(34));
        // 56 : ';'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(56, Value.createFromLong(59));
        // 57 : '#'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(57, Value.createFromLong(35));
        // 58 : '/'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(58, Value.createFromLong(47));
        // 59 : ' '
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(59, Value.createFromLong(32));
        // 60 : '*'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(60, Value.createFromLong(42));
        // 61 : '\t'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(61, Value.createFromLong(9));
        // 62 : '_'
        runner.getGlobal("BaristaLibrary__Consts").asBlock().set(62, Value.createFromLong(95));

        // Value.ZERO is the unit result; the useful output is the filled global, not this return
        // value.
        return Value.ZERO;
    }
}
