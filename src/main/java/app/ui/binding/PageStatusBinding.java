/*
 * Binding for two status TextViews; in this class only invalidateAll() sets dirtyFlags. The rebind
 * after invalidateAll() runs with 0x4, which meets both masks, so the first text is set to null
 * and the second to the string form of 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PageStatusBinding extends binding.DataBindingRoot  {

    public final TextView firstText;
    public final TextView secondText;

    public long dirtyFlags;

    public PageStatusBinding(DataBindingComponent bindingComponent, View root, TextView firstText,
                             TextView secondText) {
        super(root, 0, bindingComponent
        );
        this.firstText = firstText;

        this.secondText = secondText;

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
        // The string is built only when the second text will be written. With 0x4, 0x4 & 0x5 is 4,
        // so it becomes "0"; otherwise it stays null.
        java.lang.String secondTextValue = (dirtyFlags & 0x5L) != 0 ? String.valueOf(0) : null;

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, secondTextValue);
        }
    }
}
