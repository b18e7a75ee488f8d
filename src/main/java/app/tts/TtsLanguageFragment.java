/*
 * Each time the screen resumes, it reapplies the stored speech language to the text-to-speech
 * engine and wires the speak button. refreshItems reads an int from SharedPreferences and compares
 * it with each offered locale's hash code. It sets the first match on the session's engine, but
 * only if the engine reports that locale usable, then attaches a SpeakClickListener holding the
 * custom text field.
 */
package app.tts;

import app.locale.BaseLocaleFragment;

import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import kotlin.collections.SetsKt;

import app.provider.AppSettings;
import app.provider.LocaleProvider;

import org.garvobex.intercross.R;

import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

public final class TtsLanguageFragment extends BaseLocaleFragment {
  /**
   * Passes 0, which the other constructor ignores; the layout is always R.layout.tts.
   */
  public TtsLanguageFragment() {
    this(0);
  }

  public TtsLanguageFragment(int unused) {
    super(R.layout.tts);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so a language stored in the meantime is applied.
    refreshItems();
  }

  @Override
  public final void refreshItems() {
    SharedPreferences preferences = (SharedPreferences) prefs.getValue();
    AppSettings settings = (AppSettings) this.settings.getValue();
    // Without a stored value, -1 is looked up; no match leaves the engine's language as it is.
    int storedLang = preferences.getInt((String) settings.localeKey.getValue(settings, AppSettings.delegatedProperties[4]), -1);
    Iterator<Locale> it = LocaleProvider.locales.iterator();
    for (;;) {
      // Once the list is used up, locale is null, which ends the loop at the branch below.
      Locale locale = it.hasNext() ? it.next() : null;
      if (locale == null || locale.hashCode() == storedLang) {
        LocaleProvider speaker = this.session;
        // With no session or no matching locale, the language stays as it is, but the button is
        // still wired.
        if (speaker != null && locale != null) {
          Log.d(LocaleProvider.TAG, "Set language " + locale);
          // The availability levels at which LocaleProvider offers a locale
          Set set = SetsKt.setOf(new Integer[]{TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE, TextToSpeech.LANG_COUNTRY_AVAILABLE, TextToSpeech.LANG_AVAILABLE});
          TextToSpeech tts = speaker.engine;
          if (set.contains(tts.isLanguageAvailable(locale))) {
            tts.setLanguage(locale);
          }
        }
        View textParent = getView();
        // editText stays null when there is no view, and it is passed to the listener as is.
        EditText editText = textParent != null ? textParent.findViewById(R.id.custom_text) : null;
        View buttonParent = getView();
        Button button = buttonParent != null ? buttonParent.findViewById(R.id.btn_speak) : null;
        if (button != null) {
          button.setOnClickListener(new SpeakClickListener(editText, 0, this));
          return;
        }
        return;
      }
    }
  }
}
