package androidx.fragment.app;

/**
 * androidx.fragment.app.FragmentActivity under its shortened name.
 */
public class P_2 extends FragmentActivity {
}
