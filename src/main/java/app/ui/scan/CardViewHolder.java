package app.ui.scan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * يُخزّن مراجع عناصر البطاقة
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    /**
     * All fields start null. They must be assigned before ActionLambda kind 1 applies its colours.
     */
    public MaterialCardView cardView;
    public TextView nameText;
    public TextView addressText;
    public View signalBar;
    public TextView statusText;
    public View separator;
    public TextView rssiText;
    public TextView detailText;

    public CardViewHolder(View view) {
        super(view);
    }
}
