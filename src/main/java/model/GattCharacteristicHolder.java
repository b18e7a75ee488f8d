package model;

/**
 * app.gatt.GattCharacteristicHolder under a second package.
 */
public class GattCharacteristicHolder extends app.gatt.GattCharacteristicHolder {
}
