package platform;

/**
 * The Android SDK level read by reflection from android.os.Build.VERSION.SDK_INT, or null when
 * not on Android (kotlin's JDK8PlatformImplementations.ReflectSdkVersion).
 */
public final class VersionInfo {

    public static final Integer sdkVersion;

    static {
        Integer version = null;
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer && (Integer) value > 0) {
                version = (Integer) value;
            }
        } catch (Throwable ignored) {
            // not on Android: no version
        }
        sdkVersion = version;
    }

    private VersionInfo() {
    }
}
