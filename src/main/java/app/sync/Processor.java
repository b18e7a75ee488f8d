package app.sync;

public interface Processor {
    /**
     * Receives the Transformer to apply plus the caller's continuation argument.
     */
    Object process(Transformer transformer, k6.c_2 continuation);
}
