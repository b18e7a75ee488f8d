package F2;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/** play-services-basement's BaseGmsClient; p is its connection-failed listener, h gets the remote service, t the scopes. */
public abstract class e_2<T extends IInterface> extends BaseGmsClient<T> {
    public final c_2 p;

    protected e_2(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks, c_2 listener, String tag) {
        super(context, looper, serviceId, callbacks, listener, tag);
        this.p = listener;
    }

    public void h(IAccountAccessor accessor, Set scopes) {
        getRemoteService(accessor, scopes);
    }

    public Set t() {
        return getScopes();
    }
}
