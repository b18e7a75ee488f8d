package app.preview;

/** journeyapps' CameraPreview rotation callback: target is the preview. */
public final class RotationCallback {
    public Object target;
}
