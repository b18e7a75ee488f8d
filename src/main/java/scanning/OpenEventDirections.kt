package scanning

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import org.garvobex.intercross.R

/** Safe Args: from the scan screen to the event with key eid. */
data class OpenEventDirections(val eid: Long) : NavDirections {
    override val actionId: Int get() = R.id.action_open_event
    override val arguments: Bundle get() = bundleOf("eid" to eid)
}
