/*
 * Builds a file picker dialog: it keeps the folder's files that match an allowed extension, sorts
 * them by name and maps a tapped row back to its file.
 */
package dialog;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import storage.DocumentTrees;
import kotlin.jvm.functions.Function1;

/**
 * Lists the files of the folder at argument "path" whose extension is one of argument "include",
 * under the title "dialogTitle"; the chosen file goes to the listener.
 */
public final class FileExploreDialogFragment extends DialogFragment {

    public Function1 listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        List<String> include = Arrays.asList(args.getStringArray("include"));
        List<DocumentFile> files = new ArrayList<>();
        for (DocumentFile file : DocumentTrees.fromTreeUri(requireContext(), Uri.parse(args.getString("path"))).listFiles()) {
            String name = file.getName();
            // An entry with no name or no dot gets -1 and is skipped.
            int dot = name == null ? -1 : name.lastIndexOf('.');
            // The extension after the last dot is lower-cased in the root locale, so "Data.CSV"
            // matches "csv"; include must therefore hold lower-case entries.
            if (file.isFile() && dot >= 0 && include.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) {
                files.add(file);
            }
        }
        files.sort(Comparator.comparing(DocumentFile::getName));
        // Names are filled in the sorted order, so row index which picks the same file from files.
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = files.get(i).getName();
        }
        // listener must be set before a row is tapped.
        return new AlertDialog.Builder(requireContext()).setTitle(args.getString("dialogTitle"))
                .setItems(names, (dialog, which) -> listener.invoke(files.get(which))).create();
    }
}
