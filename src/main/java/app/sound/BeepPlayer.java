package app.sound;

import android.content.Context;

/** zxing's BeepManager settings (the library's class is final): whether to beep, and where. */
public final class BeepPlayer {
    public boolean enabled;
    public Context context;
}
