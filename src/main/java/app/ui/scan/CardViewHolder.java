package app.ui.scan;

import B0.J0_2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * يُخزّن مراجع عناصر البطاقة
 */
public final class CardViewHolder extends J0_2 {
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
