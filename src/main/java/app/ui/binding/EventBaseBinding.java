/*
 * Abstract holder for the event list screen, keeping its inflated views in final fields next to
 * the mutable inputs a subclass turns into view state. Only filter and selectedIndex have abstract
 * setters. firstActionText is a plain field with no setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the event list binding. It holds the views plus the filter and selectedIndex values the
 * subclass reads in executeBindings().
 */
public abstract class EventBaseBinding extends binding.DataBindingRoot {
    /**
     * EventListBinding passes this straight to statusLayout.setVisibility, so it is read as a
     * visibility constant such as View.VISIBLE (0) or View.GONE (8).
     */
    public int selectedIndex;
    /**
     * No setter marks this dirty, so a new value reaches the first action button only on a full
     * rebind through invalidateAll().
     */
    public String firstActionText;
    public String filter;
    public final StatusView includedEvents;
    public final RecyclerView recyclerView;
    public final Button firstActionButton;
    public final RelativeLayout statusLayout;
    public final Button secondActionButton;
    public final RelativeLayout headerLayout;
    public final ImageButton imageButton;

    public EventBaseBinding(DataBindingComponent bindingComponent, View root, StatusView includedEvents, RecyclerView recyclerView,
            Button firstActionButton, RelativeLayout statusLayout, Button secondActionButton,
            RelativeLayout headerLayout, ImageButton imageButton) {
        super(root, 1, bindingComponent);
        this.includedEvents = includedEvents;
        this.recyclerView = recyclerView;
        this.firstActionButton = firstActionButton;
        this.statusLayout = statusLayout;
        this.secondActionButton = secondActionButton;
        this.headerLayout = headerLayout;
        this.imageButton = imageButton;
    }

    public abstract void setFilter(String filter);

    public abstract void setSelectedIndex(int selectedIndex);
}
