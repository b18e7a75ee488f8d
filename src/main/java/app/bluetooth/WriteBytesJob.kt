package app.bluetooth

import app.ui.scan.ActionLambda
import model.GattCharacteristicHolder

suspend fun writeBytesJob(
manager: BleManager,
args: GattCharacteristicHolder,
payload: ByteArray
){
    // Kind 7 is the code this write job sends, with the holder as target and the payload as owner.
    val holder = ActionLambda(
        args,
        7,
        payload
    )
    manager.actions.emit(holder)
}
