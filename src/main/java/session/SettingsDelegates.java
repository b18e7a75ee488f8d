/*
 * Holds the metadata for a delegated dataStore property that is read from a Context and yields a
 * DataStore, kept in a one-element array.
 */
package session;

import kotlin.jvm.internal.PropertyReference2Impl;
import kotlin.reflect.KProperty;

public final class SettingsDelegates {
    public static final KProperty[] $$delegatedProperties;

    static {
        PropertyReference2Impl property = new PropertyReference2Impl(SettingsDelegates.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new KProperty[]{property};
    }
}
