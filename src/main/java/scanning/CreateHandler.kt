package scanning

import org.garvobex.intercross.fragments.BarcodeScanFragment

/** Once the parent's dialog has closed, the camera, paused for it, scans again. */
class CreateHandler(private val fragment: BarcodeScanFragment, kind: Int) : () -> Unit {
    override fun invoke() {
        if (fragment.isResumed) {
            fragment.mBarcodeScanner.resume()
            fragment.scan()
        }
    }
}
