// Stand-in for play-services-measurement's consent status (measurement internals, not served by name).
package Z2;

public enum E0_2 {
    UNINITIALIZED('-'), POLICY('+'), DENIED('0'), GRANTED('1');

    public final char code;

    E0_2(char code) {
        this.code = code;
    }
}
