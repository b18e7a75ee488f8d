package app.cross.query;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.serenegiant.SimpleUVCCameraTextureView;

import org.garvobex.intercross.R;

/**
 * View binding of the USB camera's full screen (fragment_usb_camera_fullscreen).
 */
public final class FullScreenBinding {

    public final View root;

    public final Group group;

    public final ImageButton imageButton;

    public final SimpleUVCCameraTextureView textureView;

    public final ImageView imageView;

    private FullScreenBinding(View root) {
        this.root = root;
        this.group = root.findViewById(R.id.usb_camera_controls);
        this.imageButton = root.findViewById(R.id.usb_camera_capture);
        this.textureView = root.findViewById(R.id.usb_camera_texture);
        this.imageView = root.findViewById(R.id.usb_camera_image);
    }

    public static FullScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FullScreenBinding(inflater.inflate(R.layout.fragment_usb_camera_fullscreen, parent, false));
    }
}
