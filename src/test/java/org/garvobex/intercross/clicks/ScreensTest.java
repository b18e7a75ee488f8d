/*
 * Runs Robolectric tests against single screens reached through MainActivity's NavController,
 * checking the results of the jobs their buttons start. open() navigates, drains the main looper
 * so the fragment transaction finishes, and returns the shown fragment. Tests that touch the
 * network or the database poll with Waits.until or sleep-and-idle loops, because that work
 * finishes off the main thread. event() seeds one row in the events table and opens its detail
 * screen; the two print tests build on it.
 */
package org.garvobex.intercross.clicks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import app.cross.query.ComponentScope;
import brapi.LocalBrapiServer;
import device.LabelPrinter;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.garvobex.fragments.usb.camera.UsbCameraPreviewFragment;
import org.garvobex.intercross.R;
import org.garvobex.intercross.Waits;
import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.fragments.EventDetailFragment;
import org.garvobex.intercross.fragments.ImportZPLFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import util.BluetoothPrintTask;

/** The screens ClickHandler's jobs run on, opened from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private MainActivity activity;
    private NavHostFragment host;
    private NavController nav;

    @Before
    public void start() {
        // A new activity for each test, so the navigation state and preferences changed by one
        // test start fresh in the next.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
    }

    /**
     * Navigates to id with the given arguments (null is allowed), drains the main looper so the
     * fragment is attached, and returns the navigation host's primary fragment, which is the one
     * now shown.
     */
    private Fragment open(int id, Bundle arguments) {
        nav.navigate(id, arguments);
        ShadowLooper.idleMainLooper();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void newMetadataFieldOpensTheEntryFormWithAnEmptyName() {
        open(R.id.metadata_list, null).requireView().findViewById(R.id.metadata_list_add_button).performClick();
        assertEquals(R.id.metadata_form, nav.getCurrentDestination().getId());
        // The form gets an empty string as its "name" argument, not a missing one, so getString
        // returns "" rather than null.
        assertEquals("", nav.getCurrentBackStackEntry().getArguments().getString("name"));
    }

    @Test
    public void zplImportShowsAndKeepsThePickedFile() throws Exception {
        View screen = open(R.id.import_zpl, null).requireView();
        screen.findViewById(R.id.zpl_button).performClick();
        // The picker is launched for a result, so the test takes its intent and answers it below
        // with a file Uri through receiveResult.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("*/*", picker.getType());
        File label = temp.newFile("label.zpl");
        Files.writeString(label.toPath(), "^XA^FD{name}^FS^XZ");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(label)));
        // The picked file's content is shown on screen and also stored in preferences under
        // ZPL_KEY.
        assertEquals("^XA^FD{name}^FS^XZ", ((TextView) screen.findViewById(R.id.zpl_first_text)).getText().toString());
        assertEquals("^XA^FD{name}^FS^XZ", PreferenceManager.getDefaultSharedPreferences(activity).getString(ImportZPLFragment.ZPL_KEY, null));
    }

    @Test
    public void crossingProjectNeedsANameAndIsCreatedOnTheServer() throws Exception {
        LocalBrapiServer server = new LocalBrapiServer();
        try {
            // commit() rather than apply(), so the base URL is written before the creator screen
            // reads it.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(ComponentScope.BASE_URL_KEY, server.url()).commit();
            View screen = open(R.id.cross_project_creator, null).requireView();
            // Pressing the button with an empty name must only raise the empty-name toast; the
            // progress bar stays invisible, so no request was started.
            screen.findViewById(R.id.project_creator_button).performClick();
            assertEquals(activity.getString(R.string.project_name_empty), ShadowToast.getTextOfLatestToast());
            assertEquals(View.INVISIBLE, screen.findViewById(R.id.project_creator_progress).getVisibility());

            ((EditText) screen.findViewById(R.id.project_creator_name)).setText("Wheat 2026");
            screen.findViewById(R.id.project_creator_button).performClick();
            // Polls the server for up to 200 × 100 ms = 20 s, draining the main looper each round
            // so posted callbacks such as toasts and navigation can run.
            for (int i = 0; i < 200 && !projects(server).contains("\"crossingProjectName\":\"Wheat 2026\""); i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            // The latest toast is the failure message, so a failed request shows what went wrong.
            assertTrue(ShadowToast.getTextOfLatestToast(), projects(server).contains("\"crossingProjectName\":\"Wheat 2026\""));
            // Once the project is stored, the screen is expected to leave the creator destination.
            Waits.until(() -> nav.getCurrentDestination().getId() != R.id.cross_project_creator);
        } finally {
            server.stop();
        }
    }

    /**
     * Fetches the server's /crossingprojects body as UTF-8. Any exception yields "", which the
     * polling loop treats as the project not existing yet.
     */
    private static String projects(LocalBrapiServer server) {
        try {
            return new String(new URL(server.url() + "/crossingprojects").openStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private EventDetailFragment event() throws Exception {
        // The insert runs on a separate single-thread executor, and get() blocks until it
        // finishes, so the row exists before the detail screen loads eid 7.
        Executors.newSingleThreadExecutor().submit(() -> activity.database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO events (codeId, mom, dad, name, date, person, experiment, type, sex, eid) VALUES (?,?,?,?,?,?,?,?,?,?)",
                new Object[]{"E-1", "f1", "m1", "Rosa x Malus", "2026-01-01", "me", "exp", 0, 0, 7})).get();
        Bundle arguments = new Bundle();
        arguments.putLong("eid", 7);
        EventDetailFragment detail = (EventDetailFragment) open(R.id.event_detail, arguments);
        // The event is loaded asynchronously, so the test waits until mEvent is set before using
        // the screen.
        Waits.until(() -> detail.mEvent != null);
        return detail;
    }

    @Test
    public void printAsksTheBluetoothPermissionsOfTheApiLevel() throws Exception {
        EventDetailFragment detail = event();
        // The label is the event name, then the code id on a new line.
        assertEquals("Rosa x Malus\nE-1", ((TextView) detail.requireView().findViewById(R.id.event_label)).getText().toString());
        // Only BLUETOOTH_SCAN is granted, yet the request still asks for both SCAN and CONNECT,
        // and no dialog is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN");
        detail.requireView().findViewById(R.id.event_image_button).performClick();
        assertArrayEquals(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowAlertDialog.getLatestDialog());
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 30 to reach the older branch, which asks for BLUETOOTH and
        // BLUETOOTH_ADMIN. The finally block restores the real value so later tests see the true
        // API level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            detail.requireView().findViewById(R.id.event_image_button).performClick();
            assertArrayEquals(new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"},
                    shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void printSendsTheEventsLabelToTheChosenPrinter() throws Exception {
        // Both permissions are granted, so the click goes straight to choosing a printer instead
        // of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        BluetoothAdapter adapter = ((BluetoothManager) activity.getSystemService("bluetooth")).getAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("ZQ520");
        shadowOf(adapter).setBondedDevices(Set.of(printer));
        // The socket is created with the same serial-port UUID BluetoothPrintTask uses, and
        // LabelPrinter wraps its streams, so the bytes the app writes to the printer can be read
        // back through received().
        ShadowBluetoothSocket socket = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.fromString(BluetoothPrintTask.SERIAL_PORT_UUID)));
        LabelPrinter stand_in = new LabelPrinter(socket.getOutputStreamSink(), socket.getInputStreamFeeder());
        EventDetailFragment detail = event();
        detail.requireView().findViewById(R.id.event_image_button).performClick();
        AlertDialog choice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Each bonded device is listed as its name, a space, and its address.
        assertEquals("ZQ520 00:11:22:33:44:55", choice.getListView().getAdapter().getItem(0));
        choice.getListView().performItemClick(null, 0, 0);
        // The printer receives two JSON pieces, then a ZPL label that holds the code id E-1 in a
        // QR code and the event name as text.
        Waits.until(() -> new String(stand_in.received(), StandardCharsets.UTF_8)
                .equals("{}{\"device.host_status\":null}^XA^FO30,30^BQN,2,6^FDQA,E-1^FS^FO30,260^A0N,30,30^FDRosa x Malus^FS^XZ"));
    }

    @Test
    public void usbCameraButtonAsksForTheCameraAndTheGrantStartsThePreview() {
        UsbCameraPreviewFragment preview = (UsbCameraPreviewFragment) open(R.id.usb_camera_preview, null);
        preview.requireView().findViewById(R.id.usb_camera_permission).performClick();
        assertArrayEquals(new String[]{"android.permission.CAMERA"}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(preview.bitmap);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Passing the last request's
        // code back through the activity is expected to start the preview.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{"android.permission.CAMERA"}, new int[]{0});
        // Runs the main looper for 200 ms of looper time so the preview can produce its first
        // bitmap.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertNotNull(preview.bitmap);
    }
}
