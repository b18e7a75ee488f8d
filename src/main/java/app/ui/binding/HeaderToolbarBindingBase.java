/*
 * Keeps the header's button, title and toolbar views so bindings of that layout can expose them.
 * It passes the root to DataBindingRoot with zero local observed fields, so the binding tracks no
 * field changes.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

/**
 * Base holding the header's button, title and toolbar (activity_main), stored as passed.
 */
public abstract class HeaderToolbarBindingBase extends binding.DataBindingRoot {

    public final View headerButton;
    public final View headerTitle;
    public final Toolbar toolbar;

    public HeaderToolbarBindingBase(DataBindingComponent bindingComponent, View root, View headerButton, View headerTitle,
            Toolbar toolbar) {
        super(root, 0, bindingComponent);
        this.headerButton = headerButton;
        this.headerTitle = headerTitle;
        this.toolbar = toolbar;
    }
}
