/*
 * Speaks the text typed in editText through the engine of the fragment's session when the button
 * is tapped. While either the session or the field is null, a tap does nothing.
 */
package app.tts;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;

import app.provider.LocaleProvider;

/**
 * The speak button: kind 0 speaks the typed text with the page's engine.
 */
public final class SpeakClickListener implements View.OnClickListener {

    public final EditText editText;
    public final int kind;
    public final TtsLanguageFragment fragment;

    public SpeakClickListener(EditText editText, int kind, TtsLanguageFragment fragment) {
        this.editText = editText;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        LocaleProvider provider = fragment.session;
        if (provider != null && editText != null) {
            // QUEUE_FLUSH drops any utterance that is still queued or playing, so a second tap
            // restarts speech with the newest text. LocaleProvider.TAG is passed as the utterance
            // id.
            provider.engine.speak(editText.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, LocaleProvider.TAG);
        }
    }
}
