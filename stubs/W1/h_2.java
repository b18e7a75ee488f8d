// Stand-in for MPAndroidChart's Entry (not served); b() is its value.
package W1;

public class h_2 {
    private final float y;

    public h_2(float y) {
        this.y = y;
    }

    public float b() {
        return y;
    }
}
