package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.bundle.z_2;

/**
 * navigation's NavBackStackEntry as the navigation copies read it: its destination and its
 * arguments; {@code create} is NavBackStackEntry.create.
 */
public final class BackStackEntry {

    public final z_2 destination;
    private final Bundle arguments;

    public BackStackEntry(z_2 destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public static BackStackEntry create(Context context, z_2 destination, Bundle arguments, Lifecycle.State hostLifecycleState, Object viewModelStoreProvider) {
        return new BackStackEntry(destination, arguments);
    }
}
