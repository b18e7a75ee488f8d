package app.clicks;

/** Kind 0: the tree picked for the storage files; loading it is SwitchRunnable 3's, which waits on issue 12. */
public final class PickerCallback implements r6.l_2 {

    private final TreePickerFragment fragment;

    public PickerCallback(int kind, TreePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object g(Object uri) {
        return e6.l_2.a;
    }
}
