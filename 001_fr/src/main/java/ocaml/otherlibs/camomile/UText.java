/*
 * Exposes flat OCaml arrays of Unicode characters as the CamomileLibrary__UText module record, so
 * that positions in a text are plain integer indices into the array. The entry method creates a
 * 40-slot global and fills every slot. Some slots are native closures over the static methods
 * below. Others are copied from the Array global or from CamomileLibrary__XArray. Both of those
 * globals must already exist when entry runs.
 */
package ocaml.otherlibs.camomile;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Array;
import fr.x9c.cadmium.primitives.stdlib.Str;

public final class UText {

	// Closure body used by of_string: the string is held in the closure environment.
	public static Value fun_197(AbstractNativeRunner runner,Value index,Value env) throws Fail.Exception, Fatal.Exception {
		return Str.caml_string_get(runner,env.asBlock().get(2),index);
	}

	/**
	 * Returns the array's element count. For double arrays the word size is divided by
	 * DOUBLE_SIZE, because each element spans more than one word there.
	 */
	public static Value fun_180(AbstractNativeRunner runner,
		Value a) throws Fail.Exception, Fatal.Exception {
			final Block blk = a.asBlock();
			int len = blk.getWoSize();
			if (blk.getTag() == Block.DOUBLE_ARRAY_TAG) len /= Block.DOUBLE_SIZE;
			return Value.createFromLong(len);
		}
  public static Value fun_182(AbstractNativeRunner runner,Value a,Value n,Value v) throws Fail.Exception, Fatal.Exception { return Array.caml_array_set(runner,a,n,v); }
  public static Value fun_184(AbstractNativeRunner runner,Value a,Value n) throws Fail.Exception, Fatal.Exception { return Array.caml_array_get(runner,a,n); }
	/**
	 * Index lookup is an ordinary bounds-checked array read, so a position is just the element
	 * index.
	 */
	public static Value look_93(AbstractNativeRunner runner,Value array,Value index) throws Fail.Exception, Fatal.Exception { return Array.caml_array_get(runner,array,index); }
	/**
	 * A position and its ordinal number coincide, so the index is returned unchanged and the array
	 * is ignored.
	 */
	public static Value nth_96(AbstractNativeRunner runner,Value _array,Value index) throws Fail.Exception, Fatal.Exception {return index; }
	public static Value first_98(AbstractNativeRunner runner,Value _array) throws Fail.Exception, Fatal.Exception { return Value.ZERO; }
	public static Value last_99(AbstractNativeRunner runner,Value array) throws Fail.Exception, Fatal.Exception {
		final Block blk = array.asBlock();
		int len = blk.getWoSize();
		if (blk.getTag() == Block.DOUBLE_ARRAY_TAG) len /= Block.DOUBLE_SIZE;
		// An empty array yields -1 here, one below first_98's 0, so a walk from first to last
		// covers no elements.
		return Value.createFromLong(len - 1); 
	}
	/**
	 * Returns OCaml booleans as 1 or 0. Example: with a length of 3, index -1 gives 1, index 2
	 * gives 0 and index 3 gives 1.
	 */
	public static Value out_of_range_101(AbstractNativeRunner runner, Value array, Value index) throws Fail.Exception, Fatal.Exception {
		int ret;
		if (AbstractNativeRunner.lowerThanValue(index, Value.ZERO)) {
			ret = 1;
		} else {
			final Block blk = array.asBlock();
			int len = blk.getWoSize();
			if (blk.getTag() == Block.DOUBLE_ARRAY_TAG) len /= Block.DOUBLE_SIZE;
			ret = AbstractNativeRunner.greaterEqualValue(index, Value.createFromLong(len)) ? 1 : 0;
		}
		return Value.createFromLong(ret);
	}
	/**
	 * Neither next nor prev checks bounds. Callers detect running off either end with
	 * out_of_range_101.
	 */
	public static Value next_104 (AbstractNativeRunner runner, Value _array, Value index) throws Fail.Exception, Fatal.Exception { return Value.createFromLong(index.asLong() + 1); }
	public static Value prev_106 (AbstractNativeRunner runner, Value _array, Value index) throws Fail.Exception, Fatal.Exception { return Value.createFromLong(index.asLong() - 1); }

