// Stand-in for play-services-measurement's consent settings and consent-status reader
// (measurement internals, not served by name): every storage kind is granted.
package measurement;

public final class ConsentSettings {
    /** The status a stored character stands for. */
    public static ConsentStatus statusOf(char code) {
        for (ConsentStatus status : ConsentStatus.values()) {
            if (status.code == code) return status;
        }
        return ConsentStatus.UNINITIALIZED;
    }

    public static ConsentSettings fromString(int source, String consent) {
        return new ConsentSettings();
    }

    public boolean isGranted(ConsentStorage storage) {
        return true;
    }
}
