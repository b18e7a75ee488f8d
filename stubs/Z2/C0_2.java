// Stand-in for play-services-measurement's consent-status reader (measurement internals, not served by name).
package Z2;

public final class C0_2 {
    /** The status a stored character stands for. */
    public static E0_2 e(char code) {
        for (E0_2 status : E0_2.values()) {
            if (status.code == code) return status;
        }
        return E0_2.UNINITIALIZED;
    }
}
