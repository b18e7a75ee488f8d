package B0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under its shortened name: {@code r} is itemView, {@code c()}
 * getAdapterPosition.
 */
public class J0_2 extends RecyclerView.ViewHolder {

    public final View r;

    public J0_2(View view) {
        super(view);
        this.r = view;
    }

    @SuppressWarnings("deprecation")
    public final int c() {
        return getAdapterPosition();
    }
}
