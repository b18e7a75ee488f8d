// Stand-in for the legacy Firebase Crash Reporting entry point (firebase-crash, not served).
package com.google.firebase.crash;

public final class FirebaseCrash {
}
