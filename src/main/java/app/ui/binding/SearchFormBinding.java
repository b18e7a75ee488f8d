/*
 * Applies the search screen's three inputs to its views: codePattern fills codeEditText, hint
 * becomes hintInputLayout's hint and searchText becomes searchInputLayout's hint. Each input has
 * its own bit (0x1 hint, 0x2 codePattern, 0x4 searchText), and 0x8 stands for a full rebind.
 * executeBindings() takes and clears the flags and writes only what they select. In the shown code
 * only setSearchText() and invalidateAll() set bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import model.CodePattern;

import org.garvobex.intercross.R;

public final class SearchFormBinding extends SearchBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at 0. hasPendingBindings() is false until invalidateAll() or setSearchText runs, and
     * the constructor calls neither.
     */
    public long dirtyFlags;

    static {
        // Maps view ids to indexes 4 to 14; the constructor itself receives the views as
        // arguments.
        viewIdToIndex.put(R.id.events_group, 4);
        viewIdToIndex.put(R.id.events_relative, 5);
        viewIdToIndex.put(R.id.events_second_edit, 6);
        viewIdToIndex.put(R.id.events_search_edit, 7);
        viewIdToIndex.put(R.id.events_code_input, 8);
        viewIdToIndex.put(R.id.events_first_button, 9);
        viewIdToIndex.put(R.id.events_second_button, 10);
        viewIdToIndex.put(R.id.events_recycler, 11);
        viewIdToIndex.put(R.id.events_second_image_button, 12);
        viewIdToIndex.put(R.id.events_first_image_button, 13);
        viewIdToIndex.put(R.id.tracker_bottom_navigation, 14);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // 0x8 is in all three masks in executeBindings(), so a full rebind rewrites every input.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void setSearchText(String searchText) {
        // The value is stored before bit 0x4 is ORed in, so the pass that sees the bit reads the
        // new text.
        this.searchText = searchText;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // A setter that runs after this clear keeps its bit for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String hint = this.hint;
        CodePattern codePattern = this.codePattern;
        String searchText = this.searchText;
        // 9 is 0x1|0x8 and selects hint; 0xc is 0x4|0x8 and selects searchText; 0xa below is
        // 0x2|0x8 and selects codePattern.
        long hintBits = 9L & dirty;
        long searchTextBits = dirty & 0xcL;
        if ((0xaL & dirty) != 0L) {
            TextView codeView = this.codeEditText;
            // Throws if codeEditText is null, before codePattern is even looked at.
            Intrinsics.checkNotNullParameter(codeView, "view");
            if (codePattern != null) {
                // fixed wins over generated; with neither flag set, or a null pattern, the field
                // keeps whatever text it had.
                if (codePattern.fixed) {
                    codeView.setText(codePattern.code);
                } else if (codePattern.generated) {
                    // Each such pass makes a new random UUID, so every full rebind replaces the
                    // previous value and any typed text.
                    codeView.setText(UUID.randomUUID().toString());
                }
            }
        }
        if (hintBits != 0L) {
            this.hintInputLayout.setHint(hint);
        }
        if (searchTextBits != 0L) {
            this.searchInputLayout.setHint(searchText);
        }
    }

    public SearchFormBinding(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNavigationView,
            ImageButton firstImageButton, AppCompatButton firstButton, ConstraintLayout rootLayout,
            TextInputLayout firstInputLayout, TextInputEditText codeEditText, TextInputEditText secondEditText,
            TextInputLayout hintInputLayout, ImageButton secondImageButton, RecyclerView recyclerView,
            AppCompatButton secondButton, TextInputEditText searchEditText, TextInputLayout searchInputLayout) {
        super(bindingComponent, root, bottomNavigationView, firstImageButton, firstButton, rootLayout,
                firstInputLayout, codeEditText, secondEditText, hintInputLayout, secondImageButton, recyclerView,
                secondButton, searchEditText, searchInputLayout);
    }
}
