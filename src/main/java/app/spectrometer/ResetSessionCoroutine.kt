/*
 * Sets the device logger to the shared scan-start logger, then emits DONE to observers.
 */
package app.spectrometer

import androidx.lifecycle.LiveDataScope
import app.scanner.ScanStartLogger

suspend fun resetSession(device: LambdaGattDevice, scope: LiveDataScope<String>) {
    device.logger = ScanStartLogger.INSTANCE
    scope.emit("DONE")
}
