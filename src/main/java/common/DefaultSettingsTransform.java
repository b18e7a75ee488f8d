package common;

import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsTransforms;

import org.json.JSONObject;

import settings.SettingsTransform;

/** Crashlytics' DefaultSettingsJsonTransform: default settings, whatever the JSON (the int is R8's merge tag). */
public final class DefaultSettingsTransform implements SettingsTransform {
    public DefaultSettingsTransform(int kind) {
    }

    @Override
    public Settings buildSettings(SettingsData time, JSONObject json) {
        return SettingsTransforms.defaults(time, json);
    }
}
