// Stand-in for an unidentified bottom-sheet list library (not served): a bottom sheet of rows with a
// title, a subtitle and an icon, filled by app.ui2.ItemAdapter's second mode.
package sheet;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui2.ItemAdapter;

/** A tap on a row hands its position to the listener and closes the sheet. */
public class ListSheet extends BottomSheetDialog {

    private final DialogInterface.OnClickListener listener;

    public ListSheet(Context context, String[] titles, Drawable[] icons, DialogInterface.OnClickListener listener) {
        super(context);
        this.listener = listener;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new ItemAdapter(this, titles, icons));
        setContentView(list);
    }

    void select(int position) {
        listener.onClick(this, position);
        dismiss();
    }
}
