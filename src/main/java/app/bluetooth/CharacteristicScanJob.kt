/*
 * Polls the manager's services forever, wrapping each characteristic of the first service whose
 * UUID string matches in a new holder and emitting the list; only cancellation ends the loop.
 */
package app.bluetooth

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.delay
import model.GattCharacteristicHolder

// Every 5 s emits the characteristics of the service with that UUID
suspend fun characteristicScanJob(
manager: BleManager,
serviceUuid: String,
scope: LiveDataScope<List<GattCharacteristicHolder>>
){
    while(true){
        val matches = ArrayList<GattCharacteristicHolder>()
        synchronized(manager.services){
            // A missing service or null characteristics still emits an empty list.
            manager.services.firstOrNull { it.service.uuid.toString() == serviceUuid }
                ?.service?.characteristics?.let { chars ->
                    for(ch in chars){
                        // A characteristic whose UUID repeats an earlier one is skipped, so the
                        // first wins.
                        val exists = matches.isNotEmpty() &&
                        matches.any { it.characteristic.uuid == ch.uuid }
                        if(exists) continue
                        val holder = GattCharacteristicHolder()
                        holder.characteristic = ch
                        matches.add(holder)
                    }
                }
        }
        scope.emit(matches.toList())
        delay(5000)
    }
}
