package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import model.CodePattern;

/**
 * Binds the search form. It registers no included layouts.
 */
public final class SearchFormBinding extends SearchBaseBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts at 0, unlike the event bindings. B() is false until C() or setSearchText runs, and
     * the constructor calls neither.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(2131362362, 4);
        viewIdToIndex.put(2131362132, 5);
        viewIdToIndex.put(2131362294, 6);
        viewIdToIndex.put(2131362817, 7);
        viewIdToIndex.put(2131362114, 8);
        viewIdToIndex.put(2131362074, 9);
        viewIdToIndex.put(2131362786, 10);
        viewIdToIndex.put(2131362773, 11);
        viewIdToIndex.put(2131362363, 12);
        viewIdToIndex.put(2131362045, 13);
        viewIdToIndex.put(2131362017, 14);
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void C() {
        synchronized (this) {
            // 8 is in all three masks (9, 0xa, 0xc), so the hint, the code and the search hint are
            // all reapplied.
            this.dirtyFlags = 8L;
        }
        F();
    }

    @Override
    public final void setSearchText(String searchText) {
        this.searchText = searchText;
        synchronized (this) {
            // Bit 4 reaches only mask 0xc, the search field's hint.
            this.dirtyFlags |= 4L;
        }
        r();
        F();
    }

    @Override
    public final void y() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String hint = this.hint;
        CodePattern codePattern = this.codePattern;
        String searchText = this.searchText;
        long hintBits = 9L & dirty;
        long searchTextBits = dirty & 0xcL;
        if ((0xaL & dirty) != 0L) {
            TextView codeView = this.codeEditText;
            Intrinsics.checkNotNullParameter(codeView, "view");
            if (codePattern != null) {
                // fixed is checked first, so it wins when both flags are set. A null pattern, or
                // neither flag, leaves the field's text unchanged.
                if (codePattern.fixed) {
                    codeView.setText(codePattern.code);
                } else if (codePattern.generated) {
                    // A new random UUID is produced on every pass with bit 2 or 8 set, so each
                    // full rebind replaces the previous code.
                    codeView.setText(UUID.randomUUID().toString());
                }
            }
        }
        if (hintBits != 0L) {
            this.hintInputLayout.setHint(hint);
        }
        if (searchTextBits != 0L) {
            // searchText becomes the hint of searchInputLayout, not the text in the field.
            this.searchInputLayout.setHint(searchText);
        }
    }

    public SearchFormBinding(Y.b_2 bindingComponent, View root, BottomNavigationView bottomNavigationView,
            ImageButton firstImageButton, AppCompatButton firstButton, ConstraintLayout rootLayout,
            TextInputLayout firstInputLayout, TextInputEditText codeEditText, TextInputEditText secondEditText,
            TextInputLayout hintInputLayout, ImageButton secondImageButton, RecyclerView recyclerView,
            AppCompatButton secondButton, TextInputEditText searchEditText, TextInputLayout searchInputLayout) {
        super(bindingComponent, root, bottomNavigationView, firstImageButton, firstButton, rootLayout,
                firstInputLayout, codeEditText, secondEditText, hintInputLayout, secondImageButton, recyclerView,
                secondButton, searchEditText, searchInputLayout);
    }
}
