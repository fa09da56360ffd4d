package fr.x9c.cadmium.library;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Connections;
import fr.x9c.cadmium.primitives.cadmiumjdbc.DriverManagers;
import fr.x9c.cadmium.primitives.cadmiumjdbc.Drivers;
import fr.x9c.cadmium.primitives.stdlib.Obj;

import ocaml.stdlib.List;

/**
 * Iteration helpers over objects that expose a "next" public method, plus static wrappers that
 * forward to the JDBC primitives. Each helper receives its own environment block, and the field
 * indices it reads depend on that block's layout.
 */
public final class CadmiumJDBC {

  /**
   * Maps the closure registered from fun_4033 over the iterator, so the result keeps iteration
   * order. Field 2 of env is the environment expected by map_1030.
   */
  public static Value to_list_1068(AbstractNativeRunner runner, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    final Value v = CadmiumJDBC.map_1030(runner, runner.registerClosure1(CadmiumJDBC.class, "fun_4033"), iterator, env.asBlock().get(2));
    return v;
  }

  /**
   * Builds the list with to_list_1068 and then calls the iterator's close method. If the traversal
   * raises, that call is skipped and the exception goes to rethrow$.
   */
  public static Value to_list_close_1071(AbstractNativeRunner runner, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      final Value v = CadmiumJDBC.to_list_1068(runner, iterator, env.asBlock().get(2));
      // This is the same method hash that every *_close helper uses. It must match the label of
      // the method the iterator object defines, or the lookup will not find it.
      runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Folds f over the remaining elements, passing a zero-based index as well. f receives (index,
   * accumulator, element), in that order. An empty iterator returns init unchanged.
   */
  public static Value foldi_1057(AbstractNativeRunner runner, Value f, Value init, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      Value v = Value.ZERO;
      Value acc = init;
      while (true) {
        // This test is never true. The loop ends only through the catch below, when the
        // end-of-iteration exception reaches it.
        if (1 == 0) {
          return acc;
        }
        try {
          runner.checkSignals();
          final Value v1 = CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4));
          // f is called inside the same try as the fetch. If f itself raises the end-of-iteration
          // exception, the fold stops quietly and returns the current accumulator.
          Value v2 = runner.apply3(v, acc, v1, f);
          runner.checkSignals();
          acc = v2;
          // The index is advanced only after f returns. The first element gets 0, the second 1,
          // and so on.
          v = Value.createFromLong(v.asLong() + 1);
          continue;
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          // Only the exception's constructor in field 0 is compared with env field 3, so any
          // argument it carries is ignored. Every other exception propagates.
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            Value ignored = Value.ZERO;
            return acc;
          }
          Fail.raise(exn);
          Value unused = Value.UNIT;
          return acc;
        }
      }
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Runs foldi_1057 with env field 3 as its environment, then closes the iterator. The close
   * happens only when the fold finishes normally.
   */
  public static Value foldi_close_1063(AbstractNativeRunner runner, Value f, Value init, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      final Value v = CadmiumJDBC.foldi_1057(runner, f, init, iterator, env.asBlock().get(3));
      runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Same loop as foldi_1057 without the index. f receives (accumulator, element).
   */
  public static Value fold_1047(AbstractNativeRunner runner, Value f, Value init, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      Value acc = init;
      while (true) {
        if (1 == 0) {
          return acc;
        }
        try {
          runner.checkSignals();
          Value v2 = CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4));
          Value v = runner.apply2(acc, v2, f);
          runner.checkSignals();
          acc = v;
          continue;
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            Value ignored = Value.ZERO;
            return acc;
          }
          Fail.raise(exn);
          Value unused = Value.UNIT;
          return acc;
        }
      }
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Runs fold_1047, then closes the iterator. The close is skipped if the fold raises.
   */
  public static Value fold_close_1052(AbstractNativeRunner runner, Value f, Value init, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      final Value v = CadmiumJDBC.fold_1047(runner, f, init, iterator, env.asBlock().get(3));
      runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Applies f to (index, element) for each element and collects the results. Example: elements a,
   * b, c produce [f 0 a; f 1 b; f 2 c].
   */
  public static Value mapi_1038(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      // v is the index and acc starts as the empty list. The results are consed in reverse order.
      Value v  = Value.ZERO;
      Value acc = Value.ZERO;
      while (true) {
        if (1 == 0) {
          break;
        }
        try {
          runner.checkSignals();
          Value v4 = CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4));
          Value v3 = runner.apply2(v, v4, f);
          runner.checkSignals();
          // The new block has tag 0, so it is a cons cell. After a, b, c, acc holds [r2; r1; r0].
          acc = AbstractNativeRunner.createBlock(v3, acc, 0);
          v    = Value.createFromLong(v.asLong() + 1);
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          // The end-of-iteration exception only leaves the loop, and elements already collected
          // are kept. Any other exception discards them.
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            Value ignored = Value.ZERO;
          } else {
            Fail.raise(exn);
            Value unused = Value.UNIT;
          }
          break;
        }
      }
      // Reversing onto the empty list restores iteration order, e.g. [r2; r1; r0] becomes [r0; r1;
      // r2]. An empty iterator yields [].
      return List.rev_append_79(runner, acc, Value.ZERO);
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Runs mapi_1038 with env field 3, then closes the iterator only if the mapping succeeded.
   */
  public static Value mapi_close_1043(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      final Value v = CadmiumJDBC.mapi_1038(runner, f, iterator, env.asBlock().get(3));
      runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Like mapi_1038 without an index. f is applied once per element, in iteration order.
   */
  public static Value map_1030(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      Value acc = Value.ZERO;
      while (true) {
        if (1 == 0) {
          break;
        }
        try {
          runner.checkSignals();
          // The element is fetched before f is applied. A failure in either one lands in the same
          // handler.
          Value v4 = runner.apply1(CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4)), f);
          runner.checkSignals();
          acc = AbstractNativeRunner.createBlock(v4, acc, 0);
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            Value ignored = Value.ZERO;
          } else {
            Fail.raise(exn);
            Value unused = Value.UNIT;
          }
          break;
        }
      }
      // Undoes the reversed accumulation. Example: [f c; f b; f a] becomes [f a; f b; f c].
      return List.rev_append_79(runner, acc, Value.ZERO);
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Runs map_1030 with env field 3, then closes the iterator only if the mapping succeeded.
   */
  public static Value map_close_1034(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      final Value v = CadmiumJDBC.map_1030(runner, f, iterator, env.asBlock().get(3));
      runner.apply1(iterator, Obj.caml_get_public_method(runner, iterator, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Calls f with (index, element) for each element, counting from 0, for its effect only.
   */
  public static Value iteri_1023(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      Value v = Value.ZERO;
      while (true) {
        if (1 == 0) {
          return Value.UNIT;
        }
        try {
          runner.checkSignals();
          final Value v2 = CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4));
          runner.apply2(v, v2, f);
          runner.checkSignals();
          v = Value.createFromLong(v.asLong() + 1);
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          final Value result;
          // Reaching the end of the iterator is the normal way out. Any other exception is
          // re-raised, including one thrown by f.
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            result = Value.ZERO;
          } else {
            Fail.raise(exn);
            result = Value.UNIT;
          }
          return result;
        }
      }
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns whatever the close method returns, not the unit result of the traversal.
   */
  public static Value iteri_close_1027(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      CadmiumJDBC.iteri_1023(runner, f, iterator, env.asBlock().get(3));
      final Value self = iterator;
      final Value v = runner.apply1(self, Obj.caml_get_public_method(runner, self, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Calls f on each element for its effect. The end-of-iteration exception is the only normal
   * exit.
   */
  public static Value iter_1017(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      while (true) {
        if (1 == 0) {
          return Value.UNIT;
        }
        try {
          runner.checkSignals();
          final Value v2 = CadmiumJDBC.get_next_1015(runner, iterator, env.asBlock().get(4));
          // The result of f is discarded.
          runner.apply1(v2, f);
          runner.checkSignals();
          continue;
        } catch (final Fail.Exception e) {
          final Value exn = e.asValue(runner);
          final Value result;
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), env.asBlock().get(3))) {
            result = Value.ZERO;
          } else {
            Fail.raise(exn);
            result = Value.UNIT;
          }
          return result;
        }
      }
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /**
   * Returns the close method's result. If iter_1017 raises, close is never called.
   */
  public static Value iter_close_1020(AbstractNativeRunner runner, Value f, Value iterator, Value env)
      throws Fail.Exception, Fatal.Exception {
    try {
      CadmiumJDBC.iter_1017(runner, f, iterator, env.asBlock().get(3));
      final Value self = iterator;
      final Value v = runner.apply1(self, Obj.caml_get_public_method(runner, self, Value.createFromLong(-(933029960))));
      runner.checkSignals();
      return v;
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Asks the iterator for its next element; Not_found is turned into the end-of-iteration exception.
  public static Value get_next_1015(
      AbstractNativeRunner runner,
      Value iterator,
      Value env
  )
      throws Fail.Exception, Fatal.Exception {
    try {
      Value result = Value.UNIT;
      try {
        final Value self = iterator;
        // This looks up the iterator's public method by hash and calls it with the iterator as
        // self. The checkSignals calls between steps let pending signals run during long
        // traversals.
        result = runner.apply1(self, Obj.caml_get_public_method(runner, self, Value.createFromLong(-(922581773))));
        runner.checkSignals();
      } catch (final Fail.Exception e) {
        final Value exn = e.asValue(runner);
        // Only Not_found is translated. Any other exception from the next method propagates
        // unchanged.
        if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("caml_exn_Not_found"))) {
          // Raises a new tag-0 block whose only field is env field 2. The loops above detect this
          // exception by comparing that field.
          Fail.raise(AbstractNativeRunner.createBlock(env.asBlock().get(2), 0));
          result = Value.UNIT;
        } else {
          Fail.raise(exn);
          result = Value.UNIT;
        }
      }
      return result;
    } catch (final Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // --------------------------------------------------------
  // Wrappers to Connections.*
  // --------------------------------------------------------

  public static Value fun_3881(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    // Each wrapper below passes its arguments unchanged and in order to the matching primitive,
    // and returns its result as is.
    return Connections.cadmiumjdbc_connection_clear_warnings(runner, arg1);
  }

  public static Value fun_3883(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_close(runner, arg1);
  }

  public static Value fun_3885(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_commit(runner, arg1);
  }

  public static Value fun_3887(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_array_of(runner,arg1,arg2,arg3);
  }

  public static Value fun_3889(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_blob(runner, arg1 );
  }

  public static Value fun_3891(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_clob(runner, arg1 );
  }

  public static Value fun_3893(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_nclob(runner, arg1 );
  }

  public static Value fun_3895(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_sqlxml(runner, arg1);
  }

  public static Value fun_3897(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_statement(runner,arg1);
  }

  public static Value fun_3899(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_statement_type_conc(runner, arg1, arg2, arg3);
  }

  public static Value fun_3901(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3, Value arg4) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_statement_type_conc_hold(runner, arg1, arg2, arg3, arg4);
  }

  public static Value fun_3903(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_create_struct(runner, arg1, arg2, arg3);
  }

  public static Value fun_3905(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_auto_commit(runner, arg1);
  }

  public static Value fun_3907(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_catalog(runner, arg1);
  }

  public static Value fun_3909(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_client_infos(runner, arg1);
  }

  public static Value fun_3911(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_client_info(runner, arg1, arg2);
  }

  public static Value fun_3913(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_holdability(runner, arg1);
  }

  public static Value fun_3915(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_meta_data(runner, arg1);
  }

  public static Value fun_3917(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_transaction_isolation(runner,arg1);
  }

  public static Value fun_3919(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_get_warnings(runner, arg1);
  }

  public static Value fun_3921(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_is_closed(runner, arg1);
  }

  public static Value fun_3923(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_is_read_only(runner, arg1);
  }

  public static Value fun_3925(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_is_valid(runner,arg1,arg2);
  }

  public static Value fun_3927(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_native_sql(runner,arg1,arg2);
  }

  public static Value fun_3929(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_prepare_call(runner, arg1,arg2);
  }

  public static Value fun_3931(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3, Value arg4) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_prepare_call_type_conc(runner,arg1,arg2,arg3,arg4);
  }

  public static Value fun_3933(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3, Value arg4, Value arg5) throws Fail.Exception, Fatal.Exception {
    return Connections.cadmiumjdbc_connection_prepare_call_type_conc_hold(runner, arg1,arg2,arg3,arg4,arg5);
  }

  // --------------------------------------------------------
  // Wrappers to Drivers.*
  // --------------------------------------------------------

  public static Value fun_3971(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_accepts_url(runner, arg1,arg2);
  }

  public static Value fun_3973(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_connect(runner, arg1,arg2,arg3);
  }

  public static Value fun_3975(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_get_major_version(runner, arg1);
  }

  public static Value fun_3977(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_get_minor_version(runner, arg1);
  }

  public static Value fun_3979(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_get_property_info(runner,arg1,arg2,arg3);
  }

  public static Value fun_3981(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return Drivers.cadmiumjdbc_driver_is_jdbc_compliant(runner, arg1);
  }

  // --------------------------------------------------------
  // Wrappers to DriverManagers.*
  // --------------------------------------------------------

  public static Value fun_3983(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_deregister_driver(runner, arg1);
  }

  public static Value fun_3985(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_connection(runner, arg1);
  }

  public static Value fun_3987(AbstractNativeRunner runner, Value arg1, Value arg2) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_connection_with_properties(runner, arg1,arg2);
  }

  public static Value fun_3989(AbstractNativeRunner runner, Value arg1, Value arg2, Value arg3) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_connection_with_user_passwd(runner, arg1,arg2,arg3);
  }

  public static Value fun_3991(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_driver(runner, arg1);
  }

  public static Value fun_3993(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_drivers(runner, arg1 );
  }

  public static Value fun_3995(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_get_login_timeout(runner, arg1 );
  }

  public static Value fun_3997(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_print_log(runner, arg1);
  }

  public static Value fun_3999(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_register_driver(runner, arg1 );
  }

  public static Value fun_4001(AbstractNativeRunner runner, Value arg1) throws Fail.Exception, Fatal.Exception {
    return DriverManagers.cadmiumjdbc_drivermanager_set_login_timeout(runner, arg1 );
  }

}
