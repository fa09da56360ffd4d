/*
 * Builds the Camomile string-regexp front end from runtime Values. entry stores a functor closure
 * in the global CamomileLibrary__UReStr; applying it runs Configure_470, which wires
 * property_to_set_344, regexp_350 and three helpers into a module block. regexp_350 lexes and
 * parses a pattern, then f_364 rebuilds the tree and replaces each set-expression node with the
 * ISet that g_354 computes by union, intersection and complement. property_to_set_344 tries a
 * general category, then a script, then a property name, and moves on only on Not_found. Each
 * closure keeps its captured values from slot 2 on, receives itself as its environment argument
 * and reads those slots back.
 */
package ocaml.otherlibs.camomile;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Compare;
import fr.x9c.cadmium.primitives.stdlib.Str;

import ocaml.stdlib.Buffer;
import ocaml.stdlib.Lexing;
import ocaml.stdlib.List;
import ocaml.stdlib.Parsing;

/**
 * Holds no Java state: every method reads its data from Value arguments, closure slots or runner
 * globals.
 */
public final class UReStr {

  /**
   * Collector step for regexp_string_385. b is the collector closure, and its slot 2 holds a
   * one-field ref cell; a is pushed as a new cons block (tag 0) onto the list in field 0, so items
   * collect in reverse order.
   */
  public static Value fun_748(AbstractNativeRunner runner, Value a, Value b)
      throws Fail.Exception, Fatal.Exception {

    final Value block = b.asBlock().get(2);
    final Value newList = AbstractNativeRunner.createBlock(a, b.asBlock().get(2).asBlock().get(0), 0);
    // Updating the shared cell is what lets regexp_string_385 read the list once the walk is done.
    block.asBlock().set(0, newList);
    return Value.UNIT;
  }

  /**
   * Quoting step for quote_380: appends to the buffer in slot 2 of b either a constant chosen by
   * the code of a, or a itself. Codes 91 to 94 map to constants 0 to 3, 63 maps to 4, and 36, 42,
   * 43 and 46 map to 5 to 8; for example 43 - 36 = 7 selects constant 7.
   */
  public static Value fun_744(AbstractNativeRunner runner, Value a, Value b)
      throws Fail.Exception, Fatal.Exception {

    if (AbstractNativeRunner.greaterEqualValue(a, Value.createFromLong(47))) {
      if (AbstractNativeRunner.greaterEqualValue(a, Value.createFromLong(91))) {
        if (!AbstractNativeRunner.greaterEqualValue(a, Value.createFromLong(95))) {
          // Here a is in 91..94, so a - 91 is 0..3.
          switch (a.asLong() - 91) {
            case 0:
              return Buffer.add_string_104(runner, b.asBlock().get(2),
                  runner.getConstant(UReStr.class, 0));
            case 1:
              return Buffer.add_string_104(runner, b.asBlock().get(2),
                  runner.getConstant(UReStr.class, 1));
            case 2:
              return Buffer.add_string_104(runner, b.asBlock().get(2),
                  runner.getConstant(UReStr.class, 2));
            case 3:
              return Buffer.add_string_104(runner, b.asBlock().get(2),
                  runner.getConstant(UReStr.class, 3));
            default:
              return Value.UNIT;
          }
        }
      } else if (!AbstractNativeRunner.notEqualValues(a, Value.createFromLong(63))) {
        return Buffer.add_string_104(runner, b.asBlock().get(2), runner.getConstant(UReStr.class, 4));
      }
    } else if (AbstractNativeRunner.greaterEqualValue(a, Value.createFromLong(36))) {
      // Here a is in 36..46. Offsets 1 to 5, 8 and 9 are not special and drop out of the switch
      // into the plain append.
      switch (a.asLong() - 36) {
        case 0:
          return Buffer.add_string_104(runner, b.asBlock().get(2),
              runner.getConstant(UReStr.class, 5));
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 8:
        case 9:
          break;
        case 6:
          return Buffer.add_string_104(runner, b.asBlock().get(2),
              runner.getConstant(UReStr.class, 6));
        case 7:
          return Buffer.add_string_104(runner, b.asBlock().get(2),
              runner.getConstant(UReStr.class, 7));
        case 10:
          return Buffer.add_string_104(runner, b.asBlock().get(2),
              runner.getConstant(UReStr.class, 8));
        default:
          return Value.UNIT;
      }
    }

    // Reached for codes below 36, for 47..90 other than 63, for 95 and above, and for the
    // non-special offsets; a is appended unchanged.
    return Buffer.add_char_94(runner, b.asBlock().get(2), a);
  }

