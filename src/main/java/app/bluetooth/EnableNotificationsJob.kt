package app.bluetooth

import model.GattCharacteristicHolder

suspend fun enableNotificationsJob(
manager: BleManager,
holder: GattCharacteristicHolder
){
    // Mode 0 enables notifications; readCharacteristicJob sends mode 1.
    manager.actions.emit(CharacteristicAction(holder, 0))
}
