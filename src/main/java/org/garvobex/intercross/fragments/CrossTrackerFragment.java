package org.garvobex.intercross.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ui.binding.MainActivityBinding;

import org.garvobex.intercross.R;

/**
 * The start screen: the crosses tracked so far, filtered by the chips above the list. Its layout
 * is bound through data binding (MainActivityBinding).
 */
public class CrossTrackerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cross_tracker, container, false);
        return binding.getRoot();
    }
}
