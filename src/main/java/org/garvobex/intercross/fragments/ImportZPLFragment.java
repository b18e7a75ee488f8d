/*
 * Shows the layout already saved in the default preferences, or nothing if none is saved. The
 * button leads to importLauncher, and the document picker returns a Uri to load. load reads the
 * whole file as UTF-8, saves it under ZPL_KEY and shows it. A read error shows its message instead
 * and leaves the saved layout as it was.
 */
package org.garvobex.intercross.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.garvobex.intercross.R;

import app.clicks.ClickHandler;
import app.ui.binding.SimpleTextBinding;
import androidx.preference.PreferenceManager;

/**
 * Imports a label layout: the button opens the document picker (ClickHandler kind 12); the ZPL of
 * the file chosen is shown and kept in the default preferences under ZPL_KEY for label printing.
 */
public class ImportZPLFragment extends Fragment {

    public static final String ZPL_KEY = "org.garvobex.intercross.ZPL_CODE";

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    public final ActivityResultLauncher<String> importLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::load);

    private SimpleTextBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_import_zpl, container, false);
        binding.textView.setText(PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(ZPL_KEY, ""));
        binding.button.setText(R.string.zpl_import_button);
        binding.button.setOnClickListener(new ClickHandler(12, this));
        return binding.getRoot();
    }

    private void load(Uri uri) {
        // The picker returns null when the user cancels, and the saved layout is kept.
        if (uri == null) {
            return;
        }
        try (InputStream input = requireContext().getContentResolver().openInputStream(uri)) {
            String zpl = new String(input.readAllBytes(), StandardCharsets.UTF_8);
            // apply() writes the preference in the background; the shown text updates immediately.
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit().putString(ZPL_KEY, zpl).apply();
            binding.textView.setText(zpl);
        } catch (IOException e) {
            // On failure, nothing is saved, so the error text appears only on screen until the
            // view is rebuilt.
            binding.textView.setText(e.getMessage());
        }
    }
}
