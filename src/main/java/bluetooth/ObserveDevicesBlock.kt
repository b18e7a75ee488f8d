package bluetooth

import android.bluetooth.BluetoothManager
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import model.DeviceWrapper
import kotlin.coroutines.Continuation

/**
 * The device picker's list while it is observed: starts discovery and an LE scan through the
 * advisor, then every second emits the devices found (LE scan results and discovered devices, with
 * the signal strength discovery reported); stops both when the list is no longer observed.
 */
class ObserveDevicesBlock(private val fragment: DeviceFragment, completion: Continuation<*>?) :
    suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        var scanning = false
        fragment.advisor.register { adapter: Any? -> scanning = true; ScanLambda(fragment, 1).invoke(adapter) }
        val adapter = fragment.requireContext().getSystemService(BluetoothManager::class.java)!!.adapter
        try {
            while (true) {
                val found = LinkedHashSet<DeviceWrapper>()
                fragment.scanResults.mapTo(found) { DeviceWrapper(it.device) }
                fragment.rssiByAddress.keys.mapTo(found) { DeviceWrapper(adapter.getRemoteDevice(it)) }
                found.forEach { it.rssi = fragment.rssiByAddress[it.device.address] }
                scope.emit(found)
                delay(1000)
            }
        } finally {
            if (scanning) ScanLambda(fragment, 2).invoke(adapter) else fragment.advisor.register(ScanLambda(fragment, 2))
        }
    }
}
