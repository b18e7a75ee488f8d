package android.support.v4.media.session;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * navigation-fragment's lookup: {@code s} is NavHostFragment.findNavController; {@code c} is
 * core-ktx's bundleOf.
 */
public final class b_2 {

    private b_2() {
    }

    public static NavController s(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static android.os.Bundle c(kotlin.Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
