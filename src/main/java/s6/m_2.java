package s6;

import kotlin.jvm.internal.PropertyReference2Impl;

/**
 * kotlin.jvm.internal.PropertyReference2Impl: the reference of the settings DataStore delegate
 * property (Context.dataStore) declared in the given class.
 */
public final class m_2 extends PropertyReference2Impl implements x6.c_2 {

    public m_2(Class<?> owner) {
        super(owner, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
    }
}
