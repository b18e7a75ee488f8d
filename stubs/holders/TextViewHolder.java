// Stand-in for the changelog dialog library (not served): the holder of a change row.
package holders;

import android.view.View;
import android.widget.TextView;

import org.garvobex.intercross.R;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;
    public final View indicatorView;

    public TextViewHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.changelog_text);
        indicatorView = view.findViewById(R.id.changelog_bullet);
    }
}
