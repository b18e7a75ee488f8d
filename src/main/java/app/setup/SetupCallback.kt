/*
 * Runs one setup step for a SetupFragment, with action selecting the step. It either launches the
 * fragment's setup launcher with no input, returns the result of one of the fragment's checks, or
 * asks the host activity for runtime permissions.
 */
package app.setup

import android.os.Build
import androidx.core.app.ActivityCompat
import app.permissions.RequiredPermissions
import org.garvobex.intercross.activities.AppIntroActivity

class SetupCallback(
    val fragment: SetupFragment,
    val action: Int
) : () -> Any {
    override fun invoke(): Any {
        when (this.action) {
            0 -> {
                this.fragment.setupLauncher.launch(null)
                return Unit
            }
            1 -> return this.fragment.checkPermissions()
            2 -> {
                val setupFragment = this.fragment
                // Android 12+ needs the runtime Bluetooth permissions in addition to the base list.
                val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From API 31 two Bluetooth permissions are appended, so a base list of 3
                    // becomes 5 entries.
                    RequiredPermissions.list + arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
                } else {
                    RequiredPermissions.list
                }
                // The host must be an AppIntroActivity, or this cast throws. The grant result
                // comes back through that activity's permission callback under the fragment's
                // requestCode.
                ActivityCompat.requestPermissions(setupFragment.activity as AppIntroActivity, permissions, setupFragment.requestCode)
                return Unit
            }
            else -> return this.fragment.checkSetup()
        }
    }
}
