// Stand-in for play-services-measurement's consent storage kinds (not served).
package Z2;

public enum B0_2 {
    ANALYTICS_STORAGE
}
