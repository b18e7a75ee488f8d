package app.provider;

import android.content.Context;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The app's preference keys, read as delegated properties; the fifth is the text-to-speech locale.
 */
public final class AppSettings {

    public static final KProperty[] delegatedProperties = {null, null, null, null,
            Reflection.property1(new PropertyReference1Impl(AppSettings.class, "locale", "getLocale()Ljava/lang/String;", 0))};

    public final Key localeKey = new Key("org.garvobex.intercross.TTS_LOCALE");

    public AppSettings(Context context) {
    }

    /** A preference key delegate: getValue gives the key. */
    public static final class Key {

        private final String key;

        Key(String key) {
            this.key = key;
        }

        public Object getValue(Object owner, KProperty property) {
            return key;
        }
    }
}
