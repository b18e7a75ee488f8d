/*
 * Round-trips Aztec codes through ZXing's AztecWriter and the AztecReader under test, once drawn
 * normally and once flipped left to right. image() turns a BitMatrix into a padded bitmap, and
 * decode() attaches a result-point callback that collects every point the reader reports. The
 * first test checks the decoded text and format, that the reported points equal the result's
 * points, the timestamp, and the error-correction metadata. The second test checks that a blank
 * image raises NotFoundException.
 */
package barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import org.junit.Test;

public class AztecReaderTest {

    /**
     * Adds a 10-pixel white margin on each side, so w = width + 20. When mirrored, the column is
     * flipped as cx = width - 1 - (x - 10); for a 120-wide code, x = 10 reads column 119 and x =
     * 129 reads column 0.
     */
    private static BinaryBitmap image(BitMatrix code, boolean mirrored) {
        int w = code.getWidth() + 20, h = code.getHeight() + 20;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int cx = mirrored ? code.getWidth() - 1 - (x - 10) : x - 10, cy = y - 10;
                // The bounds check comes before code.get because margin pixels map to coordinates
                // outside the matrix, and those must come out white.
                boolean black = cx >= 0 && cy >= 0 && cx < code.getWidth() && cy < code.getHeight() && code.get(cx, cy);
                pixels[y * w + x] = black ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        // HybridBinarizer turns the opaque black and white ARGB pixels back into a bit matrix for
        // the reader.
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
    }

    private static Result decode(BinaryBitmap image, List<ResultPoint> reported) throws Exception {
        EnumMap<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // The reader finds the callback through this hint, and each point it reports is appended
        // to the caller's list in order.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) reported::add);
        return new AztecReader().decode(image, hints);
    }

    @Test
    public void decodesNormalAndMirroredCodesWithPointsAndMetadata() throws Exception {
        BitMatrix code = new AztecWriter().encode("cross 42", BarcodeFormat.AZTEC, 120, 120);
        for (boolean mirrored : new boolean[] {false, true}) {
            List<ResultPoint> reported = new ArrayList<>();
            long before = System.currentTimeMillis();
            Result result = decode(image(code, mirrored), reported);
            assertEquals("cross 42", result.getText());
            assertEquals(BarcodeFormat.AZTEC, result.getBarcodeFormat());
            // Order matters here: the callback must have seen exactly the result's points, in the
            // same sequence.
            assertArrayEquals(result.getResultPoints(), reported.toArray());
            // The time is taken before decoding, so the result's timestamp must be set during or
            // after the decode call.
            assertTrue(result.getTimestamp() >= before);
            // The metadata value is stored as a String and must end in a percent sign.
            assertTrue(((String) result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL)).endsWith("%"));
        }
    }

    @Test
    public void blankImageIsNotFound() {
        // An all-white 30 by 30 matrix has no code to find.
        assertThrows(NotFoundException.class,
                () -> decode(image(new BitMatrix(30, 30), false), new ArrayList<>()));
    }
}
