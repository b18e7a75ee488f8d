/*
 * Builds a focusable PopupWindow around a RecyclerView with one TextView row per label, and wires
 * the anchor's click to open it. The anchor and both actions are kept public so the shared click
 * handler can reach them. A row's holder points back to this popup, and that handler calls
 * runAction with the chosen action. handleClick and runAction split the work: one shows the list
 * below the anchor, the other closes it before acting.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickHandler;
import kotlin.jvm.functions.Function1;

/**
 * A popup of options under an anchor view: a click on the anchor opens it (ClickHandler kind 20);
 * row 0 runs the first action and row 1 the second on the anchor, any other row closes it (kind 21).
 */
public final class OptionsPopup {

    public final View anchorView;

    public final Function1<View, ?> firstAction;

    public final Function1<View, ?> secondAction;

    public final PopupWindow window;

    public OptionsPopup(View anchor, String[] labels, Function1<View, ?> firstAction, Function1<View, ?> secondAction) {
        this.anchorView = anchor;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        Context context = anchor.getContext();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<OptionViewHolder>() {
            @Override
            public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are built in code: a plain TextView with 32px side padding and 24px top and
                // bottom padding, given this popup so its click can find the actions.
                TextView row = new TextView(context);
                row.setPadding(32, 24, 32, 24);
                return new OptionViewHolder(row, OptionsPopup.this);
            }

            @Override
            public void onBindViewHolder(OptionViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(labels[position]);
            }

            @Override
            public int getItemCount() {
                // The row count is the label count, and onBindViewHolder reads labels by the same
                // position. Three labels give rows 0, 1 and 2.
                return labels.length;
            }
        });
        // The last argument makes the window focusable, so it takes key input such as back. Its
        // size wraps the list.
        this.window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        anchor.setOnClickListener(new ClickHandler(20, this));
    }

    public static void handleClick(OptionsPopup popup) {
        popup.window.showAsDropDown(popup.anchorView);
    }

    public void runAction(Function1<View, ?> action, View anchor) {
        // The window closes before the action runs, so the action sees the popup already gone. The
        // action gets the anchor view, not the row.
        window.dismiss();
        action.invoke(anchor);
    }
}
