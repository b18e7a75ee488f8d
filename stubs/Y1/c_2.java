// Stand-in for MPAndroidChart's Highlight (not served): the entry index, its value, the touch point, the data set and the axis.
package Y1;

public final class c_2 {
    public final int x;
    public final float y;
    public final float xPx;
    public final float yPx;
    public final int dataSetIndex;
    public final int axis;

    public c_2(int x, float y, float xPx, float yPx, int dataSetIndex, int axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }
}
