/*
 * Frees the MediaPlayer stored at construction once playback completes; both kind branches call
 * release, so kind does not change the outcome.
 */
package app.fileimport;

import android.media.MediaPlayer;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {

    public final int kind;

    public final MediaPlayer player;

    public PlayerReleaseListener(MediaPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                this.player.release();
                break;
            default:
                this.player.release();
                break;
        }
    }
}
