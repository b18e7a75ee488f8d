// Stand-in for the changelog dialog library (not served): the holder of the "show more" row.
package holders;

import android.view.View;
import android.widget.Button;

import recycler.ItemViewHolder;

public final class ButtonViewHolder extends ItemViewHolder {

    public final Button button;

    public ButtonViewHolder(View view) {
        super(view);
        button = (Button) view;
    }
}
