/*
 * Builds the runtime module stored in the global CamomileLibrary__UCharTbl, a six-slot block of
 * closures that forward to routines in Tbl31. `entry` must run first: it creates the global and
 * fills every slot. Slot 0 is a two-argument get. Slot 1 is a functor built on Make_106. Slot 2
 * pairs a get with of_set. Slots 3 to 5 each pair an of_map with a get. Each of_map and of_set
 * variant picks one Tbl31 global entry and passes a value read from it on to Tbl31, so it depends
 * on Tbl31 having been initialised.
 */
package ocaml.otherlibs.camomile;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

public final class UCharTbl {
  // Closure body created by Make_106; the table module is read from the closure environment.
  public static Value of_map_103(AbstractNativeRunner runner,  Value def, Value m,
                                 Value table) throws Fail.Exception, Fatal.Exception {
    // Reads back the value Make_106 folded into this closure's environment. It then takes that
    // value's field 3, field 8, which is the same path the fixed of_map variants follow on a Tbl31
    // global entry. Only field 0 of the Tbl31 result is returned.
    Value tbl = table.asBlock().get(3).asBlock().get(1);
    return Tbl31.of_map_215(runner,  Value.ZERO, def, m,
                            tbl.asBlock().get(3).asBlock().get(8)).asBlock().get(0);
  }

  public static Value get_64(AbstractNativeRunner runner,  Value tbl, Value u)
      throws Fail.Exception, Fatal.Exception {
    // Plain forwarder used for slot 0 of the global and for field 1 of every Make_106 result.
    return Tbl31.get_92(runner,  tbl, u);
  }

  public static Value Make_106(AbstractNativeRunner runner,  Value arg)
      throws Fail.Exception, Fatal.Exception {
    // The table value from Tbl31 becomes both field 0 of the result and the captured environment
    // of the of_map closure.
    Value tbl = Tbl31.fun_2087(runner,  arg);

    Block closure = Block.createClosure(4);
    closure.setCustom(closure);
    closure.setCode(-3);
    closure.set(1, Value.TWO);
    // The closure's code slot is set to the registered handle of of_map_103, so applying ofMap
    // runs that method with the captured table as its last argument.
    closure.set(2, Value.createFromLong(runner.registerClosure(UCharTbl.class, "of_map_103")));
    Value ofMap = AbstractNativeRunner.returnClosure(closure,
        AbstractNativeRunner.foldClosure1(tbl, AbstractNativeRunner.createClosureVars(3, 1)));

    // Field 1 is read from slot 0 of the global. If `entry` has not stored get_64 there yet, this
    // returns whatever the slot holds instead of the get closure.
    return AbstractNativeRunner.createBlock(tbl,
                                            runner.getGlobal("CamomileLibrary__UCharTbl").asBlock().get(0),
                                            ofMap, 0);
  }

  public static Value fun_152(AbstractNativeRunner runner,  Value arg)
      throws Fail.Exception, Fatal.Exception {
    Value module = Make_106(runner,  arg);
    // Drops field 0, the raw table, so functor callers receive only the (get, of_map) pair.
    return AbstractNativeRunner.createBlock(module.asBlock().get(1),
                                            module.asBlock().get(2), 0);
  }

  public static Value of_map_134(AbstractNativeRunner runner,  Value def, Value m)
      throws Fail.Exception, Fatal.Exception {
    // Fixed variant on Tbl31 global slot 5, paired with get_131 in slot 5 of this global.
    // of_map_126 and of_map_118 differ only in using slots 4 and 3.
    Value tbl = runner.getGlobal("CamomileLibrary__Tbl31").asBlock().get(5).asBlock().get(0);
    return Tbl31.of_map_215(runner,  Value.ZERO, def, m,
                            tbl.asBlock().get(3).asBlock().get(8)).asBlock().get(0);
  }

  public static Value get_131(AbstractNativeRunner runner,  Value tbl, Value u)
      throws Fail.Exception, Fatal.Exception {
    return Tbl31.get_1267(runner,  tbl, u);
  }

  public static Value of_map_126(AbstractNativeRunner runner,  Value def, Value m)
      throws Fail.Exception, Fatal.Exception {
    Value tbl = runner.getGlobal("CamomileLibrary__Tbl31").asBlock().get(4).asBlock().get(0);
    return Tbl31.of_map_215(runner,  Value.ZERO, def, m,
                            tbl.asBlock().get(3).asBlock().get(8)).asBlock().get(0);
  }

  public static Value get_123(AbstractNativeRunner runner,  Value tbl, Value u)
      throws Fail.Exception, Fatal.Exception {
    return Tbl31.get_1936(runner,  tbl, u);
  }

  public static Value of_map_118(AbstractNativeRunner runner,  Value def, Value m)
      throws Fail.Exception, Fatal.Exception {
    Value tbl = runner.getGlobal("CamomileLibrary__Tbl31").asBlock().get(3).asBlock().get(0);
    return Tbl31.of_map_215(runner,  Value.ZERO, def, m,
                            tbl.asBlock().get(3).asBlock().get(8)).asBlock().get(0);
  }

