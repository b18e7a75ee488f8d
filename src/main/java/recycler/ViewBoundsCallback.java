package recycler;

import android.view.View;

/**
 * RecyclerView's ViewBoundsCheck.Callback (package-private in recyclerview): a parent's and its
 * children's edges.
 */
public interface ViewBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
