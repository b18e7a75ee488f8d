package app.gatt;

import adapters.CharacteristicAdapter;

import app.cross.query.FullScreenBinding;

import app.ui.scan.ActionLambda;

import app.bluetooth.BleManager;
import app.bluetooth.CharacteristicScanJob;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.F_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.W_2;
import androidx.viewpager2.widget.ViewPager2;

import java.util.UUID;

import lambdas.ObserverLambda;

import model.GattCharacteristicHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import store.SecureStore;

import bluetooth.DeviceListBaseFragment;

/**
 * A page listing the characteristics of the service whose UUID ServiceFragment saved.
 */
public final class CharacteristicFragment extends DeviceListBaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public final ViewPager2 pager2;
    public final FullScreenBinding viewModel;

    /**
     * Built without a pager, pager2 stays null.
     */
    public CharacteristicFragment() {
        this(null);
    }

    @Override
    public final ViewPager2 getPager() {
        return this.pager2;
    }

    @Override
    public final void setupAdapter() {
        this.getRecyclerView().setAdapter(new CharacteristicAdapter(this));
    }

    @Override
    public final void observeDevices() {
        final SharedPreferences prefs = this.getPrefs();
        final SecureStore secureStore = this.getSecureStore();
        // Reads the service UUID that ServiceFragment.onDeviceSelected stores under the same key.
        // Without one, nothing is observed.
        final String string = prefs.getString((String)secureStore.serviceKey.getValue(secureStore, SecureStore.properties[2]), (String)null);
        if (string == null) {
            android.support.v4.media.session.b_2.s(this).popBackStack();
            return;
        }
        // Each run hands a new random UUID to the result handler.
        final String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue((Object)uuid, "randomUUID().toString()");
        final BleManager bleManager = (BleManager)this.viewModel.getValue();
        // The scan runs on the manager's io dispatcher. It is observed with the view lifecycle
        // owner, so results stop arriving once the view is destroyed.
        final F_2 liveData = W_2.i(bleManager.dispatchers.io, new CharacteristicScanJob(bleManager, string, null), 2);
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        liveData.e(viewLifecycleOwner, new ObserverLambda(new ActionLambda(this, 10, uuid), 6));
    }

    @Override
    public final void onDeviceSelected(final Object o) {
        if (o instanceof GattCharacteristicHolder) {
            Log.d("Gatt", "Characteristic: " + ((GattCharacteristicHolder)o).characteristic.getUuid());
        }
    }

    @Override
    public final void onPause() {
        // BleManager updates are stopped every time this page pauses.
        super.onPause();
        ((BleManager)this.viewModel.getValue()).stopUpdates();
    }


    public CharacteristicFragment(final ViewPager2 pager2) {
        super(pager2);
        this.pager2 = pager2;
        // Accessor indexes 0, 2 and 1 return the activity's store, default factory and extras, so
        // the BleManager is shared with the activity.
        this.viewModel = new FullScreenBinding(Reflection.getOrCreateKotlinClass(BleManager.class), new CharacteristicActivityAccessor(this, 0), new CharacteristicActivityAccessor(this, 2), new CharacteristicActivityAccessor(this, 1));
    }
}
