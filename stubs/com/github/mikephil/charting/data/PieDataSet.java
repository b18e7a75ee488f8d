// Stand-in for MPAndroidChart's PieDataSet (not served); mEntries holds its entries, getEntryForIndex(i) gives one.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet implements IDataSet {
    public final List<PieEntry> mEntries;

    public PieDataSet(List<PieEntry> entries) {
        this.mEntries = new ArrayList<>(entries);
    }

    public PieEntry getEntryForIndex(int index) {
        return mEntries.get(index);
    }
}
