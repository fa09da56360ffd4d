/*
 * Keeps a process-wide table of static methods, addressed by list index, and invokes them
 * reflectively as closure code. register fills METHODS and IDS together under the class lock and
 * never removes an entry, so an id stays valid afterwards. call reads that table, lays out the
 * runner, the arguments and an optional environment, and rethrows what the invoked method throws.
 */
package fr.x9c.cadmium.kernel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The code of closures: static methods registered under integer ids. A method takes the runner,
 * the arguments and, when it declares one more parameter, the closure itself (its environment).
 */
final class Code {

    private static final List<Method> METHODS = new ArrayList<>();
    private static final Map<String, Integer> IDS = new HashMap<>();

    private Code() {
    }

    /**
     * A repeated class and name pair returns its cached id. Otherwise the first static method of
     * that name that getDeclaredMethods yields is taken, so overloads are not told apart.
     */
    static synchronized int register(final Class<?> cl, final String name) {
        final String key = cl.getName() + '.' + name;
        final Integer id = IDS.get(key);
        if (id != null) {
            return id;
        }
        for (final Method m : cl.getDeclaredMethods()) {
            if (m.getName().equals(name) && java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                m.setAccessible(true);
                METHODS.add(m);
                IDS.put(key, METHODS.size() - 1);
                return METHODS.size() - 1;
            }
        }
        throw new IllegalArgumentException("no static method " + key);
    }

    static synchronized Method get(final int id) {
        return METHODS.get(id);
    }

    /** Calls the code of closure env with args (exactly its arity). */
    static Value call(final AbstractNativeRunner runner, final int id, final Value env, final Value[] args)
            throws Fail.Exception, Fatal.Exception {
        final Method m = get(id);
        final int n = m.getParameterCount();
        final Object[] actual = new Object[n];
        actual[0] = runner;
        // Math.min keeps the copy inside actual when the method declares fewer parameters than
        // there are arguments; the arity check below then rejects that call.
        System.arraycopy(args, 0, actual, 1, Math.min(args.length, n - 1));
        // Example: two args and a 4-parameter method put env last; a 3-parameter method gets no
        // env; any other count is a Fatal arity error.
        if (n == args.length + 2) {
            actual[n - 1] = env;
        } else if (n != args.length + 1) {
            throw new Fatal.Exception("arity mismatch calling " + m, null);
        }
        try {
            return (Value) m.invoke(null, actual);
        } catch (final InvocationTargetException ite) {
            // Unwraps the reflective wrapper so that OCaml exceptions, fatal errors, runtime
            // exceptions and errors reach the caller unchanged; only other checked throwables
            // become Fatal.
            final Throwable t = ite.getCause();
            if (t instanceof Fail.Exception) {
                throw (Fail.Exception) t;
            } else if (t instanceof Fatal.Exception) {
                throw (Fatal.Exception) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof Error) {
                throw (Error) t;
            }
            throw new Fatal.Exception(t.toString(), t);
        } catch (final IllegalAccessException iae) {
            throw new Fatal.Exception(iae.toString(), iae);
        }
    }
}
