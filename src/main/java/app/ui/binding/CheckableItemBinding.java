/*
 * Binds a label string and a nullable Boolean onto a row with a CheckBox and a TextView. Each
 * setter stores its value, sets one dirtyFlags bit under the object's lock, then calls
 * notifyChange() and requestRebind(). executeBindings() takes and clears the bits and writes only
 * the views whose bits are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckableItemBinding extends binding.DataBindingRoot  {

    public final CheckBox checkBox;
    public final LinearLayout container;
    public final TextView labelView;
    public java.lang.String label;
    public Boolean mChecked;

    /**
     * Bit 0x1 marks the label, 0x2 the checked value and 0x4 a full rebind; each mask in
     * executeBindings() combines one single bit with 0x4.
     */
    public long dirtyFlags;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
                                LinearLayout container,
                                TextView labelView) {
        super(root, 0, bindingComponent
        );
        this.checkBox = checkBox;

        this.container = container;

        this.labelView = labelView;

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

    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * This assigns rather than ORs, so earlier bits are dropped; nothing is lost because 0x4 falls
     * inside both masks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked block, so a setter running during the pass
        // adds its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Boolean checked = this.mChecked;
        boolean checkedJavaLangObjectNull = false;
        boolean checkedCheckedBooleanFalse = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // a missing value leaves the box unchecked
                checkedJavaLangObjectNull = (checked) == (null);
                checkedCheckedBooleanFalse = ((checkedJavaLangObjectNull) ? (false) : (checked));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The comparison skips setChecked() when the box already shows the value. Example:
            // after only setLabel(), flags are 0x1; 0x1 & 0x6 is 0, so the box is left alone,
            // while 0x1 & 0x5 is 1, so the text is written.
            if (this.checkBox.isChecked() != checkedCheckedBooleanFalse) {
                this.checkBox.setChecked(checkedCheckedBooleanFalse);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
}
