package B0;

import android.view.View;

/** RecyclerView's ViewBoundsCheck.Callback (package-private in recyclerview): a parent's and its children's edges. */
public interface T0_2 {
    View f(int index);

    int j();

    int k();

    int l(View view);

    int n(View view);
}
