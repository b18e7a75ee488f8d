package scanning

import androidx.navigation.fragment.NavHostFragment
import org.garvobex.intercross.data.models.Event
import org.garvobex.intercross.fragments.BarcodeScanFragment

/** The event picked from a parent's events: opens it (an event without id opens as -1). */
class PickHandler(private val fragment: BarcodeScanFragment, kind: Int) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        NavHostFragment.findNavController(fragment).navigate(OpenEventDirections((picked as Event).id ?: -1L))
    }
}
