package scan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

/** zxing's Result (a final class, so held in result). */
public final class DecodeResult {
    public final Result result;

    public DecodeResult(String text, byte[] rawBytes, ResultPoint[] points, BarcodeFormat format, long timestamp) {
        result = new Result(text, rawBytes, points, format, timestamp);
    }

    public void putMetadata(ResultMetadataType type, Object value) {
        result.putMetadata(type, value);
    }
}
