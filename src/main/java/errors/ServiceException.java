package errors;

/** A BrAPI request that could not be sent; {@code error} says why. */
public final class ServiceException extends RuntimeException {

    public final String error;

    public ServiceException(Throwable cause) {
        super(cause);
        this.error = String.valueOf(cause.getMessage());
    }
}
