// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (not served): a plain
// view holding pie data (W1.k_2) whose slices start at the top (rotation 270) and run clockwise; a
// tap asks its highlighter (MPAndroidChart's PieHighlighter, merged into TaggedHolder) for the
// slice under the finger and keeps it as the highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PieChart extends View {
    private W1.k_2 data;
    /** The absolute angle where each slice ends. */
    public float[] d0 = new float[0];
    private final Y1.d_2 highlighter = new app.callbacks.TaggedHolder(10, this);
    private Y1.c_2 highlighted;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(W1.k_2 data) {
        this.data = data;
        java.util.List<W1.h_2> entries = data.i().h;
        float total = 0;
        for (W1.h_2 entry : entries) total += entry.b();
        d0 = new float[entries.size()];
        float end = 0;
        for (int index = 0; index < d0.length; index++) {
            end += entries.get(index).b() / total * 360f;
            d0[index] = end;
        }
    }

    public Object getData() {
        return data;
    }

    public Object getAnimator() {
        return this;
    }

    public float getRotationAngle() {
        return 270f;
    }

    public float getRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    /** Distance of a point from the centre. */
    public float h(float x, float y) {
        return (float) Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
    }

    /** Angle of a point around the centre, 0 to the right, clockwise. */
    public float i(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        return angle < 0 ? angle + 360f : angle;
    }

    public Y1.c_2 getHighlighted() {
        return highlighted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && data != null) {
            highlighted = highlighter.c(event.getX(), event.getY());
            invalidate();
        }
        return true;
    }
}
