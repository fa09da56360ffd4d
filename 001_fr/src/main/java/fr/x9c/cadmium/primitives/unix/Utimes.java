/*
 * Sets a file's access and modification times from float seconds, turned into millisecond
 * FileTimes for a BasicFileAttributeView. An I/O failure goes to Stat.fail, which raises
 * Unix_error tagged "utimes" with the name.
 */
package fr.x9c.cadmium.primitives.unix;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.FileTime;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Value;

/**
 * Primitive Unix.utimes.
 */
public final class Utimes {

  private Utimes() {
  }

  /** Sets a file's access and modification times (floats); both 0.0 means now. */
  public static Value unix_utimes(AbstractNativeRunner runner, Value name, Value atime, Value mtime) throws Fail.Exception {
    double at = atime.asBlock().asDouble();
    double mt = mtime.asBlock().asDouble();
    // Only both zero means now; at = 0.0 with mt = 5.0 sets access to the epoch.
    if (at == 0.0 && mt == 0.0)
      at = mt = System.currentTimeMillis() / 1000.0;
    try {
      // setTimes takes modification first, then access; null keeps the creation time. Here 1.5 s
      // becomes 1500 ms.
      Files.getFileAttributeView(Stat.path(name), BasicFileAttributeView.class)
          .setTimes(FileTime.fromMillis(Math.round(mt * 1000)), FileTime.fromMillis(Math.round(at * 1000)), null);
    } catch (IOException ioe) {
      Stat.fail(runner, ioe, "utimes", name);
    }
    return Value.UNIT;
  }
}
