package app.common;

import android.content.Context;

/**
 * store.SecureStore under the name the spectrometer uses.
 */
public final class DevicePreferenceKey extends store.SecureStore {

    public DevicePreferenceKey(Context context) {
        super(context);
    }
}
