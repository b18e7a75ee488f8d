/*
 * Holds public references to a card's views; the constructor sets none of them, so they stay null
 * until assigned, and ActionLambda kind 1 colours them.
 */
package app.ui.scan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * يُخزّن مراجع عناصر البطاقة
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView cardView;
    public TextView nameText;
    public TextView creatorText;
    public View descriptionDivider;
    public TextView descriptionText;
    public View bottomDivider;
    public TextView versionText;
    public TextView licenseText;

    public CardViewHolder(View view) {
        super(view);
    }
}
