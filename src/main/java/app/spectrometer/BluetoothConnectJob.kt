package app.spectrometer

import android.bluetooth.BluetoothAdapter
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** bluetoothConnect (reconnect to the saved spectrometer after 5 s) as a coroutine block. */
class BluetoothConnectCoroutine(
    private val adapter: BluetoothAdapter?,
    private val context: Context,
    private val device: LambdaGattDevice,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = bluetoothConnect(adapter, context, device)
}

/** The bytes of a hexadecimal text, two digits a byte. */
fun hexToBytes(hex: String): ByteArray = ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
