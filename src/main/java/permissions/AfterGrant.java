package permissions;

import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Once every permission asked under a request code is granted, runs the receiver's methods tagged
 * with that code (AfterPermissionGranted) again, handing them the argument they were first called with.
 */
public final class AfterGrant {

    private AfterGrant() {
    }

    public static void run(Object receiver, int requestCode, int[] grantResults, Object argument) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            pub.devrel.easypermissions.AfterPermissionGranted tag = method.getAnnotation(pub.devrel.easypermissions.AfterPermissionGranted.class);
            if (tag != null && tag.value() == requestCode) {
                method.setAccessible(true);
                try {
                    method.invoke(receiver, argument);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
