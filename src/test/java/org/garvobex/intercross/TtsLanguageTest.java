/*
 * Tests the wizard's language page ("f1") and text-to-speech test page ("f2"). ready() finds a
 * page by its ViewPager2 tag, answers its voice-data check and, if the page then holds a session,
 * completes the engine's init with SUCCESS. pick() taps the row of a locale. The first test stores
 * a pick, moves to the test page and speaks with the stored and then a re-picked locale. The
 * second fails the check, installs the data, and speaks without any stored locale.
 */
package org.garvobex.intercross;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.locale.BaseLocaleFragment;
import app.locale.LocaleFragment;
import app.provider.LocaleProvider;
import app.ui.LocaleAdapter;

import java.util.Locale;

import org.garvobex.intercross.activities.AppIntroActivity;
import org.garvobex.intercross.activities.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TtsLanguageTest {

    /**
     * Language only. The engine is told that cy-GB is available, and the list row is matched on
     * this plain locale.
     */
    private static final Locale WELSH = new Locale("cy");

    /** Answers the page's voice-data check with the given result and, on success, readies the engine. */
    static BaseLocaleFragment ready(AppIntroActivity activity, String tag, int checkResult) {
        // Idling lets the pager attach the page before the tag lookup. The page must have started
        // the check intent, or the action assertion fails.
        ShadowLooper.idleMainLooper();
        BaseLocaleFragment page = (BaseLocaleFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult check = shadow.getNextStartedActivityForResult();
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
        shadow.receiveResult(check.intent, checkResult, null);
        // A session exists only after a passing check; in the install test it stays null at this
        // point.
        if (page.session != null) {
            shadowOf(page.session.engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        return page;
    }

    /**
     * Also asserts that MainActivity's first launch starts the wizard.
     */
    private static AppIntroActivity wizardFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intro = shadowOf(main).getNextStartedActivity();
        assertEquals(AppIntroActivity.class.getName(), intro.getComponent().getClassName());
        return Robolectric.buildActivity(AppIntroActivity.class, intro).setup().get();
    }

    /** Taps the locale's row on the language page. */
    static void pick(LocaleFragment page, Locale locale) {
        RecyclerView list = page.recyclerView;
        ShadowLooper.idleMainLooper();
        // The row is found by equals in the adapter's current list. Idling before this lets the
        // rows lay out, so findViewHolderForAdapterPosition returns a holder.
        int row = ((LocaleAdapter) list.getAdapter()).getCurrentList().indexOf(locale);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickedLocaleIsStoredAndSpokenWithOnTheNextPage() {
        ShadowTextToSpeech.addLanguageAvailability(new Locale("cy", "GB"));
        Locale brazil = new Locale("pt", "BR");
        ShadowTextToSpeech.addLanguageAvailability(brazil);
        AppIntroActivity activity = wizardFromMain();
        ViewPager2 pager = activity.findViewById(R.id.intro_pager);
        pager.setCurrentItem(1, false);
        LocaleFragment page = (LocaleFragment) ready(activity, "f1", TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);

        pick(page, WELSH);
        assertEquals(WELSH.hashCode(), androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).getInt("org.garvobex.intercross.TTS_LOCALE", -1));
        // A pick stores the locale and moves the pager from page 1 to page 2.
        assertEquals(2, pager.getCurrentItem());

        BaseLocaleFragment test = ready(activity, "f2", TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
        ShadowTextToSpeech engine = shadowOf(test.session.engine);
        // The test page's engine speaks with the stored Welsh locale and sends the typed text to
        // speak.
        assertEquals(WELSH, engine.getCurrentLanguage());
        ((EditText) test.requireView().findViewById(R.id.custom_text)).setText("Cross 12 scanned");
        test.requireView().findViewById(R.id.btn_speak).performClick();
        assertEquals("Cross 12 scanned", engine.getLastSpokenText());

        // an exact match (answered LANG_COUNTRY_VAR_AVAILABLE, 2) is applied when the test page returns
        assertEquals(TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE, test.session.engine.isLanguageAvailable(brazil));
        // Going back and picking again moves forward once more and changes the language of the
        // same engine.
        pager.setCurrentItem(1, false);
        pick(page, brazil);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(brazil, engine.getCurrentLanguage());
        ((EditText) test.requireView().findViewById(R.id.custom_text)).setText("Cruzamento 12");
        test.requireView().findViewById(R.id.btn_speak).performClick();
        assertEquals("Cruzamento 12", engine.getLastSpokenText());
    }

    @Test
    public void missingVoiceDataInstallsItAndNoStoredLocaleStillSpeaks() {
        AppIntroActivity activity = wizardFromMain();
        ViewPager2 pager = activity.findViewById(R.id.intro_pager);
        pager.setCurrentItem(2, false);
        // RESULT_CANCELED fails the check, so the page starts the install intent and creates no
        // session.
        BaseLocaleFragment test = ready(activity, "f2", Activity.RESULT_CANCELED);
        ShadowActivity.IntentForResult install = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA, install.intent.getAction());
        assertNull(test.session);

        // A successful install creates the session, whose init is then completed by hand.
        shadowOf(activity).receiveResult(install.intent, Activity.RESULT_OK, null);
        shadowOf(test.session.engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(0, LocaleProvider.locales.size());
        // No locales are listed or stored here, so resuming sets no language (null) and speaking
        // still works.
        test.onResume();
        ((EditText) test.requireView().findViewById(R.id.custom_text)).setText("hello");
        test.requireView().findViewById(R.id.btn_speak).performClick();
        assertNull(shadowOf(test.session.engine).getCurrentLanguage());
        assertEquals("hello", shadowOf(test.session.engine).getLastSpokenText());
    }
}
