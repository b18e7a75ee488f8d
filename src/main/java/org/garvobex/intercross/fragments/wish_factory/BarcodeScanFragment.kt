package org.garvobex.intercross.fragments.wish_factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.scan.TypedHolder
import databinding.ScanBinding
import org.garvobex.intercross.R

/**
 * The wish list's scan screen (destinations scan_mother and scan_child; arguments femaleName and
 * femaleId). A scanned code goes on through TypedHolder with the female's name and id to scan_child
 * (arguments barcode, name, id), where the code is the wish's male and the wizard goes on to the type.
 */
class BarcodeScanFragment : WishFragment() {
    private lateinit var binding: ScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: return
        // The female given as name and id stays femaleName and femaleId for the next scan here.
        if (args.containsKey("id")) {
            args.putString("femaleId", args.getString("id"))
            args.putString("femaleName", args.getString("name"))
        }
        val barcode = args.getString("barcode")
        if (barcode != null && savedInstanceState == null) {
            NavHostFragment.findNavController(this)
                .navigate(R.id.wish_type_choice, with("maleId", barcode, "maleName", barcode))
        }
    }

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
