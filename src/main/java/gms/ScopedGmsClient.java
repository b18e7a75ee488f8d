package gms;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Set;

/**
 * play-services-basement's BaseGmsClient with its scopes (protected there) and its
 * connection-failed listener (private there) open to its binding report.
 */
public abstract class ScopedGmsClient<T extends IInterface> extends BaseGmsClient<T> {
    public final BaseOnConnectionFailedListener connectionFailedListener;

    protected ScopedGmsClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks, BaseOnConnectionFailedListener listener, String tag) {
        super(context, looper, serviceId, callbacks, listener, tag);
        this.connectionFailedListener = listener;
    }

    @Override
    public Set<Scope> getScopes() {
        return super.getScopes();
    }
}
