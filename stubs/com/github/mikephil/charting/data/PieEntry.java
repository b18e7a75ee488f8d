// Stand-in for MPAndroidChart's PieEntry (not served); getY() is its value.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float y;

    public PieEntry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
