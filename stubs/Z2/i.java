// Stand-in for play-services-measurement's parcel of consent data (not served): holds one value.
package Z2;

public class i {
    public final Object value;

    public i(Object value) {
        this.value = value;
    }
}
