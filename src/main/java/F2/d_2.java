package F2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/** play-services-basement's BaseGmsClient.ConnectionProgressReportCallbacks; d reports the binding. */
public interface d_2 extends BaseGmsClient.ConnectionProgressReportCallbacks {
    void d(C2.b_2 result);

    @Override
    default void onReportServiceBinding(ConnectionResult result) {
        d(new C2.b_2(result));
    }
}
