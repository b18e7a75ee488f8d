/*
 * After a 5 s wait, emits a copy of the manager's services every 5 s until cancelled.
 */
package app.bluetooth

import kotlinx.coroutines.delay
import androidx.lifecycle.LiveDataScope

suspend fun serviceListJob(
manager: BleManager,
scope: LiveDataScope<List<Any>>
){
    delay(5000)
    while(true){
        val servicesSnapshot = manager.services
        scope.emit(servicesSnapshot.toList())
        delay(5000)
    }
}
