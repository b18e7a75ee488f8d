/*
 * Exposes two preference properties built from string resources, with matching Kotlin property
 * references at indices 4 and 5 of delegatedProperties.
 */
package app.fileimport;

import android.content.Context;

import org.garvobex.intercross.R;

import preference.PreferenceProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The file-import preference keys. Entries 0 to 3 of the delegated properties belong to keys no
 * caller reads.
 */
public final class FileSettings {

    /**
     * The four null slots keep the two references at indices 4 and 5.
     */
    public static final KProperty[] delegatedProperties = {null, null, null, null,
            new Key("rememberImportKey"), new Key("lastImportKey")};

    public final PreferenceProperty rememberImportKey;

    public final PreferenceProperty lastImportKey;

    public FileSettings(Context context) {
        this.rememberImportKey = new PreferenceProperty(context, R.string.key_remember_import);
        this.lastImportKey = new PreferenceProperty(context, R.string.key_last_import);
    }

    private static final class Key extends PropertyReference1Impl {
        Key(String name) {
            // Builds the JVM getter signature from the property name, so rememberImportKey gives
            // getRememberImportKey()Lpreference/PreferenceProperty;.
            super(FileSettings.class, name, "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1)
                    + "()Lpreference/PreferenceProperty;", 0);
        }
    }
}
