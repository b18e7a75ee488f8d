package a0;

/**
 * A DataStore actor message under its shortened name.
 */
public interface m_2 {
}
