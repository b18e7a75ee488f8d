package app.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/** zxing's BeepManager settings (the library's class is final): whether to beep, and where. */
public final class BeepPlayer {
    public boolean beepEnabled;
    public Context context;

    /** zxing BeepManager.playBeepSoundAndVibrate: a short beep on the music stream. */
    public void playBeepSoundAndVibrate() {
        new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
    }
}
