/*
 * Builds and fills a runtime module global named "Clflags" that holds 63 slots, and defines two
 * functions stored in that global. The entry method makes the global and puts a one-field mutable
 * block into each slot, except slots 58 and 59, which get closures bound to the two static
 * methods. Most blocks start at Value.ZERO. Slots 41 and 61 start at Value.ONE, slot 56 at 10, and
 * slots 25 and 26 at class constants. Both closures read slot 6's block each time they are called,
 * and they also read the Config and Filename globals. So those globals must exist before either
 * closure runs, though not before entry.
 */
package ocaml.compilers;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import ocaml.stdlib.Pervasives;

public final class Clflags {
  /**
   * Returns runner constant 0 when slot 6's cell is non-zero. Otherwise it quotes the Config
   * directory value and passes prefix and the quoted value to Pervasives.__136, whose result is
   * returned unchanged.
   */
  public static Value std_include_flag_117(AbstractNativeRunner runner, Value prefix) throws Fail.Exception, Fatal.Exception {
    // The flag is read through the cell at call time, not copied at entry. A later write to slot
    // 6's field 0 changes what this method returns.
    final Value noStdInclude = runner.getGlobal("Clflags").asBlock().get(6).asBlock().get(0);
    // On this branch Config and Filename are never touched, so the method can succeed even if
    // those globals are not yet set up.
    if (noStdInclude.asLong() != 0) return runner.getConstant(Clflags.class, 0);
    final Value stdlibDir = runner.getGlobal("Config").asBlock().get(1);
    final Value quote = runner.getGlobal("Filename").asBlock().get(13);
    // Filename's quote (slot 13) is applied to Config slot 1. Any Fail.Exception it raises
    // propagates, and prefix is then unused.
    final Value quotedDir = runner.apply1(stdlibDir, quote);
    // The runner gets a chance to act on pending signals after the quoting call and before the
    // final call. A signal handler that raises would stop the method before Pervasives.__136 runs.
    runner.checkSignals();
    // prefix goes first and the quoted directory second. Swapping the two arguments changes the
    // result for any non-commutative combining function.
    return Pervasives.__136(runner, prefix, quotedDir);
  }

  /**
   * The unit argument is ignored. The result depends only on slot 6's cell and Config slot 1.
   */
  public static Value std_include_dir_119(AbstractNativeRunner runner, Value unit) throws Fail.Exception, Fatal.Exception {
    final Value noStdInclude = runner.getGlobal("Clflags").asBlock().get(6).asBlock().get(0);
    // For example, with slot 6 holding 0 and Config slot 1 holding some directory value d, the
    // result is a block built from d and Value.ZERO. With slot 6 holding any non-zero value, the
    // result is Value.ZERO itself and no block is allocated.
    return (noStdInclude.asLong() != 0) ? Value.ZERO : AbstractNativeRunner.createBlock(runner.getGlobal("Config").asBlock().get(1), Value.ZERO, 0);
  }

