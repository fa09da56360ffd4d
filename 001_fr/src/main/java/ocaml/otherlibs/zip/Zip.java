/*
 * Reads and writes zip archives for programs run by the AbstractNativeRunner, with entry()
 * publishing the operations in the "Zip" global. Reading opens the file, scans back from its end
 * for the end record, parses the central directory into an entry list and a name table, then seeks
 * to an entry's local header to copy or inflate its data while checking size and crc. Writing
 * keeps an output record whose entry list grows as each entry's local header, data and trailing
 * descriptor are written in turn; close_out then writes the central directory and end record from
 * that list. Zlib callbacks are closures over one-field blocks that carry positions, sizes and crc
 * between the compressor and the code that writes the descriptor. Records, options and references
 * are runner Values read and written by slot index.
 */
package ocaml.otherlibs.zip;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;
import fr.x9c.cadmium.primitives.stdlib.Compare;
import fr.x9c.cadmium.primitives.stdlib.Ints;
import fr.x9c.cadmium.primitives.stdlib.Io;
import fr.x9c.cadmium.primitives.stdlib.Obj;
import fr.x9c.cadmium.primitives.stdlib.Str;
import fr.x9c.cadmium.primitives.stdlib.Sys;
import fr.x9c.cadmium.primitives.unix.Gmtime;
import fr.x9c.cadmium.primitives.unix.Stat;
import fr.x9c.cadmium.primitives.unix.Time;
import fr.x9c.cadmium.primitives.unix.Utimes;

import ocaml.stdlib.Hashtbl;
import ocaml.stdlib.List;
import ocaml.stdlib.Pervasives;

/**
 * Every method is static; state lives only in the Values passed in and in the "Zip" global filled
 * by entry, so any method that raises the slot 14 or 15 error or reads slot 33 needs entry to have
 * run first.
 */
public final class Zip {
  // Backward search of a pattern; env: 3 = pattern, 4 = buffer, 5 = lowest offset.
  public static Value search_162(AbstractNativeRunner runner, Value i, Value j, Value env) throws Fail.Exception, Fatal.Exception {
    while (true) {
      // The lower-bound test comes before the match test, so a pattern longer than the window
      // makes the first start fall below the offset and the result is -1 at once.
      if (AbstractNativeRunner.lowerThanValue(i, env.asBlock().get(5)))
        return Value.MINUS_ONE;
      if (AbstractNativeRunner.greaterEqualValue(j, Str.caml_ml_string_length(runner, env.asBlock().get(3))))
        return i;
      // i + j never passes offset + length - 1: i starts at offset + length - pattern length and
      // only decreases, and j stays below the pattern length.
      if (AbstractNativeRunner.equalValues(Str.caml_string_get(runner, env.asBlock().get(3), j), Str.caml_string_get(runner, env.asBlock().get(4), Value.createFromLong(i.asLong() + j.asLong())))) {
        j = Value.createFromLong(j.asLong() + 1);
      } else {
        // Restarting j at 0 after a mismatch means each start position is tested from the
        // pattern's first byte.
        i = Value.createFromLong(i.asLong() - 1);
        j = Value.ZERO;
      }
    }
  }
  
