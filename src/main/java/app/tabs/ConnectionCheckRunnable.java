package app.tabs;

import org.garvobex.intercross.R;
import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * Mode 0 runs on the connection-check thread, schedules a toolbar refresh on the UI thread
 * and re-posts itself every 1.5 s; any other mode updates the connection icon.
 */
public final class ConnectionCheckRunnable implements Runnable {
    public final int mode;
    public final ConnectionFragment owner;

    public ConnectionCheckRunnable(ConnectionFragment connectionFragment, int mode) {
        this.mode = mode;
        owner = connectionFragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ConnectionFragment connectionFragment = owner;
                Activity activity = connectionFragment.getActivity();
                if (activity != null) {
                    // The toolbar must be touched on the UI thread, and with no activity attached
                    // there is nothing to refresh, so this tick only re-schedules.
                    activity.runOnUiThread(new ConnectionCheckRunnable(connectionFragment, 1));
                }
                // Each tick posts a fresh mode-0 instance through the fragment's check handler. The
                // loop ends when the fragment pauses or the looper quits in onDestroy.
                connectionFragment.connectionHandler.postDelayed(new ConnectionCheckRunnable(connectionFragment, 0), 1500L);
                return;
            default:
                ConnectionFragment fragment = owner;
                // The fragment may have been detached between posting and running, so its views
                // are not touched then.
                if (fragment.isAdded()) {
                    Toolbar toolbar = fragment.toolbar;
                    if (toolbar != null) {
                        Menu menu = toolbar.getMenu();
                        if (menu != null) {
                            MenuItem item = menu.findItem(R.id.action_modbus_connection);
                            if (item != null) {
                                // The icon shows the state returned by isConnected at this moment,
                                // not a cached value.
                                item.setIcon(fragment.isConnected() ? R.drawable.ic_connection_small : R.drawable.ic_disconnection_small);
                            }
                        }
                    }
                }
                return;
        }
    }
}
