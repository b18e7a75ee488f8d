/*
 * Binding for a list row with a checkbox, a title, a subtitle and a value text inside a
 * ConstraintLayout. The public constructor maps the layout, and the private one casts the found
 * views by slot and clears their tags. Each rebind resets the views selected by the dirtyFlags
 * masks to unchecked, empty text and no click listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ListItemBinding extends binding.DataBindingRoot  {

    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout root;
    public final TextView valueView;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings() is true from construction until the
     * constructor's invalidateAll() replaces the value with 0x20.
     */
    public long dirtyFlags = -1;

    public ListItemBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 5, null, null));
    }

    // the layout is mapped once and the found views are taken from the result
    private ListItemBinding(View rootView, Object[] bindings) {
        super(rootView, 0, null
        );
        // Slots are 0 root, 1 checkbox, 2 subtitle, 3 title and 4 value. Each index must match the
        // type it is cast to, or the cast throws ClassCastException.
        this.checkBox = (CheckBox) bindings[1];

        this.titleView = (TextView) bindings[3];

        this.subtitleView = (TextView) bindings[2];

        this.valueView = (TextView) bindings[4];

        this.checkBox.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.valueView.setTag(null);
        setRootTag(rootView);
        // 0x20 is part of every mask in executeBindings(), so this first rebind resets all five
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each mask pairs one bit from 0x1 to 0x10 with 0x20, so with the 0x20 set by
        // invalidateAll() every block below runs. The box is unchecked only when it is currently
        // checked.
        if ((dirtyFlags & 0x24L) != 0) {
            if (this.checkBox.isChecked()) {
                this.checkBox.setChecked(false);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.root.setOnClickListener((android.view.View.OnClickListener)null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, (java.lang.String)null);
        }
    }
}
