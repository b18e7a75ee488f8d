package common;

import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsTransforms;

import org.json.JSONException;
import org.json.JSONObject;

import settings.SettingsTransform;

/** Crashlytics' SettingsV3JsonTransform (the int is R8's merge tag). */
public final class SettingsTransformV3 implements SettingsTransform {
    public SettingsTransformV3(int kind) {
    }

    @Override
    public Settings buildSettings(SettingsData time, JSONObject json) throws JSONException {
        return SettingsTransforms.v3(time, json);
    }
}
