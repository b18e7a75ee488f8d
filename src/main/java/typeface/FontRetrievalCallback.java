package typeface;

import android.graphics.Typeface;

/** core's ResourcesCompat.FontCallback: told the font fetched. (Not in a package named fonts: Robolectric's native graphics read the system fonts from that classpath folder.) */
public interface FontRetrievalCallback {
    void onFontRetrieved(Typeface typeface);
}
