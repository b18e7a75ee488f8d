package actionbar;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * appcompat's AppCompatDelegateImpl (package-private there) as its action-menu presenter callback
 * uses it: its window, and checkCloseActionMenu.
 */
public abstract class ActionBarHost {
    public Window mWindow;

    public abstract void checkCloseActionMenu(MenuBuilder menu);
}
