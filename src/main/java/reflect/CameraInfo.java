package reflect;

import kotlin.reflect.KProperty;

/**
 * kotlin.reflect.KProperty under the name the decompiled code uses.
 */
public interface CameraInfo extends KProperty {
}
