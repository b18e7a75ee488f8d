package util

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

/** Sounds how a scan went: a beep when it worked, an error tone when not. */
class FeedbackHelper(private val context: Context) {
    fun signal(success: Boolean) {
        val tones = ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME)
        tones.startTone(if (success) ToneGenerator.TONE_PROP_BEEP else ToneGenerator.TONE_PROP_NACK, 200)
        Handler(Looper.getMainLooper()).postDelayed(tones::release, 300L)
    }
}
