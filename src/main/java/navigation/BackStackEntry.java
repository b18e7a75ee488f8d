package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.bundle.Destination;

/**
 * navigation's NavBackStackEntry as the navigation copies read it: its destination and its
 * arguments; {@code create} is NavBackStackEntry.create.
 */
public final class BackStackEntry {

    public final Destination destination;
    private final Bundle arguments;

    public BackStackEntry(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public static BackStackEntry create(Context context, Destination destination, Bundle arguments, Lifecycle.State hostLifecycleState, Object viewModelStoreProvider) {
        return new BackStackEntry(destination, arguments);
    }
}
