package androidx.fragment.app;

/** fragment's BackStackRecord (R8 name): a transaction on the manager; l removes a fragment, i commits. */
public final class a_2 {

    private final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        transaction = manager.beginTransaction();
    }

    public void l(Fragment fragment) {
        transaction.remove(fragment);
    }

    public void i() {
        transaction.commit();
    }
}
