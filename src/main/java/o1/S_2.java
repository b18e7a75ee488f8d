package o1;

import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * easypermissions' EasyPermissions: {@code q} is hasPermissions.
 */
public final class S_2 extends EasyPermissions {

    public static boolean q(Context context, String... permissions) {
        return hasPermissions(context, permissions);
    }
}
