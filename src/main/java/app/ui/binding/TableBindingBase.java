/*
 * Stores final references to a bottom navigation view and a TableView, passing the root and
 * binding component to the parent; no data is bound here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evrencoskun.tableview.TableView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class TableBindingBase extends binding.DataBindingRoot {

    public final BottomNavigationView navigation;
    public final TableView table;

    public TableBindingBase(DataBindingComponent _bindingComponent, View _root, BottomNavigationView navigation, TableView table) {
        super(_root, 0, _bindingComponent);
        this.navigation = navigation;
        this.table = table;
    }

}
