/*
 * Stores final references to a progress screen's bar, two buttons, list, page controller and
 * title. It also holds an integer state that subclasses turn into view changes through setState().
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.garvobex.intercross.views.PageControllerView;

public abstract class ProgressControlsBindingBase extends binding.DataBindingRoot {

    public final ProgressBar progressBar;
    public final Button firstButton;
    public final ListView listView;
    public final Button secondButton;
    public final PageControllerView pageController;
    public final TextView titleView;

    /**
     * A plain int, so it starts at 0; PageControlBinding shows the progress bar only while it is
     * 0.
     */
    public int state;

    public ProgressControlsBindingBase(DataBindingComponent _bindingComponent, View _root, ProgressBar progressBar, Button firstButton, ListView progressList, Button secondButton, PageControllerView pageController, TextView progressTitle) {
        super(_root, 0, _bindingComponent);
        this.progressBar = progressBar;
        this.firstButton = firstButton;
        this.listView = progressList;
        this.secondButton = secondButton;
        this.pageController = pageController;
        this.titleView = progressTitle;
    }

    /**
     * PageControlBinding's version stores the value in state, flags it and requests a rebind;
     * writing the field directly flags nothing.
     */
    public abstract void setState(int state);

}