  /**
   * Must run before anything reads the Clflags global, because every getGlobal("Clflags") below
   * and in the two methods above assumes this global exists. Calling it again would create the
   * global again and replace every cell.
   */
  public static Value entry(AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
    // Valid indices are 0 through 62. Every one of them is written below, so no slot is left in
    // its initial state once entry returns.
    runner.createGlobal("Clflags", 63);

    // Each slot of the module global holds a mutable reference cell, named here by slot index.
    final Value ref0 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref1 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref2 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(0, ref0);
    runner.getGlobal("Clflags").asBlock().set(1, ref1);
    runner.getGlobal("Clflags").asBlock().set(2, ref2);

    final Value ref3 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref4 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref5 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref6 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref7 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref8 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref9 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref10 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref11 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref12 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref13 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref14 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref15 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref16 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref17 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(3, ref3);
    runner.getGlobal("Clflags").asBlock().set(4, ref4);
    runner.getGlobal("Clflags").asBlock().set(5, ref5);
    runner.getGlobal("Clflags").asBlock().set(6, ref6);
    runner.getGlobal("Clflags").asBlock().set(7, ref7);
    runner.getGlobal("Clflags").asBlock().set(8, ref8);
    runner.getGlobal("Clflags").asBlock().set(9, ref9);
    runner.getGlobal("Clflags").asBlock().set(10, ref10);
    runner.getGlobal("Clflags").asBlock().set(11, ref11);
    runner.getGlobal("Clflags").asBlock().set(12, ref12);
    runner.getGlobal("Clflags").asBlock().set(13, ref13);
    runner.getGlobal("Clflags").asBlock().set(14, ref14);
    runner.getGlobal("Clflags").asBlock().set(15, ref15);
    runner.getGlobal("Clflags").asBlock().set(16, ref16);
    runner.getGlobal("Clflags").asBlock().set(17, ref17);

    final Value ref18 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref19 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref20 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref21 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref22 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref23 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref24 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    // These two cells start from class constants 1 and 2 instead of Value.ZERO. Their contents
    // depend on what the runner's constant table holds for this class.
    final Value ref25 = AbstractNativeRunner.createBlock(runner.getConstant(Clflags.class, 1), 0);
    final Value ref26 = AbstractNativeRunner.createBlock(runner.getConstant(Clflags.class, 2), 0);
    final Value ref27 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref28 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref29 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref30 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref31 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref32 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref33 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref34 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref35 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(18, ref18);
    runner.getGlobal("Clflags").asBlock().set(19, ref19);
    runner.getGlobal("Clflags").asBlock().set(20, ref20);
    runner.getGlobal("Clflags").asBlock().set(21, ref21);
    runner.getGlobal("Clflags").asBlock().set(22, ref22);
    runner.getGlobal("Clflags").asBlock().set(23, ref23);
    runner.getGlobal("Clflags").asBlock().set(24, ref24);
    runner.getGlobal("Clflags").asBlock().set(25, ref25);
    runner.getGlobal("Clflags").asBlock().set(26, ref26);
    runner.getGlobal("Clflags").asBlock().set(27, ref27);
    runner.getGlobal("Clflags").asBlock().set(28, ref28);
    runner.getGlobal("Clflags").asBlock().set(29, ref29);
    runner.getGlobal("Clflags").asBlock().set(30, ref30);
    runner.getGlobal("Clflags").asBlock().set(31, ref31);
    runner.getGlobal("Clflags").asBlock().set(32, ref32);
    runner.getGlobal("Clflags").asBlock().set(33, ref33);
    runner.getGlobal("Clflags").asBlock().set(34, ref34);
    runner.getGlobal("Clflags").asBlock().set(35, ref35);

    final Value ref36 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref37 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref38 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    final Value ref39 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(36, ref36);
    runner.getGlobal("Clflags").asBlock().set(37, ref37);
    runner.getGlobal("Clflags").asBlock().set(38, ref38);
    runner.getGlobal("Clflags").asBlock().set(39, ref39);

    final Value ref40 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(40, ref40);

    // Slot 41's cell starts at Value.ONE, unlike its neighbours.
    final Value ref41 = AbstractNativeRunner.createBlock(Value.ONE, 0);
    final Value ref42 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(41, ref41);
    runner.getGlobal("Clflags").asBlock().set(42, ref42);

    final Value ref43 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(43, ref43);

    final Value ref44 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(44, ref44);

    final Value ref45 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(45, ref45);

    final Value ref46 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(46, ref46);

    // Slot 62 is written out of index order. Each set is an independent store of a freshly made
    // cell, so the write order does not affect the result. Only the index-to-cell pairing matters.
    final Value ref62 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(62, ref62);

    final Value ref47 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(47, ref47);

    final Value ref48 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(48, ref48);

    final Value ref49 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(49, ref49);

    final Value ref50 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(50, ref50);

    final Value ref51 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(51, ref51);

    final Value ref52 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(52, ref52);

    final Value ref53 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(53, ref53);

    final Value ref54 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(54, ref54);

    final Value ref55 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(55, ref55);

    // The only cell in this global made from a numeric value other than zero or one.
    // Value.createFromLong(10) starts it at 10.
    final Value ref56 = AbstractNativeRunner.createBlock(Value.createFromLong(10), 0);
    runner.getGlobal("Clflags").asBlock().set(56, ref56);
    final Value ref57 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(57, ref57);

    // Slots 58 and 59 hold closures rather than cells. The closures find their target by method
    // name, so renaming std_include_flag_117 or std_include_dir_119 without updating these strings
    // breaks the lookup.
    final Value stdIncludeFlag = runner.registerClosure1(Clflags.class, "std_include_flag_117");
    runner.getGlobal("Clflags").asBlock().set(58, stdIncludeFlag);
    final Value stdIncludeDir = runner.registerClosure1(Clflags.class, "std_include_dir_119");
    runner.getGlobal("Clflags").asBlock().set(59, stdIncludeDir);
    // Slots 60 and 61 go back to cells. Slot 61 starts at Value.ONE, like slot 41.
    final Value ref60 = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    runner.getGlobal("Clflags").asBlock().set(60, ref60);
    final Value ref61 = AbstractNativeRunner.createBlock(Value.ONE, 0);
    runner.getGlobal("Clflags").asBlock().set(61, ref61);

    // Value.ZERO is returned once all 63 slots are populated.
    return Value.ZERO;
  }
}
