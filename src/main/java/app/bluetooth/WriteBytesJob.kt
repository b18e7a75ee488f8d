package app.bluetooth

import app.ui.scan.ActionLambda
import model.GattCharacteristicHolder

suspend fun writeBytesJob(
manager: BleManager,
holder: GattCharacteristicHolder,
payload: ByteArray
){
    // Kind 7 writes the payload (the owner) to the holder's characteristic (the target).
    val action = ActionLambda(
        holder,
        7,
        payload
    )
    manager.actions.emit(action)
}
