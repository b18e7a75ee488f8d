package app.rotation;

/**
 * journeyapps' RotationListener state (private in the library): the window manager, the
 * callback and the display rotation last seen.
 */
public final class RotationTracker {
    public Object windowManager;
    public Object callback;
    public int lastRotation;
}
