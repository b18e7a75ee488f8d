package app.bluetooth

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** characteristicScanJob as the block of a LiveData. */
class CharacteristicScanJob(private val manager: BleManager, private val filter: String, completion: Continuation<*>?) :
    suspend (LiveDataScope<List<model.GattCharacteristicHolder>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<model.GattCharacteristicHolder>>) =
        characteristicScanJob(manager, filter, scope)
}

/** deviceListJob as the block of a LiveData. */
class DeviceListJob(private val manager: BleManager, completion: Continuation<*>?) : suspend (LiveDataScope<List<Any>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<Any>>) = deviceListJob(manager, scope)
}

/** showDeleteJob (queue a read of the characteristic) as a coroutine block. */
class ShowDeleteJob(private val manager: BleManager, private val holder: model.GattCharacteristicHolder, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showDeleteJob(manager, holder)
}
