/*
 * Shows a titled list whose rows each pair a label with an icon, and hands the tapped row's index
 * to the listener.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * A titled list of labelled choices, each with its icon; a tap hands the choice's index to the
 * listener and closes the list.
 */
public final class ListAddDialog extends DialogFragment {

    private final Activity activity;

    private final String title;

    private final String[] labels;

    private final int[] icons;

    private final Function1 listener;

    public ListAddDialog(Activity activity, String title, String[] labels, int[] icons, Function1 listener) {
        this.activity = activity;
        this.title = title;
        this.labels = labels;
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The adapter draws its rows from labels, so icons needs at least as many entries as
        // labels.
        ArrayAdapter<String> rows = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // select_dialog_item is a single TextView, so the row can take a compound drawable
                // directly.
                TextView row = (TextView) super.getView(position, convertView, parent);
                // The icon goes on the left at its own size; a resource id of 0 means no icon.
                row.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
                return row;
            }
        };
        // The index passed on is the row position, which lines up with both labels and icons.
        return new AlertDialog.Builder(activity).setTitle(title)
                .setAdapter(rows, (dialog, which) -> listener.invoke(which)).create();
    }
}
