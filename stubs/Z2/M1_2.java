// Stand-in for play-services-measurement's app-metadata parcel (not served): app id and consent.
package Z2;

public class M1_2 {
    public String r;
    public String L;
}
