package L5;

/** A device link that sends raw bytes. */
public interface a_2 {
    void g(byte[] bytes);
}
