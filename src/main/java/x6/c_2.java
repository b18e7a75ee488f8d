package x6;

import kotlin.reflect.KProperty;

/**
 * kotlin.reflect.KProperty under its shortened name (raw, as the served property references
 * implement it).
 */
@SuppressWarnings("rawtypes")
public interface c_2 extends KProperty {
}
