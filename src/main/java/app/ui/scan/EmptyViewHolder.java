package app.ui.scan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * حامل عرض بلا حقول إضافية
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keeps only the view held by the base class, with no other references.
     */
    public EmptyViewHolder(View view) {
        super(view);
    }
}
