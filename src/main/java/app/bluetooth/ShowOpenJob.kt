package app.bluetooth

import model.GattCharacteristicHolder

suspend fun showOpenJob(
manager: BleManager,
args: GattCharacteristicHolder
){
    // Code 0 marks open; showDeleteJob sends 1 for delete.
    manager.actions.emit(CharacteristicAction(args, 0))
}
