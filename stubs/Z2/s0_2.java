// Stand-in for play-services-measurement's measurement service binder (not served): only what
// app.cross.query.QueryTask's measurement cases (7, 8) touch.
package Z2;

public class s0_2 {
    public K1_2 d = new K1_2();
}
