/*
 * Builds a set of Unicode character lookups for one Unidata value, run as OCaml values on Java.
 * Make_283 takes the structure returned by Unidata.fun_293 and reads three tables up front through
 * Unidata.read_data_105. It then wraps the static methods below as closures whose environments
 * hold that source value and the caches. Each method's last parameter is its own closure block, so
 * slot 2 and up are the values captured in Make_283, in the order they were folded. Most loaders
 * keep their result in a one-slot weak array, or in a hash table of weak arrays for properties,
 * and read again once the collector has cleared it. entry installs a functor closure that runs
 * Make_283 and returns only the lookup closures.
 */
package ocaml.otherlibs.camomile;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Array;
import fr.x9c.cadmium.primitives.stdlib.Str;
import fr.x9c.cadmium.primitives.stdlib.Weak;

import ocaml.stdlib.Hashtbl;
import ocaml.stdlib.Pervasives;

/**
 * All members are static. The Value named _table in each method is the closure block itself, read
 * with asBlock().get(i). Every slot index used in a method must therefore match the
 * createClosureVars layout Make_283 uses when it builds that closure.
 */
public final class UCharInfo {

    // The load_*_tbl closures cache the loaded data in slot 3 of their environment (a weak array).
    public static Value load_composition_exclusion_tbl_280(final AbstractNativeRunner runner, final Value _unit, final Value _table) throws Fail.Exception, Fatal.Exception {
        // Weak.caml_weak_get returns 0, an empty option, when the slot was never set or its
        // contents were collected. Otherwise it returns a block whose field 0 is the stored value,
        // which is why a non-zero result is unwrapped with get(0) below.
        final Value cached = Weak.caml_weak_get(runner, _table.asBlock().get(3), Value.ZERO);
        final Value result;
        if (cached.asLong() != 0) {
            result = cached.asBlock().get(0);
        } else {
            // On a miss, the data named by constant 0 is read through Unidata.read_data_105,
            // passing slot 2, the make value Make_283 took from field 0 of Unidata's structure.
            final Value data = Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 0),
                    _table.asBlock().get(2));
            // The value is stored wrapped in a one-field block, the same shape caml_weak_get hands
            // back, so the next call is a hit unless a collection clears the slot first. The
            // method returns the bare data, so hits and misses return the same kind of value.
            Weak.caml_weak_set(runner, _table.asBlock().get(3), Value.ZERO, AbstractNativeRunner.createBlock(data, 0));
            result = data;
        }
        return result;
      }

    /**
     * Same cache-or-read steps as load_composition_exclusion_tbl_280, but with constant 1 and the
     * composition_tbl weak array in slot 3. A call made after a collection reads the data again
     * instead of failing.
     */
    public static Value load_composition_tbl_276(final AbstractNativeRunner runner, final Value _unit, final Value _table) throws Fail.Exception, Fatal.Exception {
        final Value cached = Weak.caml_weak_get(runner, _table.asBlock().get(3), Value.ZERO);
        final Value result;
        if (cached.asLong() != 0) {
            result = cached.asBlock().get(0);
        } else {
            // If read_data_105 raises, the exception leaves the method before caml_weak_set, so
            // the slot stays empty and a later call retries the read.
            final Value data = Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 1),
                    _table.asBlock().get(2));
            Weak.caml_weak_set(runner, _table.asBlock().get(3), Value.ZERO, AbstractNativeRunner.createBlock(data, 0));
            result = data;
        }
        return result;
      }

    /**
     * Caches the data named by constant 2 in the one-slot decomposition_tbl array captured in slot
     * 3. Make_283 keeps this closure as load_decomposition_tbl_ and fun_454 exposes it.
     */
    public static Value load_decomposition_tbl_272(final AbstractNativeRunner runner, final Value _unit, final Value _table) throws Fail.Exception, Fatal.Exception {
        final Value cached = Weak.caml_weak_get(runner, _table.asBlock().get(3), Value.ZERO);
        final Value result;
        if (cached.asLong() != 0) {
            result = cached.asBlock().get(0);
        } else {
            final Value data = Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 2),
                    _table.asBlock().get(2));
            // Only index 0 is used, because Make_283 gives this loader a weak array of its own.
            Weak.caml_weak_set(runner, _table.asBlock().get(3), Value.ZERO, AbstractNativeRunner.createBlock(data, 0));
            result = data;
        }
        return result;
      }

    /**
     * Looks the code point up through Tbl31.get_1267 in slot 2, which holds combining_class_tbl as
     * read once in Make_283, and returns that result unchanged. No cache is involved, since the
     * closure holds the table directly.
     */
    public static Value combined_class_269(final AbstractNativeRunner runner, final Value _code, final Value _table) throws Fail.Exception, Fatal.Exception {
        return Tbl31.get_1267(runner, _table.asBlock().get(2), _code);
      }

    /**
     * Caches the data named by constant 3 in the casefolding_tbl weak array captured in slot 3.
     */
    public static Value load_casefolding_tbl_265(final AbstractNativeRunner runner, final Value _unit, final Value _table) throws Fail.Exception, Fatal.Exception {
        final Value cached = Weak.caml_weak_get(runner, _table.asBlock().get(3), Value.ZERO);
        final Value result;
        if (cached.asLong() != 0) {
            result = cached.asBlock().get(0);
        } else {
            // Slot 2 is the same make value every loader passes to read_data_105. Between these
            // loaders only the constant index and the weak array differ.
            final Value data = Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 3),
                    _table.asBlock().get(2));
            Weak.caml_weak_set(runner, _table.asBlock().get(3), Value.ZERO, AbstractNativeRunner.createBlock(data, 0));
            result = data;
        }
        return result;
      }

    /**
     * Caches the data named by constant 4 in conditional_casing_tbl, a one-slot weak array
     * captured in slot 3.
     */
    public static Value load_conditional_casing_tbl_261(final AbstractNativeRunner runner, final Value _unit, final Value _table) throws Fail.Exception, Fatal.Exception {
        final Value cached = Weak.caml_weak_get(runner, _table.asBlock().get(3), Value.ZERO);
        final Value result;
        if (cached.asLong() != 0) {
            result = cached.asBlock().get(0);
        } else {
            // After the slot has been cleared, this returns a freshly read value rather than the
            // object returned earlier.
            final Value data = Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 4),
                    _table.asBlock().get(2));
            Weak.caml_weak_set(runner, _table.asBlock().get(3), Value.ZERO, AbstractNativeRunner.createBlock(data, 0));
            result = data;
        }
        return result;
      }

    // Slot 2 of the shared case table.
    public static Value load_to_title1_tbl_247(final AbstractNativeRunner runner, final Value _unit, final Value _table) throws Fail.Exception, Fatal.Exception {
        // Using index 2 of to_case_tbl for both the get and the set keeps this table from
        // overwriting the lower and upper entries that share the array. Constant 5 names the data.
        final Value cached = Weak.caml_weak_get(runner, _table.asBlock().get(3), Value.TWO);
        final Value result;
        if (cached.asLong() != 0) {
            result = cached.asBlock().get(0);
        } else {
            final Value data = Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 5),
                    _table.asBlock().get(2));
            Weak.caml_weak_set(runner, _table.asBlock().get(3), Value.TWO, AbstractNativeRunner.createBlock(data, 0));
            result = data;
        }
        return result;
      }

    // Slot 1 of the shared case table.
    public static Value load_to_upper1_tbl_244(final AbstractNativeRunner runner, final Value _unit, final Value _table) throws Fail.Exception, Fatal.Exception {
        // Index 1 is used for both the get and the set, and constant 6 names the data. If the two
        // indices differed, every call would miss or would overwrite another loader's entry.
        final Value cached = Weak.caml_weak_get(runner, _table.asBlock().get(3), Value.ONE);
        final Value result;
        if (cached.asLong() != 0) {
            result = cached.asBlock().get(0);
        } else {
            final Value data = Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 6),
                    _table.asBlock().get(2));
            Weak.caml_weak_set(runner, _table.asBlock().get(3), Value.ONE, AbstractNativeRunner.createBlock(data, 0));
            result = data;
        }
        return result;
      }

    // Slot 0 of the shared case table.
    public static Value load_to_lower1_tbl_241(final AbstractNativeRunner runner, final Value _unit, final Value _table) throws Fail.Exception, Fatal.Exception {
        // Index 0 of to_case_tbl with constant 7. A collection can clear any of the three case
        // slots on its own, and each loader refills only its own index.
        final Value cached = Weak.caml_weak_get(runner, _table.asBlock().get(3), Value.ZERO);
        final Value result;
        if (cached.asLong() != 0) {
            result = cached.asBlock().get(0);
        } else {
            final Value data = Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 7),
                    _table.asBlock().get(2));
            Weak.caml_weak_set(runner, _table.asBlock().get(3), Value.ZERO, AbstractNativeRunner.createBlock(data, 0));
            result = data;
        }
        return result;
      }

    /**
     * Reads the data named by constant 8 through slot 2 on every call, with no cache, so each call
     * pays for a full read.
     */
    public static Value load_script_map_239(final AbstractNativeRunner runner, final Value _unit, final Value _table) throws Fail.Exception, Fatal.Exception {
        return Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 8),
                _table.asBlock().get(2));
      }

    /**
     * Two-step lookup: the table in slot 3 maps the code point to an index through Tbl31.get_1600.
     * That index then selects an element of the array in field 2 of the value in slot 2.
     */
    public static Value script_237(final AbstractNativeRunner runner, final Value _code, final Value _table) throws Fail.Exception, Fatal.Exception {
        // The local called scriptTbl is slot 2 of the closure, which Make_283 fills with
        // script_index_tbl from Unidata's structure. The lookup follows the slots, not these
        // names.
        final Value scriptTbl = _table.asBlock().get(2);
        final Value index = Tbl31.get_1600(runner, _table.asBlock().get(3), _code);
        return Array.caml_array_get_addr(runner, scriptTbl.asBlock().get(2), index);
      }

    /**
     * property_of_name_186 raises Not_found for an unrecognised name before any data is read. The
     * hash is then passed to load_property_set_228 with slot 3 as its environment; slot 3 is the
     * load_property_set closure itself, which keeps make in slot 2 and property_set_tbl in slot 4.
     */
    public static Value load_property_set_by_name_234(final AbstractNativeRunner runner, final Value _name, final Value _table) throws Fail.Exception, Fatal.Exception {
        return load_property_set_228(runner, property_of_name_186(runner, _name), _table.asBlock().get(3));
      }

    /**
     * Caches one property set per property hash. Slot 4 holds a Hashtbl from the hash to a
     * one-slot weak array, and slot 2 holds the make value used for reading.
     */
    public static Value load_property_set_228(final AbstractNativeRunner runner, final Value _pr, final Value _table) throws Fail.Exception, Fatal.Exception {
        Value result;
        try {
            // Hashtbl.find_121 raises Not_found for a hash that was never loaded, which reaches
            // the catch below just as a collected entry does.
            final Value cached = Weak.caml_weak_get(runner, Hashtbl.find_121(runner, _table.asBlock().get(4), _pr),
                    Value.ZERO);
            if (cached.asLong() != 0) {
                result = cached.asBlock().get(0);
            } else {
                // The weak entry was collected: drop it and reload.
                Hashtbl.remove_108(runner, _table.asBlock().get(4), _pr);
                // Raising Not_found here sends the collected case into the same reload code as a
                // missing key. The remove just before keeps one binding per hash once add_102
                // runs.
                Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("caml_exn_Not_found"), 0));
                // Present only so that result is definitely assigned under Java's rules; control
                // does not continue past the raise in practice.
                result = Value.UNIT;
            }
        } catch (Fail.Exception __ocaml_exc_wrapped) {
            final Value exn = __ocaml_exc_wrapped.asValue(runner);
            // Only Not_found starts a load: field 0 of the exception block is compared with the
            // global Not_found tag, and any other exception is raised again unchanged.
            if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("caml_exn_Not_found"))) {
                // The data name is name_of_property_184 of the hash combined with constant 9
                // through Pervasives.__136, whereas load_property_tbl_205 passes the plain name.
                final Value set = Unidata.read_data_105(runner, Value.ZERO,
                        Pervasives.__136(runner, name_of_property_184(runner, _pr),
                        runner.getConstant(UCharInfo.class, 9)), _table.asBlock().get(2));
                // Each property gets a new one-slot weak array as its hash table value, so a
                // collection clears only that property's set.
                final Value p = Weak.caml_weak_create(runner, Value.ONE);
                Weak.caml_weak_set(runner, p, Value.ZERO, AbstractNativeRunner.createBlock(set, 0));
                // The binding is added only after a successful read. A failing read leaves no
                // binding, so the next call tries again.
                Hashtbl.add_102(runner, _table.asBlock().get(4), _pr, p);
                result = set;
            } else {
                Fail.raise(exn);
                result = Value.UNIT;
            }
        }
        return result;
      }

    /**
     * Same shape as load_property_set_by_name_234. An unknown name raises Not_found from
     * property_of_name_186. Slot 3 is the load_property_tbl closure, passed on as the environment
     * of load_property_tbl_205.
     */
    public static Value load_property_tbl_by_name_225(final AbstractNativeRunner runner, final Value _name, final Value _table) throws Fail.Exception, Fatal.Exception {
        return load_property_tbl_205(runner, property_of_name_186(runner, _name), _table.asBlock().get(3));
      }

    /**
     * Same cache steps as load_property_set_228, except that slot 4 is property_tbl and the data
     * is read under the property's plain name.
     */
    public static Value load_property_tbl_205(final AbstractNativeRunner runner, final Value _pr, final Value _table) throws Fail.Exception, Fatal.Exception {
        Value result;
        try {
            final Value cached = Weak.caml_weak_get(runner, Hashtbl.find_121(runner, _table.asBlock().get(4), _pr),
                    Value.ZERO);
            if (cached.asLong() != 0) {
                result = cached.asBlock().get(0);
            } else {
                // The weak entry was collected: drop it and reload.
                Hashtbl.remove_108(runner, _table.asBlock().get(4), _pr);
                // As in load_property_set_228, raising here merges the collected case with the
                // missing-key case after the stale binding is removed.
                Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("caml_exn_Not_found"), 0));
                result = Value.UNIT;
            }
        } catch (Fail.Exception __ocaml_exc_wrapped) {
            final Value exn = __ocaml_exc_wrapped.asValue(runner);
            // For example, an absent hash 1043682512 reads the data named by name_of_property_184,
            // which is constant 50 for that hash. It then stores a new weak array under key
            // 1043682512.
            if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("caml_exn_Not_found"))) {
                final Value set = Unidata.read_data_105(runner, Value.ZERO, name_of_property_184(runner, _pr),
                        _table.asBlock().get(2));
                final Value p = Weak.caml_weak_create(runner, Value.ONE);
                Weak.caml_weak_set(runner, p, Value.ZERO, AbstractNativeRunner.createBlock(set, 0));
                Hashtbl.add_102(runner, _table.asBlock().get(4), _pr, p);
                result = set;
            } else {
                Fail.raise(exn);
                result = Value.UNIT;
            }
        }
        return result;
      }

    // Maps a property name to its polymorphic variant hash; raises Not_found for unknown names.
    public static Value property_of_name_186(final AbstractNativeRunner runner, final Value _name) throws Fail.Exception, Fatal.Exception {
        // Tests the name against constants 10 to 45 in order, 36 candidates, and returns the hash
        // paired with the first equal one. caml_string_notequal yields 0 when the strings are
        // equal, hence the == 0 tests. For example, a name equal to constant 15 returns
        // 1043682512.
        if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 10)).asLong() == 0) {
            return Value.createFromLong(881373037);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 11)).asLong() == 0) {
            return Value.createFromLong(994695675);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 12)).asLong() == 0) {
            return Value.createFromLong(289018346);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 13)).asLong() == 0) {
            return Value.createFromLong(455416686);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 14)).asLong() == 0) {
            return Value.createFromLong(-86768749);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 15)).asLong() == 0) {
            return Value.createFromLong(1043682512);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 16)).asLong() == 0) {
            return Value.createFromLong(982028519);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 17)).asLong() == 0) {
            return Value.createFromLong(-853502687);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 18)).asLong() == 0) {
            return Value.createFromLong(943448810);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 19)).asLong() == 0) {
            return Value.createFromLong(-742210294);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 20)).asLong() == 0) {
            return Value.createFromLong(-877077047);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 21)).asLong() == 0) {
            return Value.createFromLong(1065702418);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 22)).asLong() == 0) {
            return Value.createFromLong(56665467);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 23)).asLong() == 0) {
            return Value.createFromLong(876034181);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 24)).asLong() == 0) {
            return Value.createFromLong(642056363);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 25)).asLong() == 0) {
            return Value.createFromLong(-298434146);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 26)).asLong() == 0) {
            return Value.createFromLong(-693588957);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 27)).asLong() == 0) {
            return Value.createFromLong(-1030508536);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 28)).asLong() == 0) {
            return Value.createFromLong(142118161);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 29)).asLong() == 0) {
            return Value.createFromLong(858746344);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 30)).asLong() == 0) {
            return Value.createFromLong(1057711617);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 31)).asLong() == 0) {
            return Value.createFromLong(-477248548);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 32)).asLong() == 0) {
            return Value.createFromLong(-68461541);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 33)).asLong() == 0) {
            return Value.createFromLong(1041243010);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 34)).asLong() == 0) {
            return Value.createFromLong(197424407);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 35)).asLong() == 0) {
            return Value.createFromLong(1051262819);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 36)).asLong() == 0) {
            return Value.createFromLong(-658084995);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 37)).asLong() == 0) {
            return Value.createFromLong(825648032);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 38)).asLong() == 0) {
            return Value.createFromLong(-196941958);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 39)).asLong() == 0) {
            return Value.createFromLong(-189962017);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 40)).asLong() == 0) {
            return Value.createFromLong(124267735);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 41)).asLong() == 0) {
            return Value.createFromLong(-554517892);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 42)).asLong() == 0) {
            return Value.createFromLong(152137970);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 43)).asLong() == 0) {
            return Value.createFromLong(-768996560);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 44)).asLong() == 0) {
            return Value.createFromLong(-1072517293);
        } else if (Str.caml_string_notequal(runner, _name, runner.getConstant(UCharInfo.class, 45)).asLong() == 0) {
            return Value.createFromLong(-248358410);
        }
        // Reached only when none of the 36 constants matched. The by-name loaders do not catch
        // this, so their callers receive Not_found.
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("caml_exn_Not_found"), 0));
        return Value.UNIT;
      }

    // Binary search over the property hashes, returning the property's name.
    public static Value name_of_property_184(final AbstractNativeRunner runner, final Value _pr) throws Fail.Exception, Fatal.Exception {
        // Nested comparisons split the 36 hashes that property_of_name_186 returns, with
        // notEqualValues tests picking off single hashes. Any value is settled in at most six
        // comparisons and mapped to one of constants 46 to 81. Tracing 1043682512: it is at least
        // 142118161, at least 881373037 and at least 1041243010, and equals 1043682512, so
        // constant 50 is returned. -1072517293 fails each test on its path and yields constant 81.
        // A value outside the set is not rejected: 0 follows the same tests to constant 66.
        return AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(142118161))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(881373037))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(1041243010))
                ? AbstractNativeRunner.notEqualValues(_pr, Value.createFromLong(1043682512))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(1057711617))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(1065702418))
                ? runner.getConstant(UCharInfo.class, 46) : runner.getConstant(UCharInfo.class, 47)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(1051262819))
                ? runner.getConstant(UCharInfo.class, 48) : runner.getConstant(UCharInfo.class, 49)
                : runner.getConstant(UCharInfo.class, 50)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(982028519))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(994695675))
                ? runner.getConstant(UCharInfo.class, 51) : runner.getConstant(UCharInfo.class, 52)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(943448810))
                ? runner.getConstant(UCharInfo.class, 53) : runner.getConstant(UCharInfo.class, 54)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(455416686))
                ? AbstractNativeRunner.notEqualValues(_pr, Value.createFromLong(642056363))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(858746344))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(876034181))
                ? runner.getConstant(UCharInfo.class, 55) : runner.getConstant(UCharInfo.class, 56)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(825648032))
                ? runner.getConstant(UCharInfo.class, 57) : runner.getConstant(UCharInfo.class, 58)
                : runner.getConstant(UCharInfo.class, 59)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(197424407))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(289018346))
                ? runner.getConstant(UCharInfo.class, 60) : runner.getConstant(UCharInfo.class, 61)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(152137970))
                ? runner.getConstant(UCharInfo.class, 62) : runner.getConstant(UCharInfo.class, 63)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-477248548))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-189962017))
                ? AbstractNativeRunner.notEqualValues(_pr, Value.createFromLong(-86768749))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(56665467))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(124267735))
                ? runner.getConstant(UCharInfo.class, 64) : runner.getConstant(UCharInfo.class, 65)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-68461541))
                ? runner.getConstant(UCharInfo.class, 66) : runner.getConstant(UCharInfo.class, 67)
                : runner.getConstant(UCharInfo.class, 68)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-248358410))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-196941958))
                ? runner.getConstant(UCharInfo.class, 69) : runner.getConstant(UCharInfo.class, 70)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-298434146))
                ? runner.getConstant(UCharInfo.class, 71) : runner.getConstant(UCharInfo.class, 72)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-768996560))
                ? AbstractNativeRunner.notEqualValues(_pr, Value.createFromLong(-742210294))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-658084995))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-554517892))
                ? runner.getConstant(UCharInfo.class, 73) : runner.getConstant(UCharInfo.class, 74)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-693588957))
                ? runner.getConstant(UCharInfo.class, 75) : runner.getConstant(UCharInfo.class, 76)
                : runner.getConstant(UCharInfo.class, 77)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-877077047))
                ? AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-853502687))
                ? runner.getConstant(UCharInfo.class, 78) : runner.getConstant(UCharInfo.class, 79)
                : AbstractNativeRunner.greaterEqualValue(_pr, Value.createFromLong(-1030508536))
                ? runner.getConstant(UCharInfo.class, 80) : runner.getConstant(UCharInfo.class, 81);
      }

    /**
     * Reads the data named by constant 82 through slot 2 on each call and keeps nothing. By
     * contrast, Make_283 reads general_category_tbl once with constant 83.
     */
    public static Value load_general_category_map_182(final AbstractNativeRunner runner, final Value _unit, final Value _table) throws Fail.Exception, Fatal.Exception {
        return Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 82),
                _table.asBlock().get(2));
      }

    /**
     * Slot 3 maps the code point to an index with Tbl31.get_1600. A non-zero index selects an
     * element of the array in field 2 of the value in slot 2, and index 0 falls through to the
     * range checks.
     */
    public static Value general_category_178(final AbstractNativeRunner runner, final Value _code, final Value _table) throws Fail.Exception, Fatal.Exception {
        final Value index = Tbl31.get_1600(runner, _table.asBlock().get(3), _code);
        final Value result;
        // Worked cases for index 0, where all bounds are inclusive. Code 1000000 lies in 983040 to
        // 1114111 and gets 15052. Code 15000000 lies in 14680064 to 16777215 and gets 15052. Code
        // -5 lies in -536870912 to -1 and gets 15052. Code 65 is in none of the ranges and gets
        // 15051.
        if (AbstractNativeRunner.notEqualValues(index, Value.ZERO)) {
            result = Array.caml_array_get_addr(runner, _table.asBlock().get(2).asBlock().get(2), index);
        } else {
            // Unassigned code points: private use ranges get one category, everything else another.
            result = AbstractNativeRunner.greaterEqualValue(_code, Value.createFromLong(983040))
                    && AbstractNativeRunner.lowerEqualValue(_code, Value.createFromLong(1114111))
                    ? Value.createFromLong(15052)
                    : AbstractNativeRunner.greaterEqualValue(_code, Value.createFromLong(14680064))
                    && AbstractNativeRunner.lowerEqualValue(_code, Value.createFromLong(16777215))
                    ? Value.createFromLong(15052)
                    : AbstractNativeRunner.greaterEqualValue(_code, Value.createFromLong(-536870912))
                    && AbstractNativeRunner.lowerEqualValue(_code, Value.createFromLong(-1))
                    ? Value.createFromLong(15052) : Value.createFromLong(15051);
        }
        return result;
      }

    /**
     * Body of the functor closure that entry installs. It ignores its own environment, builds the
     * full 44-field structure with Make_283 and returns a 17-field block of its closures.
     */
    public static Value fun_454(final AbstractNativeRunner runner, final Value unidata) throws Fail.Exception, Fatal.Exception {
        final Value __session_struct = Make_283(runner, unidata);
        // Counting Make_283's folded values from 0, the picked fields are general_category 15,
        // load_general_category_map 16, load_property_tbl 20, load_property_tbl_by_name 21,
        // load_property_set 23, and load_property_set_by_name 24. They continue with script_ 26,
        // load_script_map 27, the lower, upper and title loaders 29 to 31,
        // load_conditional_casing_tbl 33, load_casefolding_tbl 35 and combining_class 37. The last
        // three are the decomposition, composition and composition exclusion loaders at 39, 41 and
        // 43. Tables, caches and the two name converters are not exposed, and any renumbering of
        // Make_283's result must be mirrored here.
        return AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(__session_struct.asBlock().get(15),
                AbstractNativeRunner.foldValues4(__session_struct.asBlock().get(16), __session_struct.asBlock().get(20),
                __session_struct.asBlock().get(21), __session_struct.asBlock().get(23),
                AbstractNativeRunner.foldValues4(__session_struct.asBlock().get(24), __session_struct.asBlock().get(26),
                __session_struct.asBlock().get(27), __session_struct.asBlock().get(29),
                AbstractNativeRunner.foldValues4(__session_struct.asBlock().get(30), __session_struct.asBlock().get(31),
                __session_struct.asBlock().get(33), __session_struct.asBlock().get(35),
                AbstractNativeRunner.foldValues4(__session_struct.asBlock().get(37), __session_struct.asBlock().get(39),
                __session_struct.asBlock().get(41), __session_struct.asBlock().get(43),
                AbstractNativeRunner.createValues(0, 17)))))));
      }

    /**
     * Builds every lookup for one Unidata value. It takes Unidata's structure, reads three tables
     * at once, creates the caches and wraps each static method as a closure over what it needs. It
     * returns all of these in a single block.
     */
    public static Value Make_283(final AbstractNativeRunner runner, final Value unidata) throws Fail.Exception, Fatal.Exception {
        // Fields 0, 3 and 5 of this structure are used directly here, and the others are copied
        // into the result by position.
        final Value __session_struct = Unidata.fun_293(runner, unidata);
        final Value make = __session_struct.asBlock().get(0);
        final Value combining_index_tbl = __session_struct.asBlock().get(3);
        final Value script_index_tbl = __session_struct.asBlock().get(5);
        // Read once per call of Make_283 with constant 83. The general_category closure keeps it
        // reachable, so it is not reread.
        final Value general_category_tbl = Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 83), make);
        // Closure pattern used throughout: the block size is two plus the number of captured
        // values, and setCode points it at the registered static method. createClosureVars(2, n)
        // then places the captured values from slot 2 on, in the order given, which is the order
        // each method's get(i) calls depend on.
        final Block general_category_block = Block.createClosure(4);
        general_category_block.setCustom(general_category_block);
        general_category_block.setCode(runner.registerClosure(UCharInfo.class, "general_category_178"));
        general_category_block.set(1, Value.ONE);
        // Slot 2 is combining_index_tbl and slot 3 is general_category_tbl, matching get(2) and
        // get(3) in general_category_178.
        final Value general_category = AbstractNativeRunner.returnClosure(general_category_block,
                AbstractNativeRunner.foldClosure2(combining_index_tbl, general_category_tbl, AbstractNativeRunner.createClosureVars(2, 2)));
        final Block load_general_category_map_block = Block.createClosure(3);
        load_general_category_map_block.setCustom(load_general_category_map_block);
        load_general_category_map_block.setCode(runner.registerClosure(UCharInfo.class, "load_general_category_map_182"));
        load_general_category_map_block.set(1, Value.ONE);
        final Value load_general_category_map = AbstractNativeRunner.returnClosure(load_general_category_map_block,
                AbstractNativeRunner.foldClosure1(make, AbstractNativeRunner.createClosureVars(2, 1)));
        // One-argument closures with no captured values. They are stored into the property
        // loaders' environments and returned in fields 17 and 18.
        final Value name_of_property = runner.registerClosure1(UCharInfo.class, "name_of_property_184");
        final Value property_of_name = runner.registerClosure1(UCharInfo.class, "property_of_name_186");
        // Created with a size hint of 0 and filled as properties are first loaded.
        final Value property_tbl = Hashtbl.create_79(runner, Value.ZERO);
        final Block load_property_tbl_block = Block.createClosure(5);
        load_property_tbl_block.setCustom(load_property_tbl_block);
        load_property_tbl_block.setCode(runner.registerClosure(UCharInfo.class, "load_property_tbl_205"));
        load_property_tbl_block.set(1, Value.ONE);
        // Slots: 2 make, 3 name_of_property, 4 property_tbl. load_property_tbl_205 reads slots 2
        // and 4 and calls name_of_property_184 directly.
        final Value load_property_tbl = AbstractNativeRunner.returnClosure(load_property_tbl_block,
                AbstractNativeRunner.foldClosure3(make, name_of_property, property_tbl, AbstractNativeRunner.createClosureVars(2, 3)));
        final Block load_property_tbl_by_name_block = Block.createClosure(4);
        load_property_tbl_by_name_block.setCustom(load_property_tbl_by_name_block);
        load_property_tbl_by_name_block.setCode(runner.registerClosure(UCharInfo.class, "load_property_tbl_by_name_225"));
        load_property_tbl_by_name_block.set(1, Value.ONE);
        // Capturing load_property_tbl itself in slot 3 lets load_property_tbl_by_name_225 hand
        // that closure to load_property_tbl_205 as its environment.
        final Value load_property_tbl_by_name = AbstractNativeRunner.returnClosure(load_property_tbl_by_name_block,
                AbstractNativeRunner.foldClosure2(property_of_name, load_property_tbl, AbstractNativeRunner.createClosureVars(2, 2)));
        // A table separate from property_tbl, so a property's set and its table never compete for
        // one cache key.
        final Value property_set_tbl = Hashtbl.create_79(runner, Value.ZERO);
        final Block load_property_set_block = Block.createClosure(5);
        load_property_set_block.setCustom(load_property_set_block);
        load_property_set_block.setCode(runner.registerClosure(UCharInfo.class, "load_property_set_228"));
        load_property_set_block.set(1, Value.ONE);
        final Value load_property_set = AbstractNativeRunner.returnClosure(load_property_set_block,
                AbstractNativeRunner.foldClosure3(make, name_of_property, property_set_tbl, AbstractNativeRunner.createClosureVars(2, 3)));
        final Block load_property_set_by_name_block = Block.createClosure(4);
        load_property_set_by_name_block.setCustom(load_property_set_by_name_block);
        load_property_set_by_name_block.setCode(runner.registerClosure(UCharInfo.class, "load_property_set_by_name_234"));
        load_property_set_by_name_block.set(1, Value.ONE);
        final Value load_property_set_by_name = AbstractNativeRunner.returnClosure(load_property_set_by_name_block,
                AbstractNativeRunner.foldClosure2(property_of_name, load_property_set, AbstractNativeRunner.createClosureVars(2, 2)));
        // Read once with constant 84 and captured by script_ in slot 3, with script_index_tbl in
        // slot 2.
        final Value script_tbl = Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 84), make);
        final Block script_block = Block.createClosure(4);
        script_block.setCustom(script_block);
        script_block.setCode(runner.registerClosure(UCharInfo.class, "script_237"));
        script_block.set(1, Value.ONE);
        final Value script_ = AbstractNativeRunner.returnClosure(script_block,
                AbstractNativeRunner.foldClosure2(script_index_tbl, script_tbl, AbstractNativeRunner.createClosureVars(2, 2)));
        final Block load_script_map_block = Block.createClosure(3);
        load_script_map_block.setCustom(load_script_map_block);
        load_script_map_block.setCode(runner.registerClosure(UCharInfo.class, "load_script_map_239"));
        load_script_map_block.set(1, Value.ONE);
        final Value load_script_map = AbstractNativeRunner.returnClosure(load_script_map_block,
                AbstractNativeRunner.foldClosure1(make, AbstractNativeRunner.createClosureVars(2, 1)));
        // Shared weak cache: slot 0 lower, slot 1 upper, slot 2 title.
        final Value to_case_tbl = Weak.caml_weak_create(runner, Value.createFromLong(3));
        final Block load_to_lower1_tbl_block = Block.createClosure(4);
        load_to_lower1_tbl_block.setCustom(load_to_lower1_tbl_block);
        load_to_lower1_tbl_block.setCode(runner.registerClosure(UCharInfo.class, "load_to_lower1_tbl_241"));
        load_to_lower1_tbl_block.set(1, Value.ONE);
        final Value load_to_lower1_tbl = AbstractNativeRunner.returnClosure(load_to_lower1_tbl_block,
                AbstractNativeRunner.foldClosure2(make, to_case_tbl, AbstractNativeRunner.createClosureVars(2, 2)));
        final Block load_to_upper1_tbl_block = Block.createClosure(4);
        load_to_upper1_tbl_block.setCustom(load_to_upper1_tbl_block);
        load_to_upper1_tbl_block.setCode(runner.registerClosure(UCharInfo.class, "load_to_upper1_tbl_244"));
        load_to_upper1_tbl_block.set(1, Value.ONE);
        final Value load_to_upper1_tbl = AbstractNativeRunner.returnClosure(load_to_upper1_tbl_block,
                AbstractNativeRunner.foldClosure2(make, to_case_tbl, AbstractNativeRunner.createClosureVars(2, 2)));
        final Block load_to_title1_tbl_block = Block.createClosure(4);
        load_to_title1_tbl_block.setCustom(load_to_title1_tbl_block);
        load_to_title1_tbl_block.setCode(runner.registerClosure(UCharInfo.class, "load_to_title1_tbl_247"));
        load_to_title1_tbl_block.set(1, Value.ONE);
        final Value load_to_title1_tbl = AbstractNativeRunner.returnClosure(load_to_title1_tbl_block,
                AbstractNativeRunner.foldClosure2(make, to_case_tbl, AbstractNativeRunner.createClosureVars(2, 2)));
        // Each remaining lazy table has its own one-slot weak array, and its loader uses only
        // index 0.
        final Value conditional_casing_tbl = Weak.caml_weak_create(runner, Value.ONE);
        final Block load_conditional_casing_tbl_block = Block.createClosure(4);
        load_conditional_casing_tbl_block.setCustom(load_conditional_casing_tbl_block);
        load_conditional_casing_tbl_block.setCode(runner.registerClosure(UCharInfo.class, "load_conditional_casing_tbl_261"));
        load_conditional_casing_tbl_block.set(1, Value.ONE);
        final Value load_conditional_casing_tbl = AbstractNativeRunner.returnClosure(load_conditional_casing_tbl_block,
                AbstractNativeRunner.foldClosure2(make, conditional_casing_tbl, AbstractNativeRunner.createClosureVars(2, 2)));
        final Value casefolding_tbl = Weak.caml_weak_create(runner, Value.ONE);
        final Block load_casefolding_tbl_block = Block.createClosure(4);
        load_casefolding_tbl_block.setCustom(load_casefolding_tbl_block);
        load_casefolding_tbl_block.setCode(runner.registerClosure(UCharInfo.class, "load_casefolding_tbl_265"));
        load_casefolding_tbl_block.set(1, Value.ONE);
        final Value load_casefolding_tbl = AbstractNativeRunner.returnClosure(load_casefolding_tbl_block,
                AbstractNativeRunner.foldClosure2(make, casefolding_tbl, AbstractNativeRunner.createClosureVars(2, 2)));
        // Read once with constant 85 and looked into directly by combined_class_269.
        final Value combining_class_tbl = Unidata.read_data_105(runner, Value.ZERO, runner.getConstant(UCharInfo.class, 85), make);
        final Block combining_class_block = Block.createClosure(3);
        combining_class_block.setCustom(combining_class_block);
        combining_class_block.setCode(runner.registerClosure(UCharInfo.class, "combined_class_269"));
        combining_class_block.set(1, Value.ONE);
        final Value combining_class = AbstractNativeRunner.returnClosure(combining_class_block,
                AbstractNativeRunner.foldClosure1(combining_class_tbl, AbstractNativeRunner.createClosureVars(2, 1)));
        final Value decomposition_tbl = Weak.caml_weak_create(runner, Value.ONE);
        final Block load_decomposition_tbl_block = Block.createClosure(4);
        load_decomposition_tbl_block.setCustom(load_decomposition_tbl_block);
        load_decomposition_tbl_block.setCode(runner.registerClosure(UCharInfo.class, "load_decomposition_tbl_272"));
        load_decomposition_tbl_block.set(1, Value.ONE);
        final Value load_decomposition_tbl_ = AbstractNativeRunner.returnClosure(load_decomposition_tbl_block,
                AbstractNativeRunner.foldClosure2(make, decomposition_tbl, AbstractNativeRunner.createClosureVars(2, 2)));
        final Value composition_tbl = Weak.caml_weak_create(runner, Value.ONE);
        final Block load_composition_tbl_block = Block.createClosure(4);
        load_composition_tbl_block.setCustom(load_composition_tbl_block);
        load_composition_tbl_block.setCode(runner.registerClosure(UCharInfo.class, "load_composition_tbl_276"));
        load_composition_tbl_block.set(1, Value.ONE);
        final Value load_composition_tbl = AbstractNativeRunner.returnClosure(load_composition_tbl_block,
                AbstractNativeRunner.foldClosure2(make, composition_tbl, AbstractNativeRunner.createClosureVars(2, 2)));
        final Value composition_exclusion_tbl = Weak.caml_weak_create(runner, Value.ONE);
        final Block load_composition_exclusion_tbl_block = Block.createClosure(4);
        load_composition_exclusion_tbl_block.setCustom(load_composition_exclusion_tbl_block);
        load_composition_exclusion_tbl_block.setCode(runner.registerClosure(UCharInfo.class, "load_composition_exclusion_tbl_280"));
        load_composition_exclusion_tbl_block.set(1, Value.ONE);
        final Value load_composition_exclusion_tbl = AbstractNativeRunner.returnClosure(load_composition_exclusion_tbl_block,
                AbstractNativeRunner.foldClosure2(make, composition_exclusion_tbl, AbstractNativeRunner.createClosureVars(2, 2)));
        // The result has 44 fields in folded order. Fields 0 to 10 and 12 to 13 come from
        // Unidata's structure, with combining_index_tbl at 3 and script_index_tbl at 5, and field
        // 11 is set to 0 rather than copied. Fields 14 to 43 are the tables and closures built
        // above, in the positions fun_454 selects from.
        return AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues4(make, __session_struct.asBlock().get(1),
                __session_struct.asBlock().get(2), combining_index_tbl,
                AbstractNativeRunner.foldValues4(__session_struct.asBlock().get(4), script_index_tbl, __session_struct.asBlock().get(6),
                __session_struct.asBlock().get(7),
                AbstractNativeRunner.foldValues4(__session_struct.asBlock().get(8), __session_struct.asBlock().get(9),
                __session_struct.asBlock().get(10), Value.ZERO,
                AbstractNativeRunner.foldValues4(__session_struct.asBlock().get(12), __session_struct.asBlock().get(13), general_category_tbl, general_category,
                AbstractNativeRunner.foldValues4(load_general_category_map, name_of_property, property_of_name, property_tbl,
                AbstractNativeRunner.foldValues4(load_property_tbl, load_property_tbl_by_name, property_set_tbl, load_property_set,
                AbstractNativeRunner.foldValues4(load_property_set_by_name, script_tbl, script_, load_script_map,
                AbstractNativeRunner.foldValues4(to_case_tbl, load_to_lower1_tbl, load_to_upper1_tbl, load_to_title1_tbl,
                AbstractNativeRunner.foldValues4(conditional_casing_tbl, load_conditional_casing_tbl, casefolding_tbl, load_casefolding_tbl,
                AbstractNativeRunner.foldValues4(combining_class_tbl, combining_class, decomposition_tbl, load_decomposition_tbl_,
                AbstractNativeRunner.foldValues4(composition_tbl, load_composition_tbl, composition_exclusion_tbl, load_composition_exclusion_tbl,
                AbstractNativeRunner.createValues(0, 44)))))))))))));
      }

    /**
     * Module initialiser: it reserves a one-field global named CamomileLibrary__UCharInfo. In
     * field 0 it stores a closure over fun_454 that captures the Make_283 closure in slot 2, so
     * applying it to a Unidata value yields the 17-field block. Returns 0 as unit.
     */
    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("CamomileLibrary__UCharInfo", 1);
        final Value make = runner.registerClosure1(UCharInfo.class, "Make_283");
        final Value global = runner.getGlobal("CamomileLibrary__UCharInfo");
        final Block ret = Block.createClosure(3);
        ret.setCustom(ret);
        ret.setCode(runner.registerClosure(UCharInfo.class, "fun_454"));
        ret.set(1, Value.ONE);
        final Value functor = AbstractNativeRunner.returnClosure(ret,
                AbstractNativeRunner.foldClosure1(make, AbstractNativeRunner.createClosureVars(2, 1)));
        global.asBlock().set(0, functor);
        return Value.ZERO;
      }

}
