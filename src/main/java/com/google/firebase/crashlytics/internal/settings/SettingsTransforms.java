/*
 * Lets code outside this package build Crashlytics Settings from settings JSON; each call creates
 * a fresh transform and passes the time provider and JSON straight to it.
 */
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

/** Crashlytics' package-private settings transforms, handed on from inside their package for settings.SettingsV3JsonTransform and settings.DefaultSettingsJsonTransform. */
public final class SettingsTransforms {
    /**
     * Private, so the class is reached only through its static methods.
     */
    private SettingsTransforms() {
    }

    /**
     * Passes on any JSONException from buildFromJson, while defaults declares none.
     */
    public static Settings v3(CurrentTimeProvider time, JSONObject json) throws JSONException {
        return new SettingsV3JsonTransform().buildFromJson(time, json);
    }

    public static Settings defaults(CurrentTimeProvider time, JSONObject json) {
        return new DefaultSettingsJsonTransform().buildFromJson(time, json);
    }
}
