package org.garvobex.intercross.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import org.garvobex.intercross.R;

import app.clicks.ClickHandler;
import databinding.CrossProjectCreatorBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import projects.ProjectViewModel;

/**
 * Creates a crossing project on the BrAPI server: the button sends the name typed (ClickHandler
 * kind 9); the project created is shown and the screen goes back (SwitchRunnable 11).
 */
public class CrossProjectCreatorFragment extends Fragment {

    public static final String TAG = "CrossProjectCreator";

    public final Lazy<ProjectViewModel> viewModel = LazyKt.lazy(() -> ProjectViewModel.of(this, requireContext()));

    private CrossProjectCreatorBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new CrossProjectCreatorBinding(DataBindingUtil.inflate(inflater, R.layout.fragment_cross_project_creator, container, false));
        binding.loadingView.setVisibility(View.INVISIBLE);
        binding.form.button.setText(R.string.project_create);
        binding.form.button.setOnClickListener(new ClickHandler(9, this));
        return binding.root;
    }

    public Object getBinding() {
        return binding;
    }
}
