package config;

import com.google.firebase.crashlytics.internal.common.SystemCurrentTimeProvider;

import common.SettingsData;

/** Crashlytics' SystemCurrentTimeProvider: the system clock. */
public final class SettingsDefaults extends SystemCurrentTimeProvider implements SettingsData {
    public static final SettingsDefaults DEFAULT = new SettingsDefaults();
}
