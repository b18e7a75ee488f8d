package app.ui.scan;

import B0.J0_2;

import android.view.View;

/**
 * حامل عرض بلا حقول إضافية
 */
public final class EmptyViewHolder extends J0_2 {
    /**
     * Keeps only the view held by the base class, with no other references.
     */
    public EmptyViewHolder(View view) {
        super(view);
    }
}
