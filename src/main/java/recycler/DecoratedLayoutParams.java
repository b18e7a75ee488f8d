package recycler;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.LayoutParams with the decoration insets (package-private mDecorInsets there). */
public class DecoratedLayoutParams extends RecyclerView.LayoutParams {
    public final Rect mDecorInsets = new Rect();

    public DecoratedLayoutParams(int width, int height) {
        super(width, height);
    }
}
