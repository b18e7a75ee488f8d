package B6;

import kotlinx.coroutines.Incomplete;

/**
 * kotlinx Incomplete (a job state still running) under its shortened name.
 */
public interface Q_2 extends Incomplete {
}
