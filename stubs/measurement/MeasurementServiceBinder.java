// Stand-in for play-services-measurement's measurement service binder (not served): only what
// app.cross.query.QueryTask's measurement cases (7, 8) touch.
package measurement;

public class MeasurementServiceBinder {
    public MeasurementCore core = new MeasurementCore();
}
