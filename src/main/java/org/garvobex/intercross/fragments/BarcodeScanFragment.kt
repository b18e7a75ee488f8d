package org.garvobex.intercross.fragments

import android.os.Bundle
import androidx.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.scan.TypedHolder
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import databinding.ScanBinding
import org.garvobex.intercross.data.models.Event
import org.garvobex.intercross.data.models.Parent
import org.garvobex.intercross.util.KeyUtil
import org.garvobex.intercross.util.ScanSettings
import org.garvobex.intercross.viewmodels.CrossSharedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garvobex.intercross.activities.MainActivity

/**
 * The cross scan screen (destination barcode_scan). Argument mode: 0 takes a scanned code as the
 * female and goes back; 1 opens the event with the scanned code, or lists the events of the
 * parent with that code; 2 fills the female, male and cross codes in turn. Each scan reaches
 * TypedHolder (kind 22) with the database's events and parents at hand.
 */
class BarcodeScanFragment : Fragment() {
    lateinit var mBarcodeScanner: DecoratedBarcodeView
    private lateinit var binding: ScanBinding
    val prefs = lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }
    val keyUtil = lazy { KeyUtil() }
    val settings get() = ScanSettings(prefs.value)
    var events: List<Event> = emptyList()
    var parents: List<Parent> = emptyList()

    fun sharedModel() = ViewModelProvider(requireActivity())[CrossSharedViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScanBinding.inflate(inflater, container)
        mBarcodeScanner = binding.barcodeScanner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val db = (requireActivity() as MainActivity).database
        viewLifecycleOwner.lifecycleScope.launch {
            val (found, parentsFound) = withContext(Dispatchers.IO) { ScanLookup.events(db) to ScanLookup.parents(db) }
            events = found
            parents = parentsFound
        }
        scan()
    }

    override fun onResume() {
        super.onResume()
        mBarcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        mBarcodeScanner.pause()
    }

    /** Takes the next code the camera reads. */
    fun scan() = mBarcodeScanner.decodeSingle(TypedHolder(this, 22, binding))

    /** The cross is in: back to where the scan was started. */
    fun finishScan() {
        NavHostFragment.findNavController(this).popBackStack()
    }
}
