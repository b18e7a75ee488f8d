// Stand-in for play-services-measurement's scion (measurement internals, not served by name).
package measurement;

public class Scion extends MeasurementComponent {
}
