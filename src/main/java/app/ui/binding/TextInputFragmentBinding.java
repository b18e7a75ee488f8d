package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.garvobex.intercross.R;

/**
 * Only invalidateAll() sets a flag in this class, so new text reaches the field on the rebind that
 * follows invalidateAll().
 */
public final class TextInputFragmentBinding extends app.ui.binding.TextInputBindingBase  {

    public long dirtyFlags;
    public static final SparseIntArray viewIndexes;
    static{
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.metadata_item_input, 2);
    }

    public TextInputFragmentBinding(DataBindingComponent bindingComponent, View root,
            TextInputEditText textInputEdit, TextInputLayout textInputLayout) {
        super(bindingComponent, root, textInputEdit, textInputLayout);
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
                // 0x8 is part of the 0xa mask in executeBindings(), so a full rebind always pushes
                // the current text.
                dirtyFlags = 0x8L;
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
        // Text is read once outside the lock; bit 0x2 or 0x8 writes it, even when it is null.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.editText, text);
        }
    }
}
