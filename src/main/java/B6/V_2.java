package B6;

/**
 * kotlinx.coroutines.Job under its shortened name.
 */
public interface V_2 extends kotlinx.coroutines.Job {
}