  public static Value get_115(AbstractNativeRunner runner,  Value tbl, Value u)
      throws Fail.Exception, Fatal.Exception {
    return Tbl31.get_1600(runner,  tbl, u);
  }

  public static Value of_set_111(AbstractNativeRunner runner,  Value v)
      throws Fail.Exception, Fatal.Exception {
    Value tbl = runner.getGlobal("CamomileLibrary__Tbl31").asBlock().get(2).asBlock().get(0);
    // Unlike the of_map variants, this reads field 2, field 12 of Tbl31 global slot 2. It fixes
    // the other arguments to ZERO, ZERO and ONE around v.
    return Tbl31.of_set_237(runner,
                            Value.ZERO,
                            Value.ZERO, v, Value.ONE,
                            tbl.asBlock().get(2).asBlock().get(12)).asBlock().get(0);
  }

  public static Value get_108(AbstractNativeRunner runner,  Value tbl, Value u)
      throws Fail.Exception, Fatal.Exception {
    return Tbl31.get_961(runner,  tbl, u);
  }

  // Module initialisation: fills the six slots of the CamomileLibrary__UCharTbl global.
  public static Value entry(AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
    // Every slot of the six-slot global is filled below, and nothing reads the slots before this
    // method returns.
    runner.createGlobal("CamomileLibrary__UCharTbl", 6);

    Value get = runner.registerClosureN(UCharTbl.class, "get_64", 2);
    // Stored first because Make_106 reads slot 0 whenever the functor is applied.
    runner.getGlobal("CamomileLibrary__UCharTbl").asBlock().set(0, get);

    Value make = runner.registerClosure1(UCharTbl.class, "Make_106");
    Value global = runner.getGlobal("CamomileLibrary__UCharTbl");
    Block closure = Block.createClosure(3);
    closure.setCustom(closure);
    // The functor closure runs fun_152, with the Make_106 closure folded into its environment.
    closure.setCode(runner.registerClosure(UCharTbl.class, "fun_152"));
    closure.set(1, Value.ONE);
    Value functor = AbstractNativeRunner.returnClosure(closure,
        AbstractNativeRunner.foldClosure1(make, AbstractNativeRunner.createClosureVars(2, 1)));
    global.asBlock().set(1, functor);

    // This module keeps the get-first order, unlike slots 3 to 5.
    Value boolModule = AbstractNativeRunner.createBlock(runner.registerClosureN(UCharTbl.class, "get_108", 2),
                                                        runner.registerClosure1(UCharTbl.class, "of_set_111"), 0);
    runner.getGlobal("CamomileLibrary__UCharTbl").asBlock().set(2, boolModule);

    // The following modules store of_map before get.
    Value bitsFuncs = AbstractNativeRunner.createBlock(runner.registerClosureN(UCharTbl.class, "get_115", 2),
                                                       runner.registerClosureN(UCharTbl.class, "of_map_118", 2), 0);
    Value global1 = runner.getGlobal("CamomileLibrary__UCharTbl");
    // Fields are swapped when copied, so slot 0 of this module is of_map_118 and slot 1 is
    // get_115. The bitsFuncs block is only a temporary.
    Value bitsModule = AbstractNativeRunner.createBlock(bitsFuncs.asBlock().get(1),
                                                        bitsFuncs.asBlock().get(0), 0);
    global1.asBlock().set(3, bitsModule);

    // Same swap as slot 3: slot 0 of the copy holds of_map_126 and slot 1 holds get_123.
    Value bytesFuncs = AbstractNativeRunner.createBlock(runner.registerClosureN(UCharTbl.class, "get_123", 2),
                                                        runner.registerClosureN(UCharTbl.class, "of_map_126", 2), 0);
    Value global2 = runner.getGlobal("CamomileLibrary__UCharTbl");
    Value bytesModule = AbstractNativeRunner.createBlock(bytesFuncs.asBlock().get(1),
                                                         bytesFuncs.asBlock().get(0), 0);
    global2.asBlock().set(4, bytesModule);

    // Same swap again: slot 0 holds of_map_134 and slot 1 holds get_131.
    Value charFuncs = AbstractNativeRunner.createBlock(runner.registerClosureN(UCharTbl.class, "get_131", 2),
                                                       runner.registerClosureN(UCharTbl.class, "of_map_134", 2), 0);
    Value global3 = runner.getGlobal("CamomileLibrary__UCharTbl");
    Value charModule = AbstractNativeRunner.createBlock(charFuncs.asBlock().get(1),
                                                        charFuncs.asBlock().get(0), 0);
    global3.asBlock().set(5, charModule);

    // Initialisation yields ZERO; the module itself is reached only through the global.
    return Value.ZERO;
  }
}
