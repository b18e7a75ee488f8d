package F2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/** play-services-basement's BaseGmsClient.BaseOnConnectionFailedListener; e reports the failure. */
public interface c_2 extends BaseGmsClient.BaseOnConnectionFailedListener {
    void e(C2.b_2 result);

    @Override
    default void onConnectionFailed(ConnectionResult result) {
        e(new C2.b_2(result));
    }
}
