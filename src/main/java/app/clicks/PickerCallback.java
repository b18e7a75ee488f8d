package app.clicks;

import app.ar.SwitchRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0: the tree picked for the storage files is loaded (SwitchRunnable 3). */
public final class PickerCallback implements Function1<Object, Object> {

    private final TreePickerFragment fragment;

    public PickerCallback(int kind, TreePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object uri) {
        new SwitchRunnable(fragment, 3, uri).run();
        return Unit.INSTANCE;
    }
}
