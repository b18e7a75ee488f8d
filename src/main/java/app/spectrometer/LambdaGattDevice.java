/*
 * Concrete subclass of LambdaGattCallback that adds no members and inherits all of its GATT
 * handling.
 */
package app.spectrometer;

public class LambdaGattDevice extends LambdaGattCallback {
    public LambdaGattDevice() {
        super();
    }
}
