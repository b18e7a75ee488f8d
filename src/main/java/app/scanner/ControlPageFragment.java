/*
 * Wraps a ScanFragment as a page of a ViewPager2-based connection screen and reacts to connection
 * callbacks by registering actions on that fragment's advisor. Connection status comes from the
 * scan fragment's view model.
 */
package app.scanner;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.clicks.ConnectAction;
import app.tabs.ConnectionFragment;
import app.ui.scan.ActionLambda;

public final class ControlPageFragment extends ConnectionFragment {
    public final ScanFragment fragment;

    public final String title;

    public ControlPageFragment() {
        this(null);
    }

    /**
     * Each page builds its own ScanFragment; the no-argument constructor hands a null pager to the
     * base class.
     */
    public ControlPageFragment(ViewPager2 viewPager2) {
        super(viewPager2);
        this.fragment = new ScanFragment(0);
        this.title = "IndiGo Control";
    }

    @Override
    public final void onConnectionReady() {
        ScanFragment scanFragment = this.fragment;
        Context context = scanFragment.getContext();
        if (context != null) {
            // Nothing is registered when the fragment has no context or when no address is stored
            // under the secure store's key.
            String address = scanFragment.getPrefs().getString(scanFragment.getSecureStore().getKey(), null);
            if (address != null) {
                scanFragment.getAdvisor().register(new ConnectAction(scanFragment, context, address, 2));
            }
        }
    }

    @Override
    public final void onConnectionLost() {
        ScanFragment scanFragment = this.fragment;
        Context context = scanFragment.getContext();
        if (context != null) {
            // Registered only when a context exists, so a lost connection on a detached fragment
            // is ignored.
            scanFragment.getAdvisor().register(new ActionLambda(scanFragment, 14, context));
        }
    }

    @Override
    public final boolean isConnected() {
        return this.fragment.getViewModel().isConnected();
    }

    @Override
    public final Fragment getChildFragment() {
        return this.fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return this.title;
    }
}
