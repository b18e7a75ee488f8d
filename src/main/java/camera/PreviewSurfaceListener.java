/*
 * One TextureView listener serving three targets picked by kind: 0 a full-screen USB camera
 * fragment, 1 a USB camera preview fragment, any other value a CameraView. target must have the
 * type that kind selects, or the casts throw ClassCastException on the first callback that reaches
 * them. For the fragments it copies each new frame into the fragment's bitmap field and image
 * view. For the CameraView it passes on surface sizes and asks it to update.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import camera.binding.FragmentUsbCameraPreviewBinding;

import app.scan2.CameraView;
import app.scan2.Size;

import com.serenegiant.SimpleUVCCameraTextureView;

import org.garvobex.fragments.usb.camera.UsbCameraFullScreenFragment;
import org.garvobex.fragments.usb.camera.UsbCameraPreviewFragment;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final int kind;
    public final Object target;

    public PreviewSurfaceListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void handleTexture(SurfaceTexture st) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                UsbCameraFullScreenFragment fragment = (UsbCameraFullScreenFragment) target;
                // On availability the full-screen fragment shows its control group and wires its
                // image button to a CameraClickHandler.
                fragment.binding.group.setVisibility(View.VISIBLE);
                fragment.binding.imageButton.setOnClickListener(new CameraClickHandler(fragment, 1));
                return;
            }
            case 1:
                ((UsbCameraPreviewFragment) target).getActivity();
                return;
            default:
                // Other kinds treat availability like a size change, so the CameraView gets the
                // surface's first size.
                onSurfaceTextureSizeChanged(texture, width, height);
                return;
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning true lets the TextureView release the SurfaceTexture itself. The CameraView
        // kind returns false, so the texture must be released elsewhere.
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        switch (kind) {
            case 0:
            case 1:
                return;
            default:
                Size newSize = new Size(width, height);
                CameraView cameraView = (CameraView) target;
                cameraView.size = newSize;
                cameraView.update();
                return;
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        switch (kind) {
            case 0: {
                UsbCameraFullScreenFragment fragment = (UsbCameraFullScreenFragment) target;
                SimpleUVCCameraTextureView surface = fragment.binding.textureView;
                fragment.bitmap = surface.getBitmap();
                ImageView imageView = fragment.binding.imageView;
                Bitmap bitmap = fragment.bitmap;
                // Shows a copy scaled to twice the width and height with filtering, e.g. a 640x480
                // frame becomes 1280x960. fragment.bitmap keeps the unscaled frame.
                int width = bitmap.getWidth() * 2;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * 2, true);
                imageView.setImageBitmap(scaled);
                return;
            }
            case 1: {
                UsbCameraPreviewFragment previewFragment = (UsbCameraPreviewFragment) target;
                FragmentUsbCameraPreviewBinding binding = previewFragment.binding;
                // The preview kind shows the frame at its captured size; the CameraView kind does
                // nothing per frame.
                Bitmap bitmap = binding.textureView.getBitmap();
                previewFragment.bitmap = bitmap;
                binding.imageView.setImageBitmap(bitmap);
                return;
            }
        }
    }
}
