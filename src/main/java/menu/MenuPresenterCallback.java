package menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/** appcompat's MenuPresenter.Callback; onMenuModeChanged = onCloseMenu, onSubMenuOpened = onOpenSubMenu. */
public interface MenuPresenterCallback extends MenuPresenter.Callback {
    void onMenuModeChanged(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuBuilder subMenu);

    @Override
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        onMenuModeChanged(menu, allMenusAreClosing);
    }

    @Override
    default boolean onOpenSubMenu(MenuBuilder subMenu) {
        return onSubMenuOpened(subMenu);
    }
}
