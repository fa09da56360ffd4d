package ocaml.otherlibs.camomile;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.IntFunction;

import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.lang.UCharacterCategory;
import com.ibm.icu.lang.UProperty;
import com.ibm.icu.lang.UScript;
import com.ibm.icu.text.CaseMap;
import com.ibm.icu.text.Normalizer2;
import com.ibm.icu.text.UnicodeSet;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * The Unicode character data, computed from ICU4J when it is asked for (read_data). Categories
 * and scripts are polymorphic variants named as Unicode names them (`Lu, `Latin). Global
 * "CamomileLibrary__Unidata" (no slot is read).
 */
public final class Unidata {

    private static final int LAST = 0x10FFFF;
    /** The general categories of ICU, numbered from 0 = Cn (unassigned). */
    private static final int CATEGORIES = UCharacterCategory.CHAR_CATEGORY_COUNT;

    /** OCaml's hash of a polymorphic variant name. */
    static int hash(final String name) {
        int a = 0;
        for (final byte b : name.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)) {
            a = 223 * a + (b & 0xFF);
        }
        a &= 0x7FFFFFFF;
        return a > 0x3FFFFFFF ? a - (1 << 31) : a;
    }

    private static Value variant(final String name) {
        return Value.createFromLong(hash(name));
    }

    private static Value variant(final String name, final Value arg) {
        return Block.createBlock(0, variant(name), arg).getValue();
    }

    private static String catName(final int c) {
        return UCharacter.getPropertyValueName(UProperty.GENERAL_CATEGORY, c, UProperty.NameChoice.SHORT);
    }

    /** cat_of_name s: the category of its two-letter name; Not_found for another name. */
    public static Value cat_of_name_114(final AbstractNativeRunner runner, final Value s) throws Fail.Exception, Fatal.Exception {
        for (int c = 0; c < CATEGORIES; c++) {
            if (catName(c).equals(s.asBlock().asString())) {
                return variant(catName(c));
            }
        }
        Fail.raise(runner, "Not_found", (Value) null);
        return null;
    }

    /** script_of_name s: the script of its name (Latin, Old_Italic...); Not_found for another name. */
    public static Value script_of_name_122(final AbstractNativeRunner runner, final Value s) throws Fail.Exception, Fatal.Exception {
        for (int c = 0; c < UScript.CODE_LIMIT; c++) {
            if (UScript.getName(c).equals(s.asBlock().asString())) {
                return variant(UScript.getName(c));
            }
        }
        Fail.raise(runner, "Not_found", (Value) null);
        return null;
    }

    /** An array of values (env slot 2 of the decoders of fields 3 and 5). */
    private static Value array(final int n, final IntFunction<String> name) {
        final Block a = Block.createBlock(0, n);
        for (int i = 0; i < n; i++) {
            a.set(i, variant(name.apply(i)));
        }
        return a.getValue();
    }

    /** The category or script of an index of the tables (env: the closure; slot 2 the array). */
    public static Value of_num_101(final AbstractNativeRunner runner, final Value n, final Value env)
            throws Fail.Exception, Fatal.Exception {
        return fr.x9c.cadmium.primitives.stdlib.Array.caml_array_get(runner, env.asBlock().get(2), n);
    }

    private static Value decoder(final AbstractNativeRunner runner, final Value array) {
        final Block c = Block.createClosure(3);
        c.setCode(runner.registerClosure(Unidata.class, "of_num_101"));
        c.set(1, Value.ONE);
        c.set(2, array);
        return c.getValue();
    }

    /**
     * Make (Config): the structure whose field 0 is read_data, field 3 the category of a
     * general-category index, field 5 the script of a script index. Its other fields are read by
     * no caller (UCharInfo.Make copies them) and hold 0.
     */
    public static Value fun_293(final AbstractNativeRunner runner, final Value config) throws Fail.Exception, Fatal.Exception {
        final Block s = Block.createBlock(0, 14);
        s.set(0, runner.registerClosureN(Unidata.class, "read_data_105", 2));
        s.set(3, decoder(runner, array(CATEGORIES, Unidata::catName)));
        s.set(5, decoder(runner, array(UScript.CODE_LIMIT, UScript::getName)));
        return s.getValue();
    }

    /** The runs of equal values f gives to the codes of set, those equal to skip left out. */
    private static List<IMap.Entry> runs(final UnicodeSet set, final IntFunction<Value> f, final Value skip) {
        final List<IMap.Entry> res = new ArrayList<>();
        for (int r = 0; r < set.getRangeCount(); r++) {
            for (int c = set.getRangeStart(r); c <= set.getRangeEnd(r); c++) {
                final Value v = f.apply(c);
                final IMap.Entry last = res.isEmpty() ? null : res.get(res.size() - 1);
                if (last != null && last.hi() == c - 1 && last.v().equals(v)) {
                    res.set(res.size() - 1, new IMap.Entry(last.lo(), c, v));
                } else if (!v.equals(skip)) {
                    res.add(new IMap.Entry(c, c, v));
                }
            }
        }
        return res;
    }

    private static UnicodeSet set(final String pattern) {
        return new UnicodeSet(pattern);
    }

    private static Value list(final int[] cps, final int from, final int to) {
        Value l = Value.ZERO;
        for (int i = to - 1; i >= from; i--) {
            l = Block.createBlock(0, Value.createFromLong(cps[i]), l).getValue();
        }
        return l;
    }

    private static Value list(final String s) {
        final int[] cps = s.codePoints().toArray();
        return list(cps, 0, cps.length);
    }

    /** The ICU pattern of the set of a binary property (data names of UCharInfo, lower case). */
    private static String property(final String name) {
        switch (name) {
        case "other_alphabetic": return "[\\p{Alphabetic}-\\p{L}-\\p{Nl}]";
        case "other_lowercase": return "[\\p{Lowercase}-\\p{Ll}]";
        case "other_uppercase": return "[\\p{Uppercase}-\\p{Lu}]";
        case "other_math": return "[\\p{Math}-\\p{Sm}]";
        case "other_grapheme_extend": return "[\\p{Grapheme_Extend}-\\p{Mn}-\\p{Me}]";
        case "other_default_ignorable_code_point": return "[\\p{Default_Ignorable_Code_Point}-\\p{Cf}-\\p{Variation_Selector}]";
        default: return "[\\p{" + name + "}]";
        }
    }

    /**
     * read_data ?datadir name (env: this closure): the data of a name. general_category, script
     * (Bits tables of indexes), combined_class (Char table), general_category_map, script_map
     * (IMap), to_lower1, to_upper1, to_title1 (tables of the simple mapping, 0 where a character
     * maps to itself), case_folding (table of the full folding, [] where none), conditional_casing
     * (table of lists of (lower, title, upper, conditions)), decomposition (table of `Canonform,
     * `HangulSyllable or `Composite (type, chars)), composition (table of the lists of (second,
     * composite)), composition_exclusion (Bool table), a binary property (Bool table) and, with
     * "_set" after it, its set. Not_found for another name.
     */
    public static Value read_data_105(final AbstractNativeRunner runner, final Value datadir, final Value name, final Value env)
            throws Fail.Exception, Fatal.Exception {
        final String n = name.asBlock().asString();
        final UnicodeSet all = new UnicodeSet(0, LAST);
        switch (n) {
        case "general_category":
            return Tbl31.build(Tbl31.GENERIC, Value.ZERO, runs(all, c -> Value.createFromLong(UCharacter.getType(c)), Value.ZERO));
        case "general_category_map":
            return IMap.of(runs(all, c -> variant(catName(UCharacter.getType(c))), null));
        case "script":
            return Tbl31.build(Tbl31.GENERIC, Value.createFromLong(UScript.UNKNOWN),
                    runs(all, c -> Value.createFromLong(UScript.getScript(c)), Value.createFromLong(UScript.UNKNOWN)));
        case "script_map":
            return IMap.of(runs(all, c -> variant(UScript.getName(UScript.getScript(c))), null));
        case "combined_class":
            return Tbl31.build(Tbl31.BYTES, Value.ZERO, runs(all, c -> Value.createFromLong(UCharacter.getCombiningClass(c)), Value.ZERO));
        case "to_lower1":
            return Tbl31.build(Tbl31.GENERIC, Value.ZERO, runs(set("[\\p{Changes_When_Lowercased}]"),
                    c -> Value.createFromLong(UCharacter.toLowerCase(c)), null));
        case "to_upper1":
            return Tbl31.build(Tbl31.GENERIC, Value.ZERO, runs(set("[\\p{Changes_When_Uppercased}]"),
                    c -> Value.createFromLong(UCharacter.toUpperCase(c)), null));
        case "to_title1":
            return Tbl31.build(Tbl31.GENERIC, Value.ZERO, runs(set("[\\p{Changes_When_Titlecased}]"),
                    c -> Value.createFromLong(UCharacter.toTitleCase(c)), null));
        case "case_folding":
            return Tbl31.build(Tbl31.GENERIC, Value.ZERO, runs(all, c -> {
                final String s = new String(Character.toChars(c)), f = UCharacter.foldCase(s, true);
                return f.equals(s) ? Value.ZERO : list(f);
            }, Value.ZERO));
        case "conditional_casing":
            return Tbl31.build(Tbl31.GENERIC, Value.ZERO, runs(set("[\\p{Changes_When_Casemapped}\\p{ccc=230}]"),
                    Unidata::specialCasing, Value.ZERO));
        case "decomposition":
            return Tbl31.build(Tbl31.GENERIC, variant("Canonform"), runs(set("[^\\p{Decomposition_Type=None}]"),
                    Unidata::decomposition, null));
        case "composition":
            return Tbl31.build(Tbl31.GENERIC, Value.ZERO, composition());
        case "composition_exclusion":
            return bool(set("[\\p{Full_Composition_Exclusion}]"));
        default:
            if (n.endsWith("_set")) {
                final UnicodeSet s = set(property(n.substring(0, n.length() - 4)));
                final List<int[]> rs = new ArrayList<>();
                for (int r = 0; r < s.getRangeCount(); r++) {
                    rs.add(new int[] {s.getRangeStart(r), s.getRangeEnd(r)});
                }
                return ISet.of(rs);
            }
            try {
                return bool(set(property(n)));
            } catch (final IllegalArgumentException iae) {
                Fail.raise(runner, "Not_found", (Value) null);
                return null;
            }
        }
    }

    private static Value bool(final UnicodeSet s) {
        final List<IMap.Entry> es = new ArrayList<>();
        for (int r = 0; r < s.getRangeCount(); r++) {
            es.add(new IMap.Entry(s.getRangeStart(r), s.getRangeEnd(r), Value.ONE));
        }
        return Tbl31.build(Tbl31.BOOL, Value.ZERO, es);
    }

    private static Value decomposition(final int c) {
        if (c >= 0xAC00 && c <= 0xD7A3) {
            return variant("HangulSyllable");
        }
        final String type = UCharacter.getPropertyValueName(UProperty.DECOMPOSITION_TYPE,
                UCharacter.getIntPropertyValue(c, UProperty.DECOMPOSITION_TYPE), UProperty.NameChoice.LONG);
        return variant("Composite", Block.createBlock(0, variant(type),
                list(Normalizer2.getNFKDInstance().getRawDecomposition(c))).getValue());
    }

    /** For each first character, the list of (second, composite) of the primary composites. */
    private static List<IMap.Entry> composition() {
        final Normalizer2 nfc = Normalizer2.getNFCInstance();
        final java.util.TreeMap<Integer, Value> firsts = new java.util.TreeMap<>();
        final UnicodeSet s = set("[[\\p{Decomposition_Type=Canonical}]-[\\uAC00-\\uD7A3]]");
        for (int r = 0; r < s.getRangeCount(); r++) {
            for (int c = s.getRangeEnd(r); c >= s.getRangeStart(r); c--) {
                final String d = nfc.getRawDecomposition(c);
                final int[] ab = d == null ? new int[0] : d.codePoints().toArray();
                if (ab.length == 2 && nfc.composePair(ab[0], ab[1]) == c) {
                    final Value pair = Block.createBlock(0, Value.createFromLong(ab[1]), Value.createFromLong(c)).getValue();
                    firsts.put(ab[0], Block.createBlock(0, pair, firsts.getOrDefault(ab[0], Value.ZERO)).getValue());
                }
            }
        }
        final List<IMap.Entry> es = new ArrayList<>();
        firsts.forEach((a, l) -> es.add(new IMap.Entry(a, a, l)));
        return es;
    }

    // ------------------------------------------------------------------ special casing

    private static final String[] LOCALES = {"lt", "tr", "az"};

    /** The contexts that the locales' casings look at: locale, text before, text after, condition. */
    private static final String[][] CONTEXTS = {
        {"lt", "", "\u0301", "More_Above"}, {"lt", "i", "", "After_Soft_Dotted"}, {"tr", "I", "", "After_I"}, {"az", "I", "", "After_I"},
    };

    private interface CaseOp {
        String map(Locale l, String s);
    }

    private static final CaseOp[] OPS = {
        (l, s) -> CaseMap.toLower().apply(l, s),
        (l, s) -> CaseMap.toTitle().wholeString().noBreakAdjustment().apply(l, null, s),
        (l, s) -> CaseMap.toUpper().apply(l, s),
    };

    /** The mapping of c by op between prefix and suffix, or null when it cannot be told apart. */
    private static String inContext(final int op, final Locale l, final String prefix, final String c, final String suffix) {
        final int[] all = OPS[op].map(l, prefix + c + suffix).codePoints().toArray();
        final int p = prefix.isEmpty() ? 0 : (int) OPS[op].map(l, prefix).codePoints().count();
        final int s = suffix.isEmpty() ? 0 : (int) OPS[0].map(l, suffix).codePoints().count();
        return p + s > all.length ? null : new String(all, p, all.length - p - s);
    }

    /** lower, title and upper of c in a context; title, after a prefix, only where upper changes. */
    private static String[] triple(final Locale l, final String prefix, final String c, final String suffix, final String[] alone) {
        final String[] t = new String[3];
        for (int op = 0; op < 3; op++) {
            t[op] = op == 1 && !prefix.isEmpty() ? null : inContext(op, l, prefix, c, suffix);
        }
        if (t[0] == null || t[2] == null) {
            return alone;
        }
        t[1] = t[1] != null ? t[1] : t[2].equals(alone[2]) ? alone[1] : t[2];
        return t;
    }

    private static Value casing(final String[] t, final Value conditions) {
        return Block.createBlock(0, list(t[0]), list(t[1]), list(t[2]), conditions).getValue();
    }

    private static Value conditions(final Value... cs) {
        Value l = Value.ZERO;
        for (int i = cs.length - 1; i >= 0; i--) {
            l = Block.createBlock(0, cs[i], l).getValue();
        }
        return l;
    }

    /**
     * The special casings of c (SpecialCasing), as ICU applies them: the unconditional full
     * mappings, then those of a locale (lt, tr, az) or of a context (Final_Sigma, More_Above,
     * After_Soft_Dotted, After_I, Not Before_Dot).
     */
    private static Value specialCasing(final int cp) {
        final String c = new String(Character.toChars(cp));
        final String[] simple = {new String(Character.toChars(UCharacter.toLowerCase(cp))),
            new String(Character.toChars(UCharacter.toTitleCase(cp))), new String(Character.toChars(UCharacter.toUpperCase(cp)))};
        final List<Value> res = new ArrayList<>();
        final String[] root = triple(Locale.ROOT, "", c, "", simple);
        if (!java.util.Arrays.equals(root, simple)) {
            res.add(casing(root, Value.ZERO));
        }
        final String[] sigma = triple(Locale.ROOT, "a", c, "", root);
        if (!java.util.Arrays.equals(sigma, root)) {
            res.add(casing(sigma, conditions(variant("Final_Sigma"))));
        }
        for (final String loc : LOCALES) {
            final Locale l = new Locale(loc);
            final Value locale = variant("Locale", Block.createString(loc).getValue());
            final String[] alone = triple(l, "", c, "", root);
            if (!java.util.Arrays.equals(alone, root)) {
                final boolean beforeDot = !OPS[0].map(l, c + "\u0307").equals(alone[0] + OPS[0].map(l, "\u0307"));
                res.add(casing(alone, beforeDot ? conditions(locale, variant("Not", variant("Before_Dot"))) : conditions(locale)));
            }
            // the contexts of the locale, where it maps c otherwise than alone and than the root
            for (final String[] ctx : CONTEXTS) {
                final String[] probe = ctx[0].equals(loc) ? triple(l, ctx[1], c, ctx[2], alone) : alone;
                if (!java.util.Arrays.equals(probe, alone)
                        && !java.util.Arrays.equals(probe, triple(Locale.ROOT, ctx[1], c, ctx[2], root))) {
                    res.add(casing(probe, conditions(locale, variant(ctx[3]))));
                }
            }
        }
        return conditions(res.toArray(new Value[0]));
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        runner.createGlobal("CamomileLibrary__Unidata", 0);
        return Value.UNIT;
    }
}
