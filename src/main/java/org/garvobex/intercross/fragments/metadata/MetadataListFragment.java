/*
 * Shows the database's metadata properties in a list that refreshes each time the DAO's observed
 * query emits. onCreateView inflates the layout, gives the add button a ClickHandler and gives the
 * RecyclerView a Rows adapter. Each emission from getAll() replaces the adapter's whole list and
 * redraws it. Rows binds each Meta into a list_item_metadata row, with the property name as the
 * input hint and the default value as the text.
 */
package org.garvobex.intercross.fragments.metadata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.data.models.Meta;

import app.clicks.ClickHandler;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.TextInputFragmentBinding;

/**
 * The metadata properties of the database, followed as they change; the add button opens the
 * entry form for a new one (ClickHandler 13).
 */
public class MetadataListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_metadata_list, container, false);
        binding.imageButton.setOnClickListener(new ClickHandler(13, this));
        Rows rows = new Rows();
        binding.recyclerView.setAdapter(rows);
        ((MainActivity) requireActivity()).database.metadataDao().getAll().observe(getViewLifecycleOwner(), fields -> {
            // The observer is tied to the view lifecycle owner, so LiveData drops it when the view
            // is destroyed, and a rebuilt view registers its own observer on its own adapter.
            rows.fields = fields;
            // The list is replaced wholesale with no diffing, so every visible row is rebound on
            // each change.
            rows.notifyDataSetChanged();
        });
        return binding.getRoot();
    }

    /** One list_item_metadata row per property: its name as the field's hint, its default value as the text. */
    static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Starts empty so getItemCount returns 0 before the first emission instead of failing on
         * null.
         */
        List<Meta> fields = Collections.emptyList();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextInputFragmentBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_metadata, parent, false);
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Returns the binding attached when the row was inflated in onCreateViewHolder, so the
            // holder needs no fields of its own.
            TextInputFragmentBinding row = DataBindingUtil.getBinding(holder.itemView);
            Meta field = fields.get(position);
            row.inputLayout.setHint(field.getProperty());
            // A null default leaves the field empty. A default of 5 shows the text "5".
            row.text = field.getDefaultValue() == null ? null : field.getDefaultValue().toString();
            row.invalidateAll();
            // Applies the new text at once, so a recycled row does not briefly show the previous
            // property's value.
            row.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return fields.size();
        }
    }
}
