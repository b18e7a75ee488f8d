/*
 * A ViewModel that holds one GATT connection and runs GATT operations one after another. Each
 * operation is a function emitted into actions; the single collector started in init runs it with
 * the current gatt, then waits up to a second for a callback to signal answered. connect opens the
 * link and starts the watch job. The callback object forwards connection and discovery events to
 * open methods that subclasses override, and once connected an MTU request and service discovery
 * are queued. services and cache are written only inside synchronized blocks on themselves.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import model.GattCharacteristicHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import model.GattServiceHolder

/** The dispatchers the GATT jobs run on. */
class BleDispatchers(
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO,
    @JvmField val background: CoroutineDispatcher = Dispatchers.Default
)

/**
 * Owns one GATT connection: its services, the characteristics looked up by UUID, and the queue of
 * GATT operations (actions), carried out one at a time, each waiting for the device's answer.
 * While autoConnect is on, a lost connection is made again.
 */
open class BleManager : ViewModel() {
    @JvmField val services: MutableList<GattServiceHolder> = ArrayList()
    /**
     * Keyed by the characteristic UUID string alone; reset empties it.
     */
    @JvmField val cache: MutableMap<String, GattCharacteristicHolder> = HashMap()
    @JvmField var gatt: BluetoothGatt? = null
    /**
     * Up to 64 operations can be buffered without suspending the emitter; once the buffer is full,
     * emit suspends until the collector catches up.
     */
    @JvmField val actions = MutableSharedFlow<(BluetoothGatt?) -> Any?>(extraBufferCapacity = 64)
    @JvmField var autoConnect = false
    @JvmField var dispatchers = BleDispatchers()
    @JvmField var connectionState = BluetoothProfile.STATE_DISCONNECTED
    @JvmField var isSettingUp = false
    @JvmField var logger: () -> Any? = {}
    /** One element for each connection whose services are found (onSetupComplete). */
    @JvmField val connections = Channel<Unit>(Channel.CONFLATED)
    private var device: BluetoothDevice? = null
    private var context: Context? = null
    private var watch: Job? = null
    /**
     * Conflated, so several answers that arrive before anyone receives collapse into one.
     */
    private val answered = Channel<Unit>(Channel.CONFLATED)

