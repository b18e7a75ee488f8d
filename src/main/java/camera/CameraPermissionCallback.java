package camera;

import org.garvobex.fragments.usb.camera.UsbCameraPreviewFragment;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to the USB camera's permission request: once every permission asked is granted, the
 * preview starts.
 */
public final class CameraPermissionCallback implements Function1<Object, Object> {

    public final UsbCameraPreviewFragment fragment;

    public final int kind;

    public CameraPermissionCallback(UsbCameraPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        Map<?, ?> granted = (Map<?, ?>) result;
        if (!granted.isEmpty() && !granted.containsValue(Boolean.FALSE)) {
            fragment.startPreview();
        }
        return Unit.INSTANCE;
    }
}
