/*
 * Stores final references to the tracker screen's bottom navigation, RecyclerView, ChipGroup,
 * Toolbar, back button and title, passing the root and binding component to the parent. It binds
 * no data and keeps no flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.ChipGroup;

public abstract class MainBindingBase extends binding.DataBindingRoot {

    public final BottomNavigationView navigation;
    public final RecyclerView recyclerView;
    public final ChipGroup chipGroup;
    public final Toolbar toolbar;
    public final ImageButton backButton;
    public final TextView titleView;

    /**
     * The title argument is stored in titleView; every other argument keeps its name, and none is
     * checked for null.
     */
    public MainBindingBase(DataBindingComponent _bindingComponent, View _root, BottomNavigationView navigation, RecyclerView recyclerView, ChipGroup chipGroup, Toolbar toolbar, ImageButton backButton, TextView title) {
        super(_root, 0, _bindingComponent);
        this.navigation = navigation;
        this.recyclerView = recyclerView;
        this.chipGroup = chipGroup;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleView = title;
    }

}
