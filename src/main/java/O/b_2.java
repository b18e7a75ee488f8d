package O;

import com.fasterxml.jackson.databind.util.Annotations;

import java.lang.annotation.Annotation;

/** jackson-databind's Annotations; a(type) is get(type). */
public interface b_2 extends Annotations {
    Annotation a(Class type);

    @Override
    @SuppressWarnings("unchecked")
    default <A extends Annotation> A get(Class<A> type) {
        return (A) a(type);
    }

    @Override
    default boolean has(Class<?> type) {
        return a(type) != null;
    }

    @Override
    default boolean hasOneOf(Class<? extends Annotation>[] types) {
        for (Class<? extends Annotation> type : types) {
            if (has(type)) return true;
        }
        return false;
    }
}
