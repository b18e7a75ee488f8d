package security;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A lazily made delegated property: the factory builds the value from its owner on the first read.
 */
public final class FieldDelegate implements ReadOnlyProperty<Object, Object> {

    private final Function1 factory;
    private Object value;

    public FieldDelegate(Function1 factory, int kind) {
        this.factory = factory;
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        if (value == null) {
            value = factory.invoke(thisRef);
        }
        return value;
    }
}
