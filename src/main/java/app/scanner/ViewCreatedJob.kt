package app.scanner

import android.view.View
import android.widget.TextView
import androidx.lifecycle.liveData
import app.spectrometer.collectSpectrum
import app.spectrometer.gattSetup
import app.spectrometer.resetSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import org.garvobex.intercross.R

/**
 * The spectrometer's scan screen while its view lives: runs the setup sequence on each connection
 * of the device (again after a reset), reads the device's references and names,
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
            .observe(owner) { frames -> frame.text = ValueStringifier.INSTANCE.invoke(frames.first()) as String }
        while (true) {
            // Each connection, or a reset while connected, gets the whole setup once.
            if (withTimeoutOrNull(1000) { device.connections.receive() } != null || device.isSettingUp && device.isConnected()) {
                gattSetup(device)
                liveData(device.dispatchers.background) { resetSession(device, this) }.observe(owner) { status.text = it }
            } else if (device.isConnected() && device.hasAllValues()) {
                name.text = device.names.joinToString(" ")
            }
        }
    }
}
