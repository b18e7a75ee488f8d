package B0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under its shortened name.
 */
public class J0_2 extends RecyclerView.ViewHolder {

    public J0_2(View view) {
        super(view);
    }
}
