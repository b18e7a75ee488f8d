// Stand-in for play-services-measurement's app-data store (not served): a lookup that finds
// nothing.
package measurement;

public class AppDataStore {
    public Object find(String appId) {
        return null;
    }
}
