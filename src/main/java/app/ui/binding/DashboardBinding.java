/*
 * Concrete binding for a summary screen with line, pie and bar charts, titles, a toolbar and
 * bottom navigation. It adds a static table from layout ids to slot numbers and a dirtyFlags word
 * guarded by the object's lock. invalidateAll() sets the word and asks for a rebind,
 * hasPendingBindings() reports it, and executeBindings() zeroes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

import org.garvobex.intercross.R;

/**
 * Nothing is bound here: the charts and texts come in through the constructor, and
 * executeBindings() only clears the flags.
 */
public final class DashboardBinding extends DashboardBindingBase  {

    public long dirtyFlags;
    /**
     * Filled once when the class loads, mapping twelve layout ids to slots 1 to 12; the
     * tracker_bottom_navigation id also sits in two other tables in this package, under slots 8
     * and 9.
     */
    public static final SparseIntArray viewIndexes;
    static{
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.summary_toolbar, 1);
        viewIndexes.put(R.id.summary_scroll, 2);
        viewIndexes.put(R.id.summary_line_card, 3);
        viewIndexes.put(R.id.summary_line_title, 4);
        viewIndexes.put(R.id.summary_line_chart, 5);
        viewIndexes.put(R.id.summary_pie_card, 6);
        viewIndexes.put(R.id.summary_pie_title, 7);
        viewIndexes.put(R.id.summary_pie_chart, 8);
        viewIndexes.put(R.id.summary_bar_card, 9);
        viewIndexes.put(R.id.summary_bar_title, 10);
        viewIndexes.put(R.id.summary_bar_chart, 11);
        viewIndexes.put(R.id.tracker_bottom_navigation, 12);
    }

    /**
     * The nine views go to DashboardBindingBase in the same order. Three of them are TextViews, so
     * their position alone ties each one to titleView, summaryView or totalView.
     */
    public DashboardBinding(DataBindingComponent bindingComponent, View root,
            BottomNavigationView bottomNavigationView, TextView titleView, LineChart lineChart, Toolbar toolbar, TextView summaryView, BarChart barChart, MaterialCardView materialCardView, TextView totalView, PieChart pieChart) {
        super(bindingComponent, root, bottomNavigationView, titleView, lineChart, toolbar, summaryView, barChart, materialCardView, totalView, pieChart);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only makes hasPendingBindings() report pending work until executeBindings()
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
