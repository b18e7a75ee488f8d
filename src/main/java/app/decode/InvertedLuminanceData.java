package app.decode;

import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;

/** zxing's InvertedLuminanceSource. */
public final class InvertedLuminanceData extends LuminanceData {
    public InvertedLuminanceData(LuminanceSource source) {
        super(new InvertedLuminanceSource(source));
    }
}
