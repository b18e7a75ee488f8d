/*
 * Binding for the pollen manager screen that stores its button, list and text view. viewIndexes
 * holds the form, the two input layouts and the two edit fields at indexes 4 to 8, in the
 * id-to-index form mapBindings takes. executeBindings only clears the flag that invalidateAll
 * sets, so nothing on screen changes through this binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_pollen_manager (the pollen manager): nothing is bound, executeBindings() only
 * clears the flags.
 */
public final class PollenManagerBinding extends DataBindingRoot {

    public final Button button;
    public final RecyclerView recyclerView;
    public final TextView textView;
    public long dirtyFlags;
    /**
     * Five entries, 4 through 8. The stored button, list and text view have no entry here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.pollen_form, 4);
        viewIndexes.put(R.id.pollen_second_input, 5);
        viewIndexes.put(R.id.pollen_second_edit, 6);
        viewIndexes.put(R.id.pollen_first_input, 7);
        viewIndexes.put(R.id.pollen_first_edit, 8);
    }

    public PollenManagerBinding(DataBindingComponent bindingComponent, View root, TextInputEditText firstEditText, TextInputLayout firstInputLayout, TextInputEditText secondEditText, Button button, RecyclerView recyclerView, TextView textView) {
        super(root, 0, bindingComponent);
        this.button = button;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * True from an invalidateAll until the next executeBindings. A new binding answers false,
     * since dirtyFlags starts at 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the flag is set and the lock released, so the rebind it schedules finds the
        // flag already set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
