package store;

import android.content.Context;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

/**
 * The preference keys of the saved Bluetooth device: the device address (getKey) and the service
 * UUID picked on the service page (serviceKey).
 */
public final class SecureStore {

    public static final String DEVICE_KEY = "org.garvobex.security.DEVICE_ADDRESS";
    public static final String SERVICE_KEY = "org.garvobex.security.SERVICE_UUID";

    public static final KProperty[] properties = {
        new PropertyReference1Impl(SecureStore.class, "key", "getKey()Ljava/lang/String;", 0),
        new PropertyReference1Impl(SecureStore.class, "deviceKey", "getDeviceKey()Ljava/lang/String;", 0),
        new PropertyReference1Impl(SecureStore.class, "serviceKey", "getServiceKey()Ljava/lang/String;", 0),
    };

    public final ReadOnlyProperty<Object, String> serviceKey = (thisRef, property) -> SERVICE_KEY;

    public SecureStore(Context context) {
    }

    public final String getKey() {
        return DEVICE_KEY;
    }
}
