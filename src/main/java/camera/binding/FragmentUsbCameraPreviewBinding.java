/*
 * Inflates the USB camera preview layout without attaching it and looks up its texture view and
 * image view once, keeping them with the root in final fields.
 */
package camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.serenegiant.SimpleUVCCameraTextureView;

import org.garvobex.intercross.R;

/**
 * View binding of the USB camera's preview (fragment_usb_camera_preview).
 */
public final class FragmentUsbCameraPreviewBinding {

    public final View root;

    public final SimpleUVCCameraTextureView textureView;

    public final ImageView imageView;

    private FragmentUsbCameraPreviewBinding(View root) {
        this.root = root;
        // Each view is found by id only here; an id absent from the layout would leave its field
        // null.
        this.textureView = root.findViewById(R.id.usb_camera_texture);
        this.imageView = root.findViewById(R.id.usb_camera_image);
    }

    public static FragmentUsbCameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters, and the caller adds
        // root itself.
        return new FragmentUsbCameraPreviewBinding(inflater.inflate(R.layout.fragment_usb_camera_preview, parent, false));
    }
}
