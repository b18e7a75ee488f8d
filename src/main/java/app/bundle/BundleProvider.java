/*
 * Declares a source that reports a count and supplies a Bundle.
 */
package app.bundle;

import android.os.Bundle;

public interface BundleProvider {
    int getCount();

    Bundle getBundle();
}