	public static Value move_108 (AbstractNativeRunner runner, Value _array, Value index, Value delta) throws Fail.Exception, Fatal.Exception { return Value.createFromLong(index.asLong() + delta.asLong()); }
	/**
	 * Only the sign of the result carries meaning. Example: indices 3 and 5 give -2, which means
	 * index1 comes first.
	 */
	public static Value compare_index_111 (AbstractNativeRunner runner, Value _array, Value index1, Value index2) throws Fail.Exception, Fatal.Exception { return Value.createFromLong(index1.asLong() - index2.asLong()); }
	
	public static Value make_114(AbstractNativeRunner runner, Value n, Value default_value) throws Fail.Exception, Fatal.Exception { return Array.caml_make_vect(runner,n,default_value); }

	/**
	 * Builds a character array of the same length as the string through Array.init, with fun_197
	 * as the initializer. Example: a 2-byte string gives a 2-element array holding each byte's
	 * code.
	 */
	public static Value of_string_118(AbstractNativeRunner runner,Value s) throws Fail.Exception, Fatal.Exception {
		Value length = Str.caml_ml_string_length(runner,s);
		final Block blk = Block.createClosure(3);
		blk.setCustom(blk);
		blk.setCode(runner.registerClosure(UText.class,"fun_197"));
		blk.set(1, Value.ONE); 
		// the string is stored as the closure's captured variable
		return ocaml.stdlib.Array.init_65(runner, length,
				AbstractNativeRunner.returnClosure(blk,
				AbstractNativeRunner.foldClosure1(s, AbstractNativeRunner.createClosureVars(2, 1))));
	}

	/**
	 * Compares two character arrays lexicographically from the given index, using UChar.compare_74
	 * on each element. Returns a negative value, 0 or a positive value. The lengths are recomputed
	 * on each pass of the loop.
	 */
	public static Value compare_aux_121 (AbstractNativeRunner runner, Value index, Value a1, Value a2) throws Fail.Exception, Fatal.Exception {
    Value c;
		while(true) {
			final Block blk = a1.asBlock();
			int len1 = blk.getWoSize();
			if (blk.getTag() == Block.DOUBLE_ARRAY_TAG) len1 /= Block.DOUBLE_SIZE;

			// Once a1 is exhausted, the result is 0 if a2 is exhausted too, otherwise -1 because
			// a1 is a strict prefix. Example: comparing [a;b] with [a;b;c] reaches index 2 and
			// returns -1.
			if(AbstractNativeRunner.greaterEqualValue(index, Value.createFromLong(len1)) ){
					final Block blk1 = a2.asBlock();
					int len2 = blk1.getWoSize();
					if (blk1.getTag() == Block.DOUBLE_ARRAY_TAG) len2 /= Block.DOUBLE_SIZE;
					
					return AbstractNativeRunner.greaterEqualValue(index, Value.createFromLong(len2)) ? Value.ZERO : Value.MINUS_ONE;
			}
			final Block blk1 = a2.asBlock();
			int len2 = blk1.getWoSize();
			if (blk1.getTag() == Block.DOUBLE_ARRAY_TAG) len2 /= Block.DOUBLE_SIZE;
			// Here a1 still has elements but a2 does not, so a2 is the shorter one and a1 sorts
			// after it.
			if (AbstractNativeRunner.greaterEqualValue(index, Value.createFromLong(len2))) {
				return Value.ONE;
			} else {
				c = UChar.compare_74(runner,
						  Array.caml_array_get(runner,a1,index),
						  Array.caml_array_get(runner,a2,index));
            // The first differing element decides the order, and its comparison result is returned
            // as is. Equal elements move on to the next index.
            if(AbstractNativeRunner.notEqualValues(c, Value.ZERO) ){ break; }
            index = Value.createFromLong(index.asLong() + 1);
		}
    }
    return c;
  }
  
