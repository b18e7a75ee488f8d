package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's MenuBuilder.Callback; onMenuClosed = onMenuModeChange. */
public interface MenuPresenter extends MenuBuilder.Callback {
    void onMenuClosed(MenuBuilder menu);

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        onMenuClosed(menu);
    }
}
