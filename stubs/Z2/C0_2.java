// Stand-in for play-services-measurement's consent settings and consent-status reader
// (measurement internals, not served by name): every storage kind is granted.
package Z2;

public final class C0_2 {
    /** The status a stored character stands for. */
    public static E0_2 e(char code) {
        for (E0_2 status : E0_2.values()) {
            if (status.code == code) return status;
        }
        return E0_2.UNINITIALIZED;
    }

    public static C0_2 c(int source, String consent) {
        return new C0_2();
    }

    public boolean i(B0_2 storage) {
        return true;
    }
}
