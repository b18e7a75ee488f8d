/*
 * Duration keeps its unit in the lowest bit of the raw value: a count shifted left by one is
 * nanoseconds, and with the low bit set it is milliseconds. toString splits a value into days,
 * hours, minutes and seconds, or into sub-second units, and uses sign and infinity forms.
 * compareTo orders values by amount across both units.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.time.Duration;

import org.junit.Test;

public class DurationTest {

    private static Duration nanos(long n) {
        // Low bit 0 means nanoseconds; for example nanos(7) is raw 14.
        return new Duration(n << 1);
    }

    private static Duration millis(long n) {
        // Low bit 1 means milliseconds; for example millis(3) is raw 7.
        return new Duration(n << 1 | 1);
    }

    @Test
    public void formatsComponentsFractionsSignAndInfinity() {
        // 93,784.5 s splits into 1 day, 2 hours, 3 minutes and 4.5 seconds.
        assertEquals("1d 2h 3m 4.5s", nanos(93_784_500_000_000L).toString());
        // Zero parts between the largest and smallest part are still printed.
        assertEquals("1d 0h 0m 1s", nanos(86_401_000_000_000L).toString());
        assertEquals("1.5ms", nanos(1_500_000).toString());
        assertEquals("2.25us", nanos(2_250).toString());
        assertEquals("7ns", nanos(7).toString());
        assertEquals("1.5s", millis(1_500).toString());
        // A negative value with several parts is put in parentheses after the minus sign.
        assertEquals("-(1h 5m)", nanos(-3_900_000_000_000L).toString());
        assertEquals("-4ms", millis(-4).toString());
        assertEquals("0s", new Duration(0).toString());
        assertEquals("Infinity", new Duration(Duration.INFINITE).toString());
        assertEquals("-Infinity", new Duration(Duration.NEG_INFINITE).toString());
    }

    @Test
    public void comparesAcrossUnitsAndSigns() {
        assertTrue(nanos(5).compareTo(nanos(7)) < 0);
        // One millisecond is larger than 999,999 ns, so values are compared by amount, not by raw
        // bits.
        assertTrue(millis(1).compareTo(nanos(999_999)) > 0);
        assertTrue(millis(-1).compareTo(nanos(-999_999)) < 0);
        assertTrue(nanos(-1).compareTo(nanos(1)) < 0);
        assertEquals(0, millis(3).compareTo(millis(3)));
        assertTrue(new Duration(Duration.INFINITE).compareTo(millis(1_000_000)) > 0);
        // The same amount stored in different units is not equal.
        assertTrue(!millis(1).equals(nanos(1_000_000)));
    }
}
