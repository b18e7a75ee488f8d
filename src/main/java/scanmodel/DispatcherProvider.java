package scanmodel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers the scan runs on: {@code io} for the Bluetooth work. */
public final class DispatcherProvider {

    public final CoroutineDispatcher io = Dispatchers.getIO();
}
