/*
 * Holds final references to the views of a header with two action buttons, an icon for each, two
 * RelativeLayouts and an embedded StatusView. The constructor hands the root and binding component
 * to the parent and stores each view exactly as passed. It binds no data and keeps no dirty flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

public abstract class ButtonsBindingBase extends binding.DataBindingRoot {

    public final ImageView secondActionIcon;
    public final StatusView includedEvents;
    public final Button firstActionButton;
    public final RelativeLayout statusLayout;
    public final Button secondActionButton;
    public final ImageView firstActionIcon;
    public final RelativeLayout headerLayout;

    /**
     * Two Buttons, two ImageViews and two RelativeLayouts share types, so swapping two arguments
     * of one type compiles yet stores the wrong view.
     */
    public ButtonsBindingBase(DataBindingComponent _bindingComponent, View _root, ImageView secondActionIcon, StatusView includedEvents, Button firstActionButton, RelativeLayout statusLayout, Button secondActionButton, ImageView firstActionIcon, RelativeLayout headerLayout) {
        super(_root, 1, _bindingComponent);
        this.secondActionIcon = secondActionIcon;
        this.includedEvents = includedEvents;
        this.firstActionButton = firstActionButton;
        this.statusLayout = statusLayout;
        this.secondActionButton = secondActionButton;
        this.firstActionIcon = firstActionIcon;
        this.headerLayout = headerLayout;
    }

}
