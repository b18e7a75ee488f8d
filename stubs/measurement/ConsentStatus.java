// Stand-in for play-services-measurement's consent status (measurement internals, not served by name).
package measurement;

public enum ConsentStatus {
    UNINITIALIZED('-'), POLICY('+'), DENIED('0'), GRANTED('1');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
