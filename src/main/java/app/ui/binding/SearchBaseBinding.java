/*
 * Abstract holder for the search screen, keeping 13 inflated views in final fields. Only
 * searchText has an abstract setter, through which a subclass marks it dirty. hint and codePattern
 * are plain fields that a subclass reads during a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import model.CodePattern;

/**
 * Base for the search form. It holds the views plus the hint, codePattern and searchText values
 * the subclass applies in executeBindings().
 */
public abstract class SearchBaseBinding extends binding.DataBindingRoot {
    /**
     * SearchFormBinding shows this as the hint of searchInputLayout, not as the text of
     * searchEditText.
     */
    public String searchText;
    /**
     * No shown setter marks this dirty. It is applied only when bit 2 or the full-rebind bit 8 is
     * set, so a direct assignment takes effect after the next invalidateAll().
     */
    public CodePattern codePattern;
    /**
     * Has no setter either: SearchFormBinding writes it to hintInputLayout on bit 1, which no
     * shown code sets, or on a full rebind.
     */
    public String hint;
    public final BottomNavigationView bottomNavigationView;
    public final ImageButton firstImageButton;
    public final AppCompatButton firstButton;
    public final ConstraintLayout rootLayout;
    public final TextInputLayout firstInputLayout;
    /**
     * Receives codePattern's fixed code, or a fresh random UUID, whenever the pattern is rebound.
     */
    public final TextInputEditText codeEditText;
    public final TextInputEditText secondEditText;
    public final TextInputLayout hintInputLayout;
    public final ImageButton secondImageButton;
    public final RecyclerView recyclerView;
    public final AppCompatButton secondButton;
    public final TextInputEditText searchEditText;
    public final TextInputLayout searchInputLayout;

    public SearchBaseBinding(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNavigationView,
            ImageButton firstImageButton, AppCompatButton firstButton, ConstraintLayout rootLayout,
            TextInputLayout firstInputLayout, TextInputEditText codeEditText, TextInputEditText secondEditText,
            TextInputLayout hintInputLayout, ImageButton secondImageButton, RecyclerView recyclerView,
            AppCompatButton secondButton, TextInputEditText searchEditText, TextInputLayout searchInputLayout) {
        super(root, 0, bindingComponent);
        this.bottomNavigationView = bottomNavigationView;
        this.firstImageButton = firstImageButton;
        this.firstButton = firstButton;
        this.rootLayout = rootLayout;
        this.firstInputLayout = firstInputLayout;
        this.codeEditText = codeEditText;
        this.secondEditText = secondEditText;
        this.hintInputLayout = hintInputLayout;
        this.secondImageButton = secondImageButton;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
        this.searchEditText = searchEditText;
        this.searchInputLayout = searchInputLayout;
    }

    /**
     * Implementations store the value and mark it dirty, so the next pass applies it.
     */
    public abstract void setSearchText(String searchText);
}
