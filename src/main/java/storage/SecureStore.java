package storage;

import android.content.Context;

/**
 * store.SecureStore under the package the Bluetooth fragments name.
 */
public final class SecureStore extends store.SecureStore {

    public SecureStore(Context context) {
        super(context);
    }
}
