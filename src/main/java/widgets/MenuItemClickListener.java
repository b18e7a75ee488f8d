package widgets;

import androidx.appcompat.widget.Toolbar;

/** appcompat's Toolbar.OnMenuItemClickListener under the dispatch code's name for it. */
public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}
