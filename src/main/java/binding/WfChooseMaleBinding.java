package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.garvobex.intercross.R;

/**
 * Binding of fragment_wf_choose_male (the wishlist wizard's male step): nothing is bound, y() only
 * clears the flags.
 */
public final class WfChooseMaleBinding extends Y.e_2 {

    public long dirtyFlags;
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.wf_title, 1);
        viewIndexes.put(R.id.wf_list, 2);
        viewIndexes.put(R.id.wf_next, 3);
        viewIndexes.put(R.id.wf_back, 4);
    }

    public WfChooseMaleBinding(Y.b_2 bindingComponent, View root, ImageButton imageButton, Button button, RecyclerView recyclerView, TextView textView) {
        super(root, 0, bindingComponent);
    }

    @Override
    public boolean B() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void C() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        F();
    }

    @Override
    public void y() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
