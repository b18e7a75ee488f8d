/*
 * Holds process-wide random sources created once at class load: a DefaultRandom factory and a
 * provider selected by SDK level.
 */
package random;

import android.os.Build;

import platform.VersionInfo;

import app.random.ThreadLocalRandomProvider;

public abstract class RandomSources {
    public static final RandomProvider provider;
    public static final DefaultRandom factory;

    static {
        DefaultRandom defaultRandom = new DefaultRandom();
        factory = defaultRandom;
        // Below API 34 a per-thread java.util.Random is used instead of the platform provider
        Integer sdkVersion = VersionInfo.sdkVersion;
        // An unknown SDK version, where sdkVersion is null, takes the same branch as API 34 and
        // above.
        provider = (sdkVersion == null || sdkVersion.intValue() >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            ? new ThreadLocalRandomProvider()
            : new PerThreadRandom();
    }

    public RandomSources() {
    }

    public RandomSources(int ignored) {
    }
}
