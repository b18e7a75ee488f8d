/*
 * Zero-argument factory behind BluetoothBaseFragment's Lazy fields: mode 0 builds a SecureStore
 * from the fragment's context, and any other mode returns the default SharedPreferences.
 */
package bluetooth;

import androidx.preference.PreferenceManager;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import store.SecureStore;

public final class ServiceProviderLambda extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final BluetoothBaseFragment fragment;

    public ServiceProviderLambda(BluetoothBaseFragment fragment, int mode) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Uses getContext, which is null while the fragment is detached, whereas the other
                // branch uses requireContext and throws IllegalStateException in that case.
                return new SecureStore(fragment.getContext());
            default:
                return PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
        }
    }
}
