package app.bundle;

/**
 * navigation's NavOptions under its shortened name.
 */
public final class G_2 {
}
