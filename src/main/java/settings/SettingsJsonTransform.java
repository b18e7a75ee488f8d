/*
 * Turns a settings JSON object into Settings.
 */
package settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/** Crashlytics' SettingsJsonTransform (package-private there): settings from their JSON. */
public interface SettingsJsonTransform {
    /**
     * The checked JSONException lets an implementation reject JSON it cannot read.
     */
    Settings buildFromJson(CurrentTimeProvider time, JSONObject json) throws JSONException;
}
