package app.bluetooth

import app.ui.scan.ActionLambda
import app.model.GattCharacteristicHolder

suspend fun writeBytesJob(
manager: BleManager,
args: GattCharacteristicHolder,
payload: ByteArray
){
    // Kind 7 is the code this write job sends, with the payload carried as target.
    val holder = ActionLambda(
        owner = args,
        kind = 7,
        target = payload
    )
    manager.actions.emit(holder)
}
