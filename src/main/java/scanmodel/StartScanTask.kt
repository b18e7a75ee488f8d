package scanmodel

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Starts the Bluetooth LE scan whose results the view model keeps. */
class StartScanTask(private val viewModel: ScanViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    @SuppressLint("MissingPermission")
    override suspend fun invoke(scope: CoroutineScope) {
        BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner.startScan(viewModel.callback)
    }
}
