/*
 * Carries one camera preview frame: raw bytes with width and height, its image format and
 * rotation, plus a settable crop rectangle and rotated flag.
 */
package app.scan2;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.RawImageData;

public final class PreviewFrame {
    public Rect cropRect;
    public boolean isRotated;
    public final int rotation;
    public final RawImageData source;
    public final int imageFormat;

    public PreviewFrame(byte[] data, int width, int height, int imageFormat, int rotation) {
        this.source = new RawImageData(data, width, height);
        this.rotation = rotation;
        this.imageFormat = imageFormat;
        // A 640x480 frame needs at least 307200 bytes; shorter data throws.
        if (width * height > data.length) {
            throw new IllegalArgumentException("Image data does not match the resolution. " + width + "x" + height + " > " + data.length);
        }
    }
}
