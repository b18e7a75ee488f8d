package Z2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.bundle.Destination;
import r0.j_2;

/**
 * navigation's NavBackStackEntry.create under its shortened name.
 */
public final class A_2 {

    private A_2() {
    }

    public static j_2 f(Context context, Destination destination, Bundle args, Lifecycle.State hostState, Object viewModelStoreProvider) {
        return new j_2(destination, args);
    }
}