  // env: 3 = file name, 4 = input channel, 5 = 256-byte buffer, 6 = file length.
  public static Value find_ecd_178(AbstractNativeRunner runner, Value pos, Value len, Value env) throws Fail.Exception, Fatal.Exception {
    try {
      // The scan gives up at the start of the file, or once the window start lies 65536 or more
      // bytes before the end; the comment length read below is a two-byte field. Example: a
      // 1000-byte file with no valid record makes eight reads, 7 of 128 bytes and one of 104, and
      // raises on the call with pos 0.
      if (AbstractNativeRunner.lowerEqualValue(pos, Value.ZERO) || AbstractNativeRunner.greaterEqualValue(Value.createFromLong(env.asBlock().get(6).asLong() - pos.asLong()), Value.createFromLong(65536)))
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), env.asBlock().get(3), runner.getConstant(Zip.class, 0), runner.getConstant(Zip.class, 1), 0)); 
      // Reads 128 new bytes, fewer only when fewer remain before the file start. Example: pos 100
      // reads 100 bytes from offset 0.
      Value toRead = Pervasives.min_50(runner, pos, Value.createFromLong(128));
      // Shifts the window right by toRead bytes before the new bytes go in front, dropping
      // whatever passes byte 256. With toRead 128 the newer half of the old window survives, so a
      // record that starts in the new bytes and runs into the kept ones is still seen whole.
      ocaml.stdlib.String.blit_84(runner, env.asBlock().get(5), Value.ZERO, env.asBlock().get(5), toRead, Value.createFromLong(256 - toRead.asLong()));
      Value newPos = Value.createFromLong(pos.asLong() - toRead.asLong());
      Io.caml_ml_seek_in(runner, env.asBlock().get(4), newPos);
      Pervasives.really_input_259(runner, env.asBlock().get(4), env.asBlock().get(5), Value.ZERO, toRead);
      // Valid length grows by the bytes just read, capped at the buffer size. Example: starting
      // from len 0 the first call gives 128, the second 256, and later calls stay at 256.
      Value newLen = Pervasives.min_50(runner, Value.createFromLong(toRead.asLong() + len.asLong()), Value.createFromLong(256));
      // Searches the whole valid window, so a candidate among the kept bytes is found again and
      // rejected again by the same end-of-file test.
      Value found = strrstr_157(runner, runner.getConstant(Zip.class, 2), env.asBlock().get(5), Value.ZERO, newLen);
      // A match counts only if its 22 bytes are valid window bytes and the record passes the
      // end-of-file check below. Every match in the window is tried, the last first; then the search
      // continues further back, so a signature-like sequence inside a comment is skipped.
      for (; !AbstractNativeRunner.lowerThanValue(found, Value.ZERO); found = strrstr_157(runner, runner.getConstant(Zip.class, 2), env.asBlock().get(5), Value.ZERO, Value.createFromLong(found.asLong() + 3)))
        if (!AbstractNativeRunner.lowerThanValue(newLen, Value.createFromLong(found.asLong() + 22))) {
        // Little-endian comment length from the bytes at offsets 20 and 21 of the candidate
        // record.
        Value commentLen = Value.createFromLong(Str.caml_string_get(runner, env.asBlock().get(5), Value.createFromLong(found.asLong() + 20)).asLong() | Str.caml_string_get(runner, env.asBlock().get(5), Value.createFromLong(found.asLong() + 21)).asLong() << 8);
        // Accepts a candidate only if start + 22 fixed bytes + comment length is exactly the file
        // length. Example: window at file offset 872, match at 106, comment length 0: 872 + 106 +
        // 22 = 1000, equal to a 1000-byte file, so 978 is returned.
        if (!AbstractNativeRunner.notEqualValues(Value.createFromLong(newPos.asLong() + found.asLong() + 22 + commentLen.asLong()), env.asBlock().get(6))) {
          return Value.createFromLong(newPos.asLong() + found.asLong());
        }
      }
      // No acceptable match here: recurse one step back with the new start and valid length. Each
      // call moves back by at least one byte, so either a record is found or the guard above
      // raises.
      return find_ecd_178(runner, newPos, newLen, env);
    } catch (final Throwable t) {
      // Passes any exception on unchanged through rethrow$.
      throw rethrow$(t);
    } 
  }
  
  /**
   * Callback for List.iter in open_in: adds entry e under its name (slot 0) to the table captured
   * in env slot 2. Hashtbl.add keeps earlier bindings, so with duplicate names find_entry returns
   * the one added last, the later one in directory order.
   */
  public static Value fun_541(AbstractNativeRunner runner, Value e, Value env) throws Fail.Exception, Fatal.Exception {
    return Hashtbl.add_102(runner, env.asBlock().get(2), e.asBlock().get(0), e);
  }
  
  /**
   * Inflate output callback for read_entry: env 3 = input file, 4 = entry, 5 = result string sized
   * to the uncompressed length, 6 = reference to the next write position. Output that would pass
   * the end of the string becomes the archive error. Example: length 10, position 8, chunk of 3:
   * 11 > 10, so it raises.
   */
  public static Value fun_555(AbstractNativeRunner runner, Value buf, Value len, Value env) throws Fail.Exception, Fatal.Exception {
    if (AbstractNativeRunner.greaterThanValue(Value.createFromLong(env.asBlock().get(6).asBlock().get(0).asLong() + len.asLong()), Str.caml_ml_string_length(runner, env.asBlock().get(5)))) {
      Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), env.asBlock().get(3).asBlock().get(0), env.asBlock().get(4).asBlock().get(0), runner.getConstant(Zip.class, 3), 0));
    } 
    // The copy comes before the position update, so the stored position always equals the number
    // of bytes placed in the result.
    ocaml.stdlib.String.blit_84(runner, buf, Value.ZERO, env.asBlock().get(5), env.asBlock().get(6).asBlock().get(0), len);
    env.asBlock().get(6).asBlock().set(0, Value.createFromLong(env.asBlock().get(6).asBlock().get(0).asLong() + len.asLong()));
    return Value.UNIT;
  }
  
  /**
   * Inflate input callback for read_entry: env 2 = input file, 3 = reference to compressed bytes
   * still unread. It never asks for more than that count, so it never reads past the entry's data;
   * once the count reaches 0 it asks for zero bytes and returns 0, ending inflate's input.
   */
  public static Value fun_552(AbstractNativeRunner runner, Value buf, Value env) throws Fail.Exception, Fatal.Exception {
    Value read = Pervasives.input_248(runner, env.asBlock().get(2).asBlock().get(1), buf, Value.ZERO, Pervasives.min_50(runner, env.asBlock().get(3).asBlock().get(0), Str.caml_ml_string_length(runner, buf)));
    // Subtracts what was actually read, which can be less than requested.
    env.asBlock().get(3).asBlock().set(0, Value.createFromLong(env.asBlock().get(3).asBlock().get(0).asLong() - read.asLong()));
    return read;
  }
  
  /**
   * Inflate output callback for copy_entry_to_channel: env 3 = destination channel, 4 = crc
   * reference. Writes the chunk, then folds the same bytes into the running crc, so after inflate
   * the reference holds the crc of everything written.
   */
  public static Value fun_562(AbstractNativeRunner runner, Value buf, Value len, Value env) throws Fail.Exception, Fatal.Exception {
    Pervasives.output_218(runner, env.asBlock().get(3), buf, Value.ZERO, len);
    env.asBlock().get(4).asBlock().set(0, fr.x9c.cadmium.primitives.zip.Zlib.camlzip_update_crc32(runner, env.asBlock().get(4).asBlock().get(0), buf, Value.ZERO, len));
    return Value.UNIT;
  }
  
  /**
   * Same rule as fun_552, used by copy_entry_to_channel: reads from the archive channel at most
   * the compressed bytes still owed and lowers that count by the amount read.
   */
  public static Value fun_559(AbstractNativeRunner runner, Value buf, Value env) throws Fail.Exception, Fatal.Exception {
    Value read = Pervasives.input_248(runner, env.asBlock().get(2).asBlock().get(1), buf, Value.ZERO, Pervasives.min_50(runner, env.asBlock().get(3).asBlock().get(0), Str.caml_ml_string_length(runner, buf)));
    env.asBlock().get(3).asBlock().set(0, Value.createFromLong(env.asBlock().get(3).asBlock().get(0).asLong() - read.asLong()));
    return read;
  }
  
  // env: 2 = input zip file, 3 = output channel, 4 = buffer.
  public static Value copy_270(AbstractNativeRunner runner, Value n, Value env) throws Fail.Exception, Fatal.Exception {
    while (AbstractNativeRunner.greaterThanValue(n, Value.ZERO)) {
      Value read = Pervasives.input_248(runner, env.asBlock().get(2).asBlock().get(1), env.asBlock().get(4), Value.ZERO, Pervasives.min_50(runner, n, Str.caml_ml_string_length(runner, env.asBlock().get(4))));
      if (AbstractNativeRunner.equalValues(read, Value.ZERO))
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("caml_exn_End_of_file"), 0));
      Pervasives.output_218(runner, env.asBlock().get(3), env.asBlock().get(4), Value.ZERO, read);
      n = Value.createFromLong(n.asLong() - read.asLong());
    } 
    return Value.ZERO;
  }
  
  /**
   * Deflate output callback for add_entry: env 3 = output zip file (channel in its slot 1), 4 =
   * reference counting compressed bytes; the final count is the compressed size put in the data
   * descriptor.
   */
  public static Value fun_588(AbstractNativeRunner runner, Value buf, Value n, Value env) throws Fail.Exception, Fatal.Exception {
    Pervasives.output_218(runner, env.asBlock().get(3).asBlock().get(1), buf, Value.ZERO, n);
    env.asBlock().get(4).asBlock().set(0, Value.createFromLong(env.asBlock().get(4).asBlock().get(0).asLong() + n.asLong()));
    return Value.UNIT;
  }
  
  /**
   * Deflate input callback for add_entry: env 2 = data string, 3 = reference to the next unread
   * offset. Copies up to one buffer of the remaining data and returns the count; at the end of the
   * string it returns 0, which ends compression. Example: 10 bytes left and a 4096-byte buffer
   * gives n = 10.
   */
  public static Value fun_585(AbstractNativeRunner runner, Value buf, Value env) throws Fail.Exception, Fatal.Exception {
    Value n = Pervasives.min_50(runner, Value.createFromLong(Str.caml_ml_string_length(runner, env.asBlock().get(2)).asLong() - env.asBlock().get(3).asBlock().get(0).asLong()), Str.caml_ml_string_length(runner, buf));
    ocaml.stdlib.String.blit_84(runner, env.asBlock().get(2), env.asBlock().get(3).asBlock().get(0), buf, Value.ZERO, n);
    env.asBlock().get(3).asBlock().set(0, Value.createFromLong(env.asBlock().get(3).asBlock().get(0).asLong() + n.asLong()));
    return n;
  }
  
  /**
   * Deflate output callback for copy_channel_to_entry, same effect as fun_588: writes to the zip
   * channel and adds n to the compressed-size reference in env slot 4.
   */
  public static Value fun_595(AbstractNativeRunner runner, Value buf, Value n, Value env) throws Fail.Exception, Fatal.Exception {
    Pervasives.output_218(runner, env.asBlock().get(3).asBlock().get(1), buf, Value.ZERO, n);
    env.asBlock().get(4).asBlock().set(0, Value.createFromLong(env.asBlock().get(4).asBlock().get(0).asLong() + n.asLong()));
    return Value.UNIT;
  }
  
  /**
   * Deflate input callback for copy_channel_to_entry: env 2 = source channel, 3 = crc reference, 4
   * = uncompressed-size reference. crc and size come from the bytes as they are read, so the
   * source is read only once; a return of 0 at end of input ends compression.
   */
  public static Value fun_592(AbstractNativeRunner runner, Value buf, Value env) throws Fail.Exception, Fatal.Exception {
    Value len = Pervasives.input_248(runner, env.asBlock().get(2), buf, Value.ZERO, Str.caml_ml_string_length(runner, buf));
    env.asBlock().get(3).asBlock().set(0, fr.x9c.cadmium.primitives.zip.Zlib.camlzip_update_crc32(runner, env.asBlock().get(3).asBlock().get(0), buf, Value.ZERO, len));
    env.asBlock().get(4).asBlock().set(0, Value.createFromLong(env.asBlock().get(4).asBlock().get(0).asLong() + len.asLong()));
    return len;
  }
  
  // env: 2 = input channel, 3 = output zip file, 4 = crc reference, 5 = buffer.
  public static Value copy_368(AbstractNativeRunner runner, Value sz, Value env) throws Fail.Exception, Fatal.Exception {
    while (true) {
      Value n = Pervasives.input_248(runner, env.asBlock().get(2), env.asBlock().get(5), Value.ZERO, Str.caml_ml_string_length(runner, env.asBlock().get(5)));
      if (AbstractNativeRunner.equalValues(n, Value.ZERO))
        return sz; 
      env.asBlock().get(4).asBlock().set(0, fr.x9c.cadmium.primitives.zip.Zlib.camlzip_update_crc32(runner, env.asBlock().get(4).asBlock().get(0), env.asBlock().get(5), Value.ZERO, n));
      Pervasives.output_218(runner, env.asBlock().get(3).asBlock().get(1), env.asBlock().get(5), Value.ZERO, n);
      sz = Value.createFromLong(sz.asLong() + n.asLong());
    } 
  }
  
  /**
   * Close function for a compressed generator entry: env 2 = output zip file, 3 = entry name, 4 =
   * check, 5 = finish, 6 = deflate flush. check runs first so a second close raises before
   * anything is written; the flush pushes the last compressed bytes out through fun_608, and only
   * then does finish write the descriptor with the final sizes.
   */
  public static Value fun_614(AbstractNativeRunner runner, Value param, Value env) throws Fail.Exception, Fatal.Exception {
    check_417(runner, Value.ZERO, env.asBlock().get(4));
    Value result;
    try {
      Zlib.compr_finish_109(runner, Value.ZERO, env.asBlock().get(6));
      result = finish_418(runner, Value.ZERO, env.asBlock().get(5));
    } catch (final Fail.Exception failure) {
      Value exn = failure.asValue(runner);
      // Zlib errors become the archive error naming the zip file and the entry; any other
      // exception is raised again as it was.
      if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("Zlib").asBlock().get(0))) {
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), env.asBlock().get(2).asBlock().get(0), env.asBlock().get(3), runner.getConstant(Zip.class, 4), 0));
        result = Value.UNIT;
      } else {
        Fail.raise(exn);
        result = Value.UNIT;
      } 
    } 
    return result;
  }
  
  /**
   * Add function for a compressed generator entry, taking buf, pos and len: env 3 = output zip
   * file, 4 = name, 5 = crc reference, 6 = uncompressed-size reference, 7 = check, 8 = deflate
   * compress. Compression runs before the counters change, so a Zlib failure leaves crc and size
   * as they were; the compressed size is counted by the output callback.
   */
  public static Value fun_611(AbstractNativeRunner runner, Value buf, Value pos, Value len, Value env) throws Fail.Exception, Fatal.Exception {
    check_417(runner, Value.ZERO, env.asBlock().get(7));
    Value result;
    try {
      Zlib.compr_108(runner, buf, pos, len, env.asBlock().get(8));
      // Uncompressed size and crc cover exactly buf[pos, pos + len), the same bytes given to the
      // compressor.
      env.asBlock().get(6).asBlock().set(0, Value.createFromLong(env.asBlock().get(6).asBlock().get(0).asLong() + len.asLong()));
      env.asBlock().get(5).asBlock().set(0, fr.x9c.cadmium.primitives.zip.Zlib.camlzip_update_crc32(runner, env.asBlock().get(5).asBlock().get(0), buf, pos, len));
      result = Value.UNIT;
    } catch (final Fail.Exception failure) {
      Value exn = failure.asValue(runner);
      if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("Zlib").asBlock().get(0))) {
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), env.asBlock().get(3).asBlock().get(0), env.asBlock().get(4), runner.getConstant(Zip.class, 5), 0));
        result = Value.UNIT;
      } else {
        Fail.raise(exn);
        result = Value.UNIT;
      } 
    } 
    return result;
  }
  
  /**
   * Output callback given to the direct compressor: writes compressed bytes to the zip channel and
   * adds their count to the compressed-size reference in env slot 4.
   */
  public static Value fun_608(AbstractNativeRunner runner, Value buf, Value n, Value env) throws Fail.Exception, Fatal.Exception {
    Pervasives.output_218(runner, env.asBlock().get(3).asBlock().get(1), buf, Value.ZERO, n);
    env.asBlock().get(4).asBlock().set(0, Value.createFromLong(env.asBlock().get(4).asBlock().get(0).asLong() + n.asLong()));
    return Value.UNIT;
  }
  
  /**
   * Close function for a stored generator entry: env 2 = check, 3 = finish; check makes a repeated
   * close raise.
   */
  public static Value fun_620(AbstractNativeRunner runner, Value param, Value env) throws Fail.Exception, Fatal.Exception {
    check_417(runner, Value.ZERO, env.asBlock().get(2));
    return finish_418(runner, Value.ZERO, env.asBlock().get(3));
  }
  
  /**
   * Add function for a stored generator entry: env 3 = output zip file, 4 = compressed-size
   * reference, 5 = uncompressed-size reference, 6 = check, 7 = crc reference. Bytes go straight to
   * the channel, so both sizes grow by len and stay equal.
   */
  public static Value fun_617(AbstractNativeRunner runner, Value buf, Value pos, Value len, Value env) throws Fail.Exception, Fatal.Exception {
    check_417(runner, Value.ZERO, env.asBlock().get(6));
    Pervasives.output_218(runner, env.asBlock().get(3).asBlock().get(1), buf, pos, len);
    env.asBlock().get(4).asBlock().set(0, Value.createFromLong(env.asBlock().get(4).asBlock().get(0).asLong() + len.asLong()));
    env.asBlock().get(5).asBlock().set(0, Value.createFromLong(env.asBlock().get(5).asBlock().get(0).asLong() + len.asLong()));
    env.asBlock().get(7).asBlock().set(0, fr.x9c.cadmium.primitives.zip.Zlib.camlzip_update_crc32(runner, env.asBlock().get(7).asBlock().get(0), buf, pos, len));
    return Value.UNIT;
  }
  
  // env: 2 = output zip file, 3 = header, 4 = crc, 5 = compressed size, 6 = uncompressed size, 7 = finished flag.
  public static Value finish_418(AbstractNativeRunner runner, Value param, Value env) throws Fail.Exception, Fatal.Exception {
    // Marks the entry finished before writing, so if writing the descriptor fails the flag is
    // still set and later add or close calls raise through check.
    env.asBlock().get(7).asBlock().set(0, Value.ONE);
    Value entry = add_data_descriptor_314(runner, env.asBlock().get(2), env.asBlock().get(4).asBlock().get(0), env.asBlock().get(5).asBlock().get(0), env.asBlock().get(6).asBlock().get(0), env.asBlock().get(3));
    // Prepends the completed entry to the output record's list in slot 2; close_out reverses that
    // list, so the directory follows the order in which descriptors were written.
    env.asBlock().get(2).asBlock().set(2, AbstractNativeRunner.createBlock(entry, env.asBlock().get(2).asBlock().get(2), 0));
    return Value.UNIT;
  }
  
  // env: 2 = output zip file, 3 = entry name, 4 = finished flag.
  public static Value check_417(AbstractNativeRunner runner, Value param, Value env) throws Fail.Exception, Fatal.Exception {
    Value result;
    // A nonzero flag means finish already ran; raising here stops bytes being written after the
    // descriptor. Otherwise the result is unit.
    if (env.asBlock().get(4).asBlock().get(0).asLong() != 0) {
      Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), env.asBlock().get(2).asBlock().get(0), env.asBlock().get(3), runner.getConstant(Zip.class, 6), 0)); 
      result = Value.UNIT;
    } else {
      result = Value.ZERO;
    }
    return result;
  }
  
  /**
   * Reads a little-endian 16-bit value as a native integer in 0..65535, first byte low. Example:
   * bytes 52 then 18 give 52 + 18 * 256 = 4660. End of file from the channel read passes through
   * unchanged.
   */
  public static Value read2_60(AbstractNativeRunner runner, Value ic) throws Fail.Exception, Fatal.Exception {
    try {
      Value low = Io.caml_ml_input_char(runner, ic);
      Value high = Io.caml_ml_input_char(runner, ic);
      return Value.createFromLong(low.asLong() | high.asLong() << 8);
    } catch (final Throwable t) {
      throw rethrow$(t);
    } 
  }
  
  /**
   * Reads a little-endian 32-bit value as an Int32 from two 16-bit halves; values of 2^31 and
   * above come out negative. Example: halves 65535 and 65535 give -1.
   */
  public static Value read4_64(AbstractNativeRunner runner, Value ic) throws Fail.Exception, Fatal.Exception {
    Value low = read2_60(runner, ic);
    Value high = read2_60(runner, ic);
    return Ints.caml_int32_or(runner, Ints.caml_int32_of_int(runner, low), Ints.caml_int32_shift_left(runner, Ints.caml_int32_of_int(runner, high), Value.createFromLong(16)));
  }
  
  /**
   * Reads a little-endian 32-bit value as a native integer and raises the error in global slot 15
   * when the high half is above 16383. The largest accepted value is 16383 * 65536 + 65535 =
   * 1073741823, just under 2^30.
   */
  public static Value read4_int_68(AbstractNativeRunner runner, Value ic) throws Fail.Exception, Fatal.Exception {
    Value low = read2_60(runner, ic);
    Value high = read2_60(runner, ic);
    if (AbstractNativeRunner.greaterThanValue(high, Value.createFromLong(16383))) {
      Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(15), runner.getConstant(Zip.class, 7), runner.getConstant(Zip.class, 8), runner.getConstant(Zip.class, 9), 0));
    } 
    return Value.createFromLong(low.asLong() | high.asLong() << 16);
  }
  
  /**
   * Returns a new string of exactly n bytes; a short read raises End_of_file through really_input,
   * which callers map to an archive error. Every call here passes a 16-bit length, so n is at most
   * 65535.
   */
  public static Value readstring_72(AbstractNativeRunner runner, Value ic, Value n) throws Fail.Exception, Fatal.Exception {
    Value str = Str.caml_create_string(runner, n);
    Pervasives.really_input_259(runner, ic, str, Value.ZERO, n);
    return str;
  }
  
  /**
   * Writes a 16-bit field as two bytes, low byte first: n itself, then n shifted right by 8.
   */
  public static Value write2_77(AbstractNativeRunner runner, Value oc, Value n) throws Fail.Exception, Fatal.Exception {
    try {
      Io.caml_ml_output_char(runner, oc, n);
      Value high = Value.createFromLong(n.asLong() >>> 8);
      return Io.caml_ml_output_char(runner, oc, high);
    } catch (final Throwable t) {
      throw rethrow$(t);
    } 
  }
  
  /**
   * Writes an Int32 as four little-endian bytes: the low half through write2_77, then the high
   * half taken with an unsigned 16-bit shift, which puts it in 0..65535 whatever the sign.
   */
  public static Value write4_80(AbstractNativeRunner runner, Value oc, Value n) throws Fail.Exception, Fatal.Exception {
    Value low = Ints.caml_int32_to_int(runner, n);
    write2_77(runner, oc, low);
    Value shifted = Ints.caml_int32_shift_right_unsigned(runner, n, Value.createFromLong(16));
    Value high = Ints.caml_int32_to_int(runner, shifted);
    return write2_77(runner, oc, high);
  }
  
  /**
   * Writes a native integer as a 32-bit field in two 16-bit halves, low half first, using n >>> 16
   * for the upper half.
   */
  public static Value write4_int_83(AbstractNativeRunner runner, Value oc, Value n) throws Fail.Exception, Fatal.Exception {
    write2_77(runner, oc, n);
    Value high = Value.createFromLong(n.asLong() >>> 16);
    return write2_77(runner, oc, high);
  }
  
  /**
   * Writes every byte of s with no length prefix; callers write the length field themselves.
   */
  public static Value writestring_86(AbstractNativeRunner runner, Value oc, Value s) throws Fail.Exception, Fatal.Exception {
    Value len = Str.caml_ml_string_length(runner, s);
    return Pervasives.output_218(runner, oc, s, Value.ZERO, len);
  }
  
  /**
   * Entry list, in central-directory order, from slot 2 of the input record built by open_in.
   */
  public static Value entries_143(AbstractNativeRunner runner, Value ifile) throws Fail.Exception, Fatal.Exception {
    return ifile.asBlock().get(2);
  }
  
  /**
   * Archive comment from slot 4 of the input record.
   */
  public static Value comment_145(AbstractNativeRunner runner, Value ifile) throws Fail.Exception, Fatal.Exception {
    return ifile.asBlock().get(4);
  }
  
  /**
   * Returns the start index in buf of the last occurrence of pattern lying wholly within buf[ofs,
   * ofs + len), or -1. The closure block only carries pattern, buf and ofs, which search_162 reads
   * from env slots 3 to 5.
   */
  public static Value strrstr_157(AbstractNativeRunner runner, Value pattern, Value buf, Value ofs, Value len) throws Fail.Exception, Fatal.Exception {
    Block closure = Block.createClosure(6);
    closure.setCustom(closure);
    closure.setCode(-3);
    closure.set(1, Value.TWO);
    closure.set(2, Value.createFromLong(runner.registerClosure(Zip.class, "search_162")));
    Value searchEnv = AbstractNativeRunner.returnClosure(closure, AbstractNativeRunner.foldClosure3(pattern, buf, ofs, AbstractNativeRunner.createClosureVars(3, 3)));
    // The search starts at the last index where the whole pattern fits. Example: ofs 0, len 128
    // and a 4-byte pattern start at 124.
    Value start = Value.createFromLong(ofs.asLong() + len.asLong() - Str.caml_ml_string_length(runner, pattern).asLong());
    return search_162(runner, start, Value.ZERO, searchEnv);
  }
  
  public static Value filename_is_directory_165(AbstractNativeRunner runner, Value name) throws Fail.Exception, Fatal.Exception {
    // True only for a nonempty name whose last byte is '/' (code 47); the empty name is not a
    // directory, and the length test keeps the index from going negative.
    boolean isDirectory = (AbstractNativeRunner.greaterThanValue(Str.caml_ml_string_length(runner, name), Value.ZERO) && AbstractNativeRunner.equalValues(Str.caml_string_get(runner, name, Value.createFromLong(Str.caml_ml_string_length(runner, name).asLong() - 1)), Value.createFromLong(47)));
    return Value.createFromLong(isDirectory ? 1 : 0);
  }
  
  public static Value unixtime_of_dostime_167(AbstractNativeRunner runner, Value time, Value date) throws Fail.Exception, Fatal.Exception {
    // Splits the DOS words into tm fields: time has seconds in 2-second steps in bits 0 to 4,
    // minutes in bits 5 to 10, hours in bits 11 to 15; date has day in bits 0 to 4, month 1 to 12
    // in bits 5 to 8 (moved to 0 to 11), years after 1980 in bits 9 to 15 (plus 80 for tm_year).
    // Example: time 25541 gives sec 10, min 30, hour 12; the remaining tm fields are 0.
    Value tm = AbstractNativeRunner.foldValues1(Value.createFromLong(time.asLong() << 1 & 0x3e), AbstractNativeRunner.foldValues4(Value.createFromLong(time.asLong() >>> 5 & 0x3f), Value.createFromLong(time.asLong() >>> 11 & 0x1f), Value.createFromLong(date.asLong() & 0x1f), Value.createFromLong((date.asLong() >>> 5 & 0xf) - 1), AbstractNativeRunner.foldValues4(Value.createFromLong((date.asLong() >>> 9 & 0x7f) + 80), Value.ZERO, Value.ZERO, Value.ZERO, AbstractNativeRunner.createValues(0, 9))));
    // unix_mktime returns a pair of float time and normalized tm; only the float is kept, and the
    // fields are read as local time.
    return Gmtime.unix_mktime(runner, AbstractNativeRunner.returnValues(tm)).asBlock().get(0);
  }
  
  /**
   * Inverse of unixtime_of_dostime_167 using local time; the returned block is (time word, date
   * word). Odd seconds lose their low bit. Example: 12:30:11 gives 5 + 30 * 32 + 12 * 2048 =
   * 25541, which reads back as 12:30:10.
   */
  public static Value dostime_of_unixtime_170(AbstractNativeRunner runner, Value t) throws Fail.Exception, Fatal.Exception {
    Value tm = Gmtime.unix_localtime(runner, t);
    // + binds tighter than <<, so the month term is (tm_mon + 1) << 5 and the year term (tm_year -
    // 80) << 9. Example: tm_mday 15, tm_mon 2, tm_year 101 give 15 + 3 * 32 + 21 * 512 = 10863.
    return AbstractNativeRunner.createBlock(Value.createFromLong((tm.asBlock().get(0).asLong() >>> 1) + (tm.asBlock().get(1).asLong() << 5) + (tm.asBlock().get(2).asLong() << 11)), Value.createFromLong(tm.asBlock().get(3).asLong() + (tm.asBlock().get(4).asLong() + 1 << 5) + (tm.asBlock().get(5).asLong() - 80 << 9)), 0);
  }
  
  /**
   * Locates and parses the end record and returns (entry count, directory size, directory offset,
   * archive comment), with size and offset as Int32.
   */
  public static Value read_ecd_173(AbstractNativeRunner runner, Value filename, Value ic) throws Fail.Exception, Fatal.Exception {
    try {
      // The 256-byte buffer and the file length are shared with every recursive find_ecd_178 call
      // through closure env slots 3 to 6.
      Value buf = Str.caml_create_string(runner, Value.createFromLong(256));
      Value filelen = Io.caml_ml_channel_size(runner, ic);
      Block closure = Block.createClosure(7);
      closure.setCustom(closure);
      closure.setCode(-3);
      closure.set(1, Value.TWO);
      closure.set(2, Value.createFromLong(runner.registerClosure(Zip.class, "find_ecd_178")));
      Value findEnv = AbstractNativeRunner.returnClosure(closure, AbstractNativeRunner.foldClosure4(filename, ic, buf, filelen, AbstractNativeRunner.createClosureVars(3, 4)));
      // Starts at the end of the file with an empty window.
      Value ecdPos = find_ecd_178(runner, filelen, Value.ZERO, findEnv);
      Io.caml_ml_seek_in(runner, ic, ecdPos);
      Value magic = read4_64(runner, ic);
      Value disk = read2_60(runner, ic);
      Value cdDisk = read2_60(runner, ic);
      // Skips the entries-on-this-disk count; only the total count is kept.
      read2_60(runner, ic);
      Value cdEntries = read2_60(runner, ic);
      Value cdSize = read4_64(runner, ic);
      Value cdOffset = read4_64(runner, ic);
      Value commentLen = read2_60(runner, ic);
      Value comment = readstring_72(runner, ic, commentLen);
      // The record at the found position must begin with the expected signature, or Assert_failure
      // is raised with constant 10.
      if (Compare.caml_equal(runner, magic, Ints.caml_int32_of_int(runner, Value.createFromLong(101010256))).asLong() == 0)
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("caml_exn_Assert_failure"), runner.getConstant(Zip.class, 10), 0)); 
      // Only single-disk archives are accepted: both disk numbers must be 0.
      if (AbstractNativeRunner.notEqualValues(disk, Value.ZERO) || AbstractNativeRunner.notEqualValues(cdDisk, Value.ZERO))
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), filename, runner.getConstant(Zip.class, 11), runner.getConstant(Zip.class, 12), 0)); 
      return AbstractNativeRunner.createBlock(cdEntries, cdSize, cdOffset, comment, 0);
    } catch (final Throwable t) {
      throw rethrow$(t);
    } 
  }
  
  /**
   * Parses central-directory records from cd_offset until the channel reaches cd_bound and returns
   * the entries in file order. Offsets are widened from Int32 to Int64 for the 64-bit seek and
   * position calls.
   */
  public static Value read_cd_195(AbstractNativeRunner runner, Value filename, Value ic, Value cd_entries, Value cd_offset, Value cd_bound) throws Fail.Exception, Fatal.Exception {
    try {
      Value cdEnd = Ints.caml_int64_of_int32(runner, cd_bound);
      Value result;
      try {
        Io.caml_ml_seek_in_64(runner, ic, Ints.caml_int64_of_int32(runner, cd_offset));
        // Two one-field references: the entry list built in reverse, and the number of records
        // read.
        Value entries = AbstractNativeRunner.createBlock(Value.ZERO, 0);
        Value count = AbstractNativeRunner.createBlock(Value.ZERO, 0);
        // The loop runs while the position is before the bound, so a record that runs past the
        // bound is only caught by the check after the loop.
        while (Compare.caml_lessthan(runner, Io.caml_ml_pos_in_64(runner, ic), cdEnd).asLong() != 0) {
          // Lets the runner handle pending signals once per record, since a directory can hold
          // many records.
          runner.checkSignals();
          Block countBlock = count.asBlock();
          // Counts one more record by adding 2 to the raw word of the stored tagged integer, which
          // raises its value by one.
          countBlock.set(0, Value.createFromRawValue(countBlock.get(0).getRawValue() + 2));
          Value magic = read4_64(runner, ic);
          // Version made by and version needed are read only to move past them.
          read2_60(runner, ic);
          read2_60(runner, ic);
          Value flags = read2_60(runner, ic);
          Value method = read2_60(runner, ic);
          Value lastModTime = read2_60(runner, ic);
          Value lastModDate = read2_60(runner, ic);
          Value crc = read4_64(runner, ic);
          // Sizes use read4_int_68, so an entry of 2^30 bytes or more raises the slot 15 error.
          Value comprSize = read4_int_68(runner, ic);
          Value uncomprSize = read4_int_68(runner, ic);
          Value nameLen = read2_60(runner, ic);
          Value extraLen = read2_60(runner, ic);
          Value commentLen = read2_60(runner, ic);
          // Disk number, internal attributes and the 4-byte external attributes are read only to
          // move past them.
          read2_60(runner, ic);
          read2_60(runner, ic);
          read4_64(runner, ic);
          // The local header offset is widened to Int64 for the seek in goto_entry_239.
          Value headerOffset = Ints.caml_int64_of_int32(runner, read4_64(runner, ic));
          Value name = readstring_72(runner, ic, nameLen);
          Value extra = readstring_72(runner, ic, extraLen);
          Value comment = readstring_72(runner, ic, commentLen);
          // The signature is checked after the name is read, so the error can name the entry; a
          // bad signature still ends the scan.
          if (Compare.caml_notequal(runner, magic, Ints.caml_int32_of_int(runner, Value.createFromLong(33639248))).asLong() != 0)
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), filename, name, runner.getConstant(Zip.class, 13), 0)); 
          // Bit 0 of the flags is the zip encryption bit; such entries are rejected.
          if (AbstractNativeRunner.notEqualValues(Value.createFromLong(flags.asLong() & 1), Value.ZERO))
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), filename, name, runner.getConstant(Zip.class, 14), 0)); 
          Value compressionMethod;
          // Method 0 maps to 0 (stored) and 8 to 1 (deflated); any other value raises the archive
          // error with constant 15.
          if (AbstractNativeRunner.notEqualValues(method, Value.ZERO)) {
            if (AbstractNativeRunner.notEqualValues(method, Value.createFromLong(8))) {
              Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), filename, name, runner.getConstant(Zip.class, 15), 0));
              compressionMethod = Value.UNIT;
            } else {
              compressionMethod = Value.ONE;
            } 
          } else {
            compressionMethod = Value.ZERO;
          }
          // Entry layout used by every reader and writer here: 0 name, 1 extra, 2 comment, 3
          // method (0 stored, 1 deflated), 4 mtime, 5 crc, 6 uncompressed size, 7 compressed size,
          // 8 directory flag, 9 local header offset. The entry is consed onto the reversed list.
          Value entry = AbstractNativeRunner.createBlock(AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(name, extra, AbstractNativeRunner.foldValues4(comment, compressionMethod, unixtime_of_dostime_167(runner, lastModTime, lastModDate), crc, AbstractNativeRunner.foldValues4(uncomprSize, comprSize, filename_is_directory_165(runner, name), headerOffset, AbstractNativeRunner.createValues(0, 10))))), entries.asBlock().get(0), 0);
          entries.asBlock().set(0, entry);
        } 
        // The directory must end exactly at the bound, and the record count must equal the end
        // record's count unless that count is 65535, which accepts any number of records;
        // otherwise Assert_failure. Example: end record 3, three records read, position at bound:
        // accepted.
        if (!(Compare.caml_equal(runner, cdEnd, Io.caml_ml_pos_in_64(runner, ic)).asLong() != 0 && (AbstractNativeRunner.equalValues(cd_entries, Value.createFromLong(65535)) || AbstractNativeRunner.equalValues(count.asBlock().get(0), cd_entries))))
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("caml_exn_Assert_failure"), runner.getConstant(Zip.class, 16), 0));
        // Reversing restores directory order.
        return List.rev_append_79(runner, entries.asBlock().get(0), Value.ZERO);
      } catch (final Fail.Exception failure) {
        Value exn = failure.asValue(runner);
        // A short read anywhere in the directory becomes one archive error for the whole file;
        // other exceptions, including archive errors raised above, are raised again.
        if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("caml_exn_End_of_file"))) {
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), filename, runner.getConstant(Zip.class, 17), runner.getConstant(Zip.class, 18), 0));
          result = Value.UNIT;
        } else {
          Fail.raise(exn);
          result = Value.UNIT;
        } 
      } 
      return result;
    } catch (final Throwable t) {
      throw rethrow$(t);
    } 
  }
  
  /**
   * Opens the file in binary mode, reads the end record and central directory, and indexes entries
   * by name. The returned record is 0 file name, 1 channel, 2 entry list, 3 name table, 4 comment;
   * the channel stays open until close_in.
   */
  public static Value open_in_224(AbstractNativeRunner runner, Value filename) throws Fail.Exception, Fatal.Exception {
    Value ic = Pervasives.open_in_bin_244(runner, filename);
    try {
      Value ecd = read_ecd_173(runner, filename, ic);
      Value comment = ecd.asBlock().get(3);
      Value cdOffset = ecd.asBlock().get(2);
      Value cdSize = ecd.asBlock().get(1);
      Value cdEntries = ecd.asBlock().get(0);
      // The directory's bound is offset + size, added as Int32.
      Value entries = read_cd_195(runner, filename, ic, cdEntries, cdOffset, Ints.caml_int32_add(runner, cdOffset, cdSize));
      // Initial table size is a third of the declared entry count, the table growing as entries
      // are added. Example: 300 entries start it at 100.
      Value table = Hashtbl.create_79(runner, Value.createFromLong(cdEntries.asLong() / 3));
      Block closure = Block.createClosure(3);
      closure.setCustom(closure);
      closure.setCode(runner.registerClosure(Zip.class, "fun_541"));
      closure.set(1, Value.ONE);
      Value addEntry = AbstractNativeRunner.returnClosure(closure, AbstractNativeRunner.foldClosure1(table, AbstractNativeRunner.createClosureVars(2, 1)));
      List.iter_102(runner, addEntry, entries);
      return AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues1(filename, AbstractNativeRunner.foldValues4(ic, entries, table, comment, AbstractNativeRunner.createValues(0, 5))));
    } catch (final Fail.Exception failure) {
      // A file that is not an archive leaves no channel open behind the error.
      Value exn = failure.asValue(runner);
      Io.caml_ml_close_channel(runner, ic);
      Fail.raise(exn);
      return Value.UNIT;
    } 
  }
  
  /**
   * Closes only the channel; the record's entry list and table stay readable, but reading entry
   * data needs the channel.
   */
  public static Value close_in_234(AbstractNativeRunner runner, Value ifile) throws Fail.Exception, Fatal.Exception {
    try {
      return Io.caml_ml_close_channel(runner, ifile.asBlock().get(1));
    } catch (final Throwable t) {
      throw rethrow$(t);
    } 
  }
  
  /**
   * Looks the name up in the table built by open_in; Hashtbl.find raises Not_found for an absent
   * name.
   */
  public static Value find_entry_236(AbstractNativeRunner runner, Value ifile, Value name) throws Fail.Exception, Fatal.Exception {
    return Hashtbl.find_121(runner, ifile.asBlock().get(3), name);
  }
  
  /**
   * Seeks to an entry's local header, checks its signature and leaves the channel on the first
   * data byte. Name and extra lengths are read from the local header instead of the entry, as the
   * local header stores its own lengths.
   */
  public static Value goto_entry_239(AbstractNativeRunner runner, Value ifile, Value e) throws Fail.Exception, Fatal.Exception {
    try {
      Value result;
      try {
        Value ic = ifile.asBlock().get(1);
        Io.caml_ml_seek_in_64(runner, ic, e.asBlock().get(9));
        Value magic = read4_64(runner, ic);
        read2_60(runner, ic);
        read2_60(runner, ic);
        read2_60(runner, ic);
        read2_60(runner, ic);
        read2_60(runner, ic);
        // crc and sizes in the local header are read only to move past them; read4_int_68 still
        // raises on a size of 2^30 or more.
        read4_64(runner, ic);
        read4_int_68(runner, ic);
        read4_int_68(runner, ic);
        Value nameLen = read2_60(runner, ic);
        Value extraLen = read2_60(runner, ic);
        if (Compare.caml_notequal(runner, magic, Ints.caml_int32_of_int(runner, Value.createFromLong(67324752))).asLong() != 0)
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ifile.asBlock().get(0), e.asBlock().get(0), runner.getConstant(Zip.class, 19), 0)); 
        // Data follows the 30-byte fixed header, then the name and extra fields. Example: header
        // at 100, name length 8, extra length 4 gives data at 142.
        Value dataOffset = Ints.caml_int64_add(runner, e.asBlock().get(9), Ints.caml_int64_of_int(runner, Value.createFromLong(30 + nameLen.asLong() + extraLen.asLong())));
        result = Io.caml_ml_seek_in_64(runner, ifile.asBlock().get(1), dataOffset);
      } catch (final Fail.Exception failure) {
        Value exn = failure.asValue(runner);
        // End of file while reading the header becomes the archive error for this entry.
        if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("caml_exn_End_of_file"))) {
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ifile.asBlock().get(0), e.asBlock().get(0), runner.getConstant(Zip.class, 20), 0));
          result = Value.UNIT;
        } else {
          Fail.raise(exn);
          result = Value.UNIT;
        } 
      } 
      return result;
    } catch (final Throwable t) {
      throw rethrow$(t);
    } 
  }
  
  /**
   * Returns the entry's whole uncompressed content as a new string whose length is the entry's
   * uncompressed size.
   */
  public static Value read_entry_254(AbstractNativeRunner runner, Value ifile, Value e) throws Fail.Exception, Fatal.Exception {
    Value result;
    try {
      goto_entry_239(runner, ifile, e);
      Value res = Str.caml_create_string(runner, e.asBlock().get(6));
      // Deflated entry: inflate reads at most the compressed size through fun_552 and writes into
      // res at outPos through fun_555.
      if (AbstractNativeRunner.notEqualValues(e.asBlock().get(3), Value.ZERO)) {
        Value inAvail = AbstractNativeRunner.createBlock(e.asBlock().get(7), 0);
        Value outPos = AbstractNativeRunner.createBlock(Value.ZERO, 0);
        try {
          Value header = runner.getConstant(Zip.class, 21);
          Block inputClosure = Block.createClosure(4);
          inputClosure.setCustom(inputClosure);
          inputClosure.setCode(runner.registerClosure(Zip.class, "fun_552"));
          inputClosure.set(1, Value.ONE);
          Value input = AbstractNativeRunner.returnClosure(inputClosure, AbstractNativeRunner.foldClosure2(ifile, inAvail, AbstractNativeRunner.createClosureVars(2, 2)));
          Block outputClosure = Block.createClosure(7);
          outputClosure.setCustom(outputClosure);
          outputClosure.setCode(-3);
          outputClosure.set(1, Value.TWO);
          outputClosure.set(2, Value.createFromLong(runner.registerClosure(Zip.class, "fun_555")));
          // The output closure captures ifile and e only to name them in the overflow error raised
          // by fun_555.
          Value output = AbstractNativeRunner.returnClosure(outputClosure, AbstractNativeRunner.foldClosure4(ifile, e, res, outPos, AbstractNativeRunner.createClosureVars(3, 4)));
          Zlib.uncompress_117(runner, header, input, output);
        } catch (final Fail.Exception failure) {
          Value exn = failure.asValue(runner);
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("Zlib").asBlock().get(0))) {
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ifile.asBlock().get(0), e.asBlock().get(0), runner.getConstant(Zip.class, 22), 0));
          } else {
            Fail.raise(exn);
          } 
        } 
        // Less output than declared is also an error, so on success res holds exactly the declared
        // number of bytes.
        if (AbstractNativeRunner.notEqualValues(outPos.asBlock().get(0), Str.caml_ml_string_length(runner, res)))
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ifile.asBlock().get(0), e.asBlock().get(0), runner.getConstant(Zip.class, 23), 0)); 
        // The crc of the whole result, started from the initial value in the Int32 global, must
        // equal the entry's stored crc.
        if (Compare.caml_notequal(runner, fr.x9c.cadmium.primitives.zip.Zlib.camlzip_update_crc32(runner, runner.getGlobal("Int32").asBlock().get(0), res, Value.ZERO, Str.caml_ml_string_length(runner, res)), e.asBlock().get(5)).asLong() != 0)
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ifile.asBlock().get(0), e.asBlock().get(0), runner.getConstant(Zip.class, 24), 0)); 
        result = res;
      } else {
        // Stored entry: the two sizes must match before the data is read directly into res.
        if (AbstractNativeRunner.notEqualValues(e.asBlock().get(7), e.asBlock().get(6)))
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ifile.asBlock().get(0), e.asBlock().get(0), runner.getConstant(Zip.class, 25), 0)); 
        Pervasives.really_input_259(runner, ifile.asBlock().get(1), res, Value.ZERO, e.asBlock().get(6));
        result = res;
      } 
    } catch (final Fail.Exception failure) {
      Value exn = failure.asValue(runner);
      // Catches End_of_file from really_input and the other reads; archive errors raised above
      // have another tag and pass through.
      if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("caml_exn_End_of_file"))) {
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ifile.asBlock().get(0), e.asBlock().get(0), runner.getConstant(Zip.class, 26), 0));
        result = Value.UNIT;
      } else {
        Fail.raise(exn);
        result = Value.UNIT;
      } 
    } 
    return result;
  }
  
  /**
   * Writes the entry's uncompressed content to oc without holding it in memory; the result is
   * unit.
   */
  public static Value copy_entry_to_channel_265(AbstractNativeRunner runner, Value ifile, Value e, Value oc) throws Fail.Exception, Fatal.Exception {
    Value result;
    try {
      goto_entry_239(runner, ifile, e);
      // Deflated: the output callback accumulates the crc as bytes are written; unlike read_entry,
      // only the crc is compared afterwards, not the output length.
      if (AbstractNativeRunner.notEqualValues(e.asBlock().get(3), Value.ZERO)) {
        Value inAvail = AbstractNativeRunner.createBlock(e.asBlock().get(7), 0);
        Value crc = AbstractNativeRunner.createBlock(runner.getGlobal("Int32").asBlock().get(0), 0);
        try {
          Value header = runner.getConstant(Zip.class, 27);
          Block inputClosure = Block.createClosure(4);
          inputClosure.setCustom(inputClosure);
          inputClosure.setCode(runner.registerClosure(Zip.class, "fun_559"));
          inputClosure.set(1, Value.ONE);
          Value input = AbstractNativeRunner.returnClosure(inputClosure, AbstractNativeRunner.foldClosure2(ifile, inAvail, AbstractNativeRunner.createClosureVars(2, 2)));
          Block outputClosure = Block.createClosure(5);
          outputClosure.setCustom(outputClosure);
          outputClosure.setCode(-3);
          outputClosure.set(1, Value.TWO);
          outputClosure.set(2, Value.createFromLong(runner.registerClosure(Zip.class, "fun_562")));
          Value output = AbstractNativeRunner.returnClosure(outputClosure, AbstractNativeRunner.foldClosure2(oc, crc, AbstractNativeRunner.createClosureVars(3, 2)));
          Zlib.uncompress_117(runner, header, input, output);
        } catch (final Fail.Exception failure) {
          Value exn = failure.asValue(runner);
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("Zlib").asBlock().get(0))) {
            Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ifile.asBlock().get(0), e.asBlock().get(0), runner.getConstant(Zip.class, 28), 0));
          } else {
            Fail.raise(exn);
          } 
        } 
        // The crc comparison happens after all bytes were written to oc, so on a mismatch those
        // bytes are already in the channel.
        if (Compare.caml_notequal(runner, crc.asBlock().get(0), e.asBlock().get(5)).asLong() != 0) {
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ifile.asBlock().get(0), e.asBlock().get(0), runner.getConstant(Zip.class, 29), 0)); 
          result = Value.UNIT;
        } else {
          result = Value.ZERO;
        }
      } else {
        // Stored: sizes must match, then copy_270 moves exactly the uncompressed size through a
        // 4096-byte buffer; its End_of_file on early end is mapped below.
        if (AbstractNativeRunner.notEqualValues(e.asBlock().get(7), e.asBlock().get(6)))
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ifile.asBlock().get(0), e.asBlock().get(0), runner.getConstant(Zip.class, 30), 0)); 
        Value buf = Str.caml_create_string(runner, Value.createFromLong(4096));
        Block copyClosure = Block.createClosure(5);
        copyClosure.setCustom(copyClosure);
        copyClosure.setCode(runner.registerClosure(Zip.class, "copy_270"));
        copyClosure.set(1, Value.ONE);
        Value copyEnv = AbstractNativeRunner.returnClosure(copyClosure, AbstractNativeRunner.foldClosure3(ifile, oc, buf, AbstractNativeRunner.createClosureVars(2, 3)));
        Value size = e.asBlock().get(6);
        result = copy_270(runner, size, copyEnv);
      } 
    } catch (final Fail.Exception failure) {
      Value exn = failure.asValue(runner);
      if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("caml_exn_End_of_file"))) {
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ifile.asBlock().get(0), e.asBlock().get(0), runner.getConstant(Zip.class, 31), 0));
        result = Value.UNIT;
      } else {
        Fail.raise(exn);
        result = Value.UNIT;
      } 
    } 
    return result;
  }
  
  /**
   * Extracts an entry into a new file and sets that file's access and modification times to the
   * entry's mtime.
   */
  public static Value copy_entry_to_file_279(AbstractNativeRunner runner, Value ifile, Value e, Value outfilename) throws Fail.Exception, Fatal.Exception {
    Value oc = Pervasives.open_out_bin_205(runner, outfilename);
    Value result;
    try {
      copy_entry_to_channel_265(runner, ifile, e, oc);
      // Closing first flushes all data, so no write to the file follows the timestamp change.
      Pervasives.close_out_233(runner, oc);
      try {
        Value mtime = e.asBlock().get(4);
        result = Utimes.unix_utimes(runner, outfilename, mtime, mtime);
      } catch (final Fail.Exception failure) {
        Value exn = failure.asValue(runner);
        // A Unix error or Invalid_argument from setting the times is ignored: the extracted file
        // stays and the result is unit.
        if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("Unix").asBlock().get(0)) || AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("caml_exn_Invalid_argument"))) {
          result = Value.ZERO;
        } else {
          Fail.raise(exn);
          result = Value.UNIT;
        } 
      } 
    } catch (final Fail.Exception failure) {
      // Any other failure closes the channel and deletes the partly written file before raising
      // again.
      Value exn = failure.asValue(runner);
      Pervasives.close_out_233(runner, oc);
      Sys.caml_sys_remove(runner, outfilename);
      Fail.raise(exn);
      result = Value.UNIT;
    } 
    return result;
  }
  
  /**
   * Builds the output record: 0 file name, 1 binary channel, 2 entry list (empty), 3 archive
   * comment, defaulting to constant 32. The length check runs before the file is opened, so a
   * rejected comment creates no file.
   */
  public static Value open_out_285(AbstractNativeRunner runner, Value comment, Value filename) throws Fail.Exception, Fatal.Exception {
    Value commentValue = (comment.asLong() != 0) ? comment.asBlock().get(0) : runner.getConstant(Zip.class, 32);
    // The end record stores the comment length in two bytes, so 65535 bytes is the longest
    // accepted.
    if (AbstractNativeRunner.greaterEqualValue(Str.caml_ml_string_length(runner, commentValue), Value.createFromLong(65536)))
      Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), filename, runner.getConstant(Zip.class, 33), runner.getConstant(Zip.class, 34), 0)); 
    return AbstractNativeRunner.createBlock(filename, Pervasives.open_out_bin_205(runner, filename), Value.ZERO, commentValue, 0);
  }
  
  /**
   * Writes one central-directory record for e: signature, versions, flags, method, time and date,
   * crc, sizes, lengths of name, extra and comment, zeroed disk and attribute fields, local header
   * offset, then the three strings.
   */
  public static Value write_directory_entry_290(AbstractNativeRunner runner, Value oc, Value e) throws Fail.Exception, Fatal.Exception {
    write4_80(runner, oc, Ints.caml_int32_of_int(runner, Value.createFromLong(33639248)));
    // Version 20 for deflated entries and 10 for stored ones, the same choice add_entry_header_302
    // makes.
    Value versionMadeBy = AbstractNativeRunner.notEqualValues(e.asBlock().get(3), Value.ZERO) ? Value.createFromLong(20) : Value.createFromLong(10);
    write2_77(runner, oc, versionMadeBy);
    Value versionNeeded = AbstractNativeRunner.notEqualValues(e.asBlock().get(3), Value.ZERO) ? Value.createFromLong(20) : Value.createFromLong(10);
    write2_77(runner, oc, versionNeeded);
    // Flags value 8, the same as in the local header.
    write2_77(runner, oc, Value.createFromLong(8));
    Value method = AbstractNativeRunner.notEqualValues(e.asBlock().get(3), Value.ZERO) ? Value.createFromLong(8) : Value.ZERO;
    write2_77(runner, oc, method);
    Value mtime = e.asBlock().get(4);
    Value dosTime = dostime_of_unixtime_170(runner, mtime);
    Value dosDate = dosTime.asBlock().get(1);
    Value dosTimeOfDay = dosTime.asBlock().get(0);
    write2_77(runner, oc, dosTimeOfDay);
    write2_77(runner, oc, dosDate);
    write4_80(runner, oc, e.asBlock().get(5));
    Value comprSize = e.asBlock().get(7);
    // Each size is written as two 16-bit halves, low first, forming the little-endian 32-bit
    // field.
    write2_77(runner, oc, comprSize);
    Value comprSizeHigh = Value.createFromLong(comprSize.asLong() >>> 16);
    write2_77(runner, oc, comprSizeHigh);
    Value uncomprSize = e.asBlock().get(6);
    write2_77(runner, oc, uncomprSize);
    Value uncomprSizeHigh = Value.createFromLong(uncomprSize.asLong() >>> 16);
    write2_77(runner, oc, uncomprSizeHigh);
    Value nameLen = Str.caml_ml_string_length(runner, e.asBlock().get(0));
    write2_77(runner, oc, nameLen);
    Value extraLen = Str.caml_ml_string_length(runner, e.asBlock().get(1));
    write2_77(runner, oc, extraLen);
    Value commentLen = Str.caml_ml_string_length(runner, e.asBlock().get(2));
    write2_77(runner, oc, commentLen);
    Value diskNumber = Value.ZERO;
    write2_77(runner, oc, diskNumber);
    Value internalAttributes = Value.ZERO;
    write2_77(runner, oc, internalAttributes);
    Value externalAttributesLow = Value.ZERO;
    write2_77(runner, oc, externalAttributesLow);
    Value externalAttributesHigh = Value.ZERO;
    write2_77(runner, oc, externalAttributesHigh);
    // The Int64 header offset is narrowed to Int32 for the 4-byte field.
    Value offset = Ints.caml_int64_to_int32(runner, e.asBlock().get(9));
    write4_80(runner, oc, offset);
    Value name = e.asBlock().get(0);
    Pervasives.output_218(runner, oc, name, Value.ZERO, Str.caml_ml_string_length(runner, name));
    Value extra = e.asBlock().get(1);
    Pervasives.output_218(runner, oc, extra, Value.ZERO, Str.caml_ml_string_length(runner, extra));
    Value comment = e.asBlock().get(2);
    return Pervasives.output_218(runner, oc, comment, Value.ZERO, Str.caml_ml_string_length(runner, comment));
  }
  
  /**
   * Writes the central directory and end record after all entries, then closes the channel;
   * entries need to be finished before this runs to appear in the directory.
   */
  public static Value close_out_296(AbstractNativeRunner runner, Value ofile) throws Fail.Exception, Fatal.Exception {
    try {
      Value oc = ofile.asBlock().get(1);
      // The directory starts at the current output position, just after the last entry's
      // descriptor.
      Value startCd = Io.caml_ml_pos_out(runner, oc);
      // Partially applies the function in global slot 33, write_directory_entry_290, to the
      // channel.
      Value writeEntry = runner.apply1(oc, runner.getGlobal("Zip").asBlock().get(33));
      runner.checkSignals();
      // Entries were prepended as they were added, so reversing gives the order they were written
      // in.
      List.iter_102(runner, writeEntry, List.rev_append_79(runner, ofile.asBlock().get(2), Value.ZERO));
      Value cdSize = Value.createFromLong(Io.caml_ml_pos_out(runner, oc).asLong() - startCd.asLong());
      Value entries = ofile.asBlock().get(2);
      Value numEntries = List.length_aux_58(runner, Value.ZERO, entries);
      // The end record's entry count is a 16-bit field, so 65536 or more entries raise the archive
      // error.
      if (AbstractNativeRunner.greaterEqualValue(numEntries, Value.createFromLong(65536)))
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ofile.asBlock().get(0), runner.getConstant(Zip.class, 35), runner.getConstant(Zip.class, 36), 0)); 
      write4_80(runner, oc, Ints.caml_int32_of_int(runner, Value.createFromLong(101010256)));
      write2_77(runner, oc, Value.ZERO);
      write2_77(runner, oc, Value.ZERO);
      write2_77(runner, oc, numEntries);
      write2_77(runner, oc, numEntries);
      // Directory size and start offset are split into 16-bit halves. Example: three entries whose
      // 200-byte directory starts at 500 write counts 3 and 3, then 200, 0, 500, 0.
      write2_77(runner, oc, cdSize);
      write2_77(runner, oc, Value.createFromLong(cdSize.asLong() >>> 16));
      write2_77(runner, oc, startCd);
      write2_77(runner, oc, Value.createFromLong(startCd.asLong() >>> 16));
      Value commentLen = Str.caml_ml_string_length(runner, ofile.asBlock().get(3));
      write2_77(runner, oc, commentLen);
      Value comment = ofile.asBlock().get(3);
      Pervasives.output_218(runner, oc, comment, Value.ZERO, Str.caml_ml_string_length(runner, comment));
      return Pervasives.close_out_233(runner, oc);
    } catch (final Throwable t) {
      throw rethrow$(t);
    } 
  }
  
  /**
   * Validates the arguments, writes the local header at the current position and returns the new
   * entry with crc and sizes still unknown. Level must be 0 to 9, and name, extra and comment each
   * shorter than 65536 bytes; every check comes before the first write, so a rejected entry leaves
   * the file untouched.
   */
  public static Value add_entry_header_302(AbstractNativeRunner runner, Value ofile, Value extra, Value comment, Value level, Value mtime, Value filename) throws Fail.Exception, Fatal.Exception {
    try {
      if (AbstractNativeRunner.lowerThanValue(level, Value.ZERO) || AbstractNativeRunner.greaterThanValue(level, Value.createFromLong(9)))
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ofile.asBlock().get(0), filename, runner.getConstant(Zip.class, 37), 0)); 
      if (AbstractNativeRunner.greaterEqualValue(Str.caml_ml_string_length(runner, filename), Value.createFromLong(65536)))
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ofile.asBlock().get(0), filename, runner.getConstant(Zip.class, 38), 0)); 
      if (AbstractNativeRunner.greaterEqualValue(Str.caml_ml_string_length(runner, extra), Value.createFromLong(65536)))
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ofile.asBlock().get(0), filename, runner.getConstant(Zip.class, 39), 0)); 
      if (AbstractNativeRunner.greaterEqualValue(Str.caml_ml_string_length(runner, comment), Value.createFromLong(65536)))
        Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ofile.asBlock().get(0), filename, runner.getConstant(Zip.class, 40), 0)); 
      Value oc = ofile.asBlock().get(1);
      // The header position, taken as Int64, is what the directory record later points back to.
      Value headerOffset = Io.caml_ml_pos_out_64(runner, oc);
      write4_80(runner, oc, Ints.caml_int32_of_int(runner, Value.createFromLong(67324752)));
      if (AbstractNativeRunner.equalValues(level, Value.ZERO)) {
        Value version = Value.createFromLong(10);
        write2_77(runner, oc, version);
      } else {
        Value version = Value.createFromLong(20);
        write2_77(runner, oc, version);
      } 
      // Flag value 8 is written whatever the level.
      Value flags = Value.createFromLong(8);
      write2_77(runner, oc, flags);
      Value method = AbstractNativeRunner.equalValues(level, Value.ZERO) ? Value.ZERO : Value.createFromLong(8);
      write2_77(runner, oc, method);
      Value dosTime = dostime_of_unixtime_170(runner, mtime);
      Value dosDate = dosTime.asBlock().get(1);
      Value dosTimeOfDay = dosTime.asBlock().get(0);
      write2_77(runner, oc, dosTimeOfDay);
      write2_77(runner, oc, dosDate);
      // crc and sizes are written later in the data descriptor
      write4_80(runner, oc, runner.getGlobal("Int32").asBlock().get(0));
      // Four zero 16-bit words take the place of the compressed and uncompressed 32-bit sizes.
      write2_77(runner, oc, Value.ZERO);
      write2_77(runner, oc, Value.ZERO);
      write2_77(runner, oc, Value.ZERO);
      write2_77(runner, oc, Value.ZERO);
      Value nameLen = Str.caml_ml_string_length(runner, filename);
      write2_77(runner, oc, nameLen);
      Value extraLen = Str.caml_ml_string_length(runner, extra);
      write2_77(runner, oc, extraLen);
      // The comment is not written into the local header; it reaches the file only in the central
      // directory.
      Pervasives.output_218(runner, oc, filename, Value.ZERO, Str.caml_ml_string_length(runner, filename));
      Pervasives.output_218(runner, oc, extra, Value.ZERO, Str.caml_ml_string_length(runner, extra));
      // Returned entry: method 1 for any level from 1 to 9, both sizes 0 and the initial crc until
      // add_data_descriptor_314 fills them in.
      return AbstractNativeRunner.returnValues(AbstractNativeRunner.foldValues2(filename, extra, AbstractNativeRunner.foldValues4(comment, AbstractNativeRunner.equalValues(level, Value.ZERO) ? Value.ZERO : Value.ONE, mtime, runner.getGlobal("Int32").asBlock().get(0), AbstractNativeRunner.foldValues4(Value.ZERO, Value.ZERO, filename_is_directory_165(runner, filename), headerOffset, AbstractNativeRunner.createValues(0, 10)))));
    } catch (final Throwable t) {
      throw rethrow$(t);
    } 
  }
  
  /**
   * Writes the 16-byte descriptor after an entry's data: signature, crc, compressed size,
   * uncompressed size, each size as two 16-bit halves. Returns a duplicate of the header entry
   * with crc and both sizes set; the header entry block itself is not changed.
   */
  public static Value add_data_descriptor_314(AbstractNativeRunner runner, Value ofile, Value crc, Value compr_size, Value uncompr_size, Value entry) throws Fail.Exception, Fatal.Exception {
    Value oc = ofile.asBlock().get(1);
    write4_80(runner, oc, Ints.caml_int32_of_int(runner, Value.createFromLong(134695760)));
    write4_80(runner, oc, crc);
    write2_77(runner, oc, compr_size);
    Value comprSizeHigh = Value.createFromLong(compr_size.asLong() >>> 16);
    write2_77(runner, oc, comprSizeHigh);
    write2_77(runner, oc, uncompr_size);
    Value uncomprSizeHigh = Value.createFromLong(uncompr_size.asLong() >>> 16);
    write2_77(runner, oc, uncomprSizeHigh);
    Value newEntry = Obj.caml_obj_dup(runner, entry);
    newEntry.asBlock().set(5, crc);
    newEntry.asBlock().set(6, uncompr_size);
    newEntry.asBlock().set(7, compr_size);
    return newEntry;
  }
  
  /**
   * Stores the string data as one entry. Optional arguments are option blocks with 0 for none:
   * extra and comment default to constants 41 and 42, level to 6, mtime to the current time. The
   * crc is taken over all of data before compression starts.
   */
  public static Value add_entry_321(AbstractNativeRunner runner, Value data, Value ofile, Value extra, Value comment, Value level, Value mtime, Value name) throws Fail.Exception, Fatal.Exception {
    Value extraValue = (extra.asLong() != 0) ? extra.asBlock().get(0) : runner.getConstant(Zip.class, 41);
    Value commentValue = (comment.asLong() != 0) ? comment.asBlock().get(0) : runner.getConstant(Zip.class, 42);
    Value levelValue = (level.asLong() != 0) ? level.asBlock().get(0) : Value.createFromLong(6);
    Value mtimeValue = (mtime.asLong() != 0) ? mtime.asBlock().get(0) : Time.unix_time(runner, Value.ZERO);
    Value header = add_entry_header_302(runner, ofile, extraValue, commentValue, levelValue, mtimeValue, name);
    Value crc = fr.x9c.cadmium.primitives.zip.Zlib.camlzip_update_crc32(runner, runner.getGlobal("Int32").asBlock().get(0), data, Value.ZERO, Str.caml_ml_string_length(runner, data));
    Value comprSize;
    // Nonzero level: deflate the string through fun_585 and fun_588; the compressed size is what
    // the output callback counted.
    if (AbstractNativeRunner.notEqualValues(levelValue, Value.ZERO)) {
      Value inPos = AbstractNativeRunner.createBlock(Value.ZERO, 0);
      Value outPos = AbstractNativeRunner.createBlock(Value.ZERO, 0);
      try {
        Value levelOption = AbstractNativeRunner.createBlock(levelValue, 0);
        Value zlibHeader = runner.getConstant(Zip.class, 43);
        Block inputClosure = Block.createClosure(4);
        inputClosure.setCustom(inputClosure);
        inputClosure.setCode(runner.registerClosure(Zip.class, "fun_585"));
        inputClosure.set(1, Value.ONE);
        Value input = AbstractNativeRunner.returnClosure(inputClosure, AbstractNativeRunner.foldClosure2(data, inPos, AbstractNativeRunner.createClosureVars(2, 2)));
        Block outputClosure = Block.createClosure(5);
        outputClosure.setCustom(outputClosure);
        outputClosure.setCode(-3);
        outputClosure.set(1, Value.TWO);
        outputClosure.set(2, Value.createFromLong(runner.registerClosure(Zip.class, "fun_588")));
        Value output = AbstractNativeRunner.returnClosure(outputClosure, AbstractNativeRunner.foldClosure2(ofile, outPos, AbstractNativeRunner.createClosureVars(3, 2)));
        Zlib.compress_77(runner, levelOption, zlibHeader, input, output);
        comprSize = outPos.asBlock().get(0);
      } catch (final Fail.Exception failure) {
        Value exn = failure.asValue(runner);
        if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("Zlib").asBlock().get(0))) {
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ofile.asBlock().get(0), name, runner.getConstant(Zip.class, 44), 0));
          comprSize = Value.UNIT;
        } else {
          Fail.raise(exn);
          comprSize = Value.UNIT;
        } 
      } 
    } else {
      // Level 0: the data is written as it is and both sizes equal its length.
      Pervasives.output_218(runner, ofile.asBlock().get(1), data, Value.ZERO, Str.caml_ml_string_length(runner, data));
      comprSize = Str.caml_ml_string_length(runner, data);
    } 
    Value entry = add_data_descriptor_314(runner, ofile, crc, comprSize, Str.caml_ml_string_length(runner, data), header);
    // The finished entry is prepended to the record's list for close_out.
    ofile.asBlock().set(2, AbstractNativeRunner.createBlock(entry, ofile.asBlock().get(2), 0));
    return Value.UNIT;
  }
  
  /**
   * Like add_entry, but the data comes from ic until end of input; crc and uncompressed size are
   * counted while reading, since the length is not known beforehand.
   */
  public static Value copy_channel_to_entry_347(AbstractNativeRunner runner, Value ic, Value ofile, Value extra, Value comment, Value level, Value mtime, Value name) throws Fail.Exception, Fatal.Exception {
    Value extraValue = (extra.asLong() != 0) ? extra.asBlock().get(0) : runner.getConstant(Zip.class, 45);
    Value commentValue = (comment.asLong() != 0) ? comment.asBlock().get(0) : runner.getConstant(Zip.class, 46);
    Value levelValue = (level.asLong() != 0) ? level.asBlock().get(0) : Value.createFromLong(6);
    Value mtimeValue = (mtime.asLong() != 0) ? mtime.asBlock().get(0) : Time.unix_time(runner, Value.ZERO);
    Value header = add_entry_header_302(runner, ofile, extraValue, commentValue, levelValue, mtimeValue, name);
    Value crc = AbstractNativeRunner.createBlock(runner.getGlobal("Int32").asBlock().get(0), 0);
    Value sizes;
    if (AbstractNativeRunner.notEqualValues(levelValue, Value.ZERO)) {
      Value inPos = AbstractNativeRunner.createBlock(Value.ZERO, 0);
      Value outPos = AbstractNativeRunner.createBlock(Value.ZERO, 0);
      try {
        Value levelOption = AbstractNativeRunner.createBlock(levelValue, 0);
        Value zlibHeader = runner.getConstant(Zip.class, 47);
        Block inputClosure = Block.createClosure(5);
        inputClosure.setCustom(inputClosure);
        inputClosure.setCode(runner.registerClosure(Zip.class, "fun_592"));
        inputClosure.set(1, Value.ONE);
        Value input = AbstractNativeRunner.returnClosure(inputClosure, AbstractNativeRunner.foldClosure3(ic, crc, inPos, AbstractNativeRunner.createClosureVars(2, 3)));
        Block outputClosure = Block.createClosure(5);
        outputClosure.setCustom(outputClosure);
        outputClosure.setCode(-3);
        outputClosure.set(1, Value.TWO);
        outputClosure.set(2, Value.createFromLong(runner.registerClosure(Zip.class, "fun_595")));
        Value output = AbstractNativeRunner.returnClosure(outputClosure, AbstractNativeRunner.foldClosure2(ofile, outPos, AbstractNativeRunner.createClosureVars(3, 2)));
        Zlib.compress_77(runner, levelOption, zlibHeader, input, output);
        // Sizes pair: compressed bytes written first, then uncompressed bytes read.
        sizes = AbstractNativeRunner.createBlock(outPos.asBlock().get(0), inPos.asBlock().get(0), 0);
      } catch (final Fail.Exception failure) {
        Value exn = failure.asValue(runner);
        if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("Zlib").asBlock().get(0))) {
          Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zip").asBlock().get(14), ofile.asBlock().get(0), name, runner.getConstant(Zip.class, 48), 0));
          sizes = Value.UNIT;
        } else {
          Fail.raise(exn);
          sizes = Value.UNIT;
        } 
      } 
    } else {
      // Level 0 copies through a 4096-byte buffer, and both sizes are the same total.
      Value buf = Str.caml_create_string(runner, Value.createFromLong(4096));
      Block copyClosure = Block.createClosure(6);
      copyClosure.setCustom(copyClosure);
      copyClosure.setCode(runner.registerClosure(Zip.class, "copy_368"));
      copyClosure.set(1, Value.ONE);
      Value copyEnv = AbstractNativeRunner.returnClosure(copyClosure, AbstractNativeRunner.foldClosure4(ic, ofile, crc, buf, AbstractNativeRunner.createClosureVars(2, 4)));
      Value size = copy_368(runner, Value.ZERO, copyEnv);
      sizes = AbstractNativeRunner.createBlock(size, size, 0);
    } 
    Value uncomprSize = sizes.asBlock().get(1);
    Value comprSize = sizes.asBlock().get(0);
    Value entry = add_data_descriptor_314(runner, ofile, crc.asBlock().get(0), comprSize, uncomprSize, header);
    ofile.asBlock().set(2, AbstractNativeRunner.createBlock(entry, ofile.asBlock().get(2), 0));
    return Value.UNIT;
  }
  
  /**
   * Adds a file's contents as an entry, with mtime defaulting to the file's modification time. The
   * input channel is closed after a successful copy and also when the copy fails.
   */
  public static Value copy_file_to_entry_379(AbstractNativeRunner runner, Value infilename, Value ofile, Value extra, Value comment, Value level, Value mtime, Value name) throws Fail.Exception, Fatal.Exception {
    try {
      Value result;
      Value extraValue = (extra.asLong() != 0) ? extra.asBlock().get(0) : runner.getConstant(Zip.class, 49);
      Value commentValue = (comment.asLong() != 0) ? comment.asBlock().get(0) : runner.getConstant(Zip.class, 50);
      Value levelValue = (level.asLong() != 0) ? level.asBlock().get(0) : Value.createFromLong(6);
      Value ic = Pervasives.open_in_bin_244(runner, infilename);
      Value mtimeOption;
      if (mtime.asLong() != 0) {
        mtimeOption = mtime;
      } else {
        try {
          // Field 10 of the stat record is the modification time, wrapped as an option for
          // copy_channel_to_entry_347.
          mtimeOption = AbstractNativeRunner.createBlock(Stat.unix_stat(runner, infilename).asBlock().get(10), 0);
        } catch (final Fail.Exception failure) {
          Value exn = failure.asValue(runner);
          if (AbstractNativeRunner.equalValues(exn.asBlock().get(0), runner.getGlobal("Unix").asBlock().get(0))) {
            // If stat raises a Unix error the option is none, so copy_channel_to_entry_347 falls
            // back to the current time.
            mtimeOption = Value.ZERO;
          } else {
            Fail.raise(exn);
            mtimeOption = Value.UNIT;
          } 
        } 
      } 
      try {
        // The defaults chosen above are wrapped back into options, the form
        // copy_channel_to_entry_347 takes.
        Value extraOption = AbstractNativeRunner.createBlock(extraValue, 0);
        Value commentOption = AbstractNativeRunner.createBlock(commentValue, 0);
        Value levelOption = AbstractNativeRunner.createBlock(levelValue, 0);
        copy_channel_to_entry_347(runner, ic, ofile, extraOption, commentOption, levelOption, mtimeOption, name);
        result = Io.caml_ml_close_channel(runner, ic);
      } catch (final Fail.Exception failure) {
        Value exn = failure.asValue(runner);
        Io.caml_ml_close_channel(runner, ic);
        Fail.raise(exn);
        result = Value.UNIT;
      } 
      return result;
    } catch (final Throwable t) {
      throw rethrow$(t);
    } 
  }
  
  /**
   * Starts an entry whose data arrives in pieces: writes the header at once and returns (add,
   * close). add takes buf, pos and len; close writes the descriptor and records the entry. Both
   * check the shared finished flag, so either raises after close. Every piece goes straight to the
   * shared channel, so close must run before any other entry is written to the same file.
   */
  public static Value add_entry_generator_397(AbstractNativeRunner runner, Value ofile, Value extra, Value comment, Value level, Value mtime, Value name) throws Fail.Exception, Fatal.Exception {
    Value result;
    Value extraValue = (extra.asLong() != 0) ? extra.asBlock().get(0) : runner.getConstant(Zip.class, 51);
    Value commentValue = (comment.asLong() != 0) ? comment.asBlock().get(0) : runner.getConstant(Zip.class, 52);
    Value levelValue = (level.asLong() != 0) ? level.asBlock().get(0) : Value.createFromLong(6);
    Value mtimeValue = (mtime.asLong() != 0) ? mtime.asBlock().get(0) : Time.unix_time(runner, Value.ZERO);
    Value header = add_entry_header_302(runner, ofile, extraValue, commentValue, levelValue, mtimeValue, name);
    Value crc = AbstractNativeRunner.createBlock(runner.getGlobal("Int32").asBlock().get(0), 0);
    Value comprSize = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    Value uncomprSize = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    // crc, both sizes and the finished flag are one-field references shared by the add, close,
    // check and finish closures.
    Value finished = AbstractNativeRunner.createBlock(Value.ZERO, 0);
    Block checkClosure = Block.createClosure(5);
    checkClosure.setCustom(checkClosure);
    checkClosure.setCode(runner.registerClosure(Zip.class, "check_417"));
    checkClosure.set(1, Value.ONE);
    Value check = AbstractNativeRunner.returnClosure(checkClosure, AbstractNativeRunner.foldClosure3(ofile, name, finished, AbstractNativeRunner.createClosureVars(2, 3)));
    Block finishClosure = Block.createClosure(8);
    finishClosure.setCustom(finishClosure);
    finishClosure.setCode(runner.registerClosure(Zip.class, "finish_418"));
    finishClosure.set(1, Value.ONE);
    Value finish = AbstractNativeRunner.returnClosure(finishClosure, AbstractNativeRunner.foldClosure2(ofile, header, AbstractNativeRunner.foldClosure4(crc, comprSize, uncomprSize, finished, AbstractNativeRunner.createClosureVars(2, 6))));
    if (AbstractNativeRunner.notEqualValues(levelValue, Value.ZERO)) {
      Value levelOption = AbstractNativeRunner.createBlock(levelValue, 0);
      Value zlibHeader = runner.getConstant(Zip.class, 53);
      Block outputClosure = Block.createClosure(5);
      outputClosure.setCustom(outputClosure);
      outputClosure.setCode(-3);
      outputClosure.set(1, Value.TWO);
      outputClosure.set(2, Value.createFromLong(runner.registerClosure(Zip.class, "fun_608")));
      Value output = AbstractNativeRunner.returnClosure(outputClosure, AbstractNativeRunner.foldClosure2(ofile, comprSize, AbstractNativeRunner.createClosureVars(3, 2)));
      // compress_direct_98 returns the pair (compress, flush); compressed bytes leave through
      // fun_608, which counts them into comprSize.
      Value compressor = Zlib.compress_direct_98(runner, levelOption, zlibHeader, output);
      Value flush = compressor.asBlock().get(1);
      Value compress = compressor.asBlock().get(0);
      Block addClosure = Block.createClosure(9);
      addClosure.setCustom(addClosure);
      addClosure.setCode(-4);
      addClosure.set(1, Value.createFromLong(3));
      addClosure.set(2, Value.createFromLong(runner.registerClosure(Zip.class, "fun_611")));
      Value add = AbstractNativeRunner.returnClosure(addClosure, AbstractNativeRunner.foldClosure2(ofile, name, AbstractNativeRunner.foldClosure4(crc, uncomprSize, check, compress, AbstractNativeRunner.createClosureVars(3, 6))));
      Block closeClosure = Block.createClosure(7);
      closeClosure.setCustom(closeClosure);
      closeClosure.setCode(runner.registerClosure(Zip.class, "fun_614"));
      closeClosure.set(1, Value.ONE);
      // Compressed mode: add is fun_611 with three arguments and close is fun_614, which flushes
      // before finishing.
      result = AbstractNativeRunner.createBlock(add, AbstractNativeRunner.returnClosure(closeClosure, AbstractNativeRunner.foldClosure1(ofile, AbstractNativeRunner.foldClosure4(name, check, finish, flush, AbstractNativeRunner.createClosureVars(2, 5)))), 0);
    } else {
      Block addClosure = Block.createClosure(8);
      addClosure.setCustom(addClosure);
      addClosure.setCode(-4);
      addClosure.set(1, Value.createFromLong(3));
      addClosure.set(2, Value.createFromLong(runner.registerClosure(Zip.class, "fun_617")));
      Value add = AbstractNativeRunner.returnClosure(addClosure, AbstractNativeRunner.foldClosure4(ofile, comprSize, uncomprSize, check, AbstractNativeRunner.foldClosure1(crc, AbstractNativeRunner.createClosureVars(3, 5))));
      Block closeClosure = Block.createClosure(4);
      closeClosure.setCustom(closeClosure);
      closeClosure.setCode(runner.registerClosure(Zip.class, "fun_620"));
      closeClosure.set(1, Value.ONE);
      // Stored mode: add is fun_617, writing bytes directly, and close is fun_620.
      result = AbstractNativeRunner.createBlock(add, AbstractNativeRunner.returnClosure(closeClosure, AbstractNativeRunner.foldClosure2(check, finish, AbstractNativeRunner.createClosureVars(2, 2))), 0);
    } 
    return result;
  }
  
  /**
   * Creates the "Zip" global with 36 slots and fills them: 0 to 13 the operations, 14 the archive
   * error, 15 the read4_int_68 error, 16 to 35 helpers. Other methods read slots 14, 15 and 33
   * when they run, so this must run first; it also reads slots 64 and 48 of the Pervasives global,
   * which must already be set.
   */
  public static Value entry(AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
    runner.createGlobal("Zip", 36);
    // Raising code puts such a block in field 0 of the exception value, and handlers compare field
    // 0 against these blocks.
    Value read4IntError = AbstractNativeRunner.createBlock(runner.getConstant(Zip.class, 54), 0);
    runner.getGlobal("Zip").asBlock().set(15, read4IntError);
    Value inputByte = runner.getGlobal("Pervasives").asBlock().get(64);
    runner.getGlobal("Zip").asBlock().set(16, inputByte);
    Value read2 = runner.registerClosure1(Zip.class, "read2_60");
    runner.getGlobal("Zip").asBlock().set(17, read2);
    Value read4 = runner.registerClosure1(Zip.class, "read4_64");
    runner.getGlobal("Zip").asBlock().set(18, read4);
    Value read4Int = runner.registerClosure1(Zip.class, "read4_int_68");
    runner.getGlobal("Zip").asBlock().set(19, read4Int);
    Value readstring = runner.registerClosureN(Zip.class, "readstring_72", 2);
    runner.getGlobal("Zip").asBlock().set(20, readstring);
    Value outputByte = runner.getGlobal("Pervasives").asBlock().get(48);
    runner.getGlobal("Zip").asBlock().set(21, outputByte);
    Value write2 = runner.registerClosureN(Zip.class, "write2_77", 2);
    runner.getGlobal("Zip").asBlock().set(22, write2);
    Value write4 = runner.registerClosureN(Zip.class, "write4_80", 2);
    runner.getGlobal("Zip").asBlock().set(23, write4);
    Value write4Int = runner.registerClosureN(Zip.class, "write4_int_83", 2);
    runner.getGlobal("Zip").asBlock().set(24, write4Int);
    Value writestring = runner.registerClosureN(Zip.class, "writestring_86", 2);
    runner.getGlobal("Zip").asBlock().set(25, writestring);
    Value entries = runner.registerClosure1(Zip.class, "entries_143");
    runner.getGlobal("Zip").asBlock().set(1, entries);
    Value comment = runner.registerClosure1(Zip.class, "comment_145");
    runner.getGlobal("Zip").asBlock().set(2, comment);
    Value error = AbstractNativeRunner.createBlock(runner.getConstant(Zip.class, 55), 0);
    runner.getGlobal("Zip").asBlock().set(14, error);
    Value strrstr = runner.registerClosureN(Zip.class, "strrstr_157", 4);
    runner.getGlobal("Zip").asBlock().set(26, strrstr);
    Value filenameIsDirectory = runner.registerClosure1(Zip.class, "filename_is_directory_165");
    runner.getGlobal("Zip").asBlock().set(27, filenameIsDirectory);
    Value unixtimeOfDostime = runner.registerClosureN(Zip.class, "unixtime_of_dostime_167", 2);
    runner.getGlobal("Zip").asBlock().set(28, unixtimeOfDostime);
    Value dostimeOfUnixtime = runner.registerClosure1(Zip.class, "dostime_of_unixtime_170");
    runner.getGlobal("Zip").asBlock().set(29, dostimeOfUnixtime);
    Value readEcd = runner.registerClosureN(Zip.class, "read_ecd_173", 2);
    runner.getGlobal("Zip").asBlock().set(30, readEcd);
    Value readCd = runner.registerClosureN(Zip.class, "read_cd_195", 5);
    runner.getGlobal("Zip").asBlock().set(31, readCd);
    Value openIn = runner.registerClosure1(Zip.class, "open_in_224");
    runner.getGlobal("Zip").asBlock().set(0, openIn);
    Value closeIn = runner.registerClosure1(Zip.class, "close_in_234");
    runner.getGlobal("Zip").asBlock().set(7, closeIn);
    Value findEntry = runner.registerClosureN(Zip.class, "find_entry_236", 2);
    runner.getGlobal("Zip").asBlock().set(3, findEntry);
    Value gotoEntry = runner.registerClosureN(Zip.class, "goto_entry_239", 2);
    runner.getGlobal("Zip").asBlock().set(32, gotoEntry);
    Value readEntry = runner.registerClosureN(Zip.class, "read_entry_254", 2);
    runner.getGlobal("Zip").asBlock().set(4, readEntry);
    Value copyEntryToChannel = runner.registerClosureN(Zip.class, "copy_entry_to_channel_265", 3);
    runner.getGlobal("Zip").asBlock().set(5, copyEntryToChannel);
    Value copyEntryToFile = runner.registerClosureN(Zip.class, "copy_entry_to_file_279", 3);
    runner.getGlobal("Zip").asBlock().set(6, copyEntryToFile);
    Value openOut = runner.registerClosureN(Zip.class, "open_out_285", 2);
    runner.getGlobal("Zip").asBlock().set(8, openOut);
    Value writeDirectoryEntry = runner.registerClosureN(Zip.class, "write_directory_entry_290", 2);
    runner.getGlobal("Zip").asBlock().set(33, writeDirectoryEntry);
    Value closeOut = runner.registerClosure1(Zip.class, "close_out_296");
    runner.getGlobal("Zip").asBlock().set(13, closeOut);
    Value addEntryHeader = runner.registerClosureN(Zip.class, "add_entry_header_302", 6);
    runner.getGlobal("Zip").asBlock().set(34, addEntryHeader);
    Value addDataDescriptor = runner.registerClosureN(Zip.class, "add_data_descriptor_314", 5);
    runner.getGlobal("Zip").asBlock().set(35, addDataDescriptor);
    Value addEntry = runner.registerClosureN(Zip.class, "add_entry_321", 7);
    runner.getGlobal("Zip").asBlock().set(9, addEntry);
    Value copyChannelToEntry = runner.registerClosureN(Zip.class, "copy_channel_to_entry_347", 7);
    runner.getGlobal("Zip").asBlock().set(10, copyChannelToEntry);
    Value copyFileToEntry = runner.registerClosureN(Zip.class, "copy_file_to_entry_379", 7);
    runner.getGlobal("Zip").asBlock().set(11, copyFileToEntry);
    Value addEntryGenerator = runner.registerClosureN(Zip.class, "add_entry_generator_397", 6);
    runner.getGlobal("Zip").asBlock().set(12, addEntryGenerator);
    return Value.ZERO;
  }
  /**
   * Throws t through an unchecked generic cast, so the catch-all handlers can pass on checked and
   * unchecked exceptions alike without wrapping; it never returns, and the RuntimeException return
   * type only lets callers write throw rethrow$(t).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T { throw (T)t; }
}
