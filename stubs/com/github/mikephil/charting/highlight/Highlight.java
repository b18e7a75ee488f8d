// Stand-in for MPAndroidChart's Highlight (not served): the entry index, its value, the touch point, the data set and the axis.
package com.github.mikephil.charting.highlight;

public final class Highlight {
    public final int x;
    public final float y;
    public final float xPx;
    public final float yPx;
    public final int dataSetIndex;
    public final int axis;

    public Highlight(int x, float y, float xPx, float yPx, int dataSetIndex, int axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }
}
