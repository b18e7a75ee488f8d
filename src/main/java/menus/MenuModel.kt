package menus

/** An action mode's menu. */
typealias MenuModel = android.view.Menu
