package y2;

/** A GL program that could not be built. */
public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
