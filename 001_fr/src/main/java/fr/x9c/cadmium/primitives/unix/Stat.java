package fr.x9c.cadmium.primitives.unix;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.Map;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;

/**
 * Primitive Unix.stat, on java.nio.file (the "unix" attribute view where the platform has it).
 */
public final class Stat {

  /** Indices of ENOENT, EACCES and EIO among the constant constructors of Unix.error. */
  private static final int ENOENT = 20, EACCES = 1, EIO = 13;

  private Stat() {
  }

  /** Raises Unix_error (the exception in slot 0 of global Unix) for a failed file operation. */
  static void fail(AbstractNativeRunner runner, IOException e, String fn, Value arg) throws Fail.Exception {
    int code = e instanceof NoSuchFileException ? ENOENT : e instanceof AccessDeniedException ? EACCES : EIO;
    Fail.raise(AbstractNativeRunner.createBlock(runner.getGlobal("Unix").asBlock().get(0), Value.createFromLong(code),
        Block.createString(fn).getValue(), arg, 0));
  }

  static Path path(Value name) {
    return Paths.get(name.asBlock().asString());
  }

  private static Value num(Map<String, Object> a, String key) {
    return Value.createFromLong(((Number) a.getOrDefault(key, 0)).longValue());
  }

  private static Value time(Map<String, Object> a, String key) {
    return Block.createDouble(((FileTime) a.getOrDefault(key, a.get("lastModifiedTime"))).toMillis() / 1000.0).getValue();
  }

  /**
   * The Unix.stats record (st_dev, st_ino, st_kind, st_perm, st_nlink, st_uid, st_gid, st_rdev,
   * st_size, st_atime, st_mtime, st_ctime) of a file, links followed.
   */
  public static Value unix_stat(AbstractNativeRunner runner, Value name) throws Fail.Exception {
    Map<String, Object> a;
    try {
      try {
        a = Files.readAttributes(path(name), "unix:*");
      } catch (UnsupportedOperationException uoe) {
        a = Files.readAttributes(path(name), "*");
      }
    } catch (IOException ioe) {
      fail(runner, ioe, "stat", name);
      return Value.UNIT;
    }
    // st_kind: S_REG, S_DIR, S_CHR, S_BLK, S_LNK, S_FIFO, S_SOCK, from the file type bits of the mode.
    int mode = ((Number) a.getOrDefault("mode", Boolean.TRUE.equals(a.get("isDirectory")) ? 040000 : 0100000)).intValue();
    int kind = "\10\4\2\6\12\1\14".indexOf((char) (mode >>> 12 & 15));
    return Block.createBlock(0, num(a, "dev"), num(a, "ino"), Value.createFromLong(Math.max(kind, 0)),
        Value.createFromLong(mode & 07777), num(a, "nlink"), num(a, "uid"), num(a, "gid"), num(a, "rdev"), num(a, "size"),
        time(a, "lastAccessTime"), time(a, "lastModifiedTime"), time(a, "ctime")).getValue();
  }
}
