package fonts;

import android.graphics.Typeface;

/** core's ResourcesCompat.FontCallback: told the font fetched. */
public interface FontRetrievalCallback {
    void onFontRetrieved(Typeface typeface);
}
