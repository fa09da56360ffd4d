package fr.x9c.cadmium.primitives.unix;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Value;

/**
 * Primitives Unix.localtime and Unix.mktime, in the JVM's time zone. A Unix.tm is the record
 * (tm_sec, tm_min, tm_hour, tm_mday, tm_mon 0-11, tm_year - 1900, tm_wday 0 = Sunday, tm_yday
 * 0-365, tm_isdst).
 */
public final class Gmtime {

  private Gmtime() {
  }

  private static Value tm(ZonedDateTime d) {
    return Block.createBlock(0, Value.createFromLong(d.getSecond()), Value.createFromLong(d.getMinute()),
        Value.createFromLong(d.getHour()), Value.createFromLong(d.getDayOfMonth()), Value.createFromLong(d.getMonthValue() - 1),
        Value.createFromLong(d.getYear() - 1900), Value.createFromLong(d.getDayOfWeek().getValue() % 7),
        Value.createFromLong(d.getDayOfYear() - 1), Value.createFromBoolean(d.getZone().getRules().isDaylightSavings(d.toInstant()))).getValue();
  }

  /** The local tm of a time in seconds (a float). */
  public static Value unix_localtime(AbstractNativeRunner runner, Value t) {
    return tm(ZonedDateTime.ofInstant(Instant.ofEpochSecond((long) t.asBlock().asDouble()), ZoneId.systemDefault()));
  }

  /**
   * (seconds as a float, normalised tm) of a local tm; out-of-range fields carry over as in C's
   * mktime (tm_wday, tm_yday and tm_isdst are ignored).
   */
  public static Value unix_mktime(AbstractNativeRunner runner, Value tm) {
    Block b = tm.asBlock();
    ZonedDateTime d = LocalDateTime.of(1900 + b.get(5).asLong(), 1, 1, 0, 0).plusMonths(b.get(4).asLong())
        .plusDays(b.get(3).asLong() - 1L).plusHours(b.get(2).asLong()).plusMinutes(b.get(1).asLong())
        .plusSeconds(b.get(0).asLong()).atZone(ZoneId.systemDefault());
    return AbstractNativeRunner.createBlock(Block.createDouble(d.toEpochSecond()).getValue(), tm(d), 0);
  }
}
