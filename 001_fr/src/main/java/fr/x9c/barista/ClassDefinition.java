/*
 * Converts between a raw class-file record and a decoded class value, and checks a decoded class
 * against a target version. decode_196 resolves the this, super and interface names through the
 * raw constant-pool array, then hands fields, methods and attributes to the Field, Method and
 * Attribute decoders. encode_206 first runs a version-checking object over the class, then interns
 * names into a fresh growable pool, encodes the members into that pool and returns a sixteen-field
 * record with 16-bit counts. fun_285 builds the checking object's class once with CamlinternalOO
 * and caches it in a tuple captured by the closure in global slot 7, while each instance stores
 * its own pair of attribute and flag check closures. entry fills the eight-slot global block that
 * every other method reads, so it has to run first, and all module failures are raised as the
 * exception held in slot 0.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Array;
import fr.x9c.cadmium.primitives.stdlib.Compare;
import fr.x9c.cadmium.primitives.stdlib.Obj;

import ocaml.stdlib.CamlinternalOO;
import ocaml.stdlib.List;
import ocaml.stdlib.Pervasives;

/**
 * Holds only static methods. State shared between calls lives in the runner's
 * BaristaLibrary__ClassDefinition global block and in the cache tuple captured by that block's
 * slot-7 closure.
 */
public final class ClassDefinition {

