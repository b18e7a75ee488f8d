package runnables;

import android.app.Activity;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import model.CrossProject;

import viewmodels.WishlistViewModel;

import org.brapi.v2.model.core.BrAPIStudy;
import org.garvobex.intercross.R;
import org.garvobex.intercross.activities.MainActivity;
import org.garvobex.intercross.data.models.Wishlist;
import org.garvobex.intercross.fragments.BrapiWishlistImportFragment;

/**
 * Run on the UI thread: adds the chosen BrAPI studies to the project and the app's wishlist, tells
 * how many were imported and leaves the import screen.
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
        // Each study is kept as a wish of the app's wishlist: the study on the female side, no male
        Wishlist[] wishes = new Wishlist[studies.size()];
        for (int i = 0; i < wishes.length; i++) {
            BrAPIStudy study = (BrAPIStudy) studies.get(i);
            wishes[i] = new Wishlist(study.getStudyDbId(), "-1", study.getStudyName(), "?",
                    activity.getResources().getStringArray(R.array.wish_types)[0], 0, null);
        }
        WishlistViewModel.of(fragment, ((MainActivity) activity).database).insert(wishes);
        Toast.makeText(activity, activity.getString(R.string.brapi_wishlist_imported, studies.size(), project.name), Toast.LENGTH_SHORT).show();
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
