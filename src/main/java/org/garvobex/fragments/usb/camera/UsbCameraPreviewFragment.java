package org.garvobex.fragments.usb.camera;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import org.garvobex.intercross.R;

import camera.PreviewSurfaceListener;
import camera.binding.FragmentUsbCameraPreviewBinding;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import security.PermissionRequester;

/**
 * The USB camera's preview: each frame of the camera is shown in the preview image; a tap on the
 * image opens the full screen; its button asks for the camera permission (ClickHandler kind 3). The
 * camera opens once the camera permission is held.
 */
public class UsbCameraPreviewFragment extends Fragment {

    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(UsbCameraPreviewFragment.class,
            "permissions", "getPermissions()Lsecurity/PermissionRequester;", 0)};

    public final PermissionRequester permissionDelegate = new PermissionRequester(this);

    public FragmentUsbCameraPreviewBinding binding;

    public Bitmap bitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUsbCameraPreviewBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.imageView.setOnClickListener(image -> androidx.navigation.fragment.NavHostFragment.findNavController(this)
                .navigate(R.id.action_fromPreviewToFullscreen));
        view.findViewById(R.id.usb_camera_permission).setOnClickListener(new app.clicks.ClickHandler(3, this));
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            startPreview();
        }
    }

    public void startPreview() {
        binding.textureView.setSurfaceTextureListener(new PreviewSurfaceListener(1, this));
    }
}
