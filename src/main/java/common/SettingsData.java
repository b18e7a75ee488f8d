package common;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

/** Crashlytics' CurrentTimeProvider, which its settings transforms read the time from. */
public interface SettingsData extends CurrentTimeProvider {
}
