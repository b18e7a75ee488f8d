package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Nothing is bound here: the charts and texts come in through the constructor, and
 * executeBindings() only clears the flags.
 */
public final class DashboardBinding extends DashboardBindingBase  {

    public long dirtyFlags;
    public static final SparseIntArray viewIndexes;
    static{
        // Maps twelve keys to view slots 1 to 12; slot 0 is left out of the table.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362352, 1);
        viewIndexes.put(2131362133, 2);
        viewIndexes.put(2131362122, 3);
        viewIndexes.put(2131362120, 4);
        viewIndexes.put(2131362121, 5);
        viewIndexes.put(2131363075, 6);
        viewIndexes.put(2131363074, 7);
        viewIndexes.put(2131363076, 8);
        viewIndexes.put(2131362593, 9);
        viewIndexes.put(2131362588, 10);
        viewIndexes.put(2131362592, 11);
        viewIndexes.put(2131362017, 12);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root,
            BottomNavigationView bottomNavigationView, TextView textView, LineChart lineChart, Toolbar toolbar, TextView textView2, BarChart barChart, MaterialCardView materialCardView, TextView textView3, PieChart pieChart) {
        super(bindingComponent, root, bottomNavigationView, textView, lineChart, toolbar, textView2, barChart, materialCardView, textView3, pieChart);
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
