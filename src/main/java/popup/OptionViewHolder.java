package popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickHandler;

/** A row of an options popup; a click on it goes to ClickHandler kind 21. */
public final class OptionViewHolder extends RecyclerView.ViewHolder {

    public final OptionsPopup popup;

    public OptionViewHolder(View row, OptionsPopup popup) {
        super(row);
        this.popup = popup;
        row.setOnClickListener(new ClickHandler(21, this));
    }

    public int position() {
        return getBindingAdapterPosition();
    }
}
