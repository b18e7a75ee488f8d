package prefs;

import android.content.Context;

import org.garvobex.intercross.R;

import preference.PreferenceProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The app's preference keys: {@code directoryKey} names the saved storage root (a document tree
 * uri) in the default preferences.
 */
public final class AppPreferences {

    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(AppPreferences.class, "directoryKey", "getDirectoryKey()Lpreference/PreferenceProperty;", 0)};

    public final PreferenceProperty directoryKey;

    public AppPreferences(Context context) {
        this.directoryKey = new PreferenceProperty(context, R.string.key_storage_directory);
    }
}
