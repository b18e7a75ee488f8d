/*
 * Permission helper that performs each operation against either an activity or a fragment host,
 * chosen once by apiKind at construction. For kind 0, requests, rationale checks and context
 * lookups go through ActivityCompat; for any other kind they go through the Fragment API.
 * showRationale shows at most one RationaleDialogFragmentCompat in the host's fragment manager,
 * passing the message, button labels, theme and permissions in its arguments bundle.
 */
package permissions;

import androidx.core.app.ActivityCompat;

import app.db.schema.BasePermissionsHelper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

public final class PermissionsHelperImpl extends BasePermissionsHelper {
    // 0: the host is an activity, otherwise a fragment
    public final int apiKind;

    /**
     * kind and host must agree: kind 0 needs an Activity (an AppCompatActivity for showRationale),
     * and any other kind needs a Fragment; a mismatch throws ClassCastException at first use.
     */
    public PermissionsHelperImpl(int kind, Object host) {
        super(host);
        this.apiKind = kind;
    }

    @Override
    public final void requestPermissions(String[] permissions, int requestCode) {
        switch (this.apiKind) {
            case 0:
                ActivityCompat.requestPermissions((Activity) host, permissions, requestCode);
                break;
            default:
                ((Fragment) host).requestPermissions(permissions, requestCode);
                break;
        }
    }

    @Override
    public final Context getContext() {
        switch (this.apiKind) {
            case 0:
                return (Context) host;
            default:
                // For a fragment host this is its activity, which is null while the fragment is
                // not attached.
                return ((Fragment) host).getActivity();
        }
    }

    @Override
    public final boolean shouldShowRequestPermissionRationale(String perm) {
        switch (this.apiKind) {
            case 0:
                return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
            default:
                return ((Fragment) host).shouldShowRequestPermissionRationale(perm);
        }
    }

    @Override
    public final void showRationale(String message, String positiveButton, String negativeButton,
                              int theme, String... permissions) {
        FragmentManager manager;
        switch (this.apiKind) {
            case 0:
                manager = ((AppCompatActivity) host).getSupportFragmentManager();
                break;
            default:
                // The child fragment manager ties the dialog to the host fragment.
                manager = ((Fragment) host).getChildFragmentManager();
                break;
        }

        // Prevents stacking a second dialog when one with this tag is already present, for
        // instance after it was restored on recreation.
        if (manager.findFragmentByTag("RationaleDialogFragmentCompat") instanceof RationaleDialogFragmentCompat) {
            Log.d("BSPermissionsHelper", "Found existing fragment, not showing rationale.");
            return;
        }

        RationaleDialogFragmentCompat dialog = new RationaleDialogFragmentCompat();
        Bundle args = new Bundle();
        args.putString("positiveButton", positiveButton);
        args.putString("negativeButton", negativeButton);
        args.putString("rationaleMsg", message);
        args.putInt("theme", theme);
        // Every rationale dialog carries request code 123, because this method receives no request
        // code.
        args.putInt("requestCode", 123);
        args.putStringArray("permissions", permissions);
        dialog.setArguments(args);
        // Showing after the state is saved would throw IllegalStateException, so in that state the
        // rationale is silently skipped.
        if (!manager.isStateSaved()) {
            dialog.show(manager, "RationaleDialogFragmentCompat");
        }
    }
}
