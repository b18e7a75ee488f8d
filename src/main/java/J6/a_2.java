package J6;

/**
 * kotlinx.coroutines.sync.Mutex under its shortened name.
 */
public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
