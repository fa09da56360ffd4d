package fr.x9c.cadmium.primitives.zip;

import java.util.zip.CRC32;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Value;

/**
 * Primitives of module Zlib: the CRC-32 of the zip format, on java.util.zip.CRC32.
 */
public final class Zlib {

  private Zlib() {
  }

  /**
   * The CRC-32 of the bytes summed into crc followed by buf[ofs, ofs+len), as an int32. CRC32
   * always starts afresh; since the CRC is linear, the running value is carried over the new bytes
   * by passing it through len zero bytes and adding (xor) the CRC of the new bytes alone.
   */
  public static Value camlzip_update_crc32(AbstractNativeRunner runner, Value crc, Value buf, Value ofs, Value len) {
    CRC32 c = new CRC32();
    c.update(buf.asBlock().getBytes(), ofs.asLong(), len.asLong());
    int sum = (int) c.getValue() ^ overZeros((Integer) crc.asBlock().asCustom(), len.asLong());
    return Block.createCustom(sum).getValue();
  }

  /** The CRC register value r after n zero bytes (no pre- or post-inversion). */
  private static int overZeros(int r, long n) {
    // op: the linear map of the register over one zero bit, as the images of the 32 unit vectors.
    int[] op = new int[32];
    op[0] = 0xEDB88320;
    for (int i = 1; i < 32; i++)
      op[i] = 1 << (i - 1);
    op = square(square(square(op)));
    while (n != 0 && r != 0) {
      if ((n & 1) != 0)
        r = times(op, r);
      n >>>= 1;
      if (n != 0)
        op = square(op);
    }
    return r;
  }

  private static int times(int[] m, int v) {
    int s = 0;
    for (int i = 0; v != 0; i++, v >>>= 1)
      if ((v & 1) != 0)
        s ^= m[i];
    return s;
  }

  private static int[] square(int[] m) {
    int[] r = new int[32];
    for (int i = 0; i < 32; i++)
      r[i] = times(m, m[i]);
    return r;
  }
}
