package provision;

import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import inject.ProviderRef;

import javax.inject.Provider;

/** dagger's DoubleCheck.provider: the provider's value is made once and kept. */
public final class Providers {
    private Providers() {
    }

    public static ProviderRef singleton(Object provider) {
        Provider<Object> once = DoubleCheck.provider((Provider<Object>) provider);
        return once::get;
    }
}
