package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Nothing is bound here: the views come in through the constructor, and executeBindings() only
 * clears the flags.
 */
public final class ScannerFragmentBinding extends app.ui.binding.ScannerBindingBase  {

    public long dirtyFlags;
    public static final SparseIntArray viewIndexes;
    static{
        // Maps four keys to view slots 1 to 4.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363149, 1);
        viewIndexes.put(2131362277, 2);
        viewIndexes.put(2131362545, 3);
        viewIndexes.put(2131362113, 4);
    }

    public ScannerFragmentBinding(DataBindingComponent bindingComponent, View root,
            AppCompatImageView secondIcon, AppCompatImageView secondIconCopy, AppCompatImageView thirdIcon, DecoratedBarcodeView barcodeView) {
        super(bindingComponent, root, secondIcon, secondIconCopy, thirdIcon, barcodeView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only makes hasPendingBindings() report pending work until executeBindings()
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
