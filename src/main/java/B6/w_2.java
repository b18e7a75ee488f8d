package B6;

/**
 * kotlinx.coroutines.CoroutineScope under its shortened name.
 */
public interface w_2 extends kotlinx.coroutines.CoroutineScope {
}
