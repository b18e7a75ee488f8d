package app.dispatch;

import java.lang.reflect.Field;

/**
 * A field a served library class keeps to itself (private or package-private, with no public
 * getter), read and written for the library callbacks gathered in CallbackDispatcher, which
 * used the fields directly, and for the capture screen (BarcodeCaptureActivity).
 */
public final class LibraryFields {
    private LibraryFields() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) {
        try {
            return (T) field(owner, name).get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object owner, String name, Object value) {
        try {
            field(owner, name).set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        throw new IllegalStateException(owner.getClass().getName() + " has no field " + name);
    }
}
