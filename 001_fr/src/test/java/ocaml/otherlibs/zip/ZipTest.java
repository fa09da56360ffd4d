/*
 * Checks the Zip module against java.util.zip in both directions. Archives built through the
 * module's closures must read back in ZipFile with the same names, order, methods, comments, times
 * and CRCs. Archives written by ZipOutputStream must read back through the module, even when the
 * archive comment holds the end record's signature. Each test gets a fresh runner and temporary
 * directory, and call applies a slot of the Zip global. Errors are matched by identity against the
 * exception in Zip slot 14, except a missing entry, which raises Not_found.
 */
package ocaml.otherlibs.zip;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import ocaml.compilers.cafesterolMain;
import fr.x9c.cadmium.kernel.Value;
import ocaml.otherlibs.unix.Unix;
import ocaml.stdlib.Hashtbl;
import ocaml.stdlib.Int32;
import ocaml.stdlib.List;
import ocaml.stdlib.Pervasives;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class ZipTest {

  /**
   * The comment holds the four bytes of the end record's signature, PK\005\006.
   */
  private static final String COMMENT = "java PK\005\006 comment";

  @TempDir
  Path dir;
  AbstractNativeRunner runner;

  @BeforeEach
  void start() throws Exception {
    runner = cafesterolMain.mainWithReturn(new String[0]);
  }

  /**
   * Arguments go to the closure in the given order; an optional argument is ZERO for none, or a
   * block built by some.
   */
  private Value call(int slot, Value... args) throws Exception {
    return runner.apply(runner.getGlobal("Zip").asBlock().get(slot), args);
  }

  private static Value str(byte[] b) {
    return Block.createString(b).getValue();
  }

  private static Value str(String s) {
    return Block.createString(s).getValue();
  }

  private static Value some(Value v) {
    return Block.createBlock(0, v).getValue();
  }

  private Value file(String name) {
    return str(dir.resolve(name).toString());
  }

  /** Bytes that deflate well but not to nothing. */
  private static byte[] data(int n) {
    // Values are i*i/7 mod 251, e.g. i = 100 gives 10000/7 = 1428 and 1428 mod 251 = 173. n must
    // stay below 46341, or i*i overflows int.
    byte[] b = new byte[n];
    for (int i = 0; i < n; i++)
      b[i] = (byte) (i * i / 7 % 251);
    return b;
  }

  /**
   * Besides returning the bytes, this checks that their CRC32 equals the CRC recorded for the
   * entry, naming the entry on failure.
   */
  private static byte[] read(ZipFile z, String name) throws Exception {
    ZipEntry e = z.getEntry(name);
    byte[] b = z.getInputStream(e).readAllBytes();
    CRC32 crc = new CRC32();
    crc.update(b);
    assertEquals(e.getCrc(), crc.getValue(), name);
    return b;
  }

  private void assertZipError(Executable x) {
    Fail.Exception e = assertThrows(Fail.Exception.class, x);
    // assertSame compares the exception block itself, and the Java message is kept for the failure
    // report.
    assertSame(runner.getGlobal("Zip").asBlock().get(14), e.asValue(runner).asBlock().get(0), e.getMessage());
  }

  @Test
  void writesAnArchiveThatJavaReads() throws Exception {
    byte[] big = data(20000);
    Files.write(dir.resolve("in.bin"), big);
    // Slot 8 opens an archive for writing, with an optional archive comment.
    Value ofile = call(8, some(str("the comment")), file("out.zip"));
    // Slot 9 adds an entry from a string. The optional extra, comment, level and time come before
    // the name. Level some(ZERO) must give a STORED entry, and time 1.2e9 seconds must read back
    // as 1_200_000_000_000 ms.
    call(9, str("stored"), ofile, Value.ZERO, some(str("c1")), some(Value.ZERO), some(Block.createDouble(1.2e9).getValue()), str("a.txt"));
    call(9, str(big), ofile, some(str("xx")), Value.ZERO, Value.ZERO, Value.ZERO, str("dir/b.bin"));
    // Slot 11 adds an entry copied from a file, with its time taken from the file's modified time.
    call(11, file("in.bin"), ofile, Value.ZERO, Value.ZERO, Value.ZERO, Value.ZERO, str("c.bin"));
    for (Value level : new Value[] {Value.ZERO, some(Value.ZERO)}) {
      // Slot 12 returns a writer pair: field 0 takes (bytes, offset, length) and field 1 finishes
      // the entry. The default level is used for gen and level 0 for gen0.
      Value gen = call(12, ofile, Value.ZERO, Value.ZERO, level, Value.ZERO, str(level.isLong() ? "gen" : "gen0"));
      // 20000 bytes go out as chunks of 7000, 7000 and 6000; Math.min trims the last.
      for (int i = 0; i < big.length; i += 7000)
        runner.apply(gen.asBlock().get(0), str(big), Value.createFromLong(i), Value.createFromLong(Math.min(7000, big.length - i)));
      runner.apply(gen.asBlock().get(1), Value.UNIT);
      // Finishing the same entry a second time must raise the Zip error.
      assertZipError(() -> runner.apply(gen.asBlock().get(1), Value.UNIT));
    }
    // Slot 13 closes the archive; ZipFile opens it only after this.
    call(13, ofile);
    try (ZipFile z = new ZipFile(dir.resolve("out.zip").toFile())) {
      assertEquals("the comment", z.getComment());
      ArrayList<String> names = new ArrayList<>();
      z.stream().forEach(e -> names.add(e.getName()));
      assertEquals(java.util.List.of("a.txt", "dir/b.bin", "c.bin", "gen", "gen0"), names);
      assertArrayEquals("stored".getBytes(), read(z, "a.txt"));
      assertEquals(ZipEntry.STORED, z.getEntry("a.txt").getMethod());
      assertEquals("c1", z.getEntry("a.txt").getComment());
      assertEquals(1_200_000_000_000L, z.getEntry("a.txt").getTime());
      assertEquals(ZipEntry.DEFLATED, z.getEntry("dir/b.bin").getMethod());
      assertArrayEquals("xx".getBytes(), z.getEntry("dir/b.bin").getExtra());
      for (String n : new String[] {"dir/b.bin", "c.bin", "gen", "gen0"})
        assertArrayEquals(big, read(z, n), n);
      // Zip entry times have two-second resolution, so both sides are compared in two-second
      // units.
      assertEquals(Files.getLastModifiedTime(dir.resolve("in.bin")).toMillis() / 2000, z.getEntry("c.bin").getTime() / 2000);
    }
  }

  /**
   * An archive written by java.util.zip: a stored and a deflated entry, a comment that holds the
   * end record's signature (the search for the end record must skip it).
   */
  private Path javaArchive() throws Exception {
    // ZipOutputStream requires a STORED entry's size and CRC before putNextEntry, hence the CRC
    // computed up front.
    Path p = dir.resolve("java.zip");
    try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(p))) {
      out.setComment(COMMENT);
      ZipEntry s = new ZipEntry("s.txt");
      byte[] small = "hello, stored".getBytes(StandardCharsets.ISO_8859_1);
      CRC32 crc = new CRC32();
      crc.update(small);
      s.setMethod(ZipEntry.STORED);
      s.setSize(small.length);
      s.setCrc(crc.getValue());
      out.putNextEntry(s);
      out.write(small);
      ZipEntry d = new ZipEntry("d.bin");
      d.setTime(1_300_000_000_000L);
      out.putNextEntry(d);
      out.write(data(30000));
      out.closeEntry();
    }
    return p;
  }

  @Test
  void readsAnArchiveThatJavaWrote() throws Exception {
    // Slot 0 opens for reading. Slot 2 gives the archive comment, and slot 1 a list of entries
    // whose field 0 is the name. Slot 3 finds an entry and slot 4 reads its data; slots 5 and 6
    // copy it to a channel or a file, and slot 7 closes the archive.
    Value ifile = call(0, str(javaArchive().toString()));
    assertEquals(COMMENT, call(2, ifile).asBlock().asString());
    ArrayList<String> names = new ArrayList<>();
    for (Value l = call(1, ifile); l.isBlock(); l = l.asBlock().get(1))
      names.add(l.asBlock().get(0).asBlock().get(0).asBlock().asString());
    assertEquals(java.util.List.of("s.txt", "d.bin"), names);
    Value s = call(3, ifile, str("s.txt"));
    Value d = call(3, ifile, str("d.bin"));
    assertEquals("hello, stored", call(4, ifile, s).asBlock().asString());
    assertArrayEquals(data(30000), call(4, ifile, d).asBlock().getBytes());
    // Both copies go to one channel, so the file must hold d.bin's bytes followed by s.txt's, in
    // call order.
    Value oc = Pervasives.open_out_bin_205(runner, file("chan.bin"));
    call(5, ifile, d, oc);
    call(5, ifile, s, oc);
    Pervasives.close_out_233(runner, oc);
    ByteArrayOutputStream both = new ByteArrayOutputStream();
    both.write(data(30000));
    both.write("hello, stored".getBytes());
    assertArrayEquals(both.toByteArray(), Files.readAllBytes(dir.resolve("chan.bin")));
    call(6, ifile, d, file("d.out"));
    assertArrayEquals(data(30000), Files.readAllBytes(dir.resolve("d.out")));
    // Field 4 of an entry holds its time in seconds as a float, and copying to a file sets that
    // file's modified time from it.
    assertEquals(1_300_000_000_000L, (long) (d.asBlock().get(4).asBlock().asDouble() * 1000));
    assertEquals(1_300_000_000_000L, Files.getLastModifiedTime(dir.resolve("d.out")).toMillis());
    call(7, ifile);
  }

  @Test
  void reportsUnknownEntriesDamagedDataAndNonArchives() throws Exception {
    Path p = javaArchive();
    Value ifile = call(0, str(p.toString()));
    Fail.Exception nf = assertThrows(Fail.Exception.class, () -> call(3, ifile, str("nothing")));
    assertSame(runner.getGlobal("caml_exn_Not_found"), nf.asValue(runner).asBlock().get(0));
    call(7, ifile);
    // Bytes 120 to 139 are flipped by XOR with 0x55.
    byte[] b = Files.readAllBytes(p);
    // the deflated data of d.bin start after the stored entry: damage some of its bytes
    for (int i = 120; i < 140; i++)
      b[i] ^= 0x55;
    // the central directory claims 1000000 bytes for the stored s.txt, past the end of the file
    int cd = new String(b, StandardCharsets.ISO_8859_1).indexOf("PK\001\002");
    // Central directory fields at offsets 20 and 24 are the little-endian compressed and
    // uncompressed sizes. Bytes 64, 66, 15 give 64 + 66*256 + 15*65536 = 1000000, and the fourth
    // byte stays 0.
    b[cd + 22] = b[cd + 26] = 15;
    b[cd + 21] = b[cd + 25] = 66;
    b[cd + 20] = b[cd + 24] = 64;
    Files.write(p, b);
    Value damaged = call(0, str(p.toString()));
    // The preemptive timeout makes the test fail if extracting the oversized entry runs past 20
    // seconds instead of raising.
    assertTimeoutPreemptively(Duration.ofSeconds(20), () -> assertZipError(() -> call(6, damaged, call(3, damaged, str("s.txt")), file("x"))));
    assertZipError(() -> call(4, damaged, call(3, damaged, str("d.bin"))));
    assertZipError(() -> call(6, damaged, call(3, damaged, str("d.bin")), file("x")));
    // Neither failed extraction may leave the output file behind.
    assertEquals(false, Files.exists(dir.resolve("x")));
    Files.write(dir.resolve("text.txt"), data(1000));
    // A file of generated bytes with no archive structure must be refused when opened.
    assertZipError(() -> call(0, file("text.txt")));
  }
}
