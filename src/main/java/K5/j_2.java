package K5;

/** Takes one line of text for a device link. */
public interface j_2 {
    void h(String line);
}
