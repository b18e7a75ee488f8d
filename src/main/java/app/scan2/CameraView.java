package app.scan2;

/**
 * The scanner's camera preview as its surface listener drives it (journeyapps' CameraPreview):
 * the surface size, and update(), which starts the preview once that size is known.
 */
public abstract class CameraView {

    public Size size;

    public abstract void update();
}
