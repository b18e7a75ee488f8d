package app.clicks;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import org.garvobex.intercross.R;

import app.ar.SwitchRunnable;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;

import launchers.DirectoryLauncher;
import prefs.AppPreferences;
import kotlin.reflect.KProperty;
import storage.StorageUtils;

/**
 * The storage directory: shows the one saved; define opens the tree picker and saves the tree chosen
 * (DirectoryLauncher); move (ClickHandler kind 0) opens the tree picker, for the directory's files
 * (fileNames) to go to the tree chosen.
 */
public class DocumentPickerFragment extends Fragment {

    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(DocumentPickerFragment.class,
            "fileNames", "getFileNames()Ljava/util/List;", 0)};

    public List<String> fileNames;

    /** The tree picker; the directory's files move to the tree chosen (SwitchRunnable 2). */
    public final ActivityResultLauncher<Uri> treeLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), uri -> {
        if (uri != null) {
            new SwitchRunnable(this, 2, uri).run();
        }
    });

    public final DirectoryLauncher directoryLauncher = new DirectoryLauncher(this, "Intercross");

    private TextView directoryText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_storage_directory, container, false);
        directoryText = root.findViewById(R.id.storage_directory_text);
        root.findViewById(R.id.storage_move_button).setOnClickListener(new ClickHandler(0, this));
        root.findViewById(R.id.storage_define_button).setOnClickListener(button -> directoryLauncher.launch(tree -> {
            showDirectory();
            return Unit.INSTANCE;
        }));
        showDirectory();
        return root;
    }

    /** Shows the storage directory saved in the preferences; its files are the ones a move copies. */
    public void showDirectory() {
        AppPreferences preferences = new AppPreferences(requireContext());
        directoryText.setText(PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(
                (String) preferences.directoryKey.getValue(preferences, AppPreferences.delegatedProperties[0]), ""));
        DocumentFile root = StorageUtils.getRootDirectory(requireContext());
        fileNames = new ArrayList<>();
        for (DocumentFile file : root == null ? new DocumentFile[0] : root.listFiles()) {
            if (file.isFile()) {
                fileNames.add(file.getName());
            }
        }
    }
}
