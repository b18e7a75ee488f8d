/*
 * Concrete device list that replaces the parent's advisor-based observeDevices with a coroutine
 * LiveData, whose emitted device sets are pushed into the RecyclerView's DeviceAdapter. It keeps
 * two pieces of its own state: rssiByAddress, filled from discovery broadcasts through
 * onReceiveSignal, and scanResults, which ScanResultListener fills with one wrapper per address
 * from BLE scans. Selecting a device shows it in a toast, stores its address and advances the
 * pager.
 */
package bluetooth;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import observers.FunctionObserver;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.coroutines.EmptyCoroutineContext;

import model.DeviceWrapper;

public final class DeviceFragment extends DeviceListBaseFragment {
    /**
     * Null when the no-argument constructor is used, which is how Android recreates the fragment;
     * page advancing is then skipped.
     */
    public final ViewPager2 pager;
    /**
     * Latest RSSI per address; a repeat broadcast for the same address overwrites the earlier
     * value.
     */
    public final HashMap<String, Integer> rssiByAddress;
    public final HashSet<DeviceWrapper> scanResults;
    /**
     * One callback instance is kept so that stopScan receives the same object that startScan
     * registered.
     */
    public final ScanResultListener scanCallback;

    public DeviceFragment() {
        this(null);
    }

    public DeviceFragment(ViewPager2 pager) {
        super(pager);
        this.pager = pager;
        this.rssiByAddress = new HashMap<String, Integer>();
        this.scanResults = new HashSet<DeviceWrapper>();
        this.scanCallback = new ScanResultListener(this);
    }

    @Override
    public final ViewPager2 getPager() {
        return this.pager;
    }

    @Override
    public final void observeDevices() {
        ObserveDevicesBlock block = new ObserveDevicesBlock(this, null);
        // Observed with the view lifecycle owner, so delivery stops when the view is destroyed;
        // because onResume calls this method each time, every resume creates another LiveData and
        // observer.
        LiveData liveData = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, block);
        LifecycleOwner owner = getViewLifecycleOwner();
        Observer observer = new FunctionObserver(new ScanLambda(this, 0), 5);
        liveData.observe(owner, observer);
    }

    @Override
    public final void onDeviceSelected(Object item) {
        if (!(item instanceof DeviceWrapper)) {
            return;
        }
        Toast.makeText(getContext(), item.toString(), Toast.LENGTH_SHORT).show();
        getPrefs().edit().putString(getSecureStore().getKey(), ((DeviceWrapper) item).device.getAddress()).apply();
        ViewPager2 pager = getPager();
        if (pager != null) {
            int currentIndex = pager.getCurrentItem();
            int itemCount = 0;
            RecyclerView.Adapter adapter = pager.getAdapter();
            if (adapter != null) {
                itemCount = adapter.getItemCount();
            }
            // Advances only when a later page exists: with 3 pages and current index 1, 1 < 2
            // moves to page 2, while at index 2 it stays. A missing adapter gives itemCount 0, so
            // the pager never moves.
            if (currentIndex < itemCount - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        }
    }

    @Override
    public final void onReceiveSignal(int rssi, String address) {
        // Null addresses are dropped because the address is the map key identifying the device.
        if (address != null) {
            this.rssiByAddress.put(address, rssi);
        }
    }
}
