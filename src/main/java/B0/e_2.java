package B0;

/**
 * A Runnable posted to a Handler, under its shortened name.
 */
public interface e_2 extends Runnable {
}
