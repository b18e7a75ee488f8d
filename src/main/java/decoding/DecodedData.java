package decoding;

import com.google.zxing.common.DecoderResult;

/** zxing's DecoderResult as fields: text, rawBytes, byteSegments, ecLevel. */
public final class DecodedData {
    public final String text;
    public final Object rawBytes;
    public final Object byteSegments;
    public final Object ecLevel;

    public DecodedData(DecoderResult result) {
        text = result.getText();
        rawBytes = result.getRawBytes();
        byteSegments = result.getByteSegments();
        ecLevel = result.getECLevel();
    }
}
