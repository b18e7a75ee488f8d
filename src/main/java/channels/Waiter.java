package channels;

/**
 * kotlinx's Waiter as the drain copy calls it, on a segment of the channel stand-in.
 */
public interface Waiter {

    void invokeOnCancellation(Object segment, int index);
}
