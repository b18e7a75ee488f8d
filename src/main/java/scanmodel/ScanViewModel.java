package scanmodel;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Bluetooth LE scan of the spectrometer screen: {@code started} once the scan task runs;
 * {@code devices} holds the devices found so far by address.
 */
public final class ScanViewModel extends ViewModel {

    public boolean started;

    public final DispatcherProvider dispatcherProvider = new DispatcherProvider();

    public final MutableLiveData<Map<String, ScanResult>> devices = new MutableLiveData<>(new LinkedHashMap<>());

    public final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            Map<String, ScanResult> found = new LinkedHashMap<>(devices.getValue());
            found.put(result.getDevice().getAddress(), result);
            devices.postValue(found);
        }
    };
}
