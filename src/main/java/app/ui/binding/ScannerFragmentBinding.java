/*
 * Concrete binding for the scanning screen. Its dirtyFlags word, guarded by the object's lock,
 * only records that invalidateAll() ran until executeBindings() clears it, and no view is written.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.garvobex.intercross.R;

/**
 * Nothing is bound here: the views come in through the constructor, and executeBindings() only
 * clears the flags.
 */
public final class ScannerFragmentBinding extends app.ui.binding.ScannerBindingBase  {

    public long dirtyFlags;
    /**
     * Four ids map to slots 1 to 4 at class load; the first image id takes slot 4, after the
     * barcode view and the second and third images.
     */
    public static final SparseIntArray viewIndexes;
    static{
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.scan_barcode_view, 1);
        viewIndexes.put(R.id.scan_second_image, 2);
        viewIndexes.put(R.id.scan_third_image, 3);
        viewIndexes.put(R.id.scan_first_image, 4);
    }

    /**
     * The icons pass to ScannerBindingBase as first, second and third, and barcodeView is stored
     * there as scannerView.
     */
    public ScannerFragmentBinding(DataBindingComponent bindingComponent, View root,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, DecoratedBarcodeView barcodeView) {
        super(bindingComponent, root, firstIcon, secondIcon, thirdIcon, barcodeView);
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
