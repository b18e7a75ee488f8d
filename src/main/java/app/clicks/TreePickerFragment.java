package app.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import org.garvobex.intercross.R;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import security.AccessRequest;

/**
 * The storage files: choose (ClickHandler kind 1) opens the tree picker; the tree chosen is kept as
 * the storage directory and its files are listed (SwitchRunnable 3, TreeLoadTask).
 */
public class TreePickerFragment extends Fragment {

    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(TreePickerFragment.class,
            "helper", "getHelper()Lsecurity/AccessRequest;", 0)};

    public final AccessRequest helperDelegate = new AccessRequest(this);

    public volatile List<String> names = Collections.emptyList();

    private TextView treeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_storage_tree, container, false);
        treeText = root.findViewById(R.id.storage_tree_text);
        root.findViewById(R.id.storage_pick_button).setOnClickListener(new ClickHandler(1, this));
        return root;
    }

    /** Lists the files of the tree loaded last. */
    public void showTree() {
        treeText.setText(String.join("\n", names));
    }
}
