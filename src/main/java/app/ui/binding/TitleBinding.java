/*
 * Binds one string to a TextView. invalidateAll() sets bit 0x4 under the object's lock, and
 * executeBindings() takes and clears the flags, writing the text when 0x4 or 0x2 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleBinding extends binding.DataBindingRoot  {

    public final TextView textView;
    /**
     * Assigning text sets no flag, and nothing in this class sets 0x2, so a new value appears only
     * after invalidateAll() and the rebind it requests.
     */
    public java.lang.String text;

    public long dirtyFlags;

    public TitleBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent
        );
        this.textView = textView;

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
                dirtyFlags = 0x4L;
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
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
