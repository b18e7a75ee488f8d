package app.bluetooth

import model.GattCharacteristicHolder

suspend fun readCharacteristicJob(
manager: BleManager,
holder: GattCharacteristicHolder
){
    // Mode 1 reads the characteristic; enableNotificationsJob sends mode 0.
    manager.actions.emit(CharacteristicAction(holder, 1))
}
