package registrars;

/** firebase-common's FirebaseCommonRegistrar; safeValue is private there. */
public final class FirebaseCommonRegistrar {
    /** The text with spaces and slashes as underscores, fit for a user agent. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
