package D6;

/**
 * kotlinx ChannelResult's failed value.
 */
public final class h_2 {

    public static final g_2 a = new g_2();

    private h_2() {
    }
}
