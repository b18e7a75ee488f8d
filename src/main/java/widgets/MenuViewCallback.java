package widgets;

/**
 * appcompat's ActionMenuView.OnMenuItemClickListener in the role a Toolbar gives its menu view; its
 * method is CallbackDispatcher.onMenuItemSelected (kind 13), so only the type is left.
 */
public interface MenuViewCallback {
}
