package actionbar;

import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.appcompat.widget.Toolbar;

/**
 * appcompat's ToolbarActionBar (package-private there) as its menu callback uses it: the decor
 * toolbar and the window callback.
 */
public class PanelHost {
    public Decor mDecorToolbar;
    public WindowCallbackWrapper mWindowCallback;

    /** appcompat's ToolbarWidgetWrapper: the Toolbar it decorates. */
    public static class Decor {
        public Toolbar mToolbar;
    }
}
