package F3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * material's BaseTransientBottomBar; l, m, n are its extra bottom, left and right window-inset
 * margins (private there), e() lays it out again with them.
 */
public abstract class j_2<B extends BaseTransientBottomBar<B>> extends BaseTransientBottomBar<B> {
    public int l;
    public int m;
    public int n;

    protected j_2(Context context, ViewGroup parent, View content, ContentViewCallback callback) {
        super(context, parent, content, callback);
    }

    public void e() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getView().getLayoutParams();
        params.bottomMargin = l;
        params.leftMargin = m;
        params.rightMargin = n;
        getView().requestLayout();
    }
}
