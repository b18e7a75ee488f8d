package app.gatt;

import adapters.ServiceAdapter;

import app.clicks.FragmentLambda;

import app.cross.query.FullScreenBinding;

import app.ui.scan.ActionLambda;

import app.bluetooth.BleManager;
import app.bluetooth.DeviceListJob;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.F_2;
import androidx.lifecycle.W_2;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;

import lambdas.ObserverLambda;

import model.GattServiceHolder;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;

import store.SecureStore;

import bluetooth.DeviceListBaseFragment;

/**
 * A page listing GATT services. Picking one saves its UUID for CharacteristicFragment and moves
 * the pager forward.
 */
public final class ServiceFragment extends DeviceListBaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public final ViewPager2 pager3;
    public final FullScreenBinding viewModel;

    /**
     * The no-argument form leaves pager3 null, so selections are saved but the page never changes.
     */
    public ServiceFragment() {
        this(null);
    }

    @Override
    public final ViewPager2 getPager() {
        return this.pager3;
    }

    @Override
    public final void setupAdapter() {
        this.getRecyclerView().setAdapter(new ServiceAdapter(this));
    }

    @Override
    public final void observeDevices() {
        final String key = this.getSecureStore().getDeviceKey();
        final String string = this.getPrefs().getString(key, (String)null);
        // Unlike CharacteristicFragment, a missing device key does not return early, and the
        // device list below is still observed.
        if (string == null) {
            android.support.v4.media.session.b_2.s(this).popBackStack();
        }
        else {
            this.getAdvisor().register(new ActionLambda(this, 11, string));
        }
        final BleManager bleManager = (BleManager)this.viewModel.getValue();
        // The device list job runs on the io dispatcher and is observed for the lifetime of the
        // view.
        final F_2 liveData = W_2.i(bleManager.dispatchers.io, new DeviceListJob(bleManager, null), 2);
        liveData.e(this.getViewLifecycleOwner(),
                new ObserverLambda(new FragmentLambda(10, this), 7));
    }

    @Override
    public final void onDeviceSelected(final Object o) {
        if (o instanceof GattServiceHolder) {
            final BluetoothGattService service = ((GattServiceHolder)o).service;
            Log.d("Gatt", "Service : " + service.getUuid());
            final Iterator<BluetoothGattCharacteristic> iterator = service.getCharacteristics().iterator();
            while (iterator.hasNext()) {
                Log.d("Gatt", "Characteristic: " + iterator.next().getUuid());
            }
            final SharedPreferences.Editor edit = this.getPrefs().edit();
            final SecureStore secureStore = this.getSecureStore();
            // Saved under the same key CharacteristicFragment.observeDevices reads. apply writes
            // asynchronously.
            edit.putString((String)secureStore.serviceKey.getValue(secureStore, SecureStore.properties[2]), service.getUuid().toString()).apply();
            final ViewPager2 pager3 = this.pager3;
            if (pager3 != null) {
                final int currentItem = pager3.getCurrentItem();
                final RecyclerView.Adapter adapter = pager3.getAdapter();
                int itemCount;
                // A pager without an adapter counts as zero pages, so it never advances. With 3
                // pages, only pages 0 and 1 move on.
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                }
                else {
                    itemCount = 0;
                }
                // move on to the next page unless this is the last one
                if (currentItem < itemCount - 1) {
                    pager3.setCurrentItem(pager3.getCurrentItem() + 1);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final BleManager bleManager = (BleManager)this.viewModel.getValue();
        // The cache is cleared while holding its own lock, so other code touching it must lock on
        // the same object.
        synchronized (bleManager.cache) {
            bleManager.cache.clear();
        }
    }

    public ServiceFragment(final ViewPager2 pager2) {
        super(pager2);
        this.pager3 = pager2;
        // Accessor indexes 0, 2 and 1 return the store, default factory and extras of the hosting
        // activity.
        this.viewModel = new FullScreenBinding(Reflection.getOrCreateKotlinClass(BleManager.class), new ServiceActivityAccessor(this, 0), new ServiceActivityAccessor(this, 2), new ServiceActivityAccessor(this, 1));
    }
}
