package listeners;

import android.graphics.Typeface;

import com.google.android.material.resources.CancelableFontCallback;

/** material's CancelableFontCallback.ApplyFont: the font retrieved is applied. */
public interface Listener extends CancelableFontCallback.ApplyFont {
    void onTypefaceRetrieved(Typeface typeface);

    @Override
    default void apply(Typeface font) {
        onTypefaceRetrieved(font);
    }
}
