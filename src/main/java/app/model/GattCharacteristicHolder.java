package app.model;

/**
 * app.gatt.GattCharacteristicHolder under a third package: the holders are made as this class.
 */
public final class GattCharacteristicHolder extends model.GattCharacteristicHolder {
}
