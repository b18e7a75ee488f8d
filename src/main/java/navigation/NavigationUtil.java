package navigation;

import androidx.navigation.NavController;

/** Navigates by a destination or action id. */
public final class NavigationUtil {

    private NavigationUtil() {
    }

    public static void navigateTo(int id, NavController navController) {
        navController.navigate(id);
    }
}
