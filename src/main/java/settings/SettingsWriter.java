package settings;

/** Crashlytics' cached-settings writer: writes a settings value. */
public interface SettingsWriter {
    void write(String value, boolean flag);
}
