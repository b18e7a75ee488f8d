package app.clicks;

import app.ar.SwitchRunnable;

import kotlin.Unit;

/** Kind 0: the tree picked for the storage files is loaded (SwitchRunnable 3). */
public final class PickerCallback implements r6.l_2 {

    private final TreePickerFragment fragment;

    public PickerCallback(int kind, TreePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object g(Object uri) {
        new SwitchRunnable(fragment, 3, uri).run();
        return Unit.INSTANCE;
    }
}
