package app.bundle;

import android.os.Bundle;

import navigation.NavigatorState;

/**
 * navigation's Navigator as the navigation copies call it: its state, and navigate(destination,
 * args, options), which gives the destination shown or null.
 */
public abstract class DestinationNavigator {

    public abstract NavigatorState getState();

    public abstract Destination navigate(Destination destination, Bundle args, NavigationOptions options);
}
