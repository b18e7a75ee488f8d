package app.spectrometer

import kotlinx.coroutines.delay

// Resets the device, subscribes to the first characteristic and writes the command sequence to the second one
suspend fun gattSetup(device: LambdaGattDevice) {
    device.reset()
    delay(500)
    device.enableNotifications("d973f2e0-b19e-11e2-9e96-0800200c9a66", "d973f2e1-b19e-11e2-9e96-0800200c9a66")
    delay(500)
    device.writeCharacteristic("d973f3e0-b19e-11e2-9e96-0800200c9a66", "d973f3e2-b19e-11e2-9e96-0800200c9a66", hexToBytes("16"))
    delay(500)
    device.writeCharacteristic("d973f3e0-b19e-11e2-9e96-0800200c9a66", "d973f3e2-b19e-11e2-9e96-0800200c9a66", "C".toByteArray())
    // This wait is ten times the other gaps.
    delay(5000)
    device.writeCharacteristic("d973f3e0-b19e-11e2-9e96-0800200c9a66", "d973f3e2-b19e-11e2-9e96-0800200c9a66", hexToBytes("06"))
    delay(500)
    // Cleared only after the whole sequence, at least 7 seconds after the reset.
    device.isSettingUp = false
}
