/*
 * After 500 ms, starts service discovery unless the gatt handle is null.
 */
package app.bluetooth

import kotlinx.coroutines.delay

suspend fun discoverServicesJob(manager: BleManager){
    delay(500)
    val handle = manager.gatt
    handle?.discoverServices()
}
