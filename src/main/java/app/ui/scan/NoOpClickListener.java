/*
 * A shared click listener whose click does nothing; INSTANCE is one object that any number of
 * views can use.
 */
package app.ui.scan;

import android.view.View;

/**
 * مستمع نقر لا يفعل شيئاً
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
