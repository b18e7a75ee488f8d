package app.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;

import org.garvobex.intercross.R;

import app.tabs.BottomNavFragment;
import app.tabs.ConnectionFragment;

/**
 * Kind 3: the bottom bar of a BottomNavFragment shows the child fragment that getFragmentMap()
 * gives for the chosen item. Kind 2: the connection item of a ConnectionFragment's toolbar connects
 * when the device is not connected and reconnects when it is.
 */
public final class TabSelectListener implements NavigationBarView.OnItemSelectedListener, Toolbar.OnMenuItemClickListener {

    private final int kind;

    private final Fragment fragment;

    public TabSelectListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Fragment child = (Fragment) ((BottomNavFragment) fragment).getFragmentMap().get(item.getItemId());
        if (child == null) {
            return false;
        }
        fragment.getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, child).commit();
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_modbus_connection) {
            return false;
        }
        ConnectionFragment connection = (ConnectionFragment) fragment;
        if (connection.isConnected()) {
            connection.onConnectionLost();
        } else {
            connection.onConnectionReady();
        }
        return true;
    }
}
