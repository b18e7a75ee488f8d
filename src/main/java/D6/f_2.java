package D6;

/**
 * kotlinx ChannelResult.Closed under its shortened name.
 */
public final class f_2 extends g_2 {

    public final Throwable a;

    public f_2(Throwable cause) {
        this.a = cause;
    }
}
