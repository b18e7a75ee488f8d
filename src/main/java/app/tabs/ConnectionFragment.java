/*
 * Toolbar tab that shows the connection menu and, while resumed, polls the connection state every
 * 1.5 s on a background HandlerThread. ConnectionCheckRunnable uses connectionHandler to re-post
 * itself and reads the toolbar to set the connection icon from isConnected. The thread starts on
 * the first resume and quits in onDestroy; onPause clears the handler's queue. isConnected returns
 * false here, so the icon shows disconnection unless a subclass overrides it.
 */
package app.tabs;

import org.garvobex.intercross.R;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.TabSelectListener;

public abstract class ConnectionFragment extends ToolbarFragment {
    public final boolean connectionToolbarVisible = true;
    /**
     * One thread per fragment; it is started only when it is not already alive.
     */
    public final HandlerThread connectionThread = new HandlerThread("connection check");
    public final int menuResId = R.menu.toolbar_connection_menu;
    /** Posts the checks on the check thread while the fragment is resumed. */
    public Handler connectionHandler;

    public ConnectionFragment() {
        this(null);
    }

    public ConnectionFragment(ViewPager2 viewPager) {
        super(viewPager);
    }

    @Override
    public final boolean isToolbarVisible() {
        return this.connectionToolbarVisible;
    }

    public void onConnectionLost() {
    }

    public void onConnectionReady() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.connectionThread.quit();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.connectionThread.isAlive()) {
            this.connectionThread.start();
            this.connectionThread.getLooper();
        }
        // The first check runs 1.5 s after resume, and from then on each check re-posts itself
        // until the fragment pauses.
        this.connectionHandler = new Handler(this.connectionThread.getLooper());
        this.connectionHandler.postDelayed(new ConnectionCheckRunnable(this, 0), 1500L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Ends the polling chain; the next resume starts a new one.
        this.connectionHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            // Toolbar menu clicks go to TabSelectListener in place of any listener set before.
            toolbar.setOnMenuItemClickListener(new TabSelectListener(2, this));
        }
    }

    public boolean isConnected() {
        return false;
    }

    @Override
    public final Integer getMenuResId() {
        // Boxed so BaseTabFragment, seeing the toolbar visible, inflates the connection menu.
        return this.menuResId;
    }
}
