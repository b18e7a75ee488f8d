// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (not served): a plain
// view holding pie data whose slices start at the top (rotation 270) and run clockwise; a
// tap asks its highlighter (MPAndroidChart's PieHighlighter, merged into TaggedHolder) for the
// slice under the finger and keeps it as the highlight.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;

public class PieChart extends View {
    private PieData data;
    /** The absolute angle where each slice ends. */
    public float[] mAbsoluteAngles = new float[0];
    private final IHighlighter highlighter = new app.callbacks.TaggedHolder(10, this);
    private Highlight highlighted;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        java.util.List<PieEntry> entries = data.getDataSet().mEntries;
        float total = 0;
        for (PieEntry entry : entries) total += entry.getY();
        mAbsoluteAngles = new float[entries.size()];
        float end = 0;
        for (int index = 0; index < mAbsoluteAngles.length; index++) {
            end += entries.get(index).getY() / total * 360f;
            mAbsoluteAngles[index] = end;
        }
    }

    public PieData getData() {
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
    public float distanceToCenter(float x, float y) {
        return (float) Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f);
    }

    /** Angle of a point around the centre, 0 to the right, clockwise. */
    public float getAngleForPoint(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
        return angle < 0 ? angle + 360f : angle;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && data != null) {
            highlighted = highlighter.getHighlight(event.getX(), event.getY());
            invalidate();
        }
        return true;
    }
}
