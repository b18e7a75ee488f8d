package link;

/** Takes one line of text for a device link. */
public interface LineWriter {
    void writeLine(String line);
}
