package org.garvobex.fragments.usb.camera;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.cross.query.FullScreenBinding;
import camera.CameraClickHandler;
import camera.PreviewSurfaceListener;

/**
 * The USB camera's full screen: each frame shown twice the size, with the capture button once the
 * camera is open; a tap on the image goes back to the preview.
 */
public class UsbCameraFullScreenFragment extends Fragment {

    public static final String TAG = "UsbCameraFullScreen";

    public FullScreenBinding binding;

    public Bitmap bitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FullScreenBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.imageView.setOnClickListener(new CameraClickHandler(this, 0));
        binding.textureView.setSurfaceTextureListener(new PreviewSurfaceListener(0, this));
    }
}
