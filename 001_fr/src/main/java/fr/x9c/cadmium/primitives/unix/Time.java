package fr.x9c.cadmium.primitives.unix;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Block;
import fr.x9c.cadmium.kernel.Value;

/**
 * Primitive Unix.time.
 */
public final class Time {

  private Time() {
  }

  /** The current time in seconds since the epoch, as a float. */
  public static Value unix_time(AbstractNativeRunner runner, Value unit) {
    return Block.createDouble(System.currentTimeMillis() / 1000.0).getValue();
  }
}
