package app.ar;

import androidx.fragment.app.Fragment;

import app.clicks.DocumentPickerFragment;
import app.clicks.TreePickerFragment;

/** On the UI thread after a storage step: kind 1 shows the storage directory, kind 2 the tree's files. */
public final class ActionRunnable implements Runnable {

    private final int kind;

    private final Fragment fragment;

    public ActionRunnable(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((DocumentPickerFragment) fragment).showDirectory();
        } else {
            ((TreePickerFragment) fragment).showTree();
        }
    }
}
