package app.bundle;

import android.os.Bundle;

import r0.l_2;

/**
 * navigation's Navigator as the navigation copies call it: its state, and navigate(destination,
 * args, options), which gives the destination shown or null.
 */
public abstract class DestinationNavigator {

    public abstract l_2 getState();

    public abstract Destination navigate(Destination destination, Bundle args, NavigationOptions options);
}
