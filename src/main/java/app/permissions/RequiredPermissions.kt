package app.permissions

import android.Manifest

/** The runtime permissions the setup wizard asks for: the camera, for scanning barcodes. */
object RequiredPermissions {
    val list: Array<String> = arrayOf(Manifest.permission.CAMERA)
}
