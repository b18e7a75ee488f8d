/*
 * Robolectric tests, with native graphics, of the USB camera preview and full-screen fragments.
 * open() optionally grants the camera permission, builds MainActivity and fires the toolbar's
 * usb_camera_preview item from the cross tracker. frame() advances the main looper clock 100 ms so
 * the next camera frame is delivered, and frames come out 640 by 480. The tests cover frame
 * delivery, starting the preview from a permission result, the doubled full-screen image, capture
 * with its thumbnail, and the way back to the preview.
 */
package org.garvobex.intercross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.garvobex.fragments.usb.camera.UsbCameraFullScreenFragment;
import org.garvobex.fragments.usb.camera.UsbCameraPreviewFragment;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.Collections;

import camera.CameraPermissionCallback;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsbCameraTest {

    /**
     * Set by open() and read by shown(), so open() must run first.
     */
    private NavHostFragment host;

    private NavController open(boolean cameraGranted) {
        if (cameraGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.usb_camera_preview, 0);
        ShadowLooper.idleMainLooper();
        return nav;
    }

    private Object shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void frame() {
        // Advancing the clock 100 ms runs timed posts. In these tests each call yields one new
        // frame.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Assumes the image view holds a BitmapDrawable.
     */
    private static Bitmap image(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private UsbCameraFullScreenFragment fullScreen() {
        ((UsbCameraPreviewFragment) shown()).binding.imageView.performClick();
        ShadowLooper.idleMainLooper();
        return (UsbCameraFullScreenFragment) shown();
    }

    @Test
    public void previewShowsEachFrameOfTheCamera() {
        open(true);
        UsbCameraPreviewFragment preview = (UsbCameraPreviewFragment) shown();
        frame();
        Bitmap first = preview.bitmap;
        // The view must show the exact bitmap object the fragment holds.
        assertSame(first, image(preview.binding.imageView));
        assertEquals(640, first.getWidth());
        frame();
        // Each frame replaces the bitmap with a new object.
        assertNotSame(first, preview.bitmap);
        assertSame(preview.bitmap, image(preview.binding.imageView));
    }

    @Test
    public void withoutCameraPermissionThePreviewStartsOnlyOnAGrant() {
        open(false);
        UsbCameraPreviewFragment preview = (UsbCameraPreviewFragment) shown();
        frame();
        assertNull(preview.bitmap);
        // A denial in the callback leaves the preview without frames. A later grant starts it, and
        // the next frame is 480 high.
        new CameraPermissionCallback(preview, 1).invoke(Collections.singletonMap("android.permission.CAMERA", false));
        frame();
        assertNull(preview.bitmap);
        new CameraPermissionCallback(preview, 1).invoke(Collections.singletonMap("android.permission.CAMERA", true));
        frame();
        assertEquals(480, preview.bitmap.getHeight());
    }

    @Test
    public void fullScreenShowsTheFrameTwiceTheSizeWithTheCaptureControls() {
        open(true);
        UsbCameraFullScreenFragment full = fullScreen();
        assertEquals(View.VISIBLE, full.binding.group.getVisibility());
        assertEquals(View.VISIBLE, full.binding.imageButton.getVisibility());
        frame();
        assertEquals(640, full.bitmap.getWidth());
        Bitmap shownFrame = image(full.binding.imageView);
        // A 640 by 480 frame is shown doubled, as 1280 by 960.
        assertEquals(1280, shownFrame.getWidth());
        assertEquals(960, shownFrame.getHeight());
    }

    @Test
    public void captureSavesThePhotoAndAThumbnailSizedByTheRatioNearestOne() {
        open(true);
        UsbCameraFullScreenFragment full = fullScreen();
        File photos = new File(full.requireContext().getExternalCacheDir(), "Photos");
        // Capturing before any frame writes one empty file and no thumbnail folder. The file is
        // deleted so the next listing finds only the real photo.
        full.binding.imageButton.performClick();
        File[] empty = photos.listFiles(File::isFile);
        assertEquals(1, empty.length);
        assertEquals(0, empty[0].length());
        assertFalse(new File(photos, ".thumbnails").exists());
        empty[0].delete();

        frame();
        full.binding.imageButton.performClick();
        File photo = photos.listFiles(File::isFile)[0];
        assertTrue(photo.getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
        // The photo is saved at frame size as PNG. Its thumbnail has the same name under
        // .thumbnails and decodes to 192 wide by 256 high.
        assertEquals(640, saved.getWidth());
        assertEquals(480, saved.getHeight());
        Bitmap thumbnail = BitmapFactory.decodeFile(new File(photos, ".thumbnails/" + photo.getName()).getPath());
        assertEquals(192, thumbnail.getWidth());
        assertEquals(256, thumbnail.getHeight());
    }

    @Test
    public void backToPreviewNavigatesWithFromFull() {
        NavController nav = open(true);
        // Tapping the full-screen image returns to the preview with fromFull set, leaving the
        // cross tracker below it on the back stack.
        fullScreen().binding.imageView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.usb_camera_preview, nav.getCurrentDestination().getId());
        assertTrue(nav.getCurrentBackStackEntry().getArguments().getBoolean("fromFull"));
        assertTrue(shown() instanceof UsbCameraPreviewFragment);
        assertEquals(R.id.cross_tracker, nav.getPreviousBackStackEntry().getDestination().getId());
    }
}
