// Stand-in for the changelog dialog library (not served): the holder of a release header.
package holders;

import android.view.View;
import android.widget.TextView;

import org.garvobex.intercross.R;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    public final TextView subtitleView;

    public HeaderViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.changelog_title);
        subtitleView = view.findViewById(R.id.changelog_subtitle);
    }
}
