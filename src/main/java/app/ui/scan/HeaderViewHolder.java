/*
 * Holds public references to header views, null until assigned after construction; ActionLambda
 * kind 0 colours all of them except divider and icon.
 */
package app.ui.scan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * يحتفظ بمراجع عناصر العرض
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView subtitle;
    public TextView label;
    public View colorBar;
    public View divider;
    public ImageView icon;
    public Button primaryButton;
    public Button secondaryButton;
    public Button tertiaryButton;

    public HeaderViewHolder(View view) {
        super(view);
    }
}
