package app.bundle;

/**
 * navigation's NavOptions as the navigation copies pass it on.
 */
public final class NavigationOptions {
}
