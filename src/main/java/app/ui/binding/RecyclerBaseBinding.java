/*
 * Abstract holder for a list screen's RecyclerView and ImageButton, which arrive already inflated
 * and stay in final fields; RecyclerBinding adds the pending-flag handling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends binding.DataBindingRoot {
    public final RecyclerView recyclerView;
    public final ImageButton imageButton;

    public RecyclerBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            ImageButton imageButton) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
        this.imageButton = imageButton;
    }
}
