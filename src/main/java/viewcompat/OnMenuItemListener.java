package viewcompat;

import androidx.core.view.MenuProvider;

/** androidx.core's MenuProvider (onMenuItemSelected) under the dispatch code's name for it. */
public interface OnMenuItemListener extends MenuProvider {
}
