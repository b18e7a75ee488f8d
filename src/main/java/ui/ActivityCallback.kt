package ui

/** appcompat's AppCompatCallback. */
typealias ActivityCallback = androidx.appcompat.app.AppCompatCallback
