package registrars;

/** firebase-common's FirebaseCommonRegistrar; a is its safeValue (private there). */
public final class FirebaseCommonRegistrar {
    /** The text with spaces and slashes as underscores, fit for a user agent. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
