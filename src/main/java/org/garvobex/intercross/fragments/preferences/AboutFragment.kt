/*
 * Lists the open-source libraries the app uses in a FastAdapter list. A LoaderItem appears at
 * once. The library scan runs on the IO dispatcher, and when it returns the sorted libraries
 * replace the loader, each as a LinkItem sharing one LibsBuilder config.
 */
package org.garvobex.intercross.fragments.preferences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.scan.LinkItem
import app.ui.scan.LoaderItem
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.util.getFields
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.garvobex.intercross.R

/** The about screen: the open-source libraries the app uses, each with its links. */
class AboutFragment : Fragment(R.layout.fragment_about) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val items = ItemAdapter<GenericItem>()
        val list = view.findViewById<RecyclerView>(R.id.about_list)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = FastAdapter.with(items)
        items.add(LoaderItem())
        // The application context is captured so the background scan keeps no reference to the
        // activity.
        val context = requireContext().applicationContext
        // The view lifecycle scope cancels the load when the view is destroyed, so items.set never
        // reaches a list that is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            val libraries = withContext(Dispatchers.IO) { Libs(context, context.getFields()).libraries.sorted() }
            val config = LibsBuilder()
            // set replaces every item, including the loader.
            items.set(libraries.map { LinkItem(it, config) })
        }
    }
}
