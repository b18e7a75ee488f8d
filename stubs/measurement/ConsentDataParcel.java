// Stand-in for play-services-measurement's parcel of consent data (not served): holds one value.
package measurement;

public class ConsentDataParcel {
    public final Object value;

    public ConsentDataParcel(Object value) {
        this.value = value;
    }
}
