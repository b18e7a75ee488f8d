// Stand-in for MPAndroidChart's PieData (not served): one data set, in the list mDataSets; getDataSet() gives it.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;

public class PieData {
    public final ArrayList<IDataSet> mDataSets = new ArrayList<>();

    public PieData(PieDataSet dataSet) {
        mDataSets.add(dataSet);
    }

    public PieDataSet getDataSet() {
        return (PieDataSet) mDataSets.get(0);
    }
}
