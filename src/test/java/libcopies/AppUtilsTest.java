/*
 * Checks AppUtils' static helpers: the type label, fixed-width duration formatting, linear
 * interpolation, HTTP date parsing in two layouts with a rejected input, and device JSON parsing,
 * including the exception text for a body that is not JSON.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import camera.AppUtils;

import device.DeviceResponseException;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;

public class AppUtilsTest {

    @Test
    public void helpersFormatParseAndLabel() throws Exception {
        assertEquals("String{}", AppUtils.typeLabelOf("x").toString());
        // The input is in nanoseconds and is rounded to the nearest unit: 1,500,000 ns becomes 2
        // ms, padded to width 3, and 999,499 ns stays at 999 µs.
        assertEquals("  2 ms", AppUtils.formatDuration(1_500_000));
        assertEquals("999 \u00b5s", AppUtils.formatDuration(999_499));
        assertEquals("  2 s ", AppUtils.formatDuration(1_500_000_000L));
        assertEquals(" -2 ms", AppUtils.formatDuration(-1_500_000));
        // lerp(2, 6, 0.25) = 2 + 0.25 × 4 = 3. The factor is not clamped, so t = 2 gives 2 + 2 × 4
        // = 10.
        assertEquals(3f, AppUtils.lerp(2, 6, 0.25f), 0f);
        assertEquals(10f, AppUtils.lerp(2, 6, 2f), 0f);

        String expires = "Wed, 21 Oct 2015 07:28:00 GMT";
        // The first argument is how many characters to parse; the result is epoch milliseconds in
        // UTC.
        assertEquals(1445412480000L, AppUtils.parseHttpDate(expires.length(), expires));
        String shortYear = "21-Oct-94 07:28:00";
        // The dashed layout with a two-digit year is also accepted.
        assertEquals(782724480000L, AppUtils.parseHttpDate(shortYear.length(), shortYear));
        try {
            AppUtils.parseHttpDate(10, "31 Feb 2015 07:28:00");
            fail();
        } catch (IllegalArgumentException expected) {
        }

        Map<?, ?> answer = AppUtils.parseDeviceResponse("{\"battery\":80}".getBytes(StandardCharsets.UTF_8));
        assertEquals(80, ((Number) answer.get("battery")).intValue());
        try {
            AppUtils.parseDeviceResponse("not json".getBytes(StandardCharsets.UTF_8));
            fail();
        } catch (DeviceResponseException e) {
            // The message embeds the raw body in square brackets.
            assertEquals("Error processing response from device: [not json]", e.getMessage());
        }
    }
}
