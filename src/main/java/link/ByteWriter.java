package link;

/** A device link that sends raw bytes. */
public interface ByteWriter {
    void write(byte[] bytes);
}
