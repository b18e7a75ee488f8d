package gl;

/** A GL program that could not be built. */
public class GlException extends Exception {
    public GlException(String message) {
        super(message);
    }
}
