package callbacks;

import android.view.View;
import android.widget.Toast;

import app.ar.SwitchRunnable;

import databinding.CrossProjectCreatorBinding;

import org.garvobex.intercross.fragments.CrossProjectCreatorFragment;

/**
 * The crossing-project screen's answer, on the UI thread: kind 0 shows the project created and goes
 * back (SwitchRunnable 11); kind 1 hides the progress and shows the error.
 */
public final class ProjectCreatorCallback {

    private final CrossProjectCreatorFragment fragment;

    private final int kind;

    public ProjectCreatorCallback(CrossProjectCreatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onResult(Object result) {
        fragment.requireActivity().runOnUiThread(kind == 0 ? new SwitchRunnable(fragment, 11, result) : () -> {
            ((CrossProjectCreatorBinding) fragment.getBinding()).loadingView.setVisibility(View.INVISIBLE);
            Toast.makeText(fragment.requireContext(), String.valueOf(result), Toast.LENGTH_LONG).show();
        });
    }
}
