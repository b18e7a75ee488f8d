/*
 * Fragment for the secure layout that, in its constructor, obtains the SecureBluetoothImpl advisor
 * through the same delegate pattern as BluetoothBaseFragment and calls init on the object the
 * advisor's own delegate yields. It also registers a StartActivityForResult launcher whose results
 * go to ResultCallback. Registration has to happen during construction, because the Activity
 * Result API rejects registration once the fragment has reached the STARTED state.
 */
package bluetooth;

import app.cross.query.CodePatternDaoHolder;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import org.garvobex.intercross.R;

import results.ResultCallback;

import security.FieldDelegate;
import security.SecureBluetoothImpl;
import security.SecureBluetoothInit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class SecureFragment extends androidx.fragment.app.Fragment {
    /**
     * Single-element property table; element 0 is passed to the delegate when resolving the
     * advisor.
     */
    public static final KProperty[] $$delegatedProperties;
    public final FieldDelegate advisor$delegate;
    public final ActivityResultLauncher permissionLauncher;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl prop = new PropertyReference1Impl(SecureFragment.class, "advisor", "getAdvisor()Lorg/garvobex/security/SecureBluetoothImpl;", 0);
        properties[0] = prop;
        $$delegatedProperties = properties;
    }

    public SecureFragment() {
        super(R.layout.fragment_secure);
        CodePatternDaoHolder holder = new CodePatternDaoHolder();
        this.advisor$delegate = new FieldDelegate(holder, 3);
        KProperty property = $$delegatedProperties[0];
        // Resolved inline because this class has no advisor getter.
        SecureBluetoothImpl advisor = (SecureBluetoothImpl) advisor$delegate.getValue(this, property);
        ((SecureBluetoothInit) advisor.delegate.getValue(advisor, SecureBluetoothImpl.properties[0])).init();
        ActivityResultContract contract = new ActivityResultContracts.StartActivityForResult();
        ResultCallback callback = new ResultCallback(13);
        ActivityResultLauncher launcher = registerForActivityResult(contract, callback);
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026lt()) { result ->\n\n\n    }");
        // Stored so that later launch calls with an Intent can use it, with each result delivered
        // to ResultCallback.
        this.permissionLauncher = launcher;
    }
}
