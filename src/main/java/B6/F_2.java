package B6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.Dispatchers: {@code b} is Dispatchers.IO.
 */
public final class F_2 {

    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private F_2() {
    }
}
