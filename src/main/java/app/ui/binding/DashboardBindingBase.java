/*
 * Stores nine final view references for the chart summary screen, handing the root and binding
 * component to the parent and assigning each view exactly as passed. It binds no data and keeps no
 * flags; DashboardBinding adds that handling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public abstract class DashboardBindingBase extends binding.DataBindingRoot {

    public final BottomNavigationView navigation;
    public final TextView titleView;
    public final LineChart lineChart;
    public final Toolbar toolbar;
    public final TextView summaryView;
    public final BarChart barChart;
    public final MaterialCardView cardView;
    public final TextView totalView;
    public final PieChart pieChart;

    /**
     * Argument order is the contract with DashboardBinding: titleView, summaryView and totalView
     * share a type, so swapping any two compiles yet stores the wrong view.
     */
    public DashboardBindingBase(DataBindingComponent _bindingComponent, View _root, BottomNavigationView navigation, TextView titleView, LineChart lineChart, Toolbar toolbar, TextView summaryView, BarChart barChart, MaterialCardView cardView, TextView totalView, PieChart pieChart) {
        super(_root, 0, _bindingComponent);
        this.navigation = navigation;
        this.titleView = titleView;
        this.lineChart = lineChart;
        this.toolbar = toolbar;
        this.summaryView = summaryView;
        this.barChart = barChart;
        this.cardView = cardView;
        this.totalView = totalView;
        this.pieChart = pieChart;
    }

}
