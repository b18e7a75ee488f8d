package api

import com.google.android.gms.common.GoogleApiAvailabilityLight

/** play-services-basement's GoogleApiAvailabilityLight; instance = getInstance(). */
object ApiAvailability {
    val instance: GoogleApiAvailabilityLight get() = GoogleApiAvailabilityLight.getInstance()
}
