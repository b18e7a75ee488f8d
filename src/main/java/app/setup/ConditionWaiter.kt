package app.setup

import kotlinx.coroutines.delay

// Polls the condition every 100 ms until it holds.
suspend fun waitUntil(condition: () -> Boolean) {
    // This never returns while the condition stays false. It ends early only through cancellation
    // at delay.
    while (!condition()) {
        delay(100L)
    }
}
