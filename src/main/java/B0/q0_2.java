package B0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.LayoutManager under its short names; o is the laid-out height. */
public abstract class q0_2 extends RecyclerView.LayoutManager {
    public int o;

    public View u(int index) {
        return getChildAt(index);
    }

    public int C() {
        return getPaddingBottom();
    }

    public int F() {
        return getPaddingTop();
    }
}
