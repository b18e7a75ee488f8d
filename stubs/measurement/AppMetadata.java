// Stand-in for play-services-measurement's app-metadata parcel (not served): app id and consent.
package measurement;

public class AppMetadata {
    public String appId;
    public String consent;
}
