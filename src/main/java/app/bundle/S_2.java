package app.bundle;

import android.os.Bundle;

import navigation.NavigatorState;

/**
 * navigation's Navigator as the navigation copies call it: {@code b} its state, {@code c}
 * navigate(destination, args, options), which gives the destination shown or null.
 */
public abstract class S_2 {

    public abstract NavigatorState b();

    public abstract z_2 c(z_2 destination, Bundle args, G_2 options);
}
