/*
 * Lists the GATT characteristics of a previously chosen service as a page of the list screen set
 * up by DeviceListBaseFragment. observeDevices reads the service UUID saved in preferences and
 * pops the back stack when there is none. Otherwise it runs a CharacteristicScanJob on the
 * BleManager's io dispatcher and observes its LiveData over the view's lifecycle. The BleManager
 * comes from the viewModel binding, which is built from three CharacteristicActivityAccessor
 * objects that point it at the activity. Selecting a row only logs the characteristic UUID, and
 * onPause stops the manager's updates.
 */
package app.gatt;

import adapters.CharacteristicListAdapter;

import app.cross.query.FullScreenBinding;

import app.ui.scan.ActionLambda;

import app.bluetooth.BleManager;
import app.bluetooth.CharacteristicScanJob;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.UUID;

import observers.FunctionObserver;

import model.GattCharacteristicHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import store.SecureStore;

import bluetooth.DeviceListBaseFragment;

public final class CharacteristicFragment extends DeviceListBaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public final ViewPager2 pager;
    /**
     * Its constructor arguments are the BleManager class, then the activity's store, factory and
     * extras accessors; getValue is cast to BleManager at each use.
     */
    public final FullScreenBinding viewModel;

    /**
     * Built without a pager, pager stays null.
     */
    public CharacteristicFragment() {
        this(null);
    }

    @Override
    public final ViewPager2 getPager() {
        return this.pager;
    }

    @Override
    public final void setupAdapter() {
        this.getRecyclerView().setAdapter(new CharacteristicListAdapter(this));
    }

    @Override
    public final void observeDevices() {
        final SharedPreferences prefs = this.getPrefs();
        final SecureStore secureStore = this.getSecureStore();
        // Reads the service UUID that ServiceFragment.onDeviceSelected stores under the same key.
        // Without one, nothing is observed.
        final String serviceUuid = prefs.getString((String)secureStore.serviceKey.getValue(secureStore, SecureStore.properties[2]), null);
        if (serviceUuid == null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
            return;
        }
        // A new random UUID is made on every call and handed, with this fragment, to the callback
        // that receives each emitted value.
        final String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        final BleManager bleManager = (BleManager)this.viewModel.getValue();
        // The androidx liveData builder keeps the scan block running for the default timeout after
        // the last observer goes inactive, then cancels it.
        final LiveData liveData = CoroutineLiveDataKt.liveData(bleManager.dispatchers.io, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new CharacteristicScanJob(bleManager, serviceUuid, null));
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        liveData.observe(viewLifecycleOwner, new FunctionObserver(new ActionLambda(this, 10, uuid), 6));
    }

    @Override
    public final void onDeviceSelected(final Object item) {
        if (item instanceof GattCharacteristicHolder) {
            Log.d("Gatt", "Characteristic: " + ((GattCharacteristicHolder)item).characteristic.getUuid());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((BleManager)this.viewModel.getValue()).stopUpdates();
    }


    public CharacteristicFragment(final ViewPager2 pager) {
        super(pager);
        this.pager = pager;
        this.viewModel = new FullScreenBinding(Reflection.getOrCreateKotlinClass(BleManager.class), new CharacteristicActivityAccessor(this, 0), new CharacteristicActivityAccessor(this, 2), new CharacteristicActivityAccessor(this, 1));
    }
}
