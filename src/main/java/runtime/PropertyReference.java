package runtime;

import kotlin.jvm.internal.PropertyReference1Impl;

import reflect.CameraInfo;

/**
 * kotlin.jvm.internal.PropertyReference1Impl: the metadata of a delegated property.
 */
public class PropertyReference extends PropertyReference1Impl implements CameraInfo {

    public PropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
