/*
 * Reads, writes, decodes and encodes the field entries of a Java class file as OCaml-style runtime
 * values. read_info_105 reads four u2 values and then fills an attribute array by calling fun_154
 * once per attribute through a closure that carries the input stream, and write_info_112 writes
 * the same five-slot layout back out. decode_116 turns such a raw block into a checked field
 * record: it resolves the name and descriptor indices in the constant pool, validates both and
 * decodes the attributes. encode_126 goes the other way, looking up or adding pool elements. entry
 * must run before the others, because it fills the module global whose slot 0 holds the exception
 * that every Field error is raised with.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Compare;
import fr.x9c.cadmium.primitives.stdlib.Ints;
import fr.x9c.cadmium.primitives.stdlib.Str;

import ocaml.otherlibs.camomile.UTF8;
import ocaml.stdlib.Array;
import ocaml.stdlib.List;

public final class Field {

	/* Reads one attribute (name index, length, raw bytes) from the stream held by the closure. */
	public static Value fun_154(final AbstractNativeRunner runner,
			Value index, Value env) throws Fail.Exception, Fatal.Exception {
		// The stream comes from slot 2 of the closure environment, which read_info_105 fills. The
		// index argument, supplied by Array.init, is not used.
		Value input = env.asBlock().get(2);
		Value nameIndex = InputStream.read_u2_95(runner, input);
		Value length = InputStream.read_u4_99(runner, input);
		Value result;
		// The length is read as an unsigned 32-bit value held in an int64. Anything above the
		// largest native int cannot become the int count that read_bytes needs, so InputStream's
		// exception with argument 3 is raised instead. A length of 10 passes the check, and 10
		// bytes are read.
		if (Compare.caml_greaterthan(runner, length,
				Ints.caml_int64_of_int(runner, Value.createFromLong(Value.MAX_LONG))).asLong() != 0) {
			Fail.raise(AbstractNativeRunner.createBlock(
					runner.getGlobal("BaristaLibrary__InputStream").asBlock().get(0),
					Value.createFromLong(3),
					0));
			// This UNIT only gives the variable a value on the Fail.raise path, so that Java's
			// definite-assignment rule is met.
			result = Value.UNIT;
		} else {
			// The result is a tag-0 block of (name index, length, bytes), in the order the fields
			// were read.
			result = AbstractNativeRunner.createBlock(nameIndex, length,
					InputStream.read_bytes_117(runner, input,
							Ints.caml_int64_to_int(runner, length)), 0);
		}
		return result;
	}

	/**
	 * Wraps the error code in a block headed by this module's exception from global slot 0 and
	 * raises it. entry registers this function as slot 6.
	 */
	public static Value fail_102(final AbstractNativeRunner runner, Value error)
			throws Fail.Exception, Fatal.Exception {
		Fail.raise(AbstractNativeRunner.createBlock(
				runner.getGlobal("BaristaLibrary__Field").asBlock().get(0),
				error,
				0));
		return Value.UNIT;
	}

	/**
	 * Maps codes 0 to 2 to constants 0 to 2, and any other code to UNIT. decode_116 raises 0 for a
	 * UTF8 name that fails the character rule, 1 for a name entry whose tag is 0 to 9, and 2 for a
	 * descriptor entry whose tag is 0 to 9.
	 */
	public static Value string_of_error_104(final AbstractNativeRunner runner,
			Value error) throws Fail.Exception, Fatal.Exception {
		Value message;
		switch (error.asLong()) {
		case 0:
			message = runner.getConstant(Field.class, 0);
			break;
		case 1:
			message = runner.getConstant(Field.class, 1);
			break;
		case 2:
			message = runner.getConstant(Field.class, 2);
			break;
		default:
			message = Value.UNIT;
			break;
		}
		return message;
	}

	public static Value read_info_105(final AbstractNativeRunner runner,
			Value input) throws Fail.Exception, Fatal.Exception {
		// The four u2 reads must stay in this order: access flags, name index, descriptor index,
		// attribute count. The attribute table follows them directly in the stream.
		Value accessFlags = InputStream.read_u2_95(runner, input);
		Value nameIndex = InputStream.read_u2_95(runner, input);
		Value descriptorIndex = InputStream.read_u2_95(runner, input);
		Value attributesCount = InputStream.read_u2_95(runner, input);
		// Builds a three-slot closure that runs fun_154, with slot 1 set to ONE and slot 2 later
		// set to the input stream. Array.init calls it attributesCount times in turn, so
		// attributes are read sequentially. A count of 0 reads nothing and gives an empty array.
		Block readAttribute = Block.createClosure(3);
		readAttribute.setCustom(readAttribute);
		readAttribute.setCode(runner.registerClosure(Field.class, "fun_154"));
		readAttribute.set(1, Value.ONE);
		// Returns the five-slot tuple (flags, name index, descriptor index, count, attributes),
		// which write_info_112 reads by position.
		return AbstractNativeRunner.returnValues(AbstractNativeRunner
				.foldValues1(accessFlags,
						AbstractNativeRunner.foldValues4(nameIndex, descriptorIndex,
								attributesCount,
								Array.init_65(runner, attributesCount,
										AbstractNativeRunner.returnClosure(readAttribute,
												AbstractNativeRunner.foldClosure1(input,
														AbstractNativeRunner.createClosureVars(2, 1)))),
								AbstractNativeRunner.createValues(0, 5))));
	}

	public static Value write_info_112(final AbstractNativeRunner runner,
			Value output, Value info) throws Fail.Exception, Fatal.Exception {
		// Writes fields 0 to 3 as u2 in the same order read_info_105 reads them. Each attribute in
		// field 4 is then written by Attribute's slot 3, partially applied to the output.
		try {
			OutputStream.write_u2_82(runner, output, info.asBlock().get(0));
			OutputStream.write_u2_82(runner, output, info.asBlock().get(1));
			OutputStream.write_u2_82(runner, output, info.asBlock().get(2));
			OutputStream.write_u2_82(runner, output, info.asBlock().get(3));
			Value writeAttribute = runner.apply1(output,
					runner.getGlobal("BaristaLibrary__Attribute").asBlock().get(3));
			runner.checkSignals();
			return Array.iter_128(runner, writeAttribute, info.asBlock().get(4));
		} catch (Throwable t) {
			// Any Throwable, checked or not, is rethrown unchanged through sneakyThrow.
			throw sneakyThrow(t);
		}
	}

	public static Value decode_116(final AbstractNativeRunner runner,
			Value isInterface, Value pool, Value info) throws Fail.Exception, Fatal.Exception {
		try {
			// Converts the u2 in field 0 to an access-flag list, then checks it against
			// isInterface.
			Value flags = AccessFlag.check_field_flags_121(runner, isInterface,
					AccessFlag.from_u2_88(runner, Value.ZERO, info.asBlock().get(0)));

			/* constant pool lookup of the name */
			Value nameIndex = info.asBlock().get(1);
			Value nameEntry;
			// Index rules: 0 raises ConstantPool's exception with 2, and a negative index or one
			// at or past the pool length raises it with 3. An entry equal to ConstantPool's slot 0
			// value raises it with 4. With a pool of length 5, index 5 raises 3 and index 4
			// returns pool[4].
			if (AbstractNativeRunner.equalValues(nameIndex, Value.ZERO)) {
				Fail.raise(AbstractNativeRunner.createBlock(
						runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1),
						Value.TWO, 0));
				nameEntry = Value.UNIT;
			} else if (!AbstractNativeRunner.lowerThanValue(nameIndex, Value.ZERO)) {
				Block poolBlock = pool.asBlock();
				int poolSize = poolBlock.getWoSize();
				// For a float array the word size is divided by DOUBLE_SIZE to get the element
				// count, which matches OCaml's array length.
				if (poolBlock.getTag() == Block.DOUBLE_ARRAY_TAG) {
					poolSize /= Block.DOUBLE_SIZE;
				}
				if (!AbstractNativeRunner.greaterEqualValue(nameIndex, Value.createFromLong(poolSize))) {
					Value entry = fr.x9c.cadmium.primitives.stdlib.Array.caml_array_get_addr(runner, pool,
							nameIndex);
					if (AbstractNativeRunner.equalValues(entry,
							runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(0))) {
						Fail.raise(AbstractNativeRunner.createBlock(
								runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1),
								Value.createFromLong(4), 0));
						nameEntry = Value.UNIT;
					} else {
						nameEntry = entry;
					}
				} else {
					Fail.raise(AbstractNativeRunner.createBlock(
							runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1),
							Value.createFromLong(3), 0));
					nameEntry = Value.UNIT;
				}
			} else {
				Fail.raise(AbstractNativeRunner.createBlock(
						runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1),
						Value.createFromLong(3), 0));
				nameEntry = Value.UNIT;
			}

			Value name;
			// Entries tagged 0 to 9 are rejected with Field error 1. Only tag 10, whose field 0 is
			// a UTF8 string, can supply a name.
			switch (nameEntry.asBlock().getTag()) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				Fail.raise(AbstractNativeRunner.createBlock(
						runner.getGlobal("BaristaLibrary__Field").asBlock().get(0),
						Value.ONE, 0));
				name = Value.UNIT;
				break;
			case 10: {
				Value utf8 = nameEntry.asBlock().get(0);
				/* a field name must be non-empty and contain none of '.', ';', '[' and '/' */
				if (AbstractNativeRunner.greaterThanValue(
						UTF8.length_aux_147(runner, utf8, Value.ZERO, Value.ZERO), Value.ZERO)
						&& containsChar(runner, utf8, '.').asLong() == 0
						&& containsChar(runner, utf8, ';').asLong() == 0
						&& containsChar(runner, utf8, '[').asLong() == 0
						&& containsChar(runner, utf8, '/').asLong() == 0) {
					name = utf8;
				} else {
					Fail.raise(AbstractNativeRunner.createBlock(
							runner.getGlobal("BaristaLibrary__Field").asBlock().get(0),
							Value.ZERO, 0));
					name = Value.UNIT;
				}
				break;
			}
			default:
				name = Value.UNIT;
				break;
			}

			/* constant pool lookup of the descriptor */
			Value descriptorIndex = info.asBlock().get(2);
			Value descriptorEntry;
			if (AbstractNativeRunner.equalValues(descriptorIndex, Value.ZERO)) {
				Fail.raise(AbstractNativeRunner.createBlock(
						runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1),
						Value.TWO, 0));
				descriptorEntry = Value.UNIT;
			} else if (!AbstractNativeRunner.lowerThanValue(descriptorIndex, Value.ZERO)) {
				Block poolBlock = pool.asBlock();
				int poolSize = poolBlock.getWoSize();
				if (poolBlock.getTag() == Block.DOUBLE_ARRAY_TAG) {
					poolSize /= Block.DOUBLE_SIZE;
				}
				if (!AbstractNativeRunner.greaterEqualValue(descriptorIndex, Value.createFromLong(poolSize))) {
					Value entry = fr.x9c.cadmium.primitives.stdlib.Array.caml_array_get_addr(runner, pool,
							descriptorIndex);
					if (AbstractNativeRunner.equalValues(entry,
							runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(0))) {
						Fail.raise(AbstractNativeRunner.createBlock(
								runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1),
								Value.createFromLong(4), 0));
						descriptorEntry = Value.UNIT;
					} else {
						descriptorEntry = entry;
					}
				} else {
					Fail.raise(AbstractNativeRunner.createBlock(
							runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1),
							Value.createFromLong(3), 0));
					descriptorEntry = Value.UNIT;
				}
			} else {
				Fail.raise(AbstractNativeRunner.createBlock(
						runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1),
						Value.createFromLong(3), 0));
				descriptorEntry = Value.UNIT;
			}

			Value fieldType;
			switch (descriptorEntry.asBlock().getTag()) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				Fail.raise(AbstractNativeRunner.createBlock(
						runner.getGlobal("BaristaLibrary__Field").asBlock().get(0),
						Value.TWO, 0));
				fieldType = Value.UNIT;
				break;
			case 10: {
				Value descriptor = descriptorEntry.asBlock().get(0);
				// Parsing starts at offset 0 and returns (type, end position). If the end position
				// is not the descriptor's code-point length, characters are left over, and
				// Descriptor error 3 is raised.
				Value parsed = Descriptor.java_type_of_partial_utf8_118(runner, descriptor, Value.ZERO);
				Value javaType;
				if (AbstractNativeRunner.equalValues(parsed.asBlock().get(1),
						UTF8.length_aux_147(runner, descriptor, Value.ZERO, Value.ZERO))) {
					javaType = parsed.asBlock().get(0);
				} else {
					Fail.raise(AbstractNativeRunner.createBlock(
							runner.getGlobal("BaristaLibrary__Descriptor").asBlock().get(0),
							Value.createFromLong(3), 0));
					javaType = Value.UNIT;
				}
				/* converts the parsed Java type into a field type, rejecting the unsupported one */
				if (javaType.isLong()) {
					if (AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(365180284))) {
						if (AbstractNativeRunner.notEqualValues(javaType, Value.createFromLong(737954600))) {
							if (AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(848351644))) {
								if (AbstractNativeRunner.greaterEqualValue(javaType,
										Value.createFromLong(959246196))) {
									Fail.raise(AbstractNativeRunner.createBlock(
											runner.getGlobal("BaristaLibrary__Descriptor").asBlock().get(0),
											Value.createFromLong(5), 0));
									fieldType = Value.UNIT;
								} else {
									fieldType = Value.createFromLong(848351644);
								}
							} else {
								fieldType = AbstractNativeRunner.greaterEqualValue(javaType,
										Value.createFromLong(748194550)) ? Value.createFromLong(748194550)
										: Value.createFromLong(365180284);
							}
						} else {
							fieldType = Value.createFromLong(737954600);
						}
					} else {
						fieldType = AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(3654863))
								? AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(257225820))
										? Value.createFromLong(257225820) : Value.createFromLong(3654863)
								: AbstractNativeRunner.greaterEqualValue(javaType, Value.createFromLong(-413163727))
										? Value.createFromLong(-413163727) : Value.createFromLong(-883944824);
					}
				} else {
					// A boxed type is rebuilt as a two-field block: its field 0 becomes one of two
					// constants chosen by range, and its field 1 payload is kept.
					fieldType = AbstractNativeRunner.greaterEqualValue(javaType.asBlock().get(0),
							Value.createFromLong(951901561))
							? AbstractNativeRunner.createBlock(Value.createFromLong(951901561),
									javaType.asBlock().get(1), 0)
							: AbstractNativeRunner.createBlock(Value.createFromLong(-611981288),
									javaType.asBlock().get(1), 0);
				}
				break;
			}
			default:
				fieldType = Value.UNIT;
				break;
			}

			// Attribute's slot 8 is applied to 2 and the pool. The attribute array is turned into
			// a list first, so the decoded list keeps the stream order.
			Value decodeAttribute = runner.apply2(Value.TWO, pool,
					runner.getGlobal("BaristaLibrary__Attribute").asBlock().get(8));
			runner.checkSignals();
			Value attributes = List.map_90(runner, decodeAttribute,
					Array.to_list_148(runner, info.asBlock().get(4)));

			// The name is checked again with the same rule. This time a failure raises Name's slot
			// 4 exception with ONE rather than a Field error.
			Value checkedName;
			if (AbstractNativeRunner.greaterThanValue(
					UTF8.length_aux_147(runner, name, Value.ZERO, Value.ZERO), Value.ZERO)
					&& containsChar(runner, name, '.').asLong() == 0
					&& containsChar(runner, name, ';').asLong() == 0
					&& containsChar(runner, name, '[').asLong() == 0
					&& containsChar(runner, name, '/').asLong() == 0) {
				checkedName = name;
			} else {
				Fail.raise(AbstractNativeRunner.createBlock(
						runner.getGlobal("BaristaLibrary__Name").asBlock().get(4),
						Value.ONE, 0));
				checkedName = Value.UNIT;
			}
			// The decoded record is (flags, name, field type, attributes after Attribute's
			// field-level check).
			return AbstractNativeRunner.createBlock(flags, checkedName, fieldType,
					Attribute.check_field_attributes_331(runner, attributes), 0);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static Value encode_126(final AbstractNativeRunner runner,
			Value pool, Value field) throws Fail.Exception, Fatal.Exception {
		try {
			// Field layout: 0 flags, 1 name, 2 type, 3 attribute list, which is the shape
			// decode_116 returns.
			Value attributes = field.asBlock().get(3);
			Value flags = AccessFlag.list_to_u2_82(runner, field.asBlock().get(0));
			// The name is wrapped as a tag-10 element so that it can be searched for in the pool.
			Value nameElement = AbstractNativeRunner.createBlock(field.asBlock().get(1), 10);
			Value nameIndex;
			try {
				nameIndex = ConstantPool.index_of_element_255(runner, pool, nameElement);
			} catch (Fail.Exception t) {
				Value exn = t.asValue(runner);
				if (AbstractNativeRunner.equalValues(exn.asBlock().get(0),
						runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1))) {
					nameIndex = ConstantPool.add_element_247(runner, pool, nameElement);
				} else {
					Fail.raise(exn);
					nameIndex = Value.UNIT;
				}
			}
			// Descriptor's slot 6 turns the field type back into a descriptor string, which is
			// then looked up or added like the name.
			Value descriptor = runner.apply1(field.asBlock().get(2),
					runner.getGlobal("BaristaLibrary__Descriptor").asBlock().get(6));
			runner.checkSignals();
			Value descriptorElement = AbstractNativeRunner.createBlock(descriptor, 10);
			Value descriptorIndex;
			try {
				descriptorIndex = ConstantPool.index_of_element_255(runner, pool, descriptorElement);
			} catch (Fail.Exception t) {
				Value exn = t.asValue(runner);
				if (AbstractNativeRunner.equalValues(exn.asBlock().get(0),
						runner.getGlobal("BaristaLibrary__ConstantPool").asBlock().get(1))) {
					descriptorIndex = ConstantPool.add_element_247(runner, pool, descriptorElement);
				} else {
					Fail.raise(exn);
					descriptorIndex = Value.UNIT;
				}
			}
			// The attribute count is the list length, counted from 0.
			Value attributesCount = List.length_aux_58(runner, Value.ZERO, attributes);
			Value encodeAttribute = runner.apply1(pool,
					runner.getGlobal("BaristaLibrary__Attribute").asBlock().get(9));
			runner.checkSignals();
			// Builds the same five-slot tuple that read_info_105 returns, with each attribute
			// encoded through Attribute's slot 9 applied to the pool.
			return AbstractNativeRunner.returnValues(AbstractNativeRunner
					.foldValues1(flags,
							AbstractNativeRunner.foldValues4(nameIndex, descriptorIndex, attributesCount,
									Array.of_list_157(runner,
											List.map_90(runner, encodeAttribute, attributes)),
									AbstractNativeRunner.createValues(0, 5))));
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public static Value entry(final AbstractNativeRunner runner)
			throws Fail.Exception, Fatal.Exception {
		// The global has seven slots: 0 exception, 1 string_of_error, 2 read_info, 3 write_info, 4
		// decode, 5 encode, 6 fail. Other code reaches these functions by slot number, so the
		// numbering must stay fixed.
		runner.createGlobal("BaristaLibrary__Field", 7);
		Value exception = AbstractNativeRunner.createBlock(
				runner.getConstant(Field.class, 3), 0);
		runner.getGlobal("BaristaLibrary__Field").asBlock().set(0, exception);
		runner.getGlobal("BaristaLibrary__Field").asBlock()
				.set(6, runner.registerClosure1(Field.class, "fail_102"));
		runner.getGlobal("BaristaLibrary__Field").asBlock()
				.set(1, runner.registerClosure1(Field.class, "string_of_error_104"));
		runner.getGlobal("BaristaLibrary__Field").asBlock()
				.set(2, runner.registerClosure1(Field.class, "read_info_105"));
		runner.getGlobal("BaristaLibrary__Field").asBlock()
				.set(3, runner.registerClosureN(Field.class, "write_info_112", 2));
		runner.getGlobal("BaristaLibrary__Field").asBlock()
				.set(4, runner.registerClosureN(Field.class, "decode_116", 3));
		runner.getGlobal("BaristaLibrary__Field").asBlock()
				.set(5, runner.registerClosureN(Field.class, "encode_126", 2));
		return Value.ZERO;
	}

	/* Returns ONE if the UTF8 string contains the given code point, ZERO otherwise. */
	private static Value containsChar(final AbstractNativeRunner runner,
			Value str, long ch) throws Fail.Exception, Fatal.Exception {
		try {
			Value found;
			try {
				// Starts at the first character via move and walks forward with next. The loop
				// stops on a match or when the position leaves [0, byte length).
				Value pos = UTF8.move_108(runner, str, Value.ZERO, Value.ZERO);
				while (true) {
					boolean stop;
					if (!AbstractNativeRunner.lowerThanValue(pos, Value.ZERO)
							&& !AbstractNativeRunner.greaterEqualValue(pos,
									Str.caml_ml_string_length(runner, str))) {
						stop = AbstractNativeRunner.equalValues(Value.createFromLong(ch),
								UTF8.look_60(runner, str, pos));
					} else {
						stop = true;
					}
					if (stop) {
						// An out-of-range stop means the character was not found, so Not_found is
						// raised and caught below, giving ZERO.
						if (AbstractNativeRunner.lowerThanValue(pos, Value.ZERO)
								|| AbstractNativeRunner.greaterEqualValue(pos,
										Str.caml_ml_string_length(runner, str))) {
							Fail.raise(AbstractNativeRunner.createBlock(
									runner.getGlobal("caml_exn_Not_found"), 0));
						}
						found = Value.ONE;
						break;
					}
					runner.checkSignals();
					pos = UTF8.next_97(runner, str, pos);
				}
			} catch (Fail.Exception e) {
				// Any Fail.Exception raised in the walk, not only Not_found, gives ZERO.
				e.asValue(runner);
				found = Value.ZERO;
			}
			return found;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * The unchecked cast lets a checked Throwable leave a method that does not declare it. The
	 * method never returns normally; its RuntimeException return type only allows the throw
	 * sneakyThrow(t) form at call sites.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
