package Z3;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;

/** Crashlytics' AnalyticsEventReceiver; q takes the event. */
public interface a_2 extends AnalyticsEventReceiver {
    void q(String name, Bundle params);

    @Override
    default void onEvent(String name, Bundle params) {
        q(name, params);
    }
}
