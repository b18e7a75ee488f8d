// Stand-in for MPAndroidChart's IDataSet (not served).
package com.github.mikephil.charting.interfaces.datasets;

public interface IDataSet {
}
