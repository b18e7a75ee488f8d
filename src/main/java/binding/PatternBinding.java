/*
 * Binding for the pattern screen that stores the root ConstraintLayout and three of its radio
 * buttons. viewIndexes maps nine view ids to indexes 5 through 13, in the id-to-index form
 * ViewDataBinding.mapBindings takes as viewsWithIds. Like the other bindings here, it keeps one
 * dirty flag. invalidateAll sets the flag and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_pattern (the cross-ID pattern screen): nothing is bound, executeBindings()
 * only clears the flags.
 */
public final class PatternBinding extends DataBindingRoot {

    public final ConstraintLayout patternLayout;
    public final RadioButton secondRadioButton;
    public final RadioButton thirdRadioButton;
    public final RadioButton fifthRadioButton;
    public long dirtyFlags;
    /**
     * Static and shared by every PatternBinding. It is filled once below and only read after that,
     * and SparseIntArray has no locking of its own.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.pattern_second_group, 5);
        viewIndexes.put(R.id.pattern_text, 6);
        viewIndexes.put(R.id.pattern_third_edit, 7);
        viewIndexes.put(R.id.pattern_fourth_edit, 8);
        viewIndexes.put(R.id.pattern_first_edit, 9);
        viewIndexes.put(R.id.pattern_second_edit, 10);
        viewIndexes.put(R.id.pattern_first_group, 11);
        viewIndexes.put(R.id.pattern_first_radio, 12);
        // The last entry, index 13, so the nine ids cover 5 through 13 with no gap and no repeat.
        viewIndexes.put(R.id.pattern_fourth_radio, 13);
    }

    public PatternBinding(DataBindingComponent bindingComponent, View root, RadioButton firstRadioButton, TextView textView, ConstraintLayout patternLayout, RadioButton secondRadioButton, EditText firstEditText, EditText secondEditText, RadioButton thirdRadioButton, EditText thirdEditText, RadioGroup firstRadioGroup, RadioGroup secondRadioGroup, RadioButton fourthRadioButton, EditText fourthEditText, RadioButton fifthRadioButton) {
        super(root, 0, bindingComponent);
        this.patternLayout = patternLayout;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.fifthRadioButton = fifthRadioButton;
    }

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
        // Runs outside the synchronized block, so scheduling the rebind never happens while the
        // lock is held.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Back to zero, so hasPendingBindings is false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
