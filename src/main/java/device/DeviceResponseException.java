package device;

/**
 * A device answered with something that is not the expected JSON.
 */
public class DeviceResponseException extends Exception {

    public DeviceResponseException(String message) {
        super(message);
    }
}
