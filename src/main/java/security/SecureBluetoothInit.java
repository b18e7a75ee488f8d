package security;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Registers the advisor's two activity-result launchers on its fragment: the permission request
 * and the request to turn Bluetooth on. Must run before the fragment is created.
 */
public final class SecureBluetoothInit {

    private final SecureBluetoothImpl advisor;

    public SecureBluetoothInit(SecureBluetoothImpl advisor) {
        this.advisor = advisor;
    }

    public void init() {
        advisor.permissionLauncher = advisor.fragment.registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), advisor::onPermissions);
        advisor.enableLauncher = advisor.fragment.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), advisor::onEnableResult);
    }
}
