// Stand-in for the changelog dialog library (not served): the holder of the "show more" row.
package holders;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {

    public final Button button;

    public ButtonViewHolder(View view) {
        super(view);
        button = (Button) view;
    }
}
