package B0;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.LayoutParams; b holds the decoration insets. */
public class r0_2 extends RecyclerView.LayoutParams {
    public final Rect b = new Rect();

    public r0_2(int width, int height) {
        super(width, height);
    }
}
