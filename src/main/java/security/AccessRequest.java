package security;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/** A fragment's request for access to a document tree; its launcher opens the tree picker. */
public final class AccessRequest implements ReadOnlyProperty<Object, Object> {

    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(AccessRequest.class,
            "launcher", "getLauncher()Lsecurity/RequestLauncher;", 0)};

    public final RequestLauncher launcherDelegate;

    public AccessRequest(Fragment fragment) {
        launcherDelegate = new RequestLauncher(fragment);
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return this;
    }
}
