/*
 * Holds the paints, path and colors used to draw a shadow, all derived from one base color. The
 * constructor creates the ambient paint before calling applyBaseColor, so that call can set its
 * color, and starts from black. Later calls to applyBaseColor change the three derived colors, but
 * only the ambient paint is updated directly.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * A class that is responsible for setting the colors of the shadow.
 */
public final class ShadowPaints
{
    public ShadowPaints()
    {
        this._shadowPath = new Path();
        this._clearPaint = new Paint();
        this._ambientPaint = new Paint();
        this.applyBaseColor(Color.BLACK);
        this._clearPaint.setColor(Color.TRANSPARENT);
        this._fillPaint = new Paint(Paint.DITHER_FLAG);
        this._fillPaint.setStyle(Paint.Style.FILL);
        // The spot paint copies the fill paint after it is set up, so it also dithers and fills.
        this._spotPaint = new Paint(this._fillPaint);
    }

    public final void applyBaseColor(int color)
    {
        this._ambientColor = ColorUtils.setAlphaComponent(color,68);  // ~27%
        this._spotColor = ColorUtils.setAlphaComponent(color,20);    // ~8%
        // Alpha 0 makes the outline color fully transparent whatever the base color.
        this._outlineColor = ColorUtils.setAlphaComponent(color,0);
        this._ambientPaint.setColor(this._ambientColor);
    }

    public final Paint _clearPaint;
    public final Paint _fillPaint;
    public final Paint _ambientPaint;
    public final Paint _spotPaint;
    public int _outlineColor;
    public final Path _shadowPath;
    public int _ambientColor;
    public int _spotColor;

    /**
     * Static, so every instance shares these arrays; the first two stops both sit at 0.0, and the
     * color arrays start zero-filled.
     */
    public final static float[] _fourStopPositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public final static int[] _fourStopColors = new int[4];
    public final static float[] _threeStopPositions = new float[]{0.0f, 0.5f, 1.0f};
    public final static int[] _threeStopColors = new int[3];
}
