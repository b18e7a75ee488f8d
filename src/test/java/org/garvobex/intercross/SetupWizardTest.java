/*
 * Tests the setup wizard, AppIntroActivity, started from the intent that a first MainActivity
 * launch produces. The first test clicks the permissions and storage steps, checks the request
 * each click starts, then supplies the grant or the tree result and waits until that step's icon
 * becomes vector_done. Finishing the wizard then keeps a new MainActivity from starting it again.
 * The second test recreates the wizard on the language page and checks that a pick is stored and
 * the pager moves on.
 */
package org.garvobex.intercross;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import app.locale.LocaleFragment;

import java.util.Locale;

import org.garvobex.intercross.activities.AppIntroActivity;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class SetupWizardTest {

    /**
     * Identifies the icon by the resource it was created from, which the drawable's shadow
     * records, so a step's done state is a comparison with R.drawable.vector_done.
     */
    private static int icon(Activity activity, int item) {
        ImageView icon = activity.findViewById(item).findViewById(R.id.setup_item_icon);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachStepRunsAndTurnsDoneWhenItsConditionHolds() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intro = shadowOf(main).getNextStartedActivity();
        AppIntroActivity activity = Robolectric.buildActivity(AppIntroActivity.class, intro).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowActivity shadow = shadowOf(activity);
        // Removes whatever start-for-result is at the head of the queue, so the read after the
        // storage click gets that click's intent.
        shadow.getNextStartedActivityForResult();

        activity.findViewById(R.id.setup_permissions).performClick();
        ShadowLooper.idleMainLooper();
        // All three permissions go out in one request, in this order. The Bluetooth names are
        // given as strings.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_CONNECT"}, shadow.getLastRequestedPermission().requestedPermissions);
        assertNotEquals(R.drawable.vector_done, icon(activity, R.id.setup_permissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        // The icon is not expected to change in the same step as the grant, so the condition is
        // awaited rather than asserted.
        Waits.until(() -> icon(activity, R.id.setup_permissions) == R.drawable.vector_done);

        activity.findViewById(R.id.setup_storage).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult tree = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, tree.intent.getAction());
        assertNotEquals(R.drawable.vector_done, icon(activity, R.id.setup_storage));
        // Answers the tree picker with a document-tree URI, as the system storage picker returns.
        shadow.receiveResult(tree.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AIntercross")));
        Waits.until(() -> icon(activity, R.id.setup_storage) == R.drawable.vector_done);

        activity.findViewById(R.id.intro_done).performClick();
        assertEquals(true, activity.isFinishing());
        // Drains every intent started so far, so the final check sees only what the next
        // MainActivity starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the intents started so far
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        // No intent means the finished wizard is not opened again.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void recreatedOnTheLanguagePageAPickIsStoredAndMovesOn() {
        Locale finnish = new Locale("fi", "FI");
        // Finnish must be reported available to the text-to-speech shadow before the language page
        // can list it.
        ShadowTextToSpeech.addLanguageAvailability(finnish);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<AppIntroActivity> wizard =
                Robolectric.buildActivity(AppIntroActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ((ViewPager2) wizard.get().findViewById(R.id.intro_pager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        // The recreated activity keeps the pager on item 1, so the language page is found again
        // under tag "f1".
        AppIntroActivity activity = wizard.recreate().get();
        LocaleFragment page = (LocaleFragment) TtsLanguageTest.ready(activity, "f1", TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
        TtsLanguageTest.pick(page, finnish);
        // The pick is stored as the locale's hashCode under this key; -1 would mean nothing was
        // stored.
        assertEquals(finnish.hashCode(), androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).getInt("org.garvobex.intercross.TTS_LOCALE", -1));
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.intro_pager)).getCurrentItem());
    }
}
