package android.support.v4.media.session;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * navigation-fragment's lookup: {@code s} is NavHostFragment.findNavController.
 */
public final class b_2 {

    private b_2() {
    }

    public static NavController s(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
