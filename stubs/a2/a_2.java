// Stand-in for MPAndroidChart's IDataSet (not served).
package a2;

public interface a_2 {
}
