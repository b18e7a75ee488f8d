/*
 * Starts a TextToSpeech engine with itself as the init listener. Once the engine reports success,
 * it tests each installed Java locale against the engine, publishes the speakable ones in the
 * static locales set and then runs onReady. The two static intents are built once and shared by
 * all callers.
 */
package app.provider;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The text-to-speech engine: the intents that check and install its voice data, and the locales it
 * speaks, listed once the engine is ready; then onReady runs.
 */
public final class LocaleProvider implements TextToSpeech.OnInitListener {

    public static final String TAG = "LocaleProvider";

    public static final Intent checkIntent = new Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);

    public static final Intent installIntent = new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);

    public static Set<Locale> locales = new LinkedHashSet<>();

    public final TextToSpeech engine;

    private final Function0<?> onReady;

    public LocaleProvider(Context context, Function0<?> onReady) {
        // Stored before the engine is created because onInit invokes it.
        this.onReady = onReady;
        this.engine = new TextToSpeech(context, this);
    }

    @Override
    public void onInit(int status) {
        // On failure, locales keeps whatever it held before and onReady does not run.
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        Set<Locale> found = new LinkedHashSet<>();
        for (Locale locale : Locale.getAvailableLocales()) {
            // Supported results are LANG_AVAILABLE (0) or the higher country and country-variant
            // levels, and unsupported ones are negative, so >= keeps every supported level.
            if (engine.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE) {
                found.add(locale);
            }
        }
        // The set is replaced whole, not filled in place, and keeps getAvailableLocales order.
        locales = found;
        onReady.invoke();
    }
}
