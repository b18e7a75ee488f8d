// Stand-in for play-services-measurement's scion (measurement internals, not served by name).
package Z2;

public class h0_2 extends N7.d_2 {
}
