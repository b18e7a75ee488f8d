package s6;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

/**
 * kotlin.jvm.internal.ClassReference (a final class): {@code a} is jClass, {@code c} the Kotlin
 * names of the Java classes Kotlin maps to its own.
 */
public final class d_2 {

    public static final Map<String, String> c = new HashMap<>();

    static {
        Class<?>[] mapped = {boolean.class, char.class, byte.class, short.class, int.class, float.class, long.class, double.class,
            Boolean.class, Character.class, Byte.class, Short.class, Integer.class, Float.class, Long.class, Double.class,
            String.class, Object.class, CharSequence.class, Throwable.class, Cloneable.class, Number.class, Comparable.class, Enum.class};
        for (Class<?> type : mapped) {
            c.put(type.getName(), JvmClassMappingKt.getKotlinClass(type).getQualifiedName());
        }
    }

    public final Class<?> a;

    public d_2(Class<?> jClass) {
        this.a = jClass;
    }
}
