package D6;

/**
 * A segment of kotlinx's BufferedChannel: {@code t} is its id, {@code h} marks a slot cleaned,
 * {@code a} unlinks the segments before it.
 */
public final class i {

    public final long t;
    public int cleaned;

    public i(long id) {
        this.t = id;
    }

    public void h() {
        cleaned++;
    }

    public void a() {
    }
}
