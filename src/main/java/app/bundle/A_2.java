package app.bundle;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * navigation's NavDirections: {@code a} is the action id, {@code b} its arguments.
 */
public interface A_2 extends NavDirections {

    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
