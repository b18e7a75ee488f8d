package scanning

import org.garvobex.intercross.fragments.BarcodeScanFragment

/** The next scan after a slot was filled, while the screen is still up. */
class RescanTask(private val fragment: BarcodeScanFragment, kind: Int) : Runnable {
    override fun run() {
        if (fragment.isResumed) fragment.scan()
    }
}
