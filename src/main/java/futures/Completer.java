package futures;

/**
 * concurrent-futures' Completer as the asListenableFuture copy reads it (its fields are private
 * there): the tag, the future, the cancellation future, and whether an outcome was attempted.
 */
public final class Completer {

    public Object tag;
    public SafeFuture future;
    public Object cancellationFuture;
    public boolean attemptedSetting;
}
