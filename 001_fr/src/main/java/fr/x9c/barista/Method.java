/*
 * Converts between method infos (u2 flags, name index, descriptor index, attribute count,
 * attribute array) and method values. decode_130 resolves the name and descriptor through the
 * constant pool, decodes and checks the attributes, then picks the method kind by comparing the
 * name with Consts slots 21 and 22. encode_141 goes the other way, adding the name and descriptor
 * as UTF8 entries to a pool being built and encoding each attribute. entry stores both functions
 * as closures in slots 4 and 5 of the Method global.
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
 * Methods: Regular (tag 0: flags, name, descriptor, attributes), Constructor (tag 1: flags,
 * parameter types, attributes) for "&lt;init&gt;", Initializer (tag 2: strict, attributes) for
 * "&lt;clinit&gt;". A method info has the layout of a field info. Errors: 0 a constructor
 * returning a value.
 */
public final class Method {

    private static final String G = "BaristaLibrary__Method";
    /**
     * Variant hash used to test whether the decoded flag list contains Strict.
     */
    private static final int STRICT = CamlinternalOO.hash("Strict");

    private Method() {
    }

    /**
     * Reads a slot of the Consts global. Here slot 21 is compared as the constructor name, slot 22
     * as the initializer name, and slot 24 serves as the initializer descriptor.
     */
    private static Value consts(final AbstractNativeRunner runner, final int slot) {
        return runner.getGlobal("BaristaLibrary__Consts").asBlock().get(slot);
    }

    public static Value decode_130(final AbstractNativeRunner runner, final Value isInterface, final Value pool,
            final Value info) throws Fail.Exception, Fatal.Exception {
        final Block i = info.asBlock();
        final Value flags = AccessFlag.from_u2_88(runner, Value.ONE, i.get(0));
        final Value name = ConstantPool.utf8(runner, pool, i.get(1).asLong());
        final Value desc = Descriptor.method(runner, ConstantPool.utf8(runner, pool, i.get(2).asLong()));
        final List<Value> attrs = new ArrayList<>();
        for (final Value a : Utils.elements(i.get(4))) {
            attrs.add(Attribute.decode_399(runner, Value.ONE, pool, a));
        }
        // The attributes are decoded and checked before the kind is chosen, so attribute errors
        // come first even for constructors and initializers.
        final Value attributes = Attribute.checkMethod(runner, Utils.list(attrs));
        if (Utils.same(name, consts(runner, 21))) {
            // A constructor descriptor must return Void, or decoding fails with error 0. Only the
            // parameter list is kept, since the return type is then fixed.
            if (!desc.asBlock().get(1).equals(Value.createFromLong(Descriptor.VOID))) {
                return Utils.fail(runner, G, 0, Value.ZERO);
            }
            return Block.createBlock(1, AccessFlag.checkConstructor(runner, flags), desc.asBlock().get(0), attributes)
                    .getValue();
        } else if (Utils.same(name, consts(runner, 22))) {
            // An initializer keeps only whether Strict appears among its flags; every other flag
            // is dropped.
            return Block.createBlock(2, Value.createFromBoolean(Utils.items(flags).contains(Value.createFromLong(STRICT))),
                    attributes).getValue();
        }
        // Only regular methods go through Name.method, which rejects '<' and '>'; a name like
        // "<init>" can reach here only if it differs from Consts slot 21.
        return Block.createBlock(0, AccessFlag.checkMethod(runner, flags), Name.method(runner, name), desc, attributes)
                .getValue();
    }

    public static Value encode_141(final AbstractNativeRunner runner, final Value pool, final Value m)
            throws Fail.Exception, Fatal.Exception {
        final Block b = m.asBlock();
        final Value flags;
        final Value name;
        final Value desc;
        final Value attrs;
        switch (b.getTag()) {
        case 0:
            flags = b.get(0);
            name = b.get(1);
            desc = Descriptor.utf8_of_method_159(runner, b.get(2));
            attrs = b.get(3);
            break;
        case 1:
            flags = b.get(0);
            name = consts(runner, 21);
            desc = Descriptor.utf8_of_method_159(runner,
                    AbstractNativeRunner.createBlock(b.get(1), Value.createFromLong(Descriptor.VOID), 0));
            attrs = b.get(2);
            break;
        default:
            // Initializer flags are rebuilt as the JVM bits ACC_STATIC (0x0008), plus ACC_STRICT
            // (0x0800) when the stored boolean is true.
            flags = AccessFlag.from_u2_88(runner, Value.ONE, Value.createFromLong(b.get(0).asLong() != 0 ? 0x0808 : 0x0008));
            name = consts(runner, 22);
            desc = consts(runner, 24);
            attrs = b.get(1);
            break;
        }
        final Value u2 = AccessFlag.list_to_u2_82(runner, flags);
        // The name is added to the pool before the descriptor, so in a fresh pool the name
        // receives the lower index. ConstantPool.addUtf8 reuses an existing equal entry.
        final Value nameIdx = Value.createFromLong(ConstantPool.addUtf8(runner, pool, name));
        final Value descIdx = Value.createFromLong(ConstantPool.addUtf8(runner, pool, desc));
        final List<Value> infos = new ArrayList<>();
        for (final Value a : Utils.items(attrs)) {
            infos.add(Attribute.encode_466(runner, pool, a));
        }
        // The count field is the size of the encoded attribute list, so it always matches the
        // array.
        return Block.createBlock(0, u2, nameIdx, descIdx, Value.createFromLong(infos.size()), Utils.array(infos)).getValue();
    }

    public static Value entry(final AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
        final Block g = Utils.global(runner, G, 6, "BaristaLibrary.Method.Exception").asBlock();
        g.set(4, runner.registerClosureN(Method.class, "decode_130", 3));
        g.set(5, runner.registerClosureN(Method.class, "encode_141", 2));
        return Value.ZERO;
    }
}
