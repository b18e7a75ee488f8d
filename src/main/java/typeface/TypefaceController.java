package typeface;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;

/**
 * material's CollapsingTextHelper (a final class, so held) as its font callback uses it;
 * setCollapsedTypefaceInternal is private there.
 */
public final class TypefaceController {
    private final CollapsingTextHelper helper;

    public TypefaceController(CollapsingTextHelper helper) {
        this.helper = helper;
    }

    /** Sets the collapsed typeface; true when it differs from the one set. */
    public boolean setCollapsedTypefaceInternal(Typeface typeface) {
        boolean changed = helper.getCollapsedTypeface() != typeface;
        helper.setCollapsedTypeface(typeface);
        return changed;
    }

    public void recalculate(boolean forceRecalculate) {
        helper.recalculate(forceRecalculate);
    }
}
