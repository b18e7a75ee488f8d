package C2;

import com.google.android.gms.common.ConnectionResult;

/** play-services-basement's ConnectionResult (final); s is its error code, 0 for success. */
public final class b_2 {
    public final ConnectionResult result;
    public final int s;

    public b_2(ConnectionResult result) {
        this.result = result;
        this.s = result.getErrorCode();
    }
}
