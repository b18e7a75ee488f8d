package org.garvobex.intercross.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.chip.Chip;

import org.garvobex.intercross.R;

import app.fileimport.FileImportHelper;
import app.ui.binding.MainActivityBinding;
import callback.ComponentScope;
import callback.ImportCallback;

/**
 * The start screen: the crosses tracked so far, filtered by the chips above the list. Its layout
 * is bound through data binding (MainActivityBinding). Its import button starts a file import, its add button offers an import or a new wish; a
 * confirmed import goes on to the planned crosses. Its bottom bar's Settings opens the settings; Crosses is this screen.
 */
public class CrossTrackerFragment extends Fragment implements ImportCallback {

    public FileImportHelper importHelper;

    public ComponentScope importScope;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivityBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cross_tracker, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        importHelper = new FileImportHelper(R.string.import_folder, context, context.getString(R.string.import_dialog_title));
        importScope = new ComponentScope(requireActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.tracker_import_button).setOnClickListener(button -> importHelper.showImportChoice(this));
        view.findViewById(R.id.tracker_add_button).setOnClickListener(new app.clicks.ClickHandler(10, this));
        ((BottomNavigationView) view.findViewById(R.id.tracker_bottom_navigation)).setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.action_nav_settings) {
                NavHostFragment.findNavController(this).navigate(R.id.database_preferences);
            }
            // Crosses stays checked: Settings opens another screen.
            return item.getItemId() != R.id.action_nav_settings;
        });
    }

    @Override
    public void onImport() {
        ((Chip) requireView().findViewById(R.id.tracker_chip_first)).setChecked(true);
    }
}
