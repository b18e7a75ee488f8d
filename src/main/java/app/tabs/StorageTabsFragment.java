package app.tabs;

import androidx.fragment.app.Fragment;

import java.util.Map;

import org.garvobex.intercross.R;

import app.clicks.DocumentPickerFragment;
import app.clicks.TreePickerFragment;

/** The storage screen: a bottom bar between the storage directory and its files. */
public class StorageTabsFragment extends BottomNavFragment {

    /** A new page for each tab, as a page's result launchers serve one life only. */
    @Override
    public Map getFragmentMap() {
        return Map.of(R.id.storage_directory_tab, new DocumentPickerFragment(), R.id.storage_files_tab, new TreePickerFragment());
    }

    @Override
    public int getBottomNavigationMenuResId() {
        return R.menu.storage_tabs;
    }

    @Override
    public int getSelectedItemId() {
        return getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof TreePickerFragment
                ? R.id.storage_files_tab : R.id.storage_directory_tab;
    }

    @Override
    public Fragment getChildFragment() {
        return new DocumentPickerFragment();
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.storage_title);
    }
}
