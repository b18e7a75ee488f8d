package app.image;

import com.journeyapps.barcodescanner.RawImageData;

/** journeyapps' RawImageData. */
public class RawImage extends RawImageData {
    public RawImage(byte[] data, int width, int height) {
        super(data, width, height);
    }
}
