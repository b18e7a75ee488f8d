package app.spectrometer

import android.bluetooth.BluetoothAdapter
import android.content.Context
import kotlinx.coroutines.delay

// Waits 5 seconds, then connects through the adapter if there is one
suspend fun bluetoothConnect(adapter: BluetoothAdapter?, context: Context, device: LambdaGattDevice) {

    // With a null adapter, nothing connects after the wait.
    delay(5000)
    if (adapter != null) device.reconnectSaved(adapter, context)
}
