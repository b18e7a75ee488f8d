package app.ui.fragment;

import androidx.fragment.app.Fragment;

import s6.i;

/**
 * Abstract; subclasses supply the message, and the related fragment stays reachable through the
 * field.
 */
public abstract class FragmentStateException extends RuntimeException {
    public final Fragment fragment;

    public FragmentStateException(Fragment fragment, String message) {
        super(message);
        i.f(fragment, "fragment");
        this.fragment = fragment;
    }
}
