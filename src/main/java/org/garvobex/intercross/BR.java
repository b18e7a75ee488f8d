package org.garvobex.intercross;

/**
 * The app's binding-variable ids, written by hand in the form data binding generates them.
 */
public class BR {
    public static final int _all = 0;
}
