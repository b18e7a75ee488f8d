package org.garvobex.intercross.fragments.metadata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.garvobex.intercross.R;

import app.clicks.ClickHandler;
import app.ui.binding.RecyclerBinding;

/** The metadata properties; the add button opens the entry form for a new one (ClickHandler 13). */
public class MetadataListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_metadata_list, container, false);
        binding.imageButton.setOnClickListener(new ClickHandler(13, this));
        return binding.getRoot();
    }
}
