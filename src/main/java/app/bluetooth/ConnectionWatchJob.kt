package app.bluetooth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Keeps reconnecting every 500 ms while the scope is active and auto-connect is on
suspend fun connectionWatchJob(
manager: BleManager,
scope: CoroutineScope
){
    while(true){
        // A context without a Job counts as active, so only auto-connect being off stops it.
        val active = scope.coroutineContext[Job]?.isActive ?: true
        if(!active || !manager.autoConnect) break
        manager.reconnect()
        delay(500)
    }
}