    /**
     * Reads and writes of characteristics, descriptor writes, MTU changes and a disconnect all
     * signal answered, whatever their status, so the queue moves on without waiting for the full
     * timeout.
     */
    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
            this@BleManager.onConnectionStateChange(gatt, status, newState)

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) =
            this@BleManager.onServicesDiscovered(gatt, status)

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // The logger runs before the handler on each notification.
            logger()
            onCharacteristicChanged(characteristic)
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) onCharacteristicRead(characteristic)
            answered.trySend(Unit)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            answered.trySend(Unit)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            answered.trySend(Unit)
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            Log.d("Gatt", "MTU $mtu")
            answered.trySend(Unit)
        }
    }

    init {
        viewModelScope.launch {
            actions.collect { action ->
                answered.tryReceive()
                action(gatt)
                // When the timeout runs out, the collector goes on to the next operation anyway.
                awaitOperation(this@BleManager)
            }
        }
    }

    /** Connects to the device of that address, and keeps reconnecting to it while autoConnect is on. */
    open fun connect(adapter: BluetoothAdapter, context: Context, address: String) {
        // Any earlier connection is closed before the new device is opened.
        closeGatt()
        val device = adapter.getRemoteDevice(address)
        this.device = device
        this.context = context.applicationContext
        autoConnect = true
        connectionState = BluetoothProfile.STATE_CONNECTING
        // The platform's own autoConnect is passed as false; reconnect handles reconnecting
        // instead.
        gatt = device.connectGatt(context, false, callback)
        // Only one watch job runs at a time; calling connect again while it is active reuses it.
        if (watch?.isActive != true) {
            watch = viewModelScope.launch(dispatchers.background) { connectionWatchJob(this@BleManager, this) }
        }
    }

    /** Connects again when the connection is lost. */
    open fun reconnect() {
        // Only a disconnected manager reconnects, and only after connect has set the device (and
        // with it the context). It reuses the existing handle when there is one and otherwise
        // opens a new one.
        if (connectionState != BluetoothProfile.STATE_DISCONNECTED) return
        val handle = gatt
        val device = device ?: return
        connectionState = BluetoothProfile.STATE_CONNECTING
        if (handle != null) handle.connect() else gatt = device.connectGatt(context, false, callback)
    }

    /** Stops reconnecting. */
    open fun stopUpdates() {
        autoConnect = false
    }

    /**
     * autoConnect is left unchanged here, so reconnecting can still happen after a close.
     */
    open fun closeGatt() {
        gatt?.close()
        gatt = null
        connectionState = BluetoothProfile.STATE_DISCONNECTED
    }

    open fun isConnected(): Boolean = connectionState == BluetoothProfile.STATE_CONNECTED

    /** Starts the setup of the device over: its characteristics are looked up again. */
    open fun reset() {
        isSettingUp = true
        synchronized(cache) { cache.clear() }
    }

    open fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        Log.d("Gatt", "Connection state $newState")
        connectionState = newState
        // A connection stores the handle and, on the background dispatcher, queues the MTU request
        // before service discovery, so they run in that order.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            this.gatt = gatt
            viewModelScope.launch(dispatchers.background) {
                requestMtuJob(this@BleManager)
                discoverServicesJob(this@BleManager)
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            answered.trySend(Unit)
        }
    }

    open fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        synchronized(services) {
            services.clear()
            // The status is not checked; the list is replaced by whatever the gatt reports.
            gatt.services.mapTo(services) { GattServiceHolder(it) }
        }
    }

    open fun onCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {}

    open fun onCharacteristicRead(characteristic: BluetoothGattCharacteristic?) {}

    open fun onSetupComplete() {
        Log.d("Gatt", "Setup complete")
        connections.trySend(Unit)
    }

    /** Queues turning on the notifications of a characteristic. */
    fun enableNotifications(service: String, characteristic: String) {
        // When find returns null, nothing is queued and the call has no effect.
        find(service, characteristic)?.let { viewModelScope.launch { enableNotificationsJob(this@BleManager, it) } }
    }

    /** Queues writing bytes to a characteristic. */
    fun writeCharacteristic(service: String, characteristic: String, bytes: ByteArray) {
        find(service, characteristic)?.let { viewModelScope.launch { writeBytesJob(this@BleManager, it, bytes) } }
    }

    /** Queues reading a characteristic of any service. */
    fun readCharacteristic(characteristic: String) {
        find(null, characteristic)?.let { viewModelScope.launch { readCharacteristicJob(this@BleManager, it) } }
    }

    /**
     * A cached holder is returned whatever service is named. Otherwise the services are searched
     * in order (all of them when service is null) and the first characteristic with that UUID is
     * wrapped, cached and returned. Without a gatt, the result is null.
     */
    private fun find(service: String?, characteristic: String): GattCharacteristicHolder? = synchronized(cache) {
        cache[characteristic] ?: gatt?.services
            ?.filter { service == null || it.uuid.toString() == service }
            ?.firstNotNullOfOrNull { s -> s.characteristics.firstOrNull { it.uuid.toString() == characteristic } }
            ?.let { found -> GattCharacteristicHolder().also { it.characteristic = found; cache[characteristic] = it } }
    }

    companion object {
        /** Waits for the device's answer to the operation just made, at most a second. */
        @JvmStatic
        suspend fun awaitOperation(manager: BleManager) {
            // withTimeoutOrNull gives null after 1000 ms with no answer.
            withTimeoutOrNull(1000) { manager.answered.receive() }
        }
    }
}
