package tasks;

import androidx.fragment.app.Fragment;

import app.clicks.DocumentPickerFragment;

/** On the UI thread: kind 1 opens the tree picker of the storage-directory screen. */
public final class FragmentRunnable implements Runnable {

    private final Fragment fragment;

    public FragmentRunnable(int kind, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((DocumentPickerFragment) fragment).treeLauncher.launch(null);
    }
}
