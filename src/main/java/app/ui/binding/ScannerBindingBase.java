/*
 * Stores final references to three icon views and a DecoratedBarcodeView for a scanning screen,
 * passing the root and binding component to the parent. It binds no data itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ScannerBindingBase extends binding.DataBindingRoot {

    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final DecoratedBarcodeView scannerView;

    /**
     * The three icons share one type, so argument order alone decides which field gets which view.
     */
    public ScannerBindingBase(DataBindingComponent _bindingComponent, View _root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, DecoratedBarcodeView scannerView) {
        super(_root, 0, _bindingComponent);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.scannerView = scannerView;
    }

}
