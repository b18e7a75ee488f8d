/*
 * Shows the setup wizard's two required items, permissions and storage. Each item gets a done icon
 * if its status check already passes. A tap starts a coroutine that passes the step's action and
 * status check to setupStatus with the item. checkPermissions and checkSetup test the two
 * conditions; setupLauncher persists access to a folder the user picks.
 */
package app.setup

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.permissions.RequiredPermissions
import kotlinx.coroutines.launch
import org.garvobex.intercross.R
import org.garvobex.intercross.views.RequiredSetupItem

/**
 * The wizard's required steps: the runtime permissions and the storage folder. A tap runs the step;
 * its icon turns done once the step's condition holds.
 */
class SetupFragment : Fragment(R.layout.fragment_setup) {

    val requestCode = 100

    val setupLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            // Persisting the grant keeps read and write access to the tree across restarts, and it
            // is what checkSetup finds. A cancelled pick (null) changes nothing.
            requireContext().contentResolver.takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    }

    fun checkPermissions(): Boolean {
        // From Android 12 (S) the Bluetooth scan and connect permissions are runtime permissions
        // too, so they join the camera. Below S only the camera is checked.
        val bluetooth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT") else arrayOf()
        return (RequiredPermissions.list + bluetooth).all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * True once any tree permission is persisted, not only the one picked last.
     */
    fun checkSetup(): Boolean = requireContext().contentResolver.persistedUriPermissions.isNotEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        step(view.findViewById<View>(R.id.setup_permissions) as RequiredSetupItem, 2, 1)
        step(view.findViewById<View>(R.id.setup_storage) as RequiredSetupItem, 0, 3)
    }

    private fun step(item: RequiredSetupItem, action: Int, status: Int) {
        // The icon is only ever set to done here, never cleared; == true also handles a null
        // result.
        if (SetupCallback(this, status).invoke() == true) item.setStatus(R.drawable.vector_done)
        item.setOnClickListener {
            // The coroutine is bound to the view's lifecycle, so a tap's work stops when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                setupStatus({ SetupCallback(this@SetupFragment, action).invoke() }, this@SetupFragment, item,
                    { SetupCallback(this@SetupFragment, status).invoke() == true })
            }
        }
    }
}
