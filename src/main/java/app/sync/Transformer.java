package app.sync;

public interface Transformer {
    /**
     * Maps one value; it also takes a continuation argument alongside.
     */
    Object transform(Object value, i6.c_2 continuation);
}
