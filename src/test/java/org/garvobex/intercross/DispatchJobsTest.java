/*
 * Tests for the dispatcher's germplasm page fetch against a local BrAPI server, and for the
 * barcode capture screen that other apps start with a SCAN intent. The capture tests drive the
 * activity's controller directly, feeding it a decoded result, a camera failure or error dialogs,
 * and check the result intent, the beep, the dialogs shown and whether the activity finishes.
 */
package org.garvobex.intercross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.preference.PreferenceManager;

import app.cross.query.ComponentScope;
import app.dispatch.CallbackDispatcher;
import app.network.api.BrapiApiTest.Answer;
import app.scan2.ScanController;

import brapi.LocalBrapiServer;

import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.SourceData;

import org.brapi.v2.model.BrAPIIndexPagination;
import org.brapi.v2.model.germ.response.BrAPIGermplasmListResponse;
import org.garvobex.intercross.activities.BarcodeCaptureActivity;
import org.garvobex.intercross.scan.ScanJobsTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToneGenerator;

import app.network.paging.PagedQuery;

/** The jobs of app.dispatch.CallbackDispatcher: a BrAPI germplasm page, and the capture screen other apps start. */
@RunWith(RobolectricTestRunner.class)
public class DispatchJobsTest {

    @Test
    public void germplasmPageFromTheServer() throws Exception {
        LocalBrapiServer server = new LocalBrapiServer();
        // The finally block stops the server even when an assertion fails.
        try {
            server.store("germplasm", JsonParser.parseString(
                    "[{\"germplasmName\":\"G1\"},{\"germplasmName\":\"G2\"},{\"germplasmName\":\"G3\"}]").getAsJsonArray());
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(ComponentScope.BASE_URL_KEY, server.url()).commit();
            PagedQuery query = new PagedQuery();
            query.page = 1;
            // Pages count from 0, so with size 2 page 0 holds G1 and G2 and page 1 holds only G3.
            query.pageSize = 2;
            Answer<BrAPIGermplasmListResponse> answer = new Answer<>();
            // The answer collects the asynchronous result, and await gives it back to the test.
            new CallbackDispatcher(0, new ComponentScope(RuntimeEnvironment.getApplication())).fetchGermplasm(query, answer);

            BrAPIGermplasmListResponse page = answer.await();
            assertEquals("G3", page.getResult().getData().get(0).getGermplasmName());
            assertEquals("3", page.getResult().getData().get(0).getGermplasmDbId());
            BrAPIIndexPagination pagination = (BrAPIIndexPagination) page.getMetadata().getPagination();
            assertEquals(Integer.valueOf(1), pagination.getCurrentPage());
            assertEquals(Integer.valueOf(2), pagination.getPageSize());
            // The total counts all three stored entries, not just those on the page.
            assertEquals(Integer.valueOf(3), pagination.getTotalCount());
        } finally {
            server.stop();
        }
    }

    private static BarcodeCaptureActivity capture() {
        // A plain SCAN intent, with no extras, as other apps send it.
        return capture(new Intent("com.google.zxing.client.android.SCAN"));
    }

    private static BarcodeCaptureActivity capture(Intent scan) {
        return Robolectric.buildActivity(BarcodeCaptureActivity.class, scan).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ScanJobsTest.HostYuvImage.class)
    public void aCodeReadIsReturnedToTheCallerWithABeepAndTheImageAskedFor() {
        // Clears earlier tones so the count below covers only this scan.
        ShadowToneGenerator.reset();
        // The extra asks for the captured frame to be saved and its path returned.
        BarcodeCaptureActivity activity = capture(new Intent("com.google.zxing.client.android.SCAN").putExtra("BARCODE_IMAGE_ENABLED", true));
        Result code = new Result("CODE", null, null, BarcodeFormat.QR_CODE);
        // A 4 by 4 NV21 frame needs 16 luma and 8 chroma bytes, 24 in all; left at zero it decodes
        // dark, which the black pixel check relies on.
        activity.controller.callback.barcodeResult(new BarcodeResult(code, new SourceData(new byte[24], 4, 4, ImageFormat.NV21, 0)));
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("CODE", result.getStringExtra("SCAN_RESULT"));
        assertEquals("QR_CODE", result.getStringExtra("SCAN_RESULT_FORMAT"));
        Bitmap image = BitmapFactory.decodeFile(result.getStringExtra("SCAN_RESULT_IMAGE_PATH"));
        // The saved image is 2 pixels wide.
        assertEquals(2, image.getWidth());
        assertEquals(Color.BLACK, image.getPixel(1, 1));
        assertTrue(activity.isFinishing());
        // Exactly one beep is played for the read.
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
    }

    @Test
    public void aCameraThatCannotOpenShowsOnlyTheAppsDialog() throws Exception {
        // With the permission granted the screen tries the camera, the attempt fails in this test,
        // and the app shows its own error dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        BarcodeCaptureActivity activity = capture();
        Waits.until(() -> ShadowDialog.getLatestDialog() != null);
        // Exactly one dialog is shown, and it carries the app's title.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(activity.getString(R.string.scan_error_title), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void scanScreenClosesWithoutACameraAndFromItsErrorDialog() {
        BarcodeCaptureActivity activity = capture();
        // Pausing the scan in this setup finishes the activity.
        activity.controller.pauseScanning();
        assertTrue(activity.isFinishing());

        activity = capture();
        // An empty message makes the dialog fall back to the app's default error message.
        activity.controller.showErrorDialog("");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.scan_error_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());

        activity = capture();
        activity.controller.showErrorDialog("Camera in use");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Camera in use", shadowOf(dialog).getMessage().toString());
        // Cancelling the dialog finishes the activity just as its positive button does.
        dialog.cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());

        // No dialog while an error is shown or the controller is finishing.
        activity = capture();
        ScanController controller = activity.controller;
        controller.destroyed = true;
        controller.showErrorDialog("one");
        controller.destroyed = false;
        controller.finishWhenClosed = true;
        controller.showErrorDialog("two");
        // Each flag alone suppresses the dialog, so the latest dialog is still the "Camera in use"
        // one from before.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
