package reflect;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * A Kotlin property reference (kotlin.jvm.internal.PropertyReference1Impl): an entry of a class's
 * delegated-properties array.
 */
public class PropertyReference extends PropertyReference1Impl {

    public PropertyReference(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
