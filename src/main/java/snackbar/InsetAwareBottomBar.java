/*
 * Adds stored window-inset margins to a transient bottom bar and applies them on demand.
 */
package snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * material's BaseTransientBottomBar with its extra bottom, left and right window-inset margins
 * (private there); updateMargins() lays it out again with them.
 */
public abstract class InsetAwareBottomBar<B extends BaseTransientBottomBar<B>> extends BaseTransientBottomBar<B> {
    /**
     * The three margins start at 0 and take effect only when updateMargins runs.
     */
    public int extraBottomMarginWindowInset;
    public int extraLeftMarginWindowInset;
    public int extraRightMarginWindowInset;

    protected InsetAwareBottomBar(Context context, ViewGroup parent, View content, ContentViewCallback callback) {
        super(context, parent, content, callback);
    }

    public void updateMargins() {
        // The bar's view must have margin layout params, or this cast throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getView().getLayoutParams();
        params.bottomMargin = extraBottomMarginWindowInset;
        params.leftMargin = extraLeftMarginWindowInset;
        // The top margin is left as it was.
        params.rightMargin = extraRightMarginWindowInset;
        // A new layout pass is needed for the changed margins to show.
        getView().requestLayout();
    }
}
