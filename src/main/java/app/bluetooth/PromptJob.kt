package app.bluetooth

suspend fun promptJob(manager: BleManager){
    // Emits an MTU request action carrying 1 to the manager's actions.
    manager.actions.emit(MtuRequestAction(1))
}
