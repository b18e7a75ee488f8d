package androidx.fragment.app;

/**
 * androidx Fragment with a layout, and registerForActivityResult under the shortened launcher and
 * callback names.
 */
public class K_2 extends Fragment {

    public K_2(int layoutRes) {
        super(layoutRes);
    }

    public final e.c_2 registerForActivityResult(h0_2 contract, e.b_2 callback) {
        return new e.c_2(registerForActivityResult(contract, (androidx.activity.result.ActivityResultCallback<e.a_2>) callback::b));
    }
}
