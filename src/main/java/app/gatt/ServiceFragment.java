/*
 * Lists the GATT services of the device whose address is saved in preferences and records the
 * service the user picks. observeDevices pops the back stack when no address is saved and
 * otherwise registers an ActionLambda with the advisor. It then starts a ServiceListJob on the
 * BleManager's io dispatcher and observes it over the view's lifecycle. onDeviceSelected logs the
 * service and its characteristic UUIDs, stores the service UUID under the SecureStore service key
 * that CharacteristicFragment.observeDevices reads, and moves the pager forward one page. onResume
 * empties the BleManager's cache under a lock on that cache.
 */
package app.gatt;

import adapters.ServiceAdapter;

import app.clicks.FragmentLambda;

import app.cross.query.FullScreenBinding;

import app.ui.scan.ActionLambda;

import app.bluetooth.BleManager;
import app.bluetooth.ServiceListJob;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;

import observers.FunctionObserver;

import model.GattServiceHolder;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;

import store.SecureStore;

import bluetooth.DeviceListBaseFragment;

public final class ServiceFragment extends DeviceListBaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public final ViewPager2 pager;
    public final FullScreenBinding viewModel;

    /**
     * The no-argument form leaves pager null, so selections are saved but the page never changes.
     */
    public ServiceFragment() {
        this(null);
    }

    @Override
    public final ViewPager2 getPager() {
        return this.pager;
    }

    @Override
    public final void setupAdapter() {
        this.getRecyclerView().setAdapter(new ServiceAdapter(this));
    }

    @Override
    public final void observeDevices() {
        final String key = this.getSecureStore().getKey();
        final String address = this.getPrefs().getString(key, null);
        // In both branches the service list job below is still started.
        if (address == null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
        }
        else {
            this.getAdvisor().register(new ActionLambda(this, 11, address));
        }
        final BleManager bleManager = (BleManager)this.viewModel.getValue();
        // The service list job runs on the io dispatcher and is observed for the lifetime of the
        // view.
        final LiveData liveData = CoroutineLiveDataKt.liveData(bleManager.dispatchers.io, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new ServiceListJob(bleManager, null));
        liveData.observe(this.getViewLifecycleOwner(),
                new FunctionObserver(new FragmentLambda(10, this), 7));
    }

    @Override
    public final void onDeviceSelected(final Object item) {
        if (item instanceof GattServiceHolder) {
            final BluetoothGattService service = ((GattServiceHolder)item).service;
            Log.d("Gatt", "Service : " + service.getUuid());
            final Iterator<BluetoothGattCharacteristic> iterator = service.getCharacteristics().iterator();
            while (iterator.hasNext()) {
                Log.d("Gatt", "Characteristic: " + iterator.next().getUuid());
            }
            final SharedPreferences.Editor edit = this.getPrefs().edit();
            final SecureStore secureStore = this.getSecureStore();
            // apply updates the in-memory preferences at once and writes to disk later, so a page
            // that reads this key right after the pager moves already sees the new UUID.
            edit.putString((String)secureStore.serviceKey.getValue(secureStore, SecureStore.properties[2]), service.getUuid().toString()).apply();
            final ViewPager2 pager = this.pager;
            if (pager != null) {
                final int currentItem = pager.getCurrentItem();
                final RecyclerView.Adapter adapter = pager.getAdapter();
                int itemCount;
                // A pager with no adapter counts as zero pages, which makes the bound below -1, so
                // the page never moves.
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                }
                else {
                    itemCount = 0;
                }
                // move on to the next page unless this is the last one
                if (currentItem < itemCount - 1) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final BleManager bleManager = (BleManager)this.viewModel.getValue();
        // Locking on the cache object serializes the clear with other code that synchronizes on
        // the same cache.
        synchronized (bleManager.cache) {
            bleManager.cache.clear();
        }
    }

    public ServiceFragment(final ViewPager2 pager) {
        super(pager);
        this.pager = pager;
        this.viewModel = new FullScreenBinding(Reflection.getOrCreateKotlinClass(BleManager.class), new ServiceActivityAccessor(this, 0), new ServiceActivityAccessor(this, 2), new ServiceActivityAccessor(this, 1));
    }
}
