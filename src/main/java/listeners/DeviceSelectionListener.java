package listeners;

/**
 * Told of the list row the user tapped.
 */
public interface DeviceSelectionListener {

    void onDeviceSelected(Object item);
}
