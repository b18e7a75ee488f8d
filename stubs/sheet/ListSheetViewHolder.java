// Stand-in for an unidentified bottom-sheet list library (not served): the holder of a sheet row.
package sheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.garvobex.intercross.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ListSheetViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;

    public ListSheetViewHolder(ListSheet sheet, View view) {
        super(view);
        titleView = view.findViewById(R.id.sheet_title);
        subtitleView = view.findViewById(R.id.sheet_subtitle);
        iconView = view.findViewById(R.id.sheet_icon);
        view.setOnClickListener(clicked -> sheet.select(getBindingAdapterPosition()));
    }
}
