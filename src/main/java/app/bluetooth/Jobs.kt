package app.bluetooth

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** characteristicScanJob as the block of a LiveData. */
class CharacteristicScanJob(private val manager: BleManager, private val serviceUuid: String, completion: Continuation<*>?) :
    suspend (LiveDataScope<List<model.GattCharacteristicHolder>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<model.GattCharacteristicHolder>>) =
        characteristicScanJob(manager, serviceUuid, scope)
}

/** serviceListJob as the block of a LiveData. */
class ServiceListJob(private val manager: BleManager, completion: Continuation<*>?) : suspend (LiveDataScope<List<Any>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<List<Any>>) = serviceListJob(manager, scope)
}

/** readCharacteristicJob (queue a read of the characteristic) as a coroutine block. */
class ReadCharacteristicJob(private val manager: BleManager, private val holder: model.GattCharacteristicHolder, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = readCharacteristicJob(manager, holder)
}
