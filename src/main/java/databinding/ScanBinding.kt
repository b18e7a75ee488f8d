package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.ScannerFragmentBinding
import org.garvobex.intercross.R

/**
 * fragment_barcode_scan's binding under the scan screens' names: the scanner, and the female,
 * male and cross images (the layout's first, second and third).
 */
class ScanBinding(val base: ScannerFragmentBinding) {
    val root get() = base.root
    val barcodeScanner get() = base.scannerView
    val femaleImage get() = base.firstIcon
    val maleImage get() = base.secondIcon
    val crossImage get() = base.thirdIcon

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?) = ScanBinding(
            DataBindingUtil.inflate(inflater, R.layout.fragment_barcode_scan, container, false)
        )
    }
}
