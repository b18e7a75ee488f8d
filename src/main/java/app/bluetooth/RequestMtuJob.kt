package app.bluetooth

suspend fun requestMtuJob(manager: BleManager){
    // Emits an MTU request action (arity 1) to the manager's actions.
    manager.actions.emit(MtuRequestAction(1))
}
