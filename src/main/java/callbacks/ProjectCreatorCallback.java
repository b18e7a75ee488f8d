package callbacks;

import android.widget.Toast;

import databinding.CrossProjectCreatorBinding;

import org.garvobex.intercross.fragments.CrossProjectCreatorFragment;

/**
 * The crossing-project screen's answer, on the UI thread: the progress hides; kind 1 shows the
 * error. Kind 0's showing of the projects created and going back is SwitchRunnable 11's, which
 * waits on issue 12.
 */
public final class ProjectCreatorCallback {

    private final CrossProjectCreatorFragment fragment;

    private final int kind;

    public ProjectCreatorCallback(CrossProjectCreatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onResult(Object result) {
        fragment.requireActivity().runOnUiThread(() -> {
            ((CrossProjectCreatorBinding) fragment.getBinding()).loadingView.setVisibility(4);
            if (kind == 1) {
                Toast.makeText(fragment.requireContext(), String.valueOf(result), Toast.LENGTH_LONG).show();
            }
        });
    }
}
