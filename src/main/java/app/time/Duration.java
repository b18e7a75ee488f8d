package app.time;

import kotlin.text.StringsKt;

/**
 * A duration, the amount of time between the occurrence of two events.
 */
@SuppressWarnings("PointlessArithmeticExpression")
public final class Duration implements Comparable {

  /**
   * Extracts the unit bit: 0 for nanoseconds, 1 for milliseconds.
   */
  private static int asRawInt(long value) {
    return (int) (value & 1);
  }

  /**
   * Arithmetic shift, so the sign of the stored value is kept, e.g. raw -7 gives -4.
   */
  private static long asRawLong(long value) {
    return value >> 1;
  }

  private static boolean isRawNanoBound(long value) {
    return asRawInt(value) == 0;
  }

  public static final int ZERO = 0;

  public static final long INFINITE = Long.MAX_VALUE;

  public static final long NEG_INFINITE = -9223372036854775805L;

  // The lowest bit holds the unit (0: nanoseconds, 1: milliseconds), the other bits hold the value.
  public final long rawValue;

  public Duration(long rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * The two sentinels map to the long extremes; other values go through TimeUnit.convert, which
   * saturates rather than overflowing.
   */
  public static long valueIn(long raw, DurationUnit unit) {
    if (raw == INFINITE) {
      return Long.MAX_VALUE;
    } else if (raw == NEG_INFINITE) {
      return Long.MIN_VALUE;
    }
    long value = asRawLong(raw);
    DurationUnit sourceUnit = isRawNanoBound(raw) ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
    return unit.timeUnit.convert(value, sourceUnit.timeUnit);
  }

  /**
   * Checks if present duration is negative.
   *
   * @return {@code true} if duration is negative, {@code false} otherwise.
   */
  private boolean isNegative() {
    return rawValue < 0L;
  }

  /**
   * Returns the count of whole days in the given raw duration.
   *
   * @return days component of duration.
   */
  private static long getInDays(long raw) {
    return valueIn(raw, DurationUnit.DAYS);
  }

  /**
   * Returns the count of whole hours between 0 and 23.
   *
   * @return hours component of duration.
   */
  private static int getHour(long raw) {
    return isInfinite(raw) ? 0 : (int) (valueIn(raw, DurationUnit.HOURS) % 24);
  }

  /**
   * Returns the count of whole minutes between 0 and 59.
   *
   * @return minutes component of duration.
   */
  private static int getMinute(long raw) {
    return isInfinite(raw) ? 0 : (int) (valueIn(raw, DurationUnit.MINUTES) % 60);
  }

  /**
   * Returns the count of whole seconds between 0 and 59.
   *
   * @return seconds component of duration.
   */
  private static int getSecond(long raw) {
    return isInfinite(raw) ? 0 : (int) (valueIn(raw, DurationUnit.SECONDS) % 60);
  }

  /**
   * Returns the count of whole nanoseconds between 0 and 999999999.
   *
   * @return nanoseconds component of duration.
   */
  private static int getNano(long raw) {
    // For a milliseconds value, 1500 ms gives 500 % 1000 * 1000000 = 500000000 ns.
    return isInfinite(raw) ? 0 :
      (int) (isRawNanoBound(raw) ? asRawLong(raw) % 1000000000 : asRawLong(raw) % 1000 * 1000000);
  }

  public static boolean isInfinite(long raw) {
    return raw == INFINITE || raw == NEG_INFINITE;
  }

  // Drops the trailing zero digits; unless scale is 0 and fewer than three digits remain,
  // the kept digits are filled up to a whole group of three.
  private static String fractionAtom(int scale, String digits) {
    int nonZeroAtBt = -1;
    for (int index = digits.length() - 1; index >= 0; index--) {
      if (digits.charAt(index) != '0') {
        nonZeroAtBt = index;
        break;
      }
    }
    int nonZeroAtEnd = nonZeroAtBt + 1;
    // With scale 0, "500000000" becomes "5"; otherwise, or when more digits remain, "123400000"
    // becomes "123400".
    if (scale == 0 && nonZeroAtEnd < 3)
      return digits.substring(0, nonZeroAtEnd);
    else {
      int n = (nonZeroAtBt + 3) / 3 * 3;
      return digits.substring(0, n);
    }
  }

  public static void appendFraction(StringBuilder builder, int whole, int fractional, int scale, String suffix, boolean noPadding) {
    builder.append(whole);
    if (fractional != 0) {
      builder.append('.');
      String s = StringsKt.padStart(String.valueOf(fractional), scale, '0');
      builder.append(fractionAtom(noPadding ? 1 : 0, s));
    }
    builder.append(suffix);
  }

  /**
   * Gets string representation of {@link Duration} where
   * <ul>
   *   <li>V({@link Duration#INFINITE}) = {@code Infinity}</li>
   *   <li>V({@link Duration#NEG_INFINITE}) = {@code -Infinity}</li>
   *   <li>V({@code Duration(0)}) = {@code 0s}</li>
   * </ul>
   *
   * @return the duration as text, for example {@code 1d 2h 3m 4.5s}.
   */
  @Override
  public String toString() {
    final long rawValue = this.rawValue;
    if (rawValue == 0L)
      return "0s";
    else {
      if (rawValue == INFINITE)
        return "Infinity";
      else if (rawValue == NEG_INFINITE)
        return "-Infinity";
    }
    boolean isNegative = isNegative();
    long d = rawValue;
    StringBuilder builder = new StringBuilder();
    if (isNegative) {
      builder.append('-');
    }
    if (isNegative) {
      // Negates only the value and restores the unit bit, e.g. raw -7 (-4 ms) becomes 9 (4 ms).
      d = -asRawLong(d) << 1;
      if (asRawInt(rawValue) == 1) ++d;
      int state = DurationJvm.durationAssertionsEnabled;
    }
    long days = getInDays(d);
    int hours = getHour(d);
    int minutes = getMinute(d);
    int seconds = getSecond(d);
    int nanos = getNano(d);
    boolean hasDays = days != 0L;
    boolean hasHours = hours != 0;
    boolean hasMinutes = minutes != 0;
    boolean hasSeconds = seconds != 0 || nanos != 0;
    int componentsRendered = 0;
    if (hasDays) {
      builder.append(days).append('d');
      ++componentsRendered;
    }
    // Hours are printed as 0h when days are shown and a smaller component follows, so "1d 0h 5m"
    // has no gap.
    if (
      hasHours ||
        (hasDays && (hasMinutes || hasSeconds))
    ) {
      int old = componentsRendered++;
      if (old > 0) {
        builder.append(' ');
      }
      builder.append(hours).append('h');
    }
    // Likewise 0m appears between a larger component and seconds.
    if (
      hasMinutes ||
        (hasSeconds && (hasHours || hasDays))
    ) {
      int old = componentsRendered++;
      if (old > 0) {
        builder.append(' ');
      }
      builder.append(minutes).append('m');
    }
    if (hasSeconds) {
      int old = componentsRendered++;
      if (old > 0) {
        builder.append(' ');
      }
      boolean wholeSecondsShown = hasDays || hasHours || hasMinutes;
      boolean fractionalSecondsShown = seconds != 0 || wholeSecondsShown;
      // With no whole seconds and nothing larger shown, the sub-second part picks its own unit,
      // e.g. 1500000 ns prints "1.5ms".
      if (fractionalSecondsShown) {
        appendFraction(builder, seconds, nanos, 9, "s", false);
      } else {
        if (nanos >= 1000000) {
          appendFraction(builder, nanos / 1000000, nanos % 1000000, 6, "ms", false);
        } else if (nanos >= 1000) {
          appendFraction(builder, nanos / 1000, nanos % 1000, 3, "us", false);
        } else {
          builder.append(nanos).append("ns");
        }
      }
    }
    if (isNegative) {
      if (componentsRendered > 1) {
        // Several components after the minus sign are wrapped, giving "-(1h 5m)" rather than "-1h
        // 5m".
        builder.insert(1, '(').append(')');
      }
    }
    return builder.toString();
  }

  @Override
  public final int hashCode() {
    long raw = rawValue;
    // Same folding of high and low halves as Long.hashCode.
    return (int) (raw ^ (raw >>> 32));
  }

  /**
   * Compares {@code this} value with the specified {@code other} value for order.
   *
   * @return zero if {@code this == other}, a negative number if {@code this < other},
   *     or a positive number if {@code this > other}.
   */
  @Override
  public final int compareTo(Object o) {
    long other = ((Duration) o).rawValue;
    long raw = rawValue;
    long l = raw ^ other;
    // A negative XOR means opposite signs, and a clear low bit means equal units; in both cases
    // the raw longs order as the durations do.
    if (l < 0L || asRawInt(l) == 0) {
      return raw < other ? -1 : raw == other ? 0 : 1;
    }
    // Same sign, different units: the value held in milliseconds is the larger one.
    int r = asRawInt(raw) - asRawInt(other);
    // Among negatives the larger magnitude is the smaller value, so the order flips.
    return raw < 0L ? -r : r;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean __value = false;
    if (obj instanceof Duration) {
      long other$value = ((Duration) obj).rawValue;
      // Equality is by raw bits, so the same length stored in different units is not equal.
      if (rawValue == other$value) __value = true;
    }
    return __value;
  }

  static {
    int state = DurationJvm.durationAssertionsEnabled;
  }
}
