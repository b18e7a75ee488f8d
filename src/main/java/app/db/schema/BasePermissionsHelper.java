package app.db.schema;

import android.content.Context;

import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * easypermissions' PermissionHelper in the form its subclass uses: the host as a field, the
 * request and the rationale under their own names (the rationale's request code is fixed by the
 * subclass).
 */
public abstract class BasePermissionsHelper extends PermissionHelper<Object> {

    public final Object host;

    public BasePermissionsHelper(Object host) {
        super(host);
        this.host = host;
    }

    public abstract void requestPermissions(String[] permissions, int requestCode);

    @Override
    public abstract Context getContext();

    @Override
    public abstract boolean shouldShowRequestPermissionRationale(String permission);

    public abstract void showRationale(String message, String positiveButton, String negativeButton,
                                       int theme, String... permissions);

    @Override
    public void directRequestPermissions(int requestCode, String... permissions) {
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void showRequestPermissionRationale(String message, String positiveButton, String negativeButton,
                                               int theme, int requestCode, String... permissions) {
        showRationale(message, positiveButton, negativeButton, theme, permissions);
    }
}
