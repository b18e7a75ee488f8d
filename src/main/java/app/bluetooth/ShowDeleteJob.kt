package app.bluetooth

import model.GattCharacteristicHolder

suspend fun showDeleteJob(
manager: BleManager,
args: GattCharacteristicHolder
){
    // Code 1 marks delete; showOpenJob sends 0 for open.
    manager.actions.emit(CharacteristicAction(args, 1))
}
