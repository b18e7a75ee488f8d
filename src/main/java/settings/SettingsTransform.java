package settings;

import com.google.firebase.crashlytics.internal.settings.Settings;

import common.SettingsData;

import org.json.JSONException;
import org.json.JSONObject;

/** Crashlytics' SettingsJsonTransform (package-private there): settings from their JSON. */
public interface SettingsTransform {
    Settings buildSettings(SettingsData time, JSONObject json) throws JSONException;
}
