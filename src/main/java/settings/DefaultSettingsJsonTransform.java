package settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsTransforms;

import org.json.JSONObject;

/**
 * Crashlytics' DefaultSettingsJsonTransform (package-private there): default settings, whatever the
 * JSON (the int is the variant tag its caller passes).
 */
public final class DefaultSettingsJsonTransform implements SettingsJsonTransform {
    public DefaultSettingsJsonTransform(int kind) {
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider time, JSONObject json) {
        return SettingsTransforms.defaults(time, json);
    }
}
