package settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsTransforms;

import org.json.JSONException;
import org.json.JSONObject;

/** Crashlytics' SettingsV3JsonTransform (package-private there; the int is the variant tag its caller passes). */
public final class SettingsV3JsonTransform implements SettingsJsonTransform {
    public SettingsV3JsonTransform(int kind) {
    }

    @Override
    public Settings buildFromJson(CurrentTimeProvider time, JSONObject json) throws JSONException {
        return SettingsTransforms.v3(time, json);
    }
}