	public static Value compare_126(AbstractNativeRunner runner,Value a1,Value a2) throws Fail.Exception, Fatal.Exception { return compare_aux_121(runner,Value.ZERO,a1,a2); }
	
  /**
   * Passes XArray.make_110 a fresh tag-0 block built from size, plus Value.ZERO, plus the
   * character with code 0.
   */
  public static Value create_158(AbstractNativeRunner runner,Value size) throws Fail.Exception, Fatal.Exception {
		return XArray.make_110(runner,AbstractNativeRunner.createBlock(size, 0), Value.ZERO, UChar.chr_of_uint_69(runner,Value.ZERO));
	}

	/**
	 * Creates the 40-slot module record and fills it. Native closures are registered with their
	 * arity: registerClosure1 for one argument, registerClosureN with an explicit count otherwise.
	 * The final value is unit.
	 */
	public static Value entry(AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
		runner.createGlobal("CamomileLibrary__UText", 40);
    Value Camomile_UText = runner.getGlobal("CamomileLibrary__UText");
		Camomile_UText.asBlock().set(13, runner.registerClosure1(UText.class, "fun_180"));
    Camomile_UText = runner.getGlobal("CamomileLibrary__UText");
		Camomile_UText.asBlock().set(3, runner.registerClosureN(UText.class, "fun_182", 3));
    Camomile_UText = runner.getGlobal("CamomileLibrary__UText");
		Camomile_UText.asBlock().set(2, runner.registerClosureN(UText.class, "fun_184", 2));
    Value arrayModule = runner.getGlobal("Array");
    Camomile_UText = runner.getGlobal("CamomileLibrary__UText");
		// Copies Array's fields 0 to 19 into slots 15, 26, 27, 22, 28, 19, 18, 20, 21 and 29 to
		// 38, in that order.
		Camomile_UText.asBlock().set(15, arrayModule.asBlock().get(0));
		Camomile_UText.asBlock().set(26, arrayModule.asBlock().get(1));
		Camomile_UText.asBlock().set(27, arrayModule.asBlock().get(2));
		Camomile_UText.asBlock().set(22, arrayModule.asBlock().get(3));
		Camomile_UText.asBlock().set(28, arrayModule.asBlock().get(4));
		Camomile_UText.asBlock().set(19, arrayModule.asBlock().get(5));
		Camomile_UText.asBlock().set(18, arrayModule.asBlock().get(6));
		Camomile_UText.asBlock().set(20, arrayModule.asBlock().get(7));
		Camomile_UText.asBlock().set(21, arrayModule.asBlock().get(8));
		Camomile_UText.asBlock().set(29, arrayModule.asBlock().get(9));
		Camomile_UText.asBlock().set(30, arrayModule.asBlock().get(10));
		Camomile_UText.asBlock().set(23, arrayModule.asBlock().get(11));
		Camomile_UText.asBlock().set(31, arrayModule.asBlock().get(12));
		Camomile_UText.asBlock().set(32, arrayModule.asBlock().get(13));
		Camomile_UText.asBlock().set(33, arrayModule.asBlock().get(14));
		Camomile_UText.asBlock().set(34, arrayModule.asBlock().get(15));
		Camomile_UText.asBlock().set(35, arrayModule.asBlock().get(16));
		Camomile_UText.asBlock().set(36, arrayModule.asBlock().get(17));
		Camomile_UText.asBlock().set(37, arrayModule.asBlock().get(18));
		Camomile_UText.asBlock().set(38, arrayModule.asBlock().get(19));
		// Slots 0 and 1 both take Array's field 6, the same value that slot 18 received above.
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(0, runner.getGlobal("Array").asBlock().get(6));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(1, runner.getGlobal("Array").asBlock().get(6));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(4, runner.registerClosureN(UText.class, "look_93", 2));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(5, runner.registerClosureN(UText.class, "nth_96", 2));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(6, runner.registerClosure1(UText.class, "first_98"));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(7, runner.registerClosure1(UText.class, "last_99"));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(8, runner.registerClosureN(UText.class, "out_of_range_101", 2));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(10, runner.registerClosureN(UText.class, "next_104", 2));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(11, runner.registerClosureN(UText.class, "prev_106", 2));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(12, runner.registerClosureN(UText.class, "move_108", 3));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(9, runner.registerClosureN(UText.class, "compare_index_111", 3));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(17, runner.registerClosureN(UText.class, "make_114", 2));
		// Slot 16 aliases slot 15, so this step must come after slot 15 has been set from Array's
		// field 0.
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(16, runner.getGlobal("CamomileLibrary__UText").asBlock().get(15));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(14, runner.registerClosure1(UText.class, "of_string_118"));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(39, runner.registerClosureN(UText.class, "compare_aux_121", 3));
		runner.getGlobal("CamomileLibrary__UText").asBlock().set(24, runner.registerClosureN(UText.class, "compare_126", 2));
		{
			// builds a module of 31 fields from XArray, with create_158 as creation function
			final Value Camomile_XArray = runner.getGlobal("CamomileLibrary__XArray");
			// These four XArray fields are each used more than once in the argument list below, so
			// they are read once into locals.
			final Value xarrayField18 = Camomile_XArray.asBlock().get(18);
			final Value xarrayField19 = Camomile_XArray.asBlock().get(19);
			final Value xarrayField20 = Camomile_XArray.asBlock().get(20);
			final Value xarrayField23 = Camomile_XArray.asBlock().get(23);
			final Value createClosure = runner.registerClosure1(UText.class,"create_158");
			// The arguments are, in order, XArray fields 0 to 24, then the create_158 closure,
			// then fields 23, 23, 18, 19 and 20, which is 31 values in all.
			final Value xarrayInstance = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues3(Camomile_XArray.asBlock().get(0),
					Camomile_XArray.asBlock().get(1), Camomile_XArray.asBlock().get(2),
					AbstractNativeRunner.foldValues4(Camomile_XArray.asBlock().get(3), Camomile_XArray.asBlock().get(4),
					Camomile_XArray.asBlock().get(5), Camomile_XArray.asBlock().get(6),
					AbstractNativeRunner.foldValues4(Camomile_XArray.asBlock().get(7), Camomile_XArray.asBlock().get(8),
					Camomile_XArray.asBlock().get(9), Camomile_XArray.asBlock().get(10),
					AbstractNativeRunner.foldValues4(Camomile_XArray.asBlock().get(11), Camomile_XArray.asBlock().get(12),
					Camomile_XArray.asBlock().get(13), Camomile_XArray.asBlock().get(14),
					AbstractNativeRunner.foldValues4(Camomile_XArray.asBlock().get(15), Camomile_XArray.asBlock().get(16),
					Camomile_XArray.asBlock().get(17), xarrayField18,
					AbstractNativeRunner.foldValues4(xarrayField19, xarrayField20, Camomile_XArray.asBlock().get(21),
					Camomile_XArray.asBlock().get(22),
					AbstractNativeRunner.foldValues4(xarrayField23, Camomile_XArray.asBlock().get(24), createClosure, xarrayField23,
					AbstractNativeRunner.foldValues4(xarrayField23, xarrayField18, xarrayField19, xarrayField20,
					AbstractNativeRunner.createValues(0, 31))))))))));
			Camomile_UText = runner.getGlobal("CamomileLibrary__UText");
			// sub-module of 9 fields taken from the instance above
			final Value subModule = AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(xarrayInstance.asBlock().get(25),
					AbstractNativeRunner.foldValues4(xarrayInstance.asBlock().get(26), xarrayInstance.asBlock().get(27),
					xarrayInstance.asBlock().get(2), xarrayInstance.asBlock().get(14),
					AbstractNativeRunner.foldValues4(xarrayInstance.asBlock().get(15), xarrayInstance.asBlock().get(28),
					xarrayInstance.asBlock().get(29), xarrayInstance.asBlock().get(30), AbstractNativeRunner.createValues(0, 9)))));
			// The 9 values are read from positions 25, 26, 27, 2, 14, 15, 28, 29 and 30 of the
			// 31-value record, and stored in slot 25.
			Camomile_UText.asBlock().set(25, subModule);

			return Value.ZERO;
		}
	}

};
