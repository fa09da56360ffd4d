/*
 * Converts between the class-file u2 access-flag word and lists of flags, where each flag is
 * carried as the hash of its name, and checks those lists against the flags allowed on classes,
 * fields, methods and constructors. Decoding walks the bits in order and hashes the name of each
 * set bit. Encoding maps each hash back to a name by scanning both name tables, then maps the name
 * to its bit. Bits 5-7 have two names each: only the decoder's meth argument chooses between them,
 * while the encoder finds the bit for either name. Failed checks are raised through the global G
 * that entry sets up.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import ocaml.stdlib.CamlinternalOO;

import java.util.ArrayList;
import java.util.List;

/**
 * Access flags: a flag is the hash of its name; a flag list is in bit order. Errors: 0 flag not
 * allowed on a class, 1 on a field, 2 on a method, 3 on a constructor.
 */
public final class AccessFlag {

    /**
     * Name of the runtime global that check passes to Utils.fail together with slot 0.
     */
    private static final String G = "BaristaLibrary__AccessFlag";
    /** The flag of bit i (of bits 5-7 in a method for the second list). */
    private static final String[] BITS = {"Public", "Private", "Protected", "Static", "Final", "Super", "Volatile",
        "Transient", "Native", "Interface", "Abstract", "Strict", "Synthetic", "Annotation", "Enum"};
    /**
     * Used instead of BITS for bits 5, 6 and 7 when the flags belong to a method; bit maps index i
     * of this array to bit 5 + i.
     */
    private static final String[] METHOD_BITS = {"Synchronized", "Bridge", "Varargs"};
    /**
     * check looks names up with contains, so the order inside each allowed list does not matter.
     */
    private static final List<String> CLASS = List.of("Public", "Final", "Super", "Interface", "Abstract", "Synthetic",
            "Annotation", "Enum");
    private static final List<String> FIELD = List.of("Public", "Private", "Protected", "Static", "Final", "Volatile",
            "Transient", "Synthetic", "Enum");
    private static final List<String> METHOD = List.of("Public", "Private", "Protected", "Static", "Final",
            "Synchronized", "Bridge", "Varargs", "Native", "Abstract", "Strict", "Synthetic");
    private static final List<String> CONSTRUCTOR = List.of("Public", "Private", "Protected", "Varargs", "Strict",
            "Synthetic");

    private AccessFlag() {
    }

    /**
     * Recovers the name by hashing every candidate, BITS first and then METHOD_BITS. A hash that
     * matches no name gives the empty string, which no allowed list contains, so check rejects it.
     */
    private static String name(final Value flag) {
        for (final String n : BITS) {
            if (CamlinternalOO.hash(n) == flag.asLong()) {
                return n;
            }
        }
        for (final String n : METHOD_BITS) {
            if (CamlinternalOO.hash(n) == flag.asLong()) {
                return n;
            }
        }
        return "";
    }

    /**
     * Method names are tried first because they share bits 5-7 with Super, Volatile and Transient.
     * Example: "Varargs" is index 2 of METHOD_BITS, so the result is 1 << 7 = 0x80; "Static" is
     * index 3 of BITS, giving 0x08.
     */
    private static int bit(final String name) {
        final int i = java.util.Arrays.asList(METHOD_BITS).indexOf(name);
        return 1 << (i >= 0 ? 5 + i : java.util.Arrays.asList(BITS).indexOf(name));
    }

    /** The flags of u2 (meth telling whether bits 5-7 are method flags). */
    public static Value from_u2_88(final AbstractNativeRunner runner, final Value meth, final Value u2) {
        // Example: u2 = 0x0029 sets bits 0, 3 and 5, which gives Public, Static and Synchronized
        // when meth is nonzero, or Public, Static and Super when meth is 0. Only bits 0-14 are
        // examined.
        final List<Value> res = new ArrayList<>();
        for (int i = 0; i < BITS.length; i++) {
            if ((u2.asLong() & (1 << i)) != 0) {
                final String n = meth.asLong() != 0 && i >= 5 && i <= 7 ? METHOD_BITS[i - 5] : BITS[i];
                res.add(Value.createFromLong(CamlinternalOO.hash(n)));
            }
        }
        return Utils.list(res);
    }

    public static Value list_to_u2_82(final AbstractNativeRunner runner, final Value flags) {
        // Because the bits are OR-ed, a flag listed twice sets its bit only once.
        int res = 0;
        for (final Value f : Utils.items(flags)) {
            res |= bit(name(f));
        }
        return Value.createFromLong(res);
    }

    /** flags when each is in allowed, error otherwise. */
    static Value check(final AbstractNativeRunner runner, final List<String> allowed, final Value flags, final int error)
            throws Fail.Exception {
        // Stops at the first flag not in allowed; an empty list passes unchanged.
        for (final Value f : Utils.items(flags)) {
            if (!allowed.contains(name(f))) {
                return Utils.fail(runner, G, 0, Value.createFromLong(error));
            }
        }
        return flags;
    }

    public static Value check_class_flags_109(final AbstractNativeRunner runner, final Value flags) throws Fail.Exception {
        return check(runner, CLASS, flags, 0);
    }

    public static Value check_field_flags_121(final AbstractNativeRunner runner, final Value isInterface,
            final Value flags) throws Fail.Exception {
        return check(runner, FIELD, flags, 1);
    }

    static Value checkMethod(final AbstractNativeRunner runner, final Value flags) throws Fail.Exception {
        return check(runner, METHOD, flags, 2);
    }

    static Value checkConstructor(final AbstractNativeRunner runner, final Value flags) throws Fail.Exception {
        return check(runner, CONSTRUCTOR, flags, 3);
    }

    /** Strict needs version 46.0 (2); Synthetic, Annotation, Enum, Bridge and Varargs 49.0 (5). */
    public static Value version_bounds_136(final AbstractNativeRunner runner, final Value flag)
            throws Fail.Exception, Fatal.Exception {
        // Flags not named above get a minimum of 0. The bound's label is the flag name followed by
        // " flag", for example "Varargs flag".
        final String n = name(flag);
        final int min = n.equals("Strict") ? 2
                : List.of("Synthetic", "Annotation", "Enum", "Bridge", "Varargs").contains(n) ? 5 : 0;
        return Version.make_bounds_81(runner, Block.createString(n + " flag").getValue(), Value.createFromLong(min),
                Value.ZERO);
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        // Sets up global G, which holds the exception that check raises through slot 0.
        Utils.global(runner, G, 1, "BaristaLibrary.AccessFlag.Exception");
        return Value.ZERO;
    }
}
