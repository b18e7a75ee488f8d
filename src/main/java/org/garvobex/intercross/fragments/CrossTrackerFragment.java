package org.garvobex.intercross.fragments;

import androidx.fragment.app.Fragment;

import org.garvobex.intercross.R;

/**
 * The start screen: the crosses tracked so far, filtered by the chips above the list.
 */
public class CrossTrackerFragment extends Fragment {

    public CrossTrackerFragment() {
        super(R.layout.fragment_cross_tracker);
    }
}
