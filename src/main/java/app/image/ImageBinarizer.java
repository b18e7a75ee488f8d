package app.image;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.HybridBinarizer;

/** zxing's HybridBinarizer (a final class, so held in binarizer). */
public final class ImageBinarizer {
    public final HybridBinarizer binarizer;

    public ImageBinarizer(LuminanceSource source) {
        binarizer = new HybridBinarizer(source);
    }
}
