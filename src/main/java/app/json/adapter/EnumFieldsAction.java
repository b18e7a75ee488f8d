/*
 * Collects the enum-constant fields that classOfT declares and makes them accessible in one step,
 * as a PrivilegedAction that a caller can run through AccessController.doPrivileged.
 */
package app.json.adapter;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

/** Gson's privileged lookup of an enum's constant fields, made accessible. */
public final class EnumFieldsAction implements PrivilegedAction<Field[]> {
    public final Class classOfT;

    public EnumFieldsAction(Class classOfT) {
        this.classOfT = classOfT;
    }

    @Override
    public Field[] run() {
        ArrayList<Field> constants = new ArrayList<>();
        // Only enum constants are kept, so other declared fields are dropped; an enum with no
        // constants gives an empty array.
        for (Field field : classOfT.getDeclaredFields()) {
            if (field.isEnumConstant()) {
                constants.add(field);
            }
        }
        Field[] fields = constants.toArray(new Field[0]);
        AccessibleObject.setAccessible(fields, true);
        return fields;
    }
}
