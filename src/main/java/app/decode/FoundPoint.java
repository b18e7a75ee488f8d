package app.decode;

import com.google.zxing.ResultPoint;

/** zxing's ResultPoint. */
public class FoundPoint extends ResultPoint {
    public FoundPoint(float x, float y) {
        super(x, y);
    }
}
