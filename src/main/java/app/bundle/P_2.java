package app.bundle;

import androidx.navigation.NavType;

/**
 * androidx.navigation.NavType under its shortened name: the type of a navigation argument.
 */
public abstract class P_2 extends NavType<Object> {

    public P_2(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
