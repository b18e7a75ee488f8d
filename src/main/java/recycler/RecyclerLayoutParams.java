package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.LayoutParams (width, height).
 */
public class RecyclerLayoutParams extends RecyclerView.LayoutParams {

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
