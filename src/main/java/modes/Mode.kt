package modes

/** appcompat's ActionMode. */
typealias Mode = androidx.appcompat.view.ActionMode