  /**
   * Rebuilds a parsed regexp tree bottom-up. A block is routed by comparing its tag (field 0) with
   * sorted thresholds, its children are mapped recursively with the same charsets closure, and
   * each node is rebuilt as a fresh block.
   */
  public static Value f_364(AbstractNativeRunner runner, final Value node, final Value charsets)
      throws Fail.Exception, Fatal.Exception {

    final Value result;

    // Immediate values have no children, so they are returned as they are.
    if (node.isLong()) {

      result = node;

    } else {

      final Value tag = node.asBlock().get(0);
      if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(4150146))) {
        if (AbstractNativeRunner.notEqualValues(tag, Value.createFromLong(757211935))) {
          if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(914392209))) {
            if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(944756324))) {
              // charsets is the closure built in regexp_350, and its slot 2 holds the toCharSet
              // closure that g_354 expects; the set comes back wrapped under tag 4150146.
              result = AbstractNativeRunner.createBlock(Value.createFromLong(4150146),
                  g_354(runner, node.asBlock().get(1), charsets.asBlock().get(2)), 0);
            } else {
              final Value r = node.asBlock().get(1);
              // Field 1 is a three-field block. Only its first field is a subtree; the other two
              // go into the new block as they are.
              result = AbstractNativeRunner.createBlock(Value.createFromLong(914392209),
                  AbstractNativeRunner.createBlock(f_364(runner, r.asBlock().get(0), charsets),
                      r.asBlock().get(1), r.asBlock().get(2), 0), 0);
            }
          } else {
            // Tags from 818927100 up have their single child mapped. Lower tags in this range are
            // rewrapped as tag 4150146 with field 1 kept, the shape that g_354 takes as an already
            // computed set.
            result = AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(818927100))
                ? AbstractNativeRunner.createBlock(Value.createFromLong(818927100),
                    f_364(runner, node.asBlock().get(1), charsets), 0)
                : AbstractNativeRunner.createBlock(Value.createFromLong(4150146),
                    node.asBlock().get(1), 0);
          }
        } else {
          result = AbstractNativeRunner.createBlock(Value.createFromLong(757211935),
              f_364(runner, node.asBlock().get(1), charsets), 0);
        }
      } else if (AbstractNativeRunner.notEqualValues(tag, Value.createFromLong(-825833313))) {
        if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(4100413))) {
          if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(4150143))) {
            final Value f = node.asBlock().get(1);
            // Pair node: both fields are mapped and a fresh pair is built.
            result = AbstractNativeRunner.createBlock(Value.createFromLong(4150143),
                AbstractNativeRunner.createBlock(f_364(runner, f.asBlock().get(0), charsets),
                    f_364(runner, f.asBlock().get(1), charsets), 0), 0);
          } else {
            result = AbstractNativeRunner.createBlock(Value.createFromLong(4100413),
                f_364(runner, node.asBlock().get(1), charsets), 0);
          }
        } else if (AbstractNativeRunner.greaterEqualValue(tag, Value.createFromLong(3256585))) {
          final Value f = node.asBlock().get(1);
          result = AbstractNativeRunner.createBlock(Value.createFromLong(3256585),
              AbstractNativeRunner.createBlock(f_364(runner, f.asBlock().get(0), charsets),
                  f_364(runner, f.asBlock().get(1), charsets), 0), 0);
        } else {
          // The remaining tags are rebuilt under tag -976970511 with field 1 unchanged, the same
          // tag regexp_string_385 gives its literal list.
          result = AbstractNativeRunner.createBlock(Value.createFromLong(-976970511),
              node.asBlock().get(1), 0);
        }
      } else {
        result = AbstractNativeRunner.createBlock(Value.createFromLong(-825833313),
            f_364(runner, node.asBlock().get(1), charsets), 0);
      }
    }

    return result;
  }

  /**
   * Evaluates a set expression to an ISet by recursion on its tag: union or intersection of two
   * subexpressions, difference, a named property, an already computed set, or the complement of
   * one operand.
   */
  public static Value g_354(AbstractNativeRunner runner, final Value re, final Value charsets)
      throws Fail.Exception, Fatal.Exception {

    final Value cs;

    final Value value = re.asBlock().get(0);
    if (AbstractNativeRunner.greaterEqualValue(value, Value.createFromLong(99222645))) {
      if (AbstractNativeRunner.greaterEqualValue(value, Value.createFromLong(815034563))) {
        if (AbstractNativeRunner.greaterEqualValue(value, Value.createFromLong(974443759))) {
          final Value union = re.asBlock().get(1);
          cs = ISet.union_172(runner, g_354(runner, union.asBlock().get(0), charsets),
              g_354(runner, union.asBlock().get(1), charsets));
        } else {
          final Value inter = re.asBlock().get(1);
          cs = ISet.inter_195(runner, g_354(runner, inter.asBlock().get(0), charsets),
              g_354(runner, inter.asBlock().get(1), charsets));
        }
      } else if (AbstractNativeRunner.greaterEqualValue(value, Value.createFromLong(759334949))) {
        final Value diff = re.asBlock().get(1);
        final Value removed = g_354(runner, diff.asBlock().get(1), charsets);
        // Difference is computed as left intersected with the complement of right. Each complement
        // here uses compl_aux_207 with bounds Value.ZERO and Value.MINUS_ONE.
        cs = ISet.inter_195(runner, g_354(runner, diff.asBlock().get(0), charsets),
            ISet.compl_aux_207(runner, Value.ZERO, Value.MINUS_ONE, removed));
      } else {
        // charsets is the toCharSet closure, and its slot 2 holds the property_to_set closure,
        // which is passed on as env.
        cs = property_to_set_344(runner, re.asBlock().get(1), charsets.asBlock().get(2));
      }
    } else if (AbstractNativeRunner.greaterEqualValue(value, Value.createFromLong(4150146))) {
      // f_364 stores finished sets under this tag, so field 1 is returned with no work.
      cs = re.asBlock().get(1);
    } else {
      // Any tag below 4150146 is taken as the complement of its single operand.
      final Value operand = g_354(runner, re.asBlock().get(1), charsets);
      cs = ISet.compl_aux_207(runner, Value.ZERO, Value.MINUS_ONE, operand);
    }

    return cs;
  }

  /**
   * Structural equality, combined with a category value in property_to_set_344 to give a
   * one-argument test.
   */
  public static Value fun_704(AbstractNativeRunner runner, Value a, Value b)
      throws Fail.Exception, Fatal.Exception {

    return Compare.caml_equal(runner, a, b);
  }

  /**
   * Structural equality, used the same way for script values.
   */
  public static Value fun_708(AbstractNativeRunner runner, Value a, Value b)
      throws Fail.Exception, Fatal.Exception {

    return Compare.caml_equal(runner, a, b);
  }

  /**
   * Forwards its argument to URe.fun_818. Configure_470 exports it as the last of the four public
   * closures.
   */
  public static Value Make_469(AbstractNativeRunner runner, final Value source)
      throws Fail.Exception, Fatal.Exception {
    return URe.fun_818(runner, source);
  }

  /**
   * Builds a literal node. A fresh ref cell holding the empty list sits in slot 2 of a fun_748
   * closure, the string is walked from offset zero, and rev_append onto the empty list restores
   * the order. For items x, y the cell holds [y; x] and the result carries [x; y].
   */
  public static Value regexp_string_385(AbstractNativeRunner runner, final Value a)
      throws Fail.Exception, Fatal.Exception {

    final Value acc = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    Block closure = Block.createClosure(3);
    closure.setCustom(closure);
    closure.setCode(runner.registerClosure(UReStr.class, "fun_748"));
    closure.set(1, Value.ONE);
    final Value collector = AbstractNativeRunner.returnClosure(closure,
        AbstractNativeRunner.foldClosure1(acc, AbstractNativeRunner.createClosureVars(2, 1)));

    UTF8.iter_aux_155(runner, collector, a, Value.ZERO);

    return AbstractNativeRunner.createBlock(Value.createFromLong(-976970511),
        List.rev_append_79(runner, acc.asBlock().get(0), Value.ZERO), 0);
  }

  /**
   * Replaces the characters $ * + . ? [ \ ] ^ of a string with their quoted forms.
   */
  public static Value quote_380(AbstractNativeRunner runner, final Value a)
      throws Fail.Exception, Fatal.Exception {

    // Starts with capacity 8; the buffer grows as fun_744 appends.
    final Value buffer = Buffer.create_67(runner, Value.createFromLong(8));
    Block closure = Block.createClosure(3);
    closure.setCustom(closure);
    closure.setCode(runner.registerClosure(UReStr.class, "fun_744"));
    closure.set(1, Value.ONE);
    final Value quoter = AbstractNativeRunner.returnClosure(closure,
        AbstractNativeRunner.foldClosure1(buffer, AbstractNativeRunner.createClosureVars(2, 1)));

    ocaml.stdlib.String.iter_90(runner, quoter, a);

    // Field 0 of the buffer is its byte store and field 1 its current length, so only the written
    // prefix is copied.
    return ocaml.stdlib.String.sub_74(runner, buffer.asBlock().get(0),
        Value.ZERO, buffer.asBlock().get(1));
  }

  /**
   * info is the regexp closure from Configure_470, so its slot 2 is the property_to_set closure.
   * That closure is captured by a g_354 closure, which is in turn captured by the f_364 closure
   * used as charsets for the whole tree walk.
   */
  public static Value regexp_350(AbstractNativeRunner runner, final Value a, final Value info)
      throws Fail.Exception, Fatal.Exception {

    final Value lexbuf = Lexing.from_string_147(runner, a);

    final Value lexerLexer = runner.getGlobal("CamomileLibrary__UReStrLexer").asBlock().get(1);

    // The parser tables are field 23 of the parser global and the lexer is field 1 of the lexer
    // global; Value.ONE is the start index passed to yyparse.
    final Value regexp = Parsing.yyparse_192(runner,
        runner.getGlobal("CamomileLibrary__UReStrParser").asBlock().get(23), Value.ONE,
        lexerLexer, lexbuf);

    Block closure1 = Block.createClosure(3);
    closure1.setCustom(closure1);
    closure1.setCode(runner.registerClosure(UReStr.class, "g_354"));
    closure1.set(1, Value.ONE);
    final Value toCharSet = AbstractNativeRunner.returnClosure(closure1,
        AbstractNativeRunner.foldClosure1(info.asBlock().get(2), AbstractNativeRunner.createClosureVars(2, 1)));

    Block closure2 = Block.createClosure(3);
    closure2.setCustom(closure2);
    closure2.setCode(runner.registerClosure(UReStr.class, "f_364"));
    closure2.set(1, Value.ONE);
    final Value mapping = AbstractNativeRunner.returnClosure(closure2,
        AbstractNativeRunner.foldClosure1(toCharSet, AbstractNativeRunner.createClosureVars(2, 1)));

    // f_364 is called with its own closure as charsets, the same argument its recursive calls
    // receive.
    return f_364(runner, regexp, mapping);
  }

  // ----------------------------------------------------------------------

  public static Value property_to_set_344(AbstractNativeRunner runner, final Value name, final Value env)
      throws Fail.Exception, Fatal.Exception {

    Value result;

    // caml_string_equal returns an OCaml bool, so a non-zero long means a match; that name yields
    // the complement of the empty set.
    if (Str.caml_string_equal(runner, name, runner.getConstant(UReStr.class, 9)).asLong() != 0) {

      result = ISet.compl_aux_207(runner, Value.ZERO, Value.MINUS_ONE, Value.ZERO);

    } else {

      // Try a general category first, then a script, then a property name.
      try {
        final Value cat = Unidata.cat_of_name_114(runner, name);
        final Value catMap = UCharInfo.load_general_category_map_182(runner,
            Value.ZERO, env.asBlock().get(3).asBlock().get(1));
        // apply1 combines cat with the two-argument equality closure into a one-argument test, and
        // map_to_set_261 builds the set from catMap using that test.
        final Value isCat = runner.apply1(cat, runner.registerClosureN(UReStr.class, "fun_704", 2));
        // Pending signals are handled after the application and before the map is scanned.
        runner.checkSignals();
        result = IMap.map_to_set_261(runner, isCat, catMap);
      } catch (final Fail.Exception e) {

        // Only Not_found moves on to the next lookup: field 0 of the exception block is compared
        // with the Not_found global.
        final Value exn = e.asValue(runner);
        if (AbstractNativeRunner.equalValues(exn.asBlock().get(0),
            runner.getGlobal("caml_exn_Not_found"))) {

          try {
            final Value script = Unidata.script_of_name_122(runner, name);
            final Value scriptMap = UCharInfo.load_script_map_239(runner,
                Value.ZERO, env.asBlock().get(3).asBlock().get(7));
            final Value isScript = runner.apply1(script, runner.registerClosureN(UReStr.class, "fun_708", 2));
            runner.checkSignals();
            result = IMap.map_to_set_261(runner, isScript, scriptMap);
          } catch (final Fail.Exception e2) {

            final Value exn2 = e2.asValue(runner);
            if (AbstractNativeRunner.equalValues(exn2.asBlock().get(0),
                runner.getGlobal("caml_exn_Not_found"))) {

              // Third try. If property_of_name_186 also fails, its exception leaves this method.
              final Value loadPropertySetByName = env.asBlock().get(3).asBlock().get(5);
              result = UCharInfo.load_property_set_228(runner,
                  UCharInfo.property_of_name_186(runner, name), loadPropertySetByName.asBlock().get(3));

            } else {
              // Other exceptions are raised again unchanged; the assignment only keeps result
              // definitely assigned under Java's flow rules.
              Fail.raise(exn2);
              result = Value.UNIT;
            }
          }

        } else {
          // Same re-raise for any failure of the category lookup other than Not_found.
          Fail.raise(exn);
          result = Value.UNIT;
        }
      }
    }

    return result;
  }

  // ----------------------------------------------------------------------

  public static Value fun_754(AbstractNativeRunner runner, final Value a)
      throws Fail.Exception, Fatal.Exception {

    final Value b = Configure_470(runner, a);

    return AbstractNativeRunner.createBlock(b.asBlock().get(3), b.asBlock().get(4), b.asBlock().get(5),
        b.asBlock().get(6), 0);
  }

  /**
   * Instantiates Unidata and UCharInfo with a, then builds a seven-field result: fields 0 to 2
   * hold unidata, uCharInfo and the property_to_set closure, and fields 3 to 6 hold regexp, quote,
   * regexp_string and Make.
   */
  public static Value Configure_470(AbstractNativeRunner runner, final Value a)
      throws Fail.Exception, Fatal.Exception {

    final Value unidata = Unidata.fun_293(runner, a);
    final Value uCharInfo = UCharInfo.fun_454(runner, a);

    Block closure1 = Block.createClosure(4);
    closure1.setCustom(closure1);
    closure1.setCode(runner.registerClosure(UReStr.class, "property_to_set_344"));
    closure1.set(1, Value.ONE);
    // Captures both module values in slots 2 and 3, which property_to_set_344 reads back from env.
    final Value propertyToSetClosure = AbstractNativeRunner.returnClosure(closure1,
        AbstractNativeRunner.foldClosure2(unidata, uCharInfo, AbstractNativeRunner.createClosureVars(2, 2)));

    Block closure2 = Block.createClosure(3);
    closure2.setCustom(closure2);
    closure2.setCode(runner.registerClosure(UReStr.class, "regexp_350"));
    closure2.set(1, Value.ONE);
    // Captures the property_to_set closure in slot 2, which regexp_350 reads back as slot 2 of
    // info.
    final Value regexp = AbstractNativeRunner.returnClosure(closure2,
        AbstractNativeRunner.foldClosure1(propertyToSetClosure, AbstractNativeRunner.createClosureVars(2, 1)));

    Value fields = AbstractNativeRunner.foldValues4(regexp, runner.registerClosure1(UReStr.class, "quote_380"),
        runner.registerClosure1(UReStr.class, "regexp_string_385"),
        runner.registerClosure1(UReStr.class, "Make_469"), AbstractNativeRunner.createValues(0, 7));
    fields = AbstractNativeRunner.foldValues3(unidata, uCharInfo, propertyToSetClosure, fields);

    return AbstractNativeRunner.returnValues(fields);
  }

  /**
   * Module initialisation: creates a one-slot global, puts the functor closure in slot 0 and
   * returns Value.ZERO.
   */
  public static Value entry(AbstractNativeRunner runner)
      throws Fail.Exception, Fatal.Exception {

    runner.createGlobal("CamomileLibrary__UReStr", 1);

    final Value registeredConfigure =
        runner.registerClosure1(UReStr.class, "Configure_470");

    final Value global =
        runner.getGlobal("CamomileLibrary__UReStr");

    Block closure = Block.createClosure(3);
    closure.setCustom(closure);
    closure.setCode(runner.registerClosure(UReStr.class, "fun_754"));
    closure.set(1, Value.ONE);
    // The closure captures the registered Configure_470 in slot 2.
    final Value functor = AbstractNativeRunner.returnClosure(closure,
        AbstractNativeRunner.foldClosure1(registeredConfigure, AbstractNativeRunner.createClosureVars(2, 1)));

    global.asBlock().set(0, functor);

    return Value.ZERO;
  }
}
