package store;

import android.content.Context;

import kotlin.properties.ReadOnlyProperty;

import reflect.CameraInfo;
import runtime.PropertyReference;

/**
 * The preference keys of the saved Bluetooth device: the device address (getKey) and the service
 * UUID picked on the service page (serviceKey).
 */
public final class SecureStore {

    public static final String DEVICE_KEY = "org.garvobex.security.DEVICE_ADDRESS";
    public static final String SERVICE_KEY = "org.garvobex.security.SERVICE_UUID";

    public static final CameraInfo[] properties = {
        new PropertyReference(SecureStore.class, "key", "getKey()Ljava/lang/String;"),
        new PropertyReference(SecureStore.class, "deviceKey", "getDeviceKey()Ljava/lang/String;"),
        new PropertyReference(SecureStore.class, "serviceKey", "getServiceKey()Ljava/lang/String;"),
    };

    public final ReadOnlyProperty<Object, String> serviceKey = (thisRef, property) -> SERVICE_KEY;

    public SecureStore(Context context) {
    }

    public final String getKey() {
        return DEVICE_KEY;
    }
}
