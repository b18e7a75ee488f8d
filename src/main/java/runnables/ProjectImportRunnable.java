package runnables;

import android.app.Activity;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import model.CrossProject;

import org.garvobex.intercross.R;
import org.garvobex.intercross.fragments.BrapiWishlistImportFragment;

/**
 * Run on the UI thread: adds the chosen BrAPI studies to the project, tells how many were
 * imported and leaves the import screen.
 */
public final class ProjectImportRunnable implements Runnable {
    private final Activity activity;
    private final CrossProject project;
    private final ArrayList studies;
    private final BrapiWishlistImportFragment fragment;

    public ProjectImportRunnable(Activity activity, CrossProject project, ArrayList studies, BrapiWishlistImportFragment fragment, int kind) {
        this.activity = activity;
        this.project = project;
        this.studies = studies;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        project.studies.addAll(studies);
        Toast.makeText(activity, activity.getString(R.string.brapi_wishlist_imported, studies.size(), project.name), Toast.LENGTH_SHORT).show();
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
