package app.scanner

import android.view.View
import android.widget.TextView
import androidx.lifecycle.liveData
import app.spectrometer.collectSpectrum
import app.spectrometer.gattSetup
import app.spectrometer.resetSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import org.garvobex.intercross.R

/**
 * The spectrometer's scan screen while its view lives: runs the setup sequence once the device is
 * connected (again after a reset or a lost connection), reads the device's references and names,
 * and shows each spectrum frame collected.
 */
class ViewCreatedJob(private val fragment: ScanFragment, private val view: View, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val device = fragment.getViewModel()
        val status = view.findViewById<TextView>(R.id.spectrometer_status)!!
        val name = view.findViewById<TextView>(R.id.spectrometer_name)!!
        val frame = view.findViewById<TextView>(R.id.spectrometer_frame)!!
        val owner = fragment.viewLifecycleOwner
        liveData(device.dispatchers.background) { collectSpectrum(device, this) }
            .observe(owner) { frames -> frame.text = ValueStringifier.INSTANCE.g(frames.first()) as String }
        var setUp = false
        while (true) {
            if (!device.isConnected()) {
                setUp = false
            } else if (!setUp || device.isSettingUp) {
                gattSetup(device)
                setUp = true
                liveData(device.dispatchers.background) { resetSession(device, this) }.observe(owner) { status.text = it }
            } else if (device.hasAllValues()) {
                name.text = device.names.joinToString(" ")
            }
            delay(1000)
        }
    }
}
