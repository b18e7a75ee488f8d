package reflect;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

/**
 * kotlin.jvm.internal.ClassReference (a final class, its map private): the referenced Java class
 * and the Kotlin names of the Java classes Kotlin maps to its own.
 */
public final class ClassReference {

    public static final Map<String, String> classFqNames = new HashMap<>();

    static {
        Class<?>[] mapped = {boolean.class, char.class, byte.class, short.class, int.class, float.class, long.class, double.class,
            Boolean.class, Character.class, Byte.class, Short.class, Integer.class, Float.class, Long.class, Double.class,
            String.class, Object.class, CharSequence.class, Throwable.class, Cloneable.class, Number.class, Comparable.class, Enum.class};
        for (Class<?> type : mapped) {
            classFqNames.put(type.getName(), JvmClassMappingKt.getKotlinClass(type).getQualifiedName());
        }
    }

    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }
}
