package channels;

/**
 * A segment of kotlinx's BufferedChannel: its id, {@code onSlotCleaned} marks a slot cleaned,
 * {@code cleanPrev} unlinks the segments before it.
 */
public final class ChannelSegment {

    public final long id;
    public int cleaned;

    public ChannelSegment(long id) {
        this.id = id;
    }

    public void onSlotCleaned() {
        cleaned++;
    }

    public void cleanPrev() {
    }
}
