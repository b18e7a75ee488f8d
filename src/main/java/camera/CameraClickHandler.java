/*
 * Handles clicks in the full-screen USB camera fragment: action 0 navigates back to the preview,
 * and any other action saves the fragment's current bitmap as a PNG under the external cache's
 * Photos folder, then writes a scaled PNG thumbnail with the same file name into
 * Photos/.thumbnails. The thumbnail size starts from integer resources and is replaced by the
 * aspect-ratio entry whose key lies closest to 1.0. Each step returns quietly when the context,
 * cache dir, resolver or stream is missing, and any throwable leaves onClick through sneakyThrow.
 */
package camera;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.garvobex.fragments.usb.camera.UsbCameraFullScreenFragment;
import org.garvobex.intercross.R;

import kotlin.jvm.internal.Intrinsics;

public final class CameraClickHandler implements View.OnClickListener {
    /**
     * Chooses the behaviour: 0 navigates, every other value saves the photo and its thumbnail.
     */
    public final int action;
    /**
     * Source of the bitmap, context, resources and nav controller, all read at click time rather
     * than at construction.
     */
    public final UsbCameraFullScreenFragment fragment;

    public CameraClickHandler(UsbCameraFullScreenFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            UsbCameraFullScreenFragment fullScreenFragment = this.fragment;
            switch (this.action) {
                case 0: {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fullScreenFragment).navigate(new ActionFromFullscreenToPreview());
                    return;
                }
                default: {
                    // Read once per click; when it is null the stream below is still opened and
                    // closed with nothing written, and no thumbnail follows.
                    Bitmap bitmap = fullScreenFragment.bitmap;
                    Context context = fullScreenFragment.getContext();
                    if (context == null) {
                        return;
                    }
                    File cacheDir = context.getExternalCacheDir();
                    if (cacheDir == null) {
                        return;
                    }
                    File photosDir = new File(cacheDir, "Photos");
                    if (!photosDir.exists()) {
                        photosDir.mkdirs();
                    }
                    // A random UUID keeps captures from overwriting each other, and the thumbnail
                    // reuses this name so each photo and thumbnail pair up by name.
                    String fileName = UUID.randomUUID() + ".png";
                    File photoFile = new File(photosDir, fileName);
                    Context photoContext = fullScreenFragment.getContext();
                    if (photoContext == null) {
                        return;
                    }
                    ContentResolver contentResolver = photoContext.getContentResolver();
                    if (contentResolver == null) {
                        return;
                    }
                    // A file Uri lets the ContentResolver open a plain output stream on the cache
                    // file.
                    Uri uri = Uri.fromFile(photoFile);
                    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(this)");
                    OutputStream stream = contentResolver.openOutputStream(uri);
                    if (stream == null) {
                        return;
                    }
                    try {
                        if (bitmap != null) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        }
                    } finally {
                        // Runs whether or not compress throws, so the stream is closed on both
                        // paths.
                        stream.close();
                    }
                    // Thumbnail work needs pixels, so a null bitmap ends the save here.
                    if (bitmap == null) {
                        return;
                    }
                    Context thumbnailContext = fullScreenFragment.getContext();
                    // Context and cache dir are checked again because the fragment may have
                    // detached while the photo was written.
                    if (thumbnailContext == null || thumbnailContext.getExternalCacheDir() == null) {
                        return;
                    }
                    File thumbnailDir = new File(photosDir, ".thumbnails");
                    if (!thumbnailDir.exists()) {
                        thumbnailDir.mkdirs();
                    }
                    // Default thumbnail size, kept when there are no aspect keys or the best key
                    // has no value at its index.
                    int width = fullScreenFragment.getResources().getInteger(R.integer.thumbnail_width);
                    int height = fullScreenFragment.getResources().getInteger(R.integer.thumbnail_height);
                    String[] aspectKeys = fullScreenFragment.getResources().getStringArray(R.array.aspect_ratio_keys);
                    Intrinsics.checkNotNullExpressionValue(aspectKeys, "resources.getStringArray\u2026.array.aspect_ratio_keys)");
                    String[] aspectValues = fullScreenFragment.getResources().getStringArray(R.array.aspect_ratio_values);
                    Intrinsics.checkNotNullExpressionValue(aspectValues, "resources.getStringArray\u2026rray.aspect_ratio_values)");
                    // Pick the aspect ratio key closest to 1.0
                    String bestKey;
                    // A single key is taken without being parsed; with two or more, every key must
                    // parse as a double or NumberFormatException escapes onClick. Example: keys
                    // 1.33, 0.75, 1.78 are 0.33, 0.25 and 0.78 away from 1.0, so 0.75 wins.
                    if (aspectKeys.length == 0) {
                        bestKey = null;
                    } else {
                        bestKey = aspectKeys[0];
                        int lastIndex = aspectKeys.length - 1;
                        if (lastIndex != 0) {
                            double bestDiff = Math.abs(Double.parseDouble(bestKey) - 1.0);
                            for (int keyIndex = 1; keyIndex <= lastIndex; keyIndex++) {
                                String key = aspectKeys[keyIndex];
                                double diff = Math.abs(Double.parseDouble(key) - 1.0);
                                // Only a strictly smaller distance replaces the best, so on a tie
                                // such as 0.5 and 1.5 (both 0.5 away) the earlier key stays.
                                if (Double.compare(bestDiff, diff) > 0) {
                                    bestDiff = diff;
                                    bestKey = key;
                                }
                            }
                        }
                    }
                    if (bestKey != null) {
                        // indexOf returns the first equal key, which is bestKey's own slot unless
                        // an earlier key has the same text.
                        int index = ArraysKt.indexOf(aspectKeys, bestKey);
                        // Keys and values pair by position; a key past the end of the values array
                        // keeps the default size.
                        if (index < aspectValues.length) {
                            String aspectValue = aspectValues[index];
                            Intrinsics.checkNotNullExpressionValue(aspectValue, "aspectValues[index]");
                            // Values have the form "<width>x<height>"
                            List parts = StringsKt.split(aspectValue, new String[]{"x"}, false, 0);
                            // A value such as 4x3 splits into 4 and 3; a value with no x gives one
                            // part and get(1) throws IndexOutOfBoundsException.
                            String widthText = (String) parts.get(0);
                            String heightText = (String) parts.get(1);
                            width = Integer.parseInt(widthText);
                            height = Integer.parseInt(heightText);
                            // Example: 160x120 logs a.r: 1.3333333333333333; the double cast keeps
                            // the division from truncating to 1.
                            String message = "Chosen thumbnail: " + width + " x " + height + " a.r: " + (double) width / height;
                            Log.d(UsbCameraFullScreenFragment.TAG, message);
                        }
                    }
                    // Scaled with filtering to exactly width by height, so the source aspect ratio
                    // is kept only when the chosen size matches it.
                    Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    File thumbnailFile = new File(thumbnailDir, fileName);
                    Context saveContext = fullScreenFragment.getContext();
                    if (saveContext == null) {
                        return;
                    }
                    ContentResolver thumbnailResolver = saveContext.getContentResolver();
                    if (thumbnailResolver == null) {
                        return;
                    }
                    Uri thumbnailUri = Uri.fromFile(thumbnailFile);
                    Intrinsics.checkNotNullExpressionValue(thumbnailUri, "fromFile(this)");
                    OutputStream thumbnailStream = thumbnailResolver.openOutputStream(thumbnailUri);
                    if (thumbnailStream == null) {
                        return;
                    }
                    // On failure, closeFinally receives the stream and the error before the rethrow.
                    // On success, the stream is closed after the block.
                    try {
                        thumbnail.compress(Bitmap.CompressFormat.PNG, 100, thumbnailStream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(thumbnailStream, e);
                        }
                    }
                    // Reached only when compress returned normally, since the catch path always
                    // rethrows.
                    thumbnailStream.close();
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from openOutputStream) unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown as is
        // and no value is ever returned.
        throw (T) thrown;
    }
}
