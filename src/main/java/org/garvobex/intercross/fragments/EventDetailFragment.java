/*
 * Reads one event by its key on a background thread, then fills the label and mEvent on the UI
 * thread. The print button's handler is attached before the event is loaded, so mEvent can still
 * be null when it is pressed. It also stays null when no row has the eid.
 */
package org.garvobex.intercross.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.util.concurrent.Executors;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.data.IntercrossDatabase;
import org.garvobex.intercross.data.models.CrossType;
import org.garvobex.intercross.data.models.Event;

import app.clicks.ClickHandler;
import app.ui.binding.EventListBinding;
import results.ResultLauncher;

/**
 * One cross event (argument eid): its name and code; the print button prints its label on a
 * Bluetooth printer (ClickHandler kind 11), asking for the Bluetooth permissions first.
 */
public class EventDetailFragment extends Fragment {

    public final ResultLauncher permissionLauncher = new ResultLauncher(this);

    /**
     * Null until the load finishes, and null for good if the eid matches no row.
     */
    public Event mEvent;

    private EventListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail, container, false);
        binding.imageButton.setImageResource(R.drawable.ic_print);
        binding.imageButton.setContentDescription(getString(R.string.print_label));
        binding.imageButton.setOnClickListener(new ClickHandler(11, this));
        IntercrossDatabase database = ((MainActivity) requireActivity()).database;
        // If the argument is absent, getLong yields 0; requireArguments throws when there is no
        // bundle at all.
        long eid = requireArguments().getLong("eid");
        // The query runs off the main thread because Room refuses main-thread queries by default.
        Executors.newSingleThreadExecutor().execute(() -> {
            Event event = load(database, eid);
            // The view may be gone before the query returns; isAdded avoids requireActivity
            // throwing on a detached fragment.
            if (event != null && isAdded()) {
                requireActivity().runOnUiThread(() -> show(event));
            }
        });
        return binding.getRoot();
    }

    private void show(Event event) {
        mEvent = event;
        ((android.widget.TextView) binding.getRoot().findViewById(R.id.event_label))
                .setText(event.getReadableName() + "\n" + event.getEventDbId());
    }

    private static Event load(IntercrossDatabase database, long eid) {
        // The column order matches the Event constructor's parameters; try-with-resources closes
        // the cursor on every path.
        try (Cursor row = database.query("SELECT codeId, mom, dad, name, date, person, experiment, type, sex, eid FROM events WHERE eid = ?",
                new Object[]{eid})) {
            // An empty result leaves the screen with no label.
            if (!row.moveToFirst()) {
                return null;
            }
            // type is stored as an ordinal, so stored 1 becomes SELF; a value outside 0 to 3
            // throws ArrayIndexOutOfBoundsException.
            return new Event(row.getString(0), row.getString(1), row.getString(2), row.getString(3), row.getString(4),
                    row.getString(5), row.getString(6), CrossType.values()[row.getInt(7)], row.getInt(8), row.getLong(9));
        }
    }
}
