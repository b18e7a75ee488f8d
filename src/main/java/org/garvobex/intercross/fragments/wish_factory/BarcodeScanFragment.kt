package org.garvobex.intercross.fragments.wish_factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.scan.TypedHolder
import databinding.ScanBinding

/**
 * The wish list's scan screen (destinations scan_mother and scan_child; arguments femaleName and
 * femaleId). A scanned code goes on through TypedHolder with the female's name and id.
 */
class BarcodeScanFragment : Fragment() {
    private lateinit var binding: ScanBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScanBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.barcodeScanner.decodeSingle(TypedHolder(this, 1, binding))
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeScanner.pause()
    }
}
