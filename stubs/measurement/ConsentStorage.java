// Stand-in for play-services-measurement's consent storage kinds (not served).
package measurement;

public enum ConsentStorage {
    ANALYTICS_STORAGE
}
