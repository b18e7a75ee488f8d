package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection: {@code getKotlinClass} is getOrCreateKotlinClass.
 */
public final class KotlinReflection {

    private KotlinReflection() {
    }

    public static KClass getKotlinClass(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