  /**
   * Method body for the checker object. env field 3 holds the instance-variable index (env_init)
   * that fun_433 filled with the pair (check_attribute, check_flags). This method reads that pair
   * from self and applies its first element, the attribute checker for the captured version, to
   * arg. It is bound to label3 by set_methods_609, and fun_418, fun_421, fun_424 and fun_427
   * differ from it only in their labels.
   */
  public static Value fun_430(AbstractNativeRunner runner, Value self, Value arg, Value env)
      throws Fail.Exception, Fatal.Exception {
    // Any throwable, including the Fail.Exception raised by a failed check, goes to rethrow$,
    // which throws the same object again, so callers see the original OCaml exception rather than
    // a wrapper.
    try {
    {
        Value clo = runner.apply1(arg, self.asBlock().get(env.asBlock().get(3).asLong()).asBlock()
                    .get(0));
        // Lets the runner handle pending signals after the call; the call's result is kept and
        // returned afterwards.
        runner.checkSignals();
        return clo;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Same as fun_430: applies the attribute checker from the instance's stored pair to arg. It is
   * bound to label7.
   */
  public static Value fun_427(AbstractNativeRunner runner, Value self, Value arg, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value clo = runner.apply1(arg, self.asBlock().get(env.asBlock().get(3).asLong()).asBlock()
                    .get(0));
        runner.checkSignals();
        return clo;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Same as fun_430, applying the stored attribute checker to arg. It is bound to label1.
   */
  public static Value fun_424(AbstractNativeRunner runner, Value self, Value arg, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value clo = runner.apply1(arg, self.asBlock().get(env.asBlock().get(3).asLong()).asBlock()
                    .get(0));
        runner.checkSignals();
        return clo;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Same as fun_430, applying the stored attribute checker to arg. It is bound to label5.
   */
  public static Value fun_421(AbstractNativeRunner runner, Value self, Value arg, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value clo = runner.apply1(arg, self.asBlock().get(env.asBlock().get(3).asLong()).asBlock()
                    .get(0));
        runner.checkSignals();
        return clo;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Same as fun_430, applying the stored attribute checker to arg. It is bound to label9.
   */
  public static Value fun_418(AbstractNativeRunner runner, Value self, Value arg, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value clo = runner.apply1(arg, self.asBlock().get(env.asBlock().get(3).asLong()).asBlock()
                    .get(0));
        runner.checkSignals();
        return clo;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Bound to label2. It reads the same stored pair but uses its second element, the flag-list
   * checker built in fun_285. A nonzero flag runs that checker over constant 0 of this class. A
   * zero flag returns unit at once, so nothing is checked.
   */
  public static Value fun_415(AbstractNativeRunner runner, Value self, Value flag, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        if (flag.asLong() != 0) {
          Value result = runner.apply1(runner.getConstant(ClassDefinition.class, 0),
                                       self.asBlock().get(env.asBlock().get(3).asLong()).asBlock().get(1));
          runner.checkSignals();
          return result;
        } else return Value.ZERO;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Applies the second element of the stored pair, the flag checker fun_285 built for the current
   * version, to arg. It is bound to label6, and fun_403, fun_406 and fun_409 are identical apart
   * from their labels (label8, label4, label0).
   */
  public static Value fun_412(AbstractNativeRunner runner, Value self, Value arg, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value clo = runner.apply1(arg, self.asBlock().get(env.asBlock().get(3).asLong()).asBlock()
                    .get(1));
        runner.checkSignals();
        return clo;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Same as fun_412: applies the stored flag checker to arg. It is bound to label0.
   */
  public static Value fun_409(AbstractNativeRunner runner, Value self, Value arg, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value clo = runner.apply1(arg, self.asBlock().get(env.asBlock().get(3).asLong()).asBlock()
                    .get(1));
        runner.checkSignals();
        return clo;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Same as fun_412: applies the stored flag checker to arg. It is bound to label4.
   */
  public static Value fun_406(AbstractNativeRunner runner, Value self, Value arg, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value clo = runner.apply1(arg, self.asBlock().get(env.asBlock().get(3).asLong()).asBlock()
                    .get(1));
        runner.checkSignals();
        return clo;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Same as fun_412: applies the stored flag checker to arg. It is bound to label8.
   */
  public static Value fun_403(AbstractNativeRunner runner, Value self, Value arg, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value clo = runner.apply1(arg, self.asBlock().get(env.asBlock().get(3).asLong()).asBlock()
                    .get(1));
        runner.checkSignals();
        return clo;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Constructor closure of the checker class; fun_285 sets its env fields 2, 3 and 4 to the
   * instance-variable index, the method table and the inherited initializer. params is the block
   * built in fun_285: field 0 is the (check_attribute, check_flags) pair and field 1 is zero.
   */
  public static Value fun_433(AbstractNativeRunner runner, Value params, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        // Allocates an object laid out by the table kept at env field 3. The zero first argument
        // means no existing object is supplied.
        Value obj = CamlinternalOO.create_object_opt_326(runner, Value.ZERO, env.asBlock().get(3));
        // Runs the inherited class's initializer (env field 4) with params field 1 and the new
        // object, before this class's own state is set.
        runner.apply2(params.asBlock().get(1), obj, env.asBlock().get(4));
        runner.checkSignals();
        // Stores the check pair in the instance variable whose index is env field 2. The method
        // bodies find it through their own env field 3, so it must be in place before the
        // initializers run and before any method call.
        obj.asBlock().set(env.asBlock().get(2).asLong(), params.asBlock().get(0));
        // Runs the table's initializers on the object and returns the object.
        return CamlinternalOO.run_initializers_opt_338(runner, Value.ZERO, obj, env.asBlock().get(3));
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Checks that one attribute is allowed for the version captured at env field 2 by fun_285.
   * Attribute.version_bounds_638 gives a pair (minimum, optional maximum). The minimum goes to
   * Version.at_least_109, and a present maximum is compared with the version by polymorphic
   * comparison. Returns unit when both bounds hold.
   */
  public static Value check_attribute_128(AbstractNativeRunner runner, Value attr, Value env)
      throws Fail.Exception, Fatal.Exception {
    Value version = env.asBlock().get(2);
    Value bounds = Attribute.version_bounds_638(runner, attr, runner.getGlobal("BaristaLibrary__Attribute").asBlock().get(10));
    Value max_version = bounds.asBlock().get(1);
    Value min_version = bounds.asBlock().get(0);
    // Passes the minimum's field 1, then field 0, together with the version; any exception it
    // raises propagates out of this method unchanged.
    Version.at_least_109(runner, min_version.asBlock().get(1), min_version.asBlock().get(0), version);
    // Zero is the empty option: there is no upper bound, so only the minimum applies.
    if (max_version.asLong() != 0) {
      Value max_bound = max_version.asBlock().get(0);
      Value max_ver = max_bound.asBlock().get(0);
      Value feature = max_bound.asBlock().get(1);
      // Raises only when the version is strictly greater, so a version equal to the maximum
      // passes. A version of 6 with a maximum of 5 raises; the same version with a maximum of 6
      // returns unit.
      if (Compare.caml_greaterthan(runner, version, max_ver).asLong() != 0) {
        // The payload is a tag-1 block holding the maximum as a major/minor value and the feature
        // value from the bound. encode_206 catches this Version exception and rewraps its payload
        // in this module's exception.
        Value exn_arg = AbstractNativeRunner.createBlock(Version.major_minor_of_version_105(runner, max_ver), feature, 1);
        Value exn = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Version").asBlock().get(1), exn_arg, 0);
        Fail.raise(exn);
        return Value.UNIT;
      } else {
        return Value.ZERO;
      }
    } else {
      return Value.ZERO;
    }
  }

  /**
   * Per-flag counterpart of check_attribute_128. It applies the same minimum and maximum checks to
   * the version at env field 2, with bounds from AccessFlag.version_bounds_136. fun_285 passes
   * this closure to the List global's slot-9 function to build the flag-list checker.
   */
  public static Value fun_362(AbstractNativeRunner runner, Value flag, Value env)
      throws Fail.Exception, Fatal.Exception {
    Value version = env.asBlock().get(2);
    Value bounds = AccessFlag.version_bounds_136(runner, flag);
    Value max_version = bounds.asBlock().get(1);
    Value min_version = bounds.asBlock().get(0);
    Version.at_least_109(runner, min_version.asBlock().get(1), min_version.asBlock().get(0), version);
    // Zero means no upper bound, so the method returns unit once the minimum check has passed.
    if (max_version.asLong() != 0) {
      Value max_bound = max_version.asBlock().get(0);
      Value max_ver = max_bound.asBlock().get(0);
      Value feature = max_bound.asBlock().get(1);
      // Strict comparison again, so a version equal to the maximum is accepted.
      if (Compare.caml_greaterthan(runner, version, max_ver).asLong() != 0) {
        Value exn_arg = AbstractNativeRunner.createBlock(Version.major_minor_of_version_105(runner, max_ver), feature, 1);
        Value exn = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__Version").asBlock().get(1), exn_arg, 0);
        Fail.raise(exn);
        return Value.UNIT;
      } else {
        return Value.ZERO;
      }
    } else {
      return Value.ZERO;
    }
  }

  /**
   * Decodes one raw attribute against the constant pool captured at env field 2 by decode_196,
   * passing zero as the first argument of Attribute.decode_399.
   */
  public static Value fun_465(AbstractNativeRunner runner, Value attr, Value env)
      throws Fail.Exception, Fatal.Exception {
    return Attribute.decode_399(runner, Value.ZERO, env.asBlock().get(2), attr);
  }

  /**
   * Resolves a constant-pool index to a class name. The index must reach a tag-0 entry whose field
   * 0 is a second index, and that index must reach a tag-10 entry; the tag-10 entry's field 0 goes
   * through the Name global's slot-6 function. decode_196 maps this closure over the interface
   * indexes, with the raw pool array at env field 2.
   */
  public static Value get_class_name_199(AbstractNativeRunner runner, Value index, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value constant_pool = env.asBlock().get(2);
        // constant pool lookup: index 0, out-of-range indexes and unusable slots fail
        Value class_entry;
        // Each failed lookup raises the ConstantPool exception (slot 1 of its global) with an
        // immediate code: 2 for index 0, 3 for a negative index or one at or past the array
        // length, and 4 for a slot holding the empty marker.
        if (AbstractNativeRunner.equalValues(index, Value.ZERO)) {
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.TWO, 0));
          class_entry = Value.UNIT;
        } else if (!AbstractNativeRunner.lowerThanValue(index, Value.ZERO)) {
          // Takes the array length from the block header, dividing the word size by the double
          // size for float arrays. With ten slots, index 9 is read and index 10 raises code 3.
          Block array = constant_pool.asBlock();
          int sz = array.getWoSize();
          if (array.getTag() == Block.DOUBLE_ARRAY_TAG) sz /= Block.DOUBLE_SIZE;
          if (!AbstractNativeRunner.greaterEqualValue(index, Value.createFromLong(sz))) {
            Value tuple = Array.caml_array_get_addr(runner, constant_pool, index);
            // ConstantPool slot 0 is the value encode_206 fills a new pool array with, so a slot
            // equal to it holds no entry.
            if (AbstractNativeRunner.equalValues(tuple, runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(0))) {
              Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(4), 0));
              class_entry = Value.UNIT;
            } else {
              class_entry = tuple;
            }
          } else {
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
            class_entry = Value.UNIT;
          }
        } else {
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
          class_entry = Value.UNIT;
        }
        Value result;
        // The entry must be a class constant (tag 0). Tags 1 to 10 raise this module's exception
        // with payload zero, which string_of_error_108 renders as constant 1.
        switch (class_entry.asBlock().getTag()) {
          case 0: {
              // Field 0 of a class constant is the pool index of its name, which passes the same
              // three checks with the same codes.
              Value name_index = class_entry.asBlock().get(0);
              Value pool = env.asBlock().get(2);
              Value name_entry;
              if (AbstractNativeRunner.equalValues(name_index, Value.ZERO)) {
                Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.TWO, 0));
                name_entry = Value.UNIT;
              } else if (!AbstractNativeRunner.lowerThanValue(name_index, Value.ZERO)) {
                Block array_1 = pool.asBlock();
                int sz_1 = array_1.getWoSize();
                if (array_1.getTag() == Block.DOUBLE_ARRAY_TAG) sz_1 /= Block.DOUBLE_SIZE;
                if (!AbstractNativeRunner.greaterEqualValue(name_index, Value.createFromLong(sz_1))) {
                  Value tuple_1 = Array.caml_array_get_addr(runner, pool, name_index);
                  if (AbstractNativeRunner.equalValues(tuple_1, runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(0))) {
                    Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(4), 0));
                    name_entry = Value.UNIT;
                  } else {
                    name_entry = tuple_1;
                  }
                } else {
                  Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
                  name_entry = Value.UNIT;
                }
              } else {
                Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
                name_entry = Value.UNIT;
              }
              // The name entry must carry tag 10, the tag fun_487 and encode_206 give name
              // entries. Tags 0 to 9 raise the module exception with payload zero.
              switch (name_entry.asBlock().getTag()) {
                case 0: case 1: case 2: case 3: case 4:
                case 5: case 6: case 7: case 8: case 9:
                  Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), Value.ZERO, 0));
                  result = Value.UNIT;
                  return result;
                case 10:
                  // Converts the stored name with the Name global's slot-6 function. Every branch
                  // of this inner switch returns, so the outer case 0 never falls through.
                  result = runner.apply1(name_entry.asBlock().get(0), runner.getGlobal("BaristaLibrary__Name").asBlock().get(6));
                  runner.checkSignals();
                  return result;
                default:
                  result = Value.UNIT;
                  return result;
              }
            }
          case 1: case 2: case 3: case 4: case 5:
          case 6: case 7: case 8: case 9: case 10:
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), Value.ZERO, 0));
            result = Value.UNIT;
            break;
          default:
            result = Value.UNIT;
            break;
        }
        return result;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Interns one interface name into the growable pool at env field 2 and returns the index of its
   * class constant. The name is converted with Name slot 12 and wrapped as a tag-10 entry, then a
   * tag-0 entry holding that entry's index is built. Each entry is first looked up with
   * index_of_element_255, and add_element_247 is called only when that lookup raises.
   */
  public static Value fun_487(AbstractNativeRunner runner, Value name, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value constant_pool = env.asBlock().get(2);
        Value name_1 = runner.apply1(name, runner.getGlobal("BaristaLibrary__Name").asBlock().get(12));
        runner.checkSignals();
        Value constant = AbstractNativeRunner.createBlock(name_1, 10);
        Value name_index;
        try {
          name_index = ConstantPool.index_of_element_255(runner, constant_pool, constant);
        } catch (Fail.Exception undeclared$Exception) {
          Value exn = undeclared$Exception.asValue(runner);
          // Any ConstantPool exception, whatever its argument, leads to adding the entry.
          // Exceptions of any other kind are raised again unchanged.
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1))) {
            name_index = ConstantPool.add_element_247(runner, constant_pool, constant);
          } else {
            Fail.raise(exn);
            name_index = Value.UNIT;
          }
        }
        // The class constant must be built after the name entry is interned, because it holds the
        // name entry's index.
        Value class_constant = AbstractNativeRunner.createBlock(name_index, 0);
        Value class_index;
        try {
          class_index = ConstantPool.index_of_element_255(runner, constant_pool, class_constant);
        } catch (Fail.Exception undeclared$Exception) {
          Value exn = undeclared$Exception.asValue(runner);
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1))) {
            class_index = ConstantPool.add_element_247(runner, constant_pool, class_constant);
          } else {
            Fail.raise(exn);
            class_index = Value.UNIT;
          }
        }
        return class_index;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Returns the array's length when it is below 65536, the limit of an unsigned 16-bit count.
   * Otherwise it raises the module exception with a tag-0 block around loc: a length of 65535 is
   * returned, while 65536 raises. encode_206 writes the same test inline for each of its tables.
   */
  public static Value checked_length_211(AbstractNativeRunner runner, Value loc, Value arr)
      throws Fail.Exception, Fatal.Exception {
    Block array = arr.asBlock();
    int sz = array.getWoSize();
    if (array.getTag() == Block.DOUBLE_ARRAY_TAG) sz /= Block.DOUBLE_SIZE;
    Value length = Value.createFromLong(sz);
    if (AbstractNativeRunner.lowerThanValue(length, Value.createFromLong(65536))) {
      return length;
    } else {
      // A tag-0 payload is the shape string_of_error_108 renders by combining constant 2 with the
      // wrapped value.
      Value exn = AbstractNativeRunner.createBlock(loc, 0);
      Value exn_1 = AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), exn, 0);
      Fail.raise(exn_1);
      return Value.UNIT;
    }
  }

  /**
   * Raises the module exception from global slot 0 carrying error; entry stores this function in
   * global slot 6.
   */
  public static Value fail_106(AbstractNativeRunner runner, Value error) throws Fail.Exception, Fatal.Exception {
    Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), error, 0));
    return Value.UNIT;
  }

  /**
   * Turns an error payload into a message. An immediate payload, as raised when a pool entry has
   * the wrong tag, yields constant 1. A tag-0 block, as raised by the size checks, is combined
   * with constant 2 through Pervasives.__136. A tag-1 block holds a Version error, built when
   * encode_206 rewraps a version failure, and is rendered by Version.string_of_error_96.
   */
  public static Value string_of_error_108(AbstractNativeRunner runner, Value error)
      throws Fail.Exception, Fatal.Exception {
    if (error.isLong()) {
      return runner.getConstant(ClassDefinition.class, 1);
    }
    switch (error.asBlock().getTag()) {
      case 0:
        return Pervasives.__136(runner, runner.getConstant(ClassDefinition.class, 2), error.asBlock().get(0));
      case 1:
        return Version.string_of_error_96(runner, error.asBlock().get(0));
      default:
        return Value.UNIT;
    }
  }

  /**
   * Looks up the public method with label -1031658118 on self and applies it to self and the seven
   * fields of clas, eight arguments in all. The seven fields of the result are then copied into a
   * new seven-field tag-0 block, which is returned. entry registers it as a two-argument closure
   * in global slot 2.
   */
  public static Value map_111(AbstractNativeRunner runner, Value self, Value clas)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value method = Obj.caml_get_public_method(runner, self, Value.createFromLong(-1031658118));
        Value mapped = AbstractNativeRunner.returnApplication(AbstractNativeRunner.foldApplication4(self, clas.asBlock().get(0), clas.asBlock().get(1), clas.asBlock().get(2), AbstractNativeRunner.foldApplication4(clas.asBlock().get(3), clas.asBlock().get(4), clas.asBlock().get(5), clas.asBlock().get(6), runner.createApplication(method, 8))));
        runner.checkSignals();
        return AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues3(mapped.asBlock().get(0), mapped.asBlock().get(1), mapped.asBlock().get(2), AbstractNativeRunner.foldValues4(mapped.asBlock().get(3), mapped.asBlock().get(4), mapped.asBlock().get(5), mapped.asBlock().get(6), AbstractNativeRunner.createValues(0, 7))));
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Makes the same method lookup and eight-argument call as map_111, but returns the call's result
   * as it is instead of rebuilding it. encode_206 makes this same call inline on its checker
   * object; entry stores this function in global slot 3.
   */
  public static Value iter_121(AbstractNativeRunner runner, Value self, Value clas)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value method = Obj.caml_get_public_method(runner, self, Value.createFromLong(-1031658118));
        Value result = AbstractNativeRunner.returnApplication(AbstractNativeRunner.foldApplication4(self, clas.asBlock().get(0), clas.asBlock().get(1), clas.asBlock().get(2), AbstractNativeRunner.foldApplication4(clas.asBlock().get(3), clas.asBlock().get(4), clas.asBlock().get(5), clas.asBlock().get(6), runner.createApplication(method, 8))));
        runner.checkSignals();
        return result;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Builds a checker object for one version. env field 2 is the three-field cache tuple created by
   * entry, whose field 0 stays zero until the first call builds the class. The two check closures
   * capture the version and are handed to the class constructor on each call, so one cached class
   * serves every version.
   */
  public static Value fun_285(AbstractNativeRunner runner, Value version, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        // Closure over fun_362 with the version at env field 2, where that method reads it.
        Block flag_check_closure = Block.createClosure(3);
        flag_check_closure.setCustom(flag_check_closure);
        flag_check_closure.setCode(runner.registerClosure(ClassDefinition.class, "fun_362"));
        flag_check_closure.set(1, Value.ONE);
        // check_flags is the List global's slot-9 function partially applied to the per-flag
        // closure; fun_403 to fun_415 apply it.
        Value check_flags = runner.apply1(AbstractNativeRunner.returnClosure(flag_check_closure, AbstractNativeRunner.foldClosure1(version, AbstractNativeRunner.createClosureVars(2, 1))), runner.getGlobal("List").asBlock().get(9));
        runner.checkSignals();
        Block attribute_check_closure = Block.createClosure(3);
        attribute_check_closure.setCustom(attribute_check_closure);
        attribute_check_closure.setCode(runner.registerClosure(ClassDefinition.class, "check_attribute_128"));
        attribute_check_closure.set(1, Value.ONE);
        Value check_attribute = AbstractNativeRunner.returnClosure(attribute_check_closure, AbstractNativeRunner.foldClosure1(version, AbstractNativeRunner.createClosureVars(2, 1)));
        // the checker class is built once and cached in the shared table
        if (env.asBlock().get(2).asBlock().get(0).asLong() == 0) {
          // Creates the method table from constant 3, adds an instance variable named by constant
          // 4 whose index becomes env_init, and fetches ten method labels named by constant 5.
          Value table = CamlinternalOO.create_table_285(runner, runner.getConstant(ClassDefinition.class, 3));
          Value env_init = CamlinternalOO.new_variable_260(runner, table, runner.getConstant(ClassDefinition.class, 4));
          Value labels = CamlinternalOO.get_method_labels_210(runner, table, runner.getConstant(ClassDefinition.class, 5));
          Value label0 = labels.asBlock().get(0);
          Value label1 = labels.asBlock().get(1);
          Value label2 = labels.asBlock().get(2);
          Value label3 = labels.asBlock().get(3);
          Value label4 = labels.asBlock().get(4);
          Value label5 = labels.asBlock().get(5);
          Value label6 = labels.asBlock().get(6);
          Value label7 = labels.asBlock().get(7);
          Value label8 = labels.asBlock().get(8);
          Value label9 = labels.asBlock().get(9);
          // Inherits from the class in slot 1 of the Traversal global; field 0 of the result is
          // the initializer that fun_433 runs on every new object.
          Value inh_init = CamlinternalOO.inherits_294(runner, table, Value.ZERO, Value.ZERO, runner.getConstant(ClassDefinition.class, 6), runner.getGlobal("BaristaLibrary__Traversal").asBlock().get(1), Value.ZERO).asBlock().get(0);
          // Each method closure captures env_init at field 3, which its body reads to find the
          // stored check pair.
          Block closure_403 = Block.createClosure(4);
          closure_403.setCustom(closure_403);
          closure_403.setCode(-3);
          closure_403.set(1, Value.TWO);
          closure_403.set(2, Value.createFromLong(runner.registerClosure(ClassDefinition.class, "fun_403")));
          Value method_403 = AbstractNativeRunner.returnClosure(closure_403, AbstractNativeRunner.foldClosure1(env_init, AbstractNativeRunner.createClosureVars(3, 1)));
          Block closure_406 = Block.createClosure(4);
          closure_406.setCustom(closure_406);
          closure_406.setCode(-3);
          closure_406.set(1, Value.TWO);
          closure_406.set(2, Value.createFromLong(runner.registerClosure(ClassDefinition.class, "fun_406")));
          Value method_406 = AbstractNativeRunner.returnClosure(closure_406, AbstractNativeRunner.foldClosure1(env_init, AbstractNativeRunner.createClosureVars(3, 1)));
          Block closure_409 = Block.createClosure(4);
          closure_409.setCustom(closure_409);
          closure_409.setCode(-3);
          closure_409.set(1, Value.TWO);
          closure_409.set(2, Value.createFromLong(runner.registerClosure(ClassDefinition.class, "fun_409")));
          Value method_409 = AbstractNativeRunner.returnClosure(closure_409, AbstractNativeRunner.foldClosure1(env_init, AbstractNativeRunner.createClosureVars(3, 1)));
          Block closure_412 = Block.createClosure(4);
          closure_412.setCustom(closure_412);
          closure_412.setCode(-3);
          closure_412.set(1, Value.TWO);
          closure_412.set(2, Value.createFromLong(runner.registerClosure(ClassDefinition.class, "fun_412")));
          Value method_412 = AbstractNativeRunner.returnClosure(closure_412, AbstractNativeRunner.foldClosure1(env_init, AbstractNativeRunner.createClosureVars(3, 1)));
          Block closure_415 = Block.createClosure(4);
          closure_415.setCustom(closure_415);
          closure_415.setCode(-3);
          closure_415.set(1, Value.TWO);
          closure_415.set(2, Value.createFromLong(runner.registerClosure(ClassDefinition.class, "fun_415")));
          Value method_415 = AbstractNativeRunner.returnClosure(closure_415, AbstractNativeRunner.foldClosure1(env_init, AbstractNativeRunner.createClosureVars(3, 1)));
          Block closure_418 = Block.createClosure(4);
          closure_418.setCustom(closure_418);
          closure_418.setCode(-3);
          closure_418.set(1, Value.TWO);
          closure_418.set(2, Value.createFromLong(runner.registerClosure(ClassDefinition.class, "fun_418")));
          Value method_418 = AbstractNativeRunner.returnClosure(closure_418, AbstractNativeRunner.foldClosure1(env_init, AbstractNativeRunner.createClosureVars(3, 1)));
          Block closure_421 = Block.createClosure(4);
          closure_421.setCustom(closure_421);
          closure_421.setCode(-3);
          closure_421.set(1, Value.TWO);
          closure_421.set(2, Value.createFromLong(runner.registerClosure(ClassDefinition.class, "fun_421")));
          Value method_421 = AbstractNativeRunner.returnClosure(closure_421, AbstractNativeRunner.foldClosure1(env_init, AbstractNativeRunner.createClosureVars(3, 1)));
          Block closure_424 = Block.createClosure(4);
          closure_424.setCustom(closure_424);
          closure_424.setCode(-3);
          closure_424.set(1, Value.TWO);
          closure_424.set(2, Value.createFromLong(runner.registerClosure(ClassDefinition.class, "fun_424")));
          Value method_424 = AbstractNativeRunner.returnClosure(closure_424, AbstractNativeRunner.foldClosure1(env_init, AbstractNativeRunner.createClosureVars(3, 1)));
          Block closure_427 = Block.createClosure(4);
          closure_427.setCustom(closure_427);
          closure_427.setCode(-3);
          closure_427.set(1, Value.TWO);
          closure_427.set(2, Value.createFromLong(runner.registerClosure(ClassDefinition.class, "fun_427")));
          Value method_427 = AbstractNativeRunner.returnClosure(closure_427, AbstractNativeRunner.foldClosure1(env_init, AbstractNativeRunner.createClosureVars(3, 1)));
          Block closure_430 = Block.createClosure(4);
          closure_430.setCustom(closure_430);
          closure_430.setCode(-3);
          closure_430.set(1, Value.TWO);
          closure_430.set(2, Value.createFromLong(runner.registerClosure(ClassDefinition.class, "fun_430")));
          // Binds each label to its method. label8, label4, label0 and label6 go to the
          // flag-checking fun_403, fun_406, fun_409 and fun_412, and label2 goes to fun_415.
          // label9, label5, label1, label7 and label3 go to the attribute-checking fun_418,
          // fun_421, fun_424, fun_427 and fun_430.
          CamlinternalOO.set_methods_609(runner, table, AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues4(label8, method_403, label4, method_406, AbstractNativeRunner.foldValues4(label0, method_409, label6, method_412, AbstractNativeRunner.foldValues4(label2, method_415, label9, method_418, AbstractNativeRunner.foldValues4(label5, method_421, label1, method_424, AbstractNativeRunner.foldValues4(label7, method_427, label3, AbstractNativeRunner.returnClosure(closure_430, AbstractNativeRunner.foldClosure1(env_init, AbstractNativeRunner.createClosureVars(3, 1))), AbstractNativeRunner.createValues(0, 20))))))));
          Block class_closure = Block.createClosure(5);
          class_closure.setCustom(class_closure);
          class_closure.setCode(runner.registerClosure(ClassDefinition.class, "fun_433"));
          class_closure.set(1, Value.ONE);
          // The class closure is fun_433, with env fields 2, 3 and 4 set to env_init, the table
          // and the inherited initializer.
          Value clas = AbstractNativeRunner.returnClosure(class_closure, AbstractNativeRunner.foldClosure3(env_init, table, inh_init, AbstractNativeRunner.createClosureVars(2, 3)));
          // The table is initialised before the class is cached, so later calls go straight to
          // instantiation.
          CamlinternalOO.init_class_292(runner, table);
          // Stores the class in field 0 of the shared tuple, so the zero test above fails on every
          // later call.
          env.asBlock().get(2).asBlock().set(0, clas);
        }
        // Instantiates the cached class with a block whose field 0 is the pair (check_attribute,
        // check_flags) and whose field 1 is zero, matching what fun_433 reads from params.
        Value checker = runner.apply1(AbstractNativeRunner.createBlock(AbstractNativeRunner.createBlock(check_attribute, check_flags, 0), Value.ZERO, 0), env.asBlock().get(2).asBlock().get(0));
        runner.checkSignals();
        return checker;
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Decodes a raw class record from its pool (field 4), access flags (5), this index (6), super
   * index (7), and its interface, field, method and attribute arrays (9, 11, 13, 15). Returns a
   * seven-field block: flags, this name, optional super name, interface names, fields, methods and
   * attributes. Any failed lookup raises and aborts the whole decode.
   */
  public static Value decode_196(AbstractNativeRunner runner, Value clas) throws Fail.Exception, Fatal.Exception {
    try {
    {
        Value constant_pool = clas.asBlock().get(4);
        // get_class_name captures the raw pool at env field 2, and the inline lookups below read
        // the pool back out of that closure.
        Block get_class_name_closure = Block.createClosure(3);
        get_class_name_closure.setCustom(get_class_name_closure);
        get_class_name_closure.setCode(runner.registerClosure(ClassDefinition.class, "get_class_name_199"));
        get_class_name_closure.set(1, Value.ONE);
        Value get_class_name = AbstractNativeRunner.returnClosure(get_class_name_closure, AbstractNativeRunner.foldClosure1(constant_pool, AbstractNativeRunner.createClosureVars(2, 1)));
        // Flags are converted from their 16-bit value and checked by
        // AccessFlag.check_class_flags_109 before any name is looked up.
        Value flags = AccessFlag.check_class_flags_109(runner, AccessFlag.from_u2_88(runner, Value.ZERO, clas.asBlock().get(5)));
        // Whether the checked flags include Interface. The result is passed to the
        // field and method decoders.
        Value is_interface = List.mem_189(runner, Value.createFromLong(-609414759), flags);
        // The this index goes through the same checks as in get_class_name_199: codes 2, 3 and 4
        // for zero, out-of-range and empty slots, then a tag-0 class entry whose name entry must
        // carry tag 10.
        Value this_index = clas.asBlock().get(6);
        Value pool = get_class_name.asBlock().get(2);
        // constant pool lookup: index 0, out-of-range indexes and unusable slots fail
        Value this_entry;
        if (AbstractNativeRunner.equalValues(this_index, Value.ZERO)) {
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.TWO, 0));
          this_entry = Value.UNIT;
        } else if (!AbstractNativeRunner.lowerThanValue(this_index, Value.ZERO)) {
          // Array length computed as in get_class_name_199, counting float arrays by element
          // rather than by word.
          Block array = pool.asBlock();
          int sz = array.getWoSize();
          if (array.getTag() == Block.DOUBLE_ARRAY_TAG) sz /= Block.DOUBLE_SIZE;
          if (!AbstractNativeRunner.greaterEqualValue(this_index, Value.createFromLong(sz))) {
            Value tuple = Array.caml_array_get_addr(runner, pool, this_index);
            if (AbstractNativeRunner.equalValues(tuple, runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(0))) {
              Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(4), 0));
              this_entry = Value.UNIT;
            } else {
              this_entry = tuple;
            }
          } else {
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
            this_entry = Value.UNIT;
          }
        } else {
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
          this_entry = Value.UNIT;
        }
        Value this_class;
        // Only a tag-0 class entry is accepted; tags 1 to 10 raise the module exception with
        // payload zero.
        switch (this_entry.asBlock().getTag()) {
          case 0: {
              Value name_index = this_entry.asBlock().get(0);
              Value pool_1 = get_class_name.asBlock().get(2);
              Value name_entry;
              if (AbstractNativeRunner.equalValues(name_index, Value.ZERO)) {
                Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.TWO, 0));
                name_entry = Value.UNIT;
              } else if (!AbstractNativeRunner.lowerThanValue(name_index, Value.ZERO)) {
                Block array_1 = pool_1.asBlock();
                int sz_1 = array_1.getWoSize();
                if (array_1.getTag() == Block.DOUBLE_ARRAY_TAG) sz_1 /= Block.DOUBLE_SIZE;
                if (!AbstractNativeRunner.greaterEqualValue(name_index, Value.createFromLong(sz_1))) {
                  Value tuple_1 = Array.caml_array_get_addr(runner, pool_1, name_index);
                  if (AbstractNativeRunner.equalValues(tuple_1, runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(0))) {
                    Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(4), 0));
                    name_entry = Value.UNIT;
                  } else {
                    name_entry = tuple_1;
                  }
                } else {
                  Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
                  name_entry = Value.UNIT;
                }
              } else {
                Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
                name_entry = Value.UNIT;
              }
              // The name entry must carry tag 10; its field 0 goes through Name slot 6 to give
              // this_class.
              switch (name_entry.asBlock().getTag()) {
                case 0: case 1: case 2: case 3: case 4:
                case 5: case 6: case 7: case 8: case 9:
                  Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), Value.ZERO, 0));
                  this_class = Value.UNIT;
                  break;
                case 10:
                  this_class = runner.apply1(name_entry.asBlock().get(0), runner.getGlobal("BaristaLibrary__Name").asBlock().get(6));
                  runner.checkSignals();
                  break;
                default:
                  this_class = Value.UNIT;
                  break;
              }
              break;
            }
          case 1: case 2: case 3: case 4: case 5:
          case 6: case 7: case 8: case 9: case 10:
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), Value.ZERO, 0));
            this_class = Value.UNIT;
            break;
          default:
            this_class = Value.UNIT;
            break;
        }
        Value super_class;
        // A super index of zero means no superclass and yields the empty option, unlike the this
        // index, where zero raises code 2.
        if (AbstractNativeRunner.equalValues(clas.asBlock().get(7), Value.ZERO)) {
          super_class = Value.ZERO;
        } else {
          Value super_index = clas.asBlock().get(7);
          Value pool_2 = get_class_name.asBlock().get(2);
          Value super_entry;
          if (AbstractNativeRunner.equalValues(super_index, Value.ZERO)) {
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.TWO, 0));
            super_entry = Value.UNIT;
          } else if (!AbstractNativeRunner.lowerThanValue(super_index, Value.ZERO)) {
            Block array_2 = pool_2.asBlock();
            int sz_2 = array_2.getWoSize();
            if (array_2.getTag() == Block.DOUBLE_ARRAY_TAG) sz_2 /= Block.DOUBLE_SIZE;
            if (!AbstractNativeRunner.greaterEqualValue(super_index, Value.createFromLong(sz_2))) {
              Value tuple_2 = Array.caml_array_get_addr(runner, pool_2, super_index);
              if (AbstractNativeRunner.equalValues(tuple_2, runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(0))) {
                Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(4), 0));
                super_entry = Value.UNIT;
              } else {
                super_entry = tuple_2;
              }
            } else {
              Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
              super_entry = Value.UNIT;
            }
          } else {
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
            super_entry = Value.UNIT;
          }
          Value super_class_1;
          // Same tag rules as for this_class: a tag-0 class entry whose name entry carries tag 10.
          switch (super_entry.asBlock().getTag()) {
            case 0: {
                Value super_name_index = super_entry.asBlock().get(0);
                Value pool_3 = get_class_name.asBlock().get(2);
                Value super_name_entry;
                if (AbstractNativeRunner.equalValues(super_name_index, Value.ZERO)) {
                  Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.TWO, 0));
                  super_name_entry = Value.UNIT;
                } else if (!AbstractNativeRunner.lowerThanValue(super_name_index, Value.ZERO)) {
                  Block array_3 = pool_3.asBlock();
                  int sz_3 = array_3.getWoSize();
                  if (array_3.getTag() == Block.DOUBLE_ARRAY_TAG) sz_3 /= Block.DOUBLE_SIZE;
                  if (!AbstractNativeRunner.greaterEqualValue(super_name_index, Value.createFromLong(sz_3))) {
                    Value tuple_3 = Array.caml_array_get_addr(runner, pool_3, super_name_index);
                    if (AbstractNativeRunner.equalValues(tuple_3, runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(0))) {
                      Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(4), 0));
                      super_name_entry = Value.UNIT;
                    } else {
                      super_name_entry = tuple_3;
                    }
                  } else {
                    Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
                    super_name_entry = Value.UNIT;
                  }
                } else {
                  Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1), Value.createFromLong(3), 0));
                  super_name_entry = Value.UNIT;
                }
                switch (super_name_entry.asBlock().getTag()) {
                  case 0: case 1: case 2: case 3: case 4:
                  case 5: case 6: case 7: case 8: case 9:
                    Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), Value.ZERO, 0));
                    super_class_1 = Value.UNIT;
                    break;
                  case 10:
                    super_class_1 = runner.apply1(super_name_entry.asBlock().get(0), runner.getGlobal("BaristaLibrary__Name").asBlock().get(6));
                    runner.checkSignals();
                    break;
                  default:
                    super_class_1 = Value.UNIT;
                    break;
                }
                break;
              }
            case 1: case 2: case 3: case 4: case 5:
            case 6: case 7: case 8: case 9: case 10:
              Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), Value.ZERO, 0));
              super_class_1 = Value.UNIT;
              break;
            default:
              super_class_1 = Value.UNIT;
              break;
          }
          // A resolved superclass is wrapped in a tag-0 block, the present case of the option.
          super_class = AbstractNativeRunner.createBlock(super_class_1, 0);
        }
        // Interface indexes are turned from an array into a list, and each is resolved by
        // get_class_name in order.
        Value interfaces = List.map_90(runner, get_class_name, ocaml.stdlib.Array.to_list_148(runner, clas.asBlock().get(9)));
        // Field and method decoders both receive is_interface and the pool as their first two
        // arguments.
        Value get_field = runner.apply2(is_interface, constant_pool, runner.getGlobal("BaristaLibrary__Field").asBlock().get(4));
        runner.checkSignals();
        // Fields are decoded in array order, and the results form a list.
        Value fields = List.map_90(runner, get_field, ocaml.stdlib.Array.to_list_148(runner, clas.asBlock().get(11)));
        // The method decoder gets the same interface flag and pool as the field decoder.
        Value get_method = runner.apply2(is_interface, constant_pool, runner.getGlobal("BaristaLibrary__Method").asBlock().get(4));
        runner.checkSignals();
        Value methods = List.map_90(runner, get_method, ocaml.stdlib.Array.to_list_148(runner, clas.asBlock().get(13)));
        Block attribute_closure = Block.createClosure(3);
        attribute_closure.setCustom(attribute_closure);
        attribute_closure.setCode(runner.registerClosure(ClassDefinition.class, "fun_465"));
        attribute_closure.set(1, Value.ONE);
        // Each attribute is decoded by fun_465 against the pool, and then the whole list goes
        // through Attribute.check_class_attributes_375.
        Value attributes = Attribute.check_class_attributes_375(runner, List.map_90(runner, AbstractNativeRunner.returnClosure(attribute_closure, AbstractNativeRunner.foldClosure1(constant_pool, AbstractNativeRunner.createClosureVars(2, 1))), ocaml.stdlib.Array.to_list_148(runner, clas.asBlock().get(15))));
        return AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues3(flags, this_class, super_class, AbstractNativeRunner.foldValues4(interfaces, fields, methods, attributes, AbstractNativeRunner.createValues(0, 7))));
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Encodes a decoded class for an optional version, where zero is the empty option. The version
   * check runs first, so a class that fails it raises before any pool work. Names are then
   * interned and members encoded into the same pool. Only after that is the pool cut to its used
   * length, so the constants array holds every entry added along the way.
   */
  public static Value encode_206(AbstractNativeRunner runner, Value version_opt, Value clas)
      throws Fail.Exception, Fatal.Exception {
    try {
    {
        // Without a version, version 6 (major 50) is used.
        Value version = version_opt.asLong() != 0 ? version_opt.asBlock().get(0) : Value.createFromLong(6);
        // Registers checked_length_211 with the runner as a two-argument closure; the count checks
        // below are written out inline.
        runner.registerClosureN(ClassDefinition.class, "checked_length_211", 2);
        try {
          // Builds a checker for the version by calling fun_285 with the closure in global slot 7
          // as its env, so the cached class is reused.
          Value obj = fun_285(runner, version, runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(7));
          Value method = Obj.caml_get_public_method(runner, obj, Value.createFromLong(-1031658118));
          // Calls the same labelled method as iter_121 with the object and the class's seven
          // fields. Its result is dropped, so only the exceptions it raises matter.
          AbstractNativeRunner.returnApplication(AbstractNativeRunner.foldApplication4(obj, clas.asBlock().get(0), clas.asBlock().get(1), clas.asBlock().get(2), AbstractNativeRunner.foldApplication4(clas.asBlock().get(3), clas.asBlock().get(4), clas.asBlock().get(5), clas.asBlock().get(6), runner.createApplication(method, 8))));
          runner.checkSignals();
        } catch (Fail.Exception undeclared$Exception) {
          Value exn = undeclared$Exception.asValue(runner);
          // A Version exception from a bound check becomes this module's exception, with a tag-1
          // block around the Version payload. Any other exception is raised again unchanged.
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("BaristaLibrary__Version").asBlock().get(1))) {
            Value exc_arg = AbstractNativeRunner.createBlock(exn.asBlock().get(1), 1);
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), exc_arg, 0));
          } else {
            Fail.raise(exn);
          }
        }
        // Field 0 of version_pair is used as the major version and field 1 as the minor version in
        // the returned record.
        Value version_pair = Version.major_minor_of_version_105(runner, version);
        // The pool is a block holding a 128-slot array filled with the empty marker from
        // ConstantPool slot 0, plus a used length of 1. index_of_element_255 and add_element_247
        // receive this block, and Array.sub later cuts the array to field 1.
        Value constant_pool = AbstractNativeRunner.createBlock(Array.caml_make_vect(runner, Value.createFromLong(128), runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(0)), Value.ONE, 0);
        // Interns the class name as a tag-10 entry and then as a tag-0 entry holding its index, in
        // the same lookup-then-add sequence as fun_487.
        Value name = runner.apply1(clas.asBlock().get(1), runner.getGlobal("BaristaLibrary__Name").asBlock().get(12));
        runner.checkSignals();
        Value constant = AbstractNativeRunner.createBlock(name, 10);
        Value name_index;
        try {
          name_index = ConstantPool.index_of_element_255(runner, constant_pool, constant);
        } catch (Fail.Exception undeclared$Exception) {
          Value exn = undeclared$Exception.asValue(runner);
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1))) {
            name_index = ConstantPool.add_element_247(runner, constant_pool, constant);
          } else {
            Fail.raise(exn);
            name_index = Value.UNIT;
          }
        }
        Value class_constant = AbstractNativeRunner.createBlock(name_index, 0);
        Value this_class;
        try {
          this_class = ConstantPool.index_of_element_255(runner, constant_pool, class_constant);
        } catch (Fail.Exception undeclared$Exception) {
          Value exn = undeclared$Exception.asValue(runner);
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1))) {
            this_class = ConstantPool.add_element_247(runner, constant_pool, class_constant);
          } else {
            Fail.raise(exn);
            this_class = Value.UNIT;
          }
        }
        // Zero means no superclass and encodes as index 0; otherwise the superclass name is
        // interned in the same two steps.
        Value superclass_opt = clas.asBlock().get(2);
        Value super_class;
        if (superclass_opt.asLong() != 0) {
          Value name_1 = runner.apply1(superclass_opt.asBlock().get(0), runner.getGlobal("BaristaLibrary__Name").asBlock().get(12));
          runner.checkSignals();
          Value constant_1 = AbstractNativeRunner.createBlock(name_1, 10);
          Value name_index_1;
          try {
            name_index_1 = ConstantPool.index_of_element_255(runner, constant_pool, constant_1);
          } catch (Fail.Exception undeclared$Exception) {
            Value exn = undeclared$Exception.asValue(runner);
            if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1))) {
              name_index_1 = ConstantPool.add_element_247(runner, constant_pool, constant_1);
            } else {
              Fail.raise(exn);
              name_index_1 = Value.UNIT;
            }
          }
          Value constant_2 = AbstractNativeRunner.createBlock(name_index_1, 0);
          try {
            super_class = ConstantPool.index_of_element_255(runner, constant_pool, constant_2);
          } catch (Fail.Exception undeclared$Exception) {
            Value exn = undeclared$Exception.asValue(runner);
            if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1))) {
              super_class = ConstantPool.add_element_247(runner, constant_pool, constant_2);
            } else {
              Fail.raise(exn);
              super_class = Value.UNIT;
            }
          }
        } else {
          super_class = Value.ZERO;
        }
        Block interface_closure = Block.createClosure(3);
        interface_closure.setCustom(interface_closure);
        interface_closure.setCode(runner.registerClosure(ClassDefinition.class, "fun_487"));
        interface_closure.set(1, Value.ONE);
        // Interfaces are interned in list order by fun_487 over this pool and turned into an array
        // of indexes.
        Value interfaces = ocaml.stdlib.Array.of_list_157(runner, List.map_90(runner, AbstractNativeRunner.returnClosure(interface_closure, AbstractNativeRunner.foldClosure1(constant_pool, AbstractNativeRunner.createClosureVars(2, 1))), clas.asBlock().get(3)));
        // The Field slot-5, Method slot-5 and Attribute slot-9 functions are each applied to the
        // pool first, so the encoders they return work against this same pool.
        Value add_field = runner.apply1(constant_pool, runner.getGlobal("BaristaLibrary__Field").asBlock().get(5));
        runner.checkSignals();
        Value fields = ocaml.stdlib.Array.of_list_157(runner, List.map_90(runner, add_field, clas.asBlock().get(4)));
        Value add_method = runner.apply1(constant_pool, runner.getGlobal("BaristaLibrary__Method").asBlock().get(5));
        runner.checkSignals();
        Value methods = ocaml.stdlib.Array.of_list_157(runner, List.map_90(runner, add_method, clas.asBlock().get(5)));
        Value add_attribute = runner.apply1(constant_pool, runner.getGlobal("BaristaLibrary__Attribute").asBlock().get(9));
        runner.checkSignals();
        Value attributes = ocaml.stdlib.Array.of_list_157(runner, List.map_90(runner, add_attribute, clas.asBlock().get(6)));
        // Takes the first used-length slots of the pool array. This must come after every
        // interning step above, or entries added by later steps would be missing.
        Value constants = ocaml.stdlib.Array.sub_108(runner, constant_pool.asBlock().get(0), Value.ZERO, constant_pool.asBlock().get(1));
        Value magic = runner.getGlobal("BaristaLibrary__Consts").asBlock().get(0);
        Value minor_version = version_pair.asBlock().get(1);
        Value major_version = version_pair.asBlock().get(0);
        // every table size must fit in an unsigned 16-bit count
        Value msg = runner.getConstant(ClassDefinition.class, 7);
        // Each table gets the same test as checked_length_211. A length up to 65535 is kept as the
        // count; 65536 or more raises the module exception with a tag-0 block around that table's
        // message constant: 7 for constants, 8 interfaces, 9 fields, 10 methods, 11 attributes.
        Block constants_array = constants.asBlock();
        int constants_size = constants_array.getWoSize();
        if (constants_array.getTag() == Block.DOUBLE_ARRAY_TAG) constants_size /= Block.DOUBLE_SIZE;
        Value constants_length = Value.createFromLong(constants_size);
        Value constants_count;
        if (AbstractNativeRunner.lowerThanValue(constants_length, Value.createFromLong(65536))) {
          constants_count = constants_length;
        } else {
          Value exn = AbstractNativeRunner.createBlock(msg, 0);
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), exn, 0));
          constants_count = Value.UNIT;
        }
        // Access flags are turned into their 16-bit form by AccessFlag.list_to_u2_82.
        Value access_flags = AccessFlag.list_to_u2_82(runner, clas.asBlock().get(0));
        Value msg_1 = runner.getConstant(ClassDefinition.class, 8);
        Block interfaces_array = interfaces.asBlock();
        int interfaces_size = interfaces_array.getWoSize();
        if (interfaces_array.getTag() == Block.DOUBLE_ARRAY_TAG) interfaces_size /= Block.DOUBLE_SIZE;
        Value interfaces_length = Value.createFromLong(interfaces_size);
        Value interfaces_count;
        if (AbstractNativeRunner.lowerThanValue(interfaces_length, Value.createFromLong(65536))) {
          interfaces_count = interfaces_length;
        } else {
          Value exn = AbstractNativeRunner.createBlock(msg_1, 0);
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), exn, 0));
          interfaces_count = Value.UNIT;
        }
        Value msg_2 = runner.getConstant(ClassDefinition.class, 9);
        Block fields_array = fields.asBlock();
        int fields_size = fields_array.getWoSize();
        if (fields_array.getTag() == Block.DOUBLE_ARRAY_TAG) fields_size /= Block.DOUBLE_SIZE;
        Value fields_length = Value.createFromLong(fields_size);
        Value fields_count;
        if (AbstractNativeRunner.lowerThanValue(fields_length, Value.createFromLong(65536))) {
          fields_count = fields_length;
        } else {
          Value exn = AbstractNativeRunner.createBlock(msg_2, 0);
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), exn, 0));
          fields_count = Value.UNIT;
        }
        Value msg_3 = runner.getConstant(ClassDefinition.class, 10);
        Block methods_array = methods.asBlock();
        int methods_size = methods_array.getWoSize();
        if (methods_array.getTag() == Block.DOUBLE_ARRAY_TAG) methods_size /= Block.DOUBLE_SIZE;
        Value methods_length = Value.createFromLong(methods_size);
        Value methods_count;
        if (AbstractNativeRunner.lowerThanValue(methods_length, Value.createFromLong(65536))) {
          methods_count = methods_length;
        } else {
          Value exn = AbstractNativeRunner.createBlock(msg_3, 0);
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), exn, 0));
          methods_count = Value.UNIT;
        }
        Value msg_4 = runner.getConstant(ClassDefinition.class, 11);
        Block attributes_array = attributes.asBlock();
        int attributes_size = attributes_array.getWoSize();
        if (attributes_array.getTag() == Block.DOUBLE_ARRAY_TAG) attributes_size /= Block.DOUBLE_SIZE;
        Value attributes_length = Value.createFromLong(attributes_size);
        Value attributes_count;
        if (AbstractNativeRunner.lowerThanValue(attributes_length, Value.createFromLong(65536))) {
          attributes_count = attributes_length;
        } else {
          Value exn = AbstractNativeRunner.createBlock(msg_4, 0);
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().get(0), exn, 0));
          attributes_count = Value.UNIT;
        }
        // Sixteen-field tag-0 record: magic, minor, major, constant count and constants, access
        // flags, this and super indexes, then a count and an array each for interfaces, fields,
        // methods and attributes.
        return AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues4(magic, minor_version, major_version, constants_count, AbstractNativeRunner.foldValues4(constants, access_flags, this_class, super_class, AbstractNativeRunner.foldValues4(interfaces_count, interfaces, fields_count, fields, AbstractNativeRunner.foldValues4(methods_count, methods, attributes_count, attributes, AbstractNativeRunner.createValues(0, 16))))));
    }
    } catch (Throwable undeclared$Throwable) {
      throw rethrow$(undeclared$Throwable);
    }
  }

  /**
   * Creates and fills this module's eight-slot global, which every other method reads. Slot 0
   * holds the exception raised for all module errors. Slots 1 to 6 hold string_of_error, map,
   * iter, decode, encode and fail, and slot 7 holds the checker constructor.
   */
  public static Value entry(AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
    runner.createGlobal("BaristaLibrary__ClassDefinition", 8);
    // Slot 0 is set before anything else; the other methods raise this value and compare caught
    // exceptions against it.
    runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().set(0, AbstractNativeRunner.createBlock(runner.getConstant(ClassDefinition.class, 12), 0));
    runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().set(6, runner.registerClosure1(ClassDefinition.class, "fail_106"));
    runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().set(1, runner.registerClosure1(ClassDefinition.class, "string_of_error_108"));
    runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().set(2, runner.registerClosureN(ClassDefinition.class, "map_111", 2));
    runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().set(3, runner.registerClosureN(ClassDefinition.class, "iter_121", 2));
    // Three-field cache tuple, all zero. fun_285 treats field 0 as the cached class and builds it
    // while it is still zero. Only the slot-7 closure captures this tuple, so every checker shares
    // one class.
    Value tuple = AbstractNativeRunner.createBlock(Value.ZERO, Value.ZERO, Value.ZERO, 0);
    Block checker_closure = Block.createClosure(3);
    checker_closure.setCustom(checker_closure);
    checker_closure.setCode(runner.registerClosure(ClassDefinition.class, "fun_285"));
    checker_closure.set(1, Value.ONE);
    // The slot-7 closure is fun_285 with the tuple at env field 2; encode_206 passes this closure
    // as the env when it calls fun_285 directly.
    runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().set(7, AbstractNativeRunner.returnClosure(checker_closure,
        AbstractNativeRunner.foldClosure1(tuple, AbstractNativeRunner.createClosureVars(2, 1))));
    runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().set(4, runner.registerClosure1(ClassDefinition.class, "decode_196"));
    runner.getGlobal("BaristaLibrary__ClassDefinition").asBlock().set(5, runner.registerClosureN(ClassDefinition.class, "encode_206", 2));
    return Value.ZERO;
  }

  /**
   * Throws t unchanged. T is inferred as an unchecked type at each call site, so checked
   * exceptions pass through without wrapping. The RuntimeException return type lets callers write
   * throw rethrow$(...), although the method itself always throws.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
    throw (T) t;
  }
}
