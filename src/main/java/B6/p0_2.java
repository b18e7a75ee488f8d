package B6;

/**
 * kotlinx Waiter under its shortened name: {@code a} is invokeOnCancellation(segment, index).
 */
public interface p0_2 {

    void a(Object segment, int index);
}
