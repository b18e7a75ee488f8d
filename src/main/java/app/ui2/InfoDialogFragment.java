/*
 * Shows a changelog-style dialog described by an InfoDialogBuilder passed in the fragment
 * arguments. onCreate unpacks the builder. onCreateDialog then builds an AlertDialog whose title
 * and button labels fall back to changelog string resources when the builder leaves them null. It
 * also inflates a layout with a progress bar and a RecyclerView, and starts a LoadItemsTask that
 * fills the builder's adapter. onDestroy cancels that task, so loading stops when the fragment
 * goes away.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import info.InfoDialogBuilder;

import lambdas.DialogLambda;

import listeners.ButtonLambda;

import org.garvobex.intercross.R;

public class InfoDialogFragment extends AppCompatDialogFragment {

    public InfoDialogBuilder builder;
    public LoadItemsTask loadTask = null;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a parcelable "builder"; onCreateDialog reads its fields without a
        // null check.
        builder = getArguments().getParcelable("builder");
    }

    @Override
    public final void onDestroy() {
        // loadTask stays null until onCreateDialog runs, so a fragment with no built dialog has
        // nothing to cancel.
        if (loadTask != null)
            loadTask.cancel(true);
        super.onDestroy();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = builder.title;
        if (title == null)
        {
            // When the builder has no title, the app's own versionName is formatted into the
            // changelog title resource.
            final Context context = getContext();
            String versionName;
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // A failed package lookup leaves an empty version, so the title is still formatted
                // rather than the dialog failing.
                versionName = "";
            }
            title = context.getString(R.string.changelog_title, versionName);
        }
        String positive = builder.positiveText;
        String negative = builder.negativeText;

        if (positive == null)
            positive = getContext().getString(R.string.changelog_ok);
        if (negative == null)
            negative = getContext().getString(R.string.changelog_rate);

        final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity()).setTitle(title);
        alertBuilder.setPositiveButton(positive, new ButtonLambda(12));
        // The negative button is only added when the builder asks for it.
        if (builder.showNegativeButton) {
            final DialogLambda negativeListener = new DialogLambda(5, this);
            alertBuilder.setNegativeButton(negative, negativeListener);
        }
        @SuppressLint("InflateParams") final View frameView = getActivity().getLayoutInflater().inflate(R.layout.changelog_dialog, null, false);
        final ProgressBar bar = frameView.findViewById(R.id.changelog_progress);
        final RecyclerView recycler = frameView.findViewById(R.id.changelog_list);
        // The adapter is made from the builder and the inflated list before the task starts, and
        // the task receives the progress bar alongside it.
        final ItemAdapter adapter = builder.createAdapter(recycler);
        loadTask = new LoadItemsTask(getContext(), bar, adapter, builder);
        // The task starts here, while the dialog is still being built; its reference is kept in
        // loadTask for onDestroy to cancel.
        loadTask.execute();

        alertBuilder.setView(frameView);
        return alertBuilder.create();
    }

}
