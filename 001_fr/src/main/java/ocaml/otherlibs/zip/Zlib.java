package ocaml.otherlibs.zip;

import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Module Zlib: deflate and inflate between closures, on java.util.zip. A header option of Some
 * false means raw deflate data (no zlib wrapper). Global slot 0 is the exception Zlib.Error of
 * (function name, message).
 */
public final class Zlib {

  private static final int BUFFER_SIZE = 4096;

  private static Value raise(AbstractNativeRunner runner, int fn, int msg) throws Fail.Exception {
    Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Zlib").asBlock().get(0), runner.getConstant(Zlib.class, fn), runner.getConstant(Zlib.class, msg), 0));
    return Value.UNIT;
  }

  private static boolean wrapped(Value header) {
    return header.asLong() == 0 || header.asBlock().get(0).asLong() != 0;
  }

  private static Deflater deflater(AbstractNativeRunner runner, Value level, Value header) throws Fail.Exception {
    int lvl = level.asLong() != 0 ? level.asBlock().get(0).asLong() : 6;
    if (lvl < 0 || lvl > 9)
      raise(runner, 1, 3);
    return new Deflater(lvl, !wrapped(header));
  }

  /** Sends what the deflater has ready to output (buf, len) until it needs more input (or has finished). */
  private static void drain(AbstractNativeRunner runner, Deflater d, Value out, Value output) throws Fail.Exception, Fatal.Exception {
    byte[] b = out.asBlock().getBytes();
    int n;
    while ((n = d.deflate(b)) > 0 || !(d.needsInput() || d.finished()))
      if (n > 0)
        runner.apply2(out, Value.createFromLong(n), output);
  }

  /** compress ?level ?header input output: input fills a buffer and returns the count (0 at the end). */
  public static Value compress_77(AbstractNativeRunner runner, Value level, Value header, Value input, Value output) throws Fail.Exception, Fatal.Exception {
    Deflater d = deflater(runner, level, header);
    try {
      Value in = Block.createString(BUFFER_SIZE).getValue();
      Value out = Block.createString(BUFFER_SIZE).getValue();
      while (true) {
        int n = runner.apply1(in, input).asLong();
        if (n == 0)
          break;
        d.setInput(in.asBlock().getBytes(), 0, n);
        drain(runner, d, out, output);
      }
      d.finish();
      drain(runner, d, out, output);
      return Value.UNIT;
    } finally {
      d.end();
    }
  }

  /** compress_direct ?level ?header output: returns (compress buf pos len, flush ()). */
  public static Value compress_direct_98(AbstractNativeRunner runner, Value level, Value header, Value output) throws Fail.Exception, Fatal.Exception {
    Value d = Block.createCustom(deflater(runner, level, header)).getValue();
    Value out = Block.createString(BUFFER_SIZE).getValue();
    Block compr = Block.createClosure(6);
    compr.setCode(-4);
    compr.set(1, Value.createFromLong(3));
    compr.set(2, Value.createFromLong(runner.registerClosure(Zlib.class, "compr_108")));
    compr.set(3, d);
    compr.set(4, out);
    compr.set(5, output);
    Block finish = Block.createClosure(5);
    finish.setCode(runner.registerClosure(Zlib.class, "compr_finish_109"));
    finish.set(1, Value.ONE);
    finish.set(2, d);
    finish.set(3, out);
    finish.set(4, output);
    return AbstractNativeRunner.createBlock(compr.getValue(), finish.getValue(), 0);
  }

  // env: 3 = deflater, 4 = output buffer, 5 = output closure.
  public static Value compr_108(AbstractNativeRunner runner, Value buf, Value pos, Value len, Value env) throws Fail.Exception, Fatal.Exception {
    Deflater d = (Deflater) env.asBlock().get(3).asBlock().asCustom();
    if (len.asLong() > 0) {
      d.setInput(buf.asBlock().getBytes(), pos.asLong(), len.asLong());
      drain(runner, d, env.asBlock().get(4), env.asBlock().get(5));
    }
    return Value.UNIT;
  }

  // env: 2 = deflater, 3 = output buffer, 4 = output closure.
  public static Value compr_finish_109(AbstractNativeRunner runner, Value unit, Value env) throws Fail.Exception, Fatal.Exception {
    Deflater d = (Deflater) env.asBlock().get(2).asBlock().asCustom();
    d.finish();
    drain(runner, d, env.asBlock().get(3), env.asBlock().get(4));
    d.end();
    return Value.UNIT;
  }

  /** uncompress ?header input output; input returning 0 before the end of the stream is an error. */
  public static Value uncompress_117(AbstractNativeRunner runner, Value header, Value input, Value output) throws Fail.Exception, Fatal.Exception {
    boolean raw = !wrapped(header);
    Inflater inf = new Inflater(raw);
    try {
      Value in = Block.createString(BUFFER_SIZE).getValue();
      Value out = Block.createString(BUFFER_SIZE).getValue();
      byte[] b = out.asBlock().getBytes();
      boolean ended = false;
      while (!inf.finished()) {
        if (inf.needsInput()) {
          int n = ended ? 0 : runner.apply1(in, input).asLong();
          if (n == 0) {
            // A raw stream may want one byte past its end to report that it has finished.
            if (ended || !raw)
              return raise(runner, 2, 4);
            ended = true;
            inf.setInput(new byte[1]);
          } else {
            inf.setInput(in.asBlock().getBytes(), 0, n);
          }
        }
        int n = inf.inflate(b);
        if (n > 0)
          runner.apply2(out, Value.createFromLong(n), output);
        else if (inf.needsDictionary())
          return raise(runner, 2, 5);
      }
      return Value.UNIT;
    } catch (DataFormatException dfe) {
      return raise(runner, 2, 5);
    } finally {
      inf.end();
    }
  }

  public static Value entry(AbstractNativeRunner runner) throws Fail.Exception, Fatal.Exception {
    runner.createGlobal("Zlib", 1);
    runner.getGlobal("Zlib").asBlock().set(0, AbstractNativeRunner.createBlock(runner.getConstant(Zlib.class, 0), 0));
    return Value.ZERO;
  }
}
