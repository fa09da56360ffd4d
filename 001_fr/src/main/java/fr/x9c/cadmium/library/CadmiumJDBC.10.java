package fr.x9c.cadmium.library;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Builds the global block named "CadmiumJDBC" and fills each of its fields with blocks of
 * closures. Every closure is registered against this class by a method name given as a string.
 * That string is the only link shown between an entry and its method, so renaming a fun_ method
 * means changing the matching string too.
 */
public final class CadmiumJDBC {

    /**
     * Initialises the module: fills the 23 global slots with the registered closures.
     */
    public static Value entry(AbstractNativeRunner runner)
    throws Fail.Exception, Fatal.Exception {
        // The 23 fields are indices 0 to 22. Each is written exactly once below, in ascending
        // order, and slot 22 is the last store. Adding a slot means raising this count. The name
        // passed here must also stay identical to the one used by every getGlobal call below.
        runner.createGlobal("CadmiumJDBC", 23);
        runner.getAtom(0);
        Value globals0 = runner.getGlobal("CadmiumJDBC");
        // Slot 0 holds two one-argument closures built directly with createBlock, in argument
        // order.
        Value slot0 = AbstractNativeRunner.createBlock(runner.registerClosure1(CadmiumJDBC.class, "fun_2559"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2561"), 0);
        // Other code reaches these slots by index, so moving a block to a different slot number
        // changes what every reader of that index gets.
        globals0.asBlock().set(0, slot0);
        Value unit0 = Value.UNIT;
        runner.getAtom(0);
        Value globals1 = runner.getGlobal("CadmiumJDBC");
        // The foldValues1 group contributes 1 value and the foldValues4 group contributes 4, so
        // createValues(0, 5) sizes the block at 1 + 4 = 5. The count passed to createValues must
        // always equal the number of closures in the whole nested expression. Adding or removing a
        // closure means updating it.
        Value slot1 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2563"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2565"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2567", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2569"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2571"), AbstractNativeRunner.createValues(0, 5))));
        globals1.asBlock().set(1, slot1);
        Value unit1 = Value.UNIT;
        runner.getAtom(0);
        Value globals2 = runner.getGlobal("CadmiumJDBC");
        // The sizes add up as 3 + 4 + 4 = 11, matching createValues(0, 11). registerClosureN
        // carries an explicit count (2, 3 or 5 in this slot) that stays paired with its method
        // name, while registerClosure1 takes none.
        Value slot2 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues3(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2573"), runner.registerClosure1(CadmiumJDBC.class, "fun_2575"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2577", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2579", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2581"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2583", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2585", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2587", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2589", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2591", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2593", 2), AbstractNativeRunner.createValues(0, 11)))));
        globals2.asBlock().set(2, slot2);
        Value unit2 = Value.UNIT;
        runner.getAtom(0);
        Value globals3 = runner.getGlobal("CadmiumJDBC");
        // Sized as 2 + 4 + 4 = 10, matching createValues(0, 10).
        Value slot3 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2595"), runner.registerClosure1(CadmiumJDBC.class, "fun_2597"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2599", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2601"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2603", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2605", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2607", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2609", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2611", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2613", 2), AbstractNativeRunner.createValues(0, 10)))));
        globals3.asBlock().set(3, slot3);
        Value unit3 = Value.UNIT;
        runner.getAtom(0);
        Value globals4 = runner.getGlobal("CadmiumJDBC");
        // Eight foldValues4 groups after the leading foldValues2 give 2 + 8 × 4 = 34, matching
        // createValues(0, 34).
        Value slot4 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2615"), runner.registerClosure1(CadmiumJDBC.class, "fun_2617"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2619"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2621", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2623", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2625", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2627", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2629"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2631"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2633"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2635"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2637"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2639"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2641"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2643"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2645"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2647"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2649"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2651"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2653"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2655", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2657", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2659", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2661", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2663", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2665", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2667", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2669", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2671", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2673", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2675", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2677", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2679", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2681"), AbstractNativeRunner.createValues(0, 34)))))))))));
        globals4.asBlock().set(4, slot4);
        Value unit4 = Value.UNIT;
        runner.getAtom(0);
        Value globals5 = runner.getGlobal("CadmiumJDBC");
        // Sized as 2 + 4 + 4 = 10, matching createValues(0, 10). The closures mix one-argument and
        // counted registrations in the same pattern as slot 3.
        Value slot5 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2683"), runner.registerClosure1(CadmiumJDBC.class, "fun_2685"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2687", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2689"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2691", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2693", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2695", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2697", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2699", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2701", 2), AbstractNativeRunner.createValues(0, 10)))));
        globals5.asBlock().set(5, slot5);
        Value unit5 = Value.UNIT;
        runner.getAtom(0);
        Value globals6 = runner.getGlobal("CadmiumJDBC");
        // Slot 6 is a direct createBlock of three closures, the last registered with a count of 2.
        Value slot6 = AbstractNativeRunner.createBlock(runner.registerClosure1(CadmiumJDBC.class, "fun_2703"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2705"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2707", 2), 0);
        globals6.asBlock().set(6, slot6);
        Value unit6 = Value.UNIT;
        runner.getAtom(0);
        Value globals7 = runner.getGlobal("CadmiumJDBC");
        // Slot 7 is a direct createBlock of four closures, the first registered with a count of 2.
        Value slot7 = AbstractNativeRunner.createBlock(runner.registerClosureN(CadmiumJDBC.class, "fun_2709", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2711"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2713"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2715"), 0);
        globals7.asBlock().set(7, slot7);
        Value unit7 = Value.UNIT;
        runner.getAtom(0);
        Value globals8 = runner.getGlobal("CadmiumJDBC");
        // Sized as 1 + 4 = 5, matching createValues(0, 5).
        Value slot8 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2717"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2719"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2721"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2723"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2725", 2), AbstractNativeRunner.createValues(0, 5))));
        globals8.asBlock().set(8, slot8);
        Value unit8 = Value.UNIT;
        runner.getAtom(0);
        Value globals9 = runner.getGlobal("CadmiumJDBC");
        // Slot 9 is a direct createBlock of two one-argument closures.
        Value slot9 = AbstractNativeRunner.createBlock(runner.registerClosure1(CadmiumJDBC.class, "fun_2727"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2729"), 0);
        globals9.asBlock().set(9, slot9);
        Value unit9 = Value.UNIT;
        runner.getAtom(0);
        Value globals10 = runner.getGlobal("CadmiumJDBC");
        // Eight foldValues4 groups after the leading foldValues2 give 2 + 8 × 4 = 34, matching
        // createValues(0, 34), the same size as slot 4.
        Value slot10 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2731"), runner.registerClosure1(CadmiumJDBC.class, "fun_2733"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2735"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2737", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2739", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2741", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2743", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2745"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2747"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2749"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2751"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2753"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2755"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2757"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2759"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2761"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2763"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2765"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2767"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2769"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2771", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2773", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2775", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2777", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2779", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2781", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2783", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2785", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2787", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2789", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2791", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2793", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2795", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2797"), AbstractNativeRunner.createValues(0, 34)))))))))));
        globals10.asBlock().set(10, slot10);
        Value unit10 = Value.UNIT;
        runner.getAtom(0);
        Value globals11 = runner.getGlobal("CadmiumJDBC");
        // The outer group here is a foldValues4, not a smaller fold. With eight more groups of
        // four inside it, the size is 4 + 8 × 4 = 36, matching createValues(0, 36).
        Value slot11 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class,
                "fun_2799"), runner.registerClosure1(CadmiumJDBC.class, "fun_2801"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2803"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2805", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2807", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2809", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2811", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2813"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2815"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2817"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2819"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2821"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2823"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2825"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2827"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2829"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2831"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2833"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2835"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2837"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2839"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2841", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2843", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2845", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2847", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2849", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2851", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2853", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2855", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2857", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2859", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2861", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2863", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2865", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2867", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2869"), AbstractNativeRunner.createValues(0, 36)))))))))));
        globals11.asBlock().set(11, slot11);
        Value unit11 = Value.UNIT;
        runner.getAtom(0);
        Value globals12 = runner.getGlobal("CadmiumJDBC");
        // One leading value plus five foldValues4 groups gives 1 + 5 × 4 = 21, matching
        // createValues(0, 21). Every closure in this slot except one carries a count of 2.
        Value slot12 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosureN(CadmiumJDBC.class,
                "fun_2871", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2873", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2875"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2877", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2879", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2881", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2883", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2885", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2887", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2889", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2891", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2893", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2895", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2897", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2899", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2901", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2903", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2905", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2907", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2909", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2911", 2), AbstractNativeRunner.createValues(0, 21))))))));
        globals12.asBlock().set(12, slot12);
        Value unit12 = Value.UNIT;
        runner.getAtom(0);
        Value globals13 = runner.getGlobal("CadmiumJDBC");
        // One leading value plus thirty-six foldValues4 groups gives 1 + 36 × 4 = 145, matching
        // createValues(0, 145). The closing parentheses must balance all thirty-six nested groups
        // plus the outer calls.
        Value slot13 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosureN(CadmiumJDBC.class,
                "fun_2913", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2915"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2917"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2919"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2921"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2923"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2925"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2927", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2929"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2931", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2933", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2935", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2937", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2939", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2941", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2943", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2945", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2947", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2949", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2951", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2953", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2955", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2957", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2959", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2961", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2963", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2965", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2967"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2969"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2971", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2973", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2975", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2977", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2979"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2981"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2983", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2985", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_2987"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2989", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2991", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2993", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_2995", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_2997"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_2999", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3001", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3003", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3005", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3007", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3009", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3011", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3013", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3015"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3017", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3019", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3021", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3023", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3025", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3027", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3029", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3031", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3033", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3035", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3037", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3039", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3041"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3043", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3045", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3047"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3049"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3051"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3053"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3055"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3057"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3059"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3061"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3063"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3065"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3067"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3069"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3071"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3073", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3075"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3077"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3079"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3081", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3083", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3085", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3087", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3089", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3091", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3093", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3095", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3097", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3099", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3101", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3103", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3105", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3107", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3109", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3111", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3113", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3115", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3117", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3119", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3121", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3123", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3125", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3127", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3129", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3131", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3133", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3135", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3137", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3139", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3141", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3143", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3145", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3147", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3149", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3151", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3153", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3155", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3157", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3159", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3161", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3163", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3165", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3167", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3169", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3171", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3173", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3175", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3177"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3179", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3181", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3183", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3185", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3187", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3189", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3191", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3193", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3195", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3197", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3199", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3201", 3), AbstractNativeRunner.createValues(0, 145)))))))))))))))))))))))))))))))))))))));
        globals13.asBlock().set(13, slot13);
        Value unit13 = Value.UNIT;
        runner.getAtom(0);
        Value globals14 = runner.getGlobal("CadmiumJDBC");
        // Sized as 1 + 4 + 4 = 9, matching createValues(0, 9).
        Value slot14 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosureN(CadmiumJDBC.class,
                "fun_3203", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3205"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3207", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3209", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3211", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3213", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3215", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3217", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3219", 2), AbstractNativeRunner.createValues(0, 9)))));
        globals14.asBlock().set(14, slot14);
        Value unit14 = Value.UNIT;
        runner.getAtom(0);
        Value globals15 = runner.getGlobal("CadmiumJDBC");
        // Three leading values plus nine foldValues4 groups give 3 + 9 × 4 = 39, matching
        // createValues(0, 39).
        Value slot15 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues3(runner.registerClosureN(CadmiumJDBC.class,
                "fun_3221", 2), runner.registerClosure1(CadmiumJDBC.class, "fun_3223"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3225"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3227"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3229"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3231", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3233", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3235", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3237", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3239"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3241", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3243", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3245", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3247", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3249", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3251"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3253"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3255"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3257"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3259"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3261"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3263", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3265"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3267"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3269"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3271"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3273"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3275"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3277"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3279"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3281"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3283", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3285", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3287", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3289", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3291", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3293", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3295", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3297", 2), AbstractNativeRunner.createValues(0, 39))))))))))));
        globals15.asBlock().set(15, slot15);
        Value unit15 = Value.UNIT;
        runner.getAtom(0);
        Value globals16 = runner.getGlobal("CadmiumJDBC");
        // Three leading values plus nine foldValues4 groups give 3 + 9 × 4 = 39, matching
        // createValues(0, 39). Counts in this slot run from 3 to 5.
        Value slot16 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues3(runner.registerClosure1(CadmiumJDBC.class,
                "fun_3299"), runner.registerClosure1(CadmiumJDBC.class, "fun_3301"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3303"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3305"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3307"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3309"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3311"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3313"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3315", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3317", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3319", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3321", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3323", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3325", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3327", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3329", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3331", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3333", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3335", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3337", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3339", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3341", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3343", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3345", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3347", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3349", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3351", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3353", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3355", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3357", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3359", 5),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3361", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3363", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3365", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3367", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3369", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3371", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3373", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3375", 3), AbstractNativeRunner.createValues(0, 39))))))))))));
        globals16.asBlock().set(16, slot16);
        Value unit16 = Value.UNIT;
        runner.getAtom(0);
        Value globals17 = runner.getGlobal("CadmiumJDBC");
        // One leading value plus twenty foldValues4 groups gives 1 + 20 × 4 = 81, matching
        // createValues(0, 81).
        Value slot17 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosure1(CadmiumJDBC.class,
                "fun_3377"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3379"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3381", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3383", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3385", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3387", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3389", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3391", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3393", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3395", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3397", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3399", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3401", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3403", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3405", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3407", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3409", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3411", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3413", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3415", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3417", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3419", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3421", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3423", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3425", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3427", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3429", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3431", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3433", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3435", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3437", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3439", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3441", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3443", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3445", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3447", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3449", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3451", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3453", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3455", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3457", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3459", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3461", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3463", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3465", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3467", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3469", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3471", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3473", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3475", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3477", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3479", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3481", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3483", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3485", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3487", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3489", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3491", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3493", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3495", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3497", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3499", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3501", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3503", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3505", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3507", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3509", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3511", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3513", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3515", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3517", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3519", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3521", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3523", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3525", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3527", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3529", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3531", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3533", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3535", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3537", 3), AbstractNativeRunner.createValues(0, 81)))))))))))))))))))))));
        globals17.asBlock().set(17, slot17);
        Value unit17 = Value.UNIT;
        runner.getAtom(0);
        Value globals18 = runner.getGlobal("CadmiumJDBC");
        // The largest slot: three leading values plus forty-two foldValues4 groups give 3 + 42 × 4
        // = 171, matching createValues(0, 171). Counts in this slot reach 7.
        Value slot18 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues3(runner.registerClosure1(CadmiumJDBC.class,
                "fun_3539"), runner.registerClosure1(CadmiumJDBC.class, "fun_3541"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3543"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3545"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3547"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3549", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3551"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3553", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3555", 6),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3557"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3559"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3561"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3563"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3565", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3567", 5),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3569", 7),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3571"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3573"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3575"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3577"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3579"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3581"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3583"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3585"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3587"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3589", 4),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3591"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3593", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3595", 4),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3597"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3599", 4),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3601", 6),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3603"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3605"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3607"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3609"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3611"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3613"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3615"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3617"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3619"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3621"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3623"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3625"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3627"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3629"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3631"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3633"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3635"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3637"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3639"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3641"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3643"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3645"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3647"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3649", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3651", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3653", 4),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3655"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3657"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3659"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3661"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3663", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3665"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3667"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3669"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3671"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3673"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3675", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3677", 4),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3679"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3681", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3683", 5),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3685"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3687"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3689"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3691", 5),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3693"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3695"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3697", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3699", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3701"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3703"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3705"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3707"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3709"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3711"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3713"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3715"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3717", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3719", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3721", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3723", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3725", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3727", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3729"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3731"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3733"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3735"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3737"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3739"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3741"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3743"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3745"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3747"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3749"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3751"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3753"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3755"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3757"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3759"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3761"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3763"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3765"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3767", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3769"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3771"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3773"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3775"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3777"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3779"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3781"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3783"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3785"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3787"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3789"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3791"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3793"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3795"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3797"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3799"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3801"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3803"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3805"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3807"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3809"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3811"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3813"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3815"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3817"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3819"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3821"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3823"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3825"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3827"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3829"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3831", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3833", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3835", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3837"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3839"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3841"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3843"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3845"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3847"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3849"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3851"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3853"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3855"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3857"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3859"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3861"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3863"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3865"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3867", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3869"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3871"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3873"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3875", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3877"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3879"), AbstractNativeRunner.createValues(0, 171)))))))))))))))))))))))))))))))))))))))))))));
        globals18.asBlock().set(18, slot18);
        Value unit18 = Value.UNIT;
        runner.getAtom(0);
        Value globals19 = runner.getGlobal("CadmiumJDBC");
        // One leading value plus eleven foldValues4 groups gives 1 + 11 × 4 = 45, matching
        // createValues(0, 45).
        Value slot19 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(runner.registerClosure1(CadmiumJDBC.class,
                "fun_3881"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3883"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3885"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3887", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3889"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3891"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3893"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3895"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3897"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3899", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3901", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3903", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3905"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3907"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3909"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3911", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3913"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3915"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3917"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3919"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3921"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3923"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3925", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3927", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3929", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3931", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3933", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3935", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3937", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3939", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3941", 4),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3943", 5),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3945", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3947", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3949"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3951", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3953", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3955", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3957", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3959", 3),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3961", 2),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3963", 2),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3965"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3967", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3969", 2), AbstractNativeRunner.createValues(0, 45))))))))))))));
        globals19.asBlock().set(19, slot19);
        Value unit19 = Value.UNIT;
        runner.getAtom(0);
        Value globals20 = runner.getGlobal("CadmiumJDBC");
        // Sized as 2 + 4 = 6, matching createValues(0, 6).
        Value slot20 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosureN(CadmiumJDBC.class,
                "fun_3971", 2), runner.registerClosureN(CadmiumJDBC.class, "fun_3973", 3),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3975"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3977"),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3979", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3981"), AbstractNativeRunner.createValues(0, 6))));
        globals20.asBlock().set(20, slot20);
        Value unit20 = Value.UNIT;
        runner.getAtom(0);
        Value globals21 = runner.getGlobal("CadmiumJDBC");
        // Sized as 2 + 4 + 4 = 10, matching createValues(0, 10).
        Value slot21 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(runner.registerClosure1(CadmiumJDBC.class,
                "fun_3983"), runner.registerClosure1(CadmiumJDBC.class, "fun_3985"),
                AbstractNativeRunner.foldValues4(runner.registerClosureN(CadmiumJDBC.class, "fun_3987", 2),
                runner.registerClosureN(CadmiumJDBC.class, "fun_3989", 3),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3991"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3993"),
                AbstractNativeRunner.foldValues4(runner.registerClosure1(CadmiumJDBC.class, "fun_3995"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3997"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_3999"),
                runner.registerClosure1(CadmiumJDBC.class, "fun_4001"), AbstractNativeRunner.createValues(0, 10)))));
        globals21.asBlock().set(21, slot21);
        Value unit21 = Value.UNIT;
        // Cursor helpers: iteration, mapping, folding and list conversion closures.
        Value cursorConstant = AbstractNativeRunner.createBlock(runner.getConstant(CadmiumJDBC.class, 0), 0);
        // Closure block of 3 fields: the code in field 0, ONE in field 1, and one captured value
        // at index 2. That gives 2 fixed fields + 1 captured = 3, which is why
        // createClosureVars(2, 1) starts at 2. Blocks built this way take the registered id
        // directly through setCode rather than through field 2.
        Block getNextBlock = Block.createClosure(3);
        // Each closure block here is made its own custom value before its code is set. Keep this
        // step for any new closure block so it matches the others.
        getNextBlock.setCustom(getNextBlock);
        getNextBlock.setCode(runner.registerClosure(CadmiumJDBC.class, "get_next_1015"));
        getNextBlock.set(1, Value.ONE);
        Value getNext = AbstractNativeRunner.returnClosure(getNextBlock,
                AbstractNativeRunner.foldClosure1(cursorConstant, AbstractNativeRunner.createClosureVars(2, 1)));
        // Closure block of 5 fields: field 0 holds -3 with TWO in field 1, field 2 holds the
        // registered method id as a long, and fields 3 and 4 hold cursorConstant and getNext. That
        // gives 3 fixed fields + 2 captured = 5, and createClosureVars(3, 2) starts at index 3.
        // Every block here that uses setCode(-3) puts TWO in field 1, so keep the two values
        // together.
        Block iterBlock = Block.createClosure(5);
        iterBlock.setCustom(iterBlock);
        iterBlock.setCode(-3);
        iterBlock.set(1, Value.TWO);
        iterBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "iter_1017")));
        Value iter = AbstractNativeRunner.returnClosure(iterBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures iter, not cursorConstant, so iter has to be finished before this block is
        // folded. The size is 4: 3 fixed fields + 1 captured value at index 3.
        Block iterCloseBlock = Block.createClosure(4);
        iterCloseBlock.setCustom(iterCloseBlock);
        iterCloseBlock.setCode(-3);
        iterCloseBlock.set(1, Value.TWO);
        iterCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "iter_close_1020")));
        Value iterClose = AbstractNativeRunner.returnClosure(iterCloseBlock,
                AbstractNativeRunner.foldClosure1(iter, AbstractNativeRunner.createClosureVars(3, 1)));
        Block iteriBlock = Block.createClosure(5);
        iteriBlock.setCustom(iteriBlock);
        iteriBlock.setCode(-3);
        iteriBlock.set(1, Value.TWO);
        iteriBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "iteri_1023")));
        Value iteri = AbstractNativeRunner.returnClosure(iteriBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures iteri, so iteri must already exist. The layout is the same as iterClose: 3
        // fixed fields + 1 captured value = 4.
        Block iteriCloseBlock = Block.createClosure(4);
        iteriCloseBlock.setCustom(iteriCloseBlock);
        iteriCloseBlock.setCode(-3);
        iteriCloseBlock.set(1, Value.TWO);
        iteriCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "iteri_close_1027")));
        Value iteriClose = AbstractNativeRunner.returnClosure(iteriCloseBlock,
                AbstractNativeRunner.foldClosure1(iteri, AbstractNativeRunner.createClosureVars(3, 1)));
        Block mapBlock = Block.createClosure(5);
        mapBlock.setCustom(mapBlock);
        mapBlock.setCode(-3);
        mapBlock.set(1, Value.TWO);
        mapBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "map_1030")));
        Value map = AbstractNativeRunner.returnClosure(mapBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures map, which therefore has to be built first. The size is 4, with the single
        // captured value at index 3.
        Block mapCloseBlock = Block.createClosure(4);
        mapCloseBlock.setCustom(mapCloseBlock);
        mapCloseBlock.setCode(-3);
        mapCloseBlock.set(1, Value.TWO);
        mapCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "map_close_1034")));
        Value mapClose = AbstractNativeRunner.returnClosure(mapCloseBlock,
                AbstractNativeRunner.foldClosure1(map, AbstractNativeRunner.createClosureVars(3, 1)));
        Block mapiBlock = Block.createClosure(5);
        mapiBlock.setCustom(mapiBlock);
        mapiBlock.setCode(-3);
        mapiBlock.set(1, Value.TWO);
        mapiBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "mapi_1038")));
        Value mapi = AbstractNativeRunner.returnClosure(mapiBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures mapi, so mapi must be finished first. Again the size is 3 fixed fields + 1
        // captured = 4.
        Block mapiCloseBlock = Block.createClosure(4);
        mapiCloseBlock.setCustom(mapiCloseBlock);
        mapiCloseBlock.setCode(-3);
        mapiCloseBlock.set(1, Value.TWO);
        mapiCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "mapi_close_1043")));
        Value mapiClose = AbstractNativeRunner.returnClosure(mapiCloseBlock,
                AbstractNativeRunner.foldClosure1(mapi, AbstractNativeRunner.createClosureVars(3, 1)));
        // Fold blocks pair -4 in field 0 with 3 in field 1, where the iter and map blocks pair -3
        // with 2. Copying an iter block into a fold block without changing both values would leave
        // them out of step with each other. The captured values are still cursorConstant and
        // getNext at indices 3 and 4.
        Block foldBlock = Block.createClosure(5);
        foldBlock.setCustom(foldBlock);
        foldBlock.setCode(-4);
        foldBlock.set(1, Value.createFromLong(3));
        foldBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "fold_1047")));
        Value fold = AbstractNativeRunner.returnClosure(foldBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures fold. Like the other close variants it has 4 fields, but it keeps the -4/3 pair
        // of its fold partner rather than the -3/2 pair.
        Block foldCloseBlock = Block.createClosure(4);
        foldCloseBlock.setCustom(foldCloseBlock);
        foldCloseBlock.setCode(-4);
        foldCloseBlock.set(1, Value.createFromLong(3));
        foldCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "fold_close_1052")));
        Value foldClose = AbstractNativeRunner.returnClosure(foldCloseBlock,
                AbstractNativeRunner.foldClosure1(fold, AbstractNativeRunner.createClosureVars(3, 1)));
        // Same shape as fold, 5 fields with the -4/3 pair, capturing cursorConstant and getNext.
        Block foldiBlock = Block.createClosure(5);
        foldiBlock.setCustom(foldiBlock);
        foldiBlock.setCode(-4);
        foldiBlock.set(1, Value.createFromLong(3));
        foldiBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "foldi_1057")));
        Value foldi = AbstractNativeRunner.returnClosure(foldiBlock,
                AbstractNativeRunner.foldClosure2(cursorConstant, getNext, AbstractNativeRunner.createClosureVars(3, 2)));
        // Captures foldi, so foldi must be built before it. It has 4 fields with the -4/3 pair.
        Block foldiCloseBlock = Block.createClosure(4);
        foldiCloseBlock.setCustom(foldiCloseBlock);
        foldiCloseBlock.setCode(-4);
        foldiCloseBlock.set(1, Value.createFromLong(3));
        foldiCloseBlock.set(2, Value.createFromLong(runner.registerClosure(CadmiumJDBC.class, "foldi_close_1063")));
        Value foldiClose = AbstractNativeRunner.returnClosure(foldiCloseBlock,
                AbstractNativeRunner.foldClosure1(foldi, AbstractNativeRunner.createClosureVars(3, 1)));
        // Direct-code block like getNext, but the value it captures at index 2 is map. So map, not
        // getNext, must exist before this closure is finished.
        Block toListBlock = Block.createClosure(3);
        toListBlock.setCustom(toListBlock);
        toListBlock.setCode(runner.registerClosure(CadmiumJDBC.class, "to_list_1068"));
        toListBlock.set(1, Value.ONE);
        Value toList = AbstractNativeRunner.returnClosure(toListBlock,
                AbstractNativeRunner.foldClosure1(map, AbstractNativeRunner.createClosureVars(2, 1)));
        // Only the block is prepared here. Its closure is completed inside the cursorFunctions
        // expression below, capturing toList at index 2. So toList has to be finished before that
        // expression runs.
        Block toListCloseBlock = Block.createClosure(3);
        toListCloseBlock.setCustom(toListCloseBlock);
        toListCloseBlock.setCode(runner.registerClosure(CadmiumJDBC.class, "to_list_close_1071"));
        toListCloseBlock.set(1, Value.ONE);
        // Sixteen fields in four groups of four: cursorConstant 0, getNext 1, iter 2, iterClose 3,
        // iteri 4, iteriClose 5, map 6, mapClose 7, mapi 8, mapiClose 9, fold 10, foldClose 11,
        // foldi 12, foldiClose 13, toList 14, toListClose 15. That gives 4 + 4 + 4 + 4 = 16, which
        // matches createValues(0, 16).
        Value cursorFunctions = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues4(cursorConstant, getNext, iter,
                iterClose,
                AbstractNativeRunner.foldValues4(iteri, iteriClose, map, mapClose,
                AbstractNativeRunner.foldValues4(mapi, mapiClose, fold, foldClose,
                AbstractNativeRunner.foldValues4(foldi, foldiClose, toList,
                AbstractNativeRunner.returnClosure(toListCloseBlock,
                AbstractNativeRunner.foldClosure1(toList, AbstractNativeRunner.createClosureVars(2, 1))),
                AbstractNativeRunner.createValues(0, 16))))));
        Value globals22 = runner.getGlobal("CadmiumJDBC");
        // Slot 22 copies fields 2 to 15 of cursorFunctions in the same order and leaves out
        // cursorConstant and getNext at 0 and 1. That gives 2 + 4 + 4 + 4 = 14 fields, matching
        // createValues(0, 14). Shifting the field layout of cursorFunctions means shifting every
        // index read here as well.
        Value slot22 = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(cursorFunctions.asBlock().get(2),
                cursorFunctions.asBlock().get(3),
                AbstractNativeRunner.foldValues4(cursorFunctions.asBlock().get(4), cursorFunctions.asBlock().get(5),
                cursorFunctions.asBlock().get(6), cursorFunctions.asBlock().get(7),
                AbstractNativeRunner.foldValues4(cursorFunctions.asBlock().get(8), cursorFunctions.asBlock().get(9),
                cursorFunctions.asBlock().get(10), cursorFunctions.asBlock().get(11),
                AbstractNativeRunner.foldValues4(cursorFunctions.asBlock().get(12), cursorFunctions.asBlock().get(13),
                cursorFunctions.asBlock().get(14), cursorFunctions.asBlock().get(15), AbstractNativeRunner.createValues(0, 14))))));
        globals22.asBlock().set(22, slot22);
        Value unit22 = Value.UNIT;
        // Runs only after all 23 slots, 0 to 22, have been stored. Its result is not kept.
        fr.x9c.cadmium.primitives.cadmium.Cadmium.cadmium_is_available(runner, Value.ZERO);
        Value unit23 = Value.UNIT;
        Value zero = Value.ZERO;
        // The entry point always returns ZERO once every slot is filled. A failure inside any
        // registration leaves through Fail.Exception or Fatal.Exception instead.
        return Value.ZERO;
    }

    /** Throws the given throwable without having to declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
