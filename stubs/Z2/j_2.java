// Stand-in for play-services-measurement's app-data store (not served): a lookup that finds
// nothing.
package Z2;

public class j_2 {
    public Object w0(String appId) {
        return null;
    }
}
