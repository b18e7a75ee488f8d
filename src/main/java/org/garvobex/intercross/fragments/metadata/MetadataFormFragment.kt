package org.garvobex.intercross.fragments.metadata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.metadata.saveMetadata
import app.ui.binding.EditTextBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.garvobex.intercross.R
import org.garvobex.intercross.activities.MainActivity

/**
 * The form that adds a metadata property: its button saves the name (first field) with its
 * default value (second field, none when it is not a number).
 */
class MetadataFormFragment : Fragment() {

    val repository = lazy { (requireActivity() as MainActivity).metaRepository }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<EditTextBinding>(inflater, R.layout.fragment_metadata_form, container, false)
        binding.button.setOnClickListener {
            val value = Ref.ObjectRef<Int?>()
            value.element = binding.secondEditText.text.toString().toIntOrNull()
            val name = binding.firstEditText.text.toString()
            lifecycleScope.launch { saveMetadata(this@MetadataFormFragment, name, value) }
        }
        return binding.root
    }
}
