/*
 * Shows one row per Model with its name and gives each row an open listener (kind 0) and a delete
 * listener (kind 1) of type ImageActionListener. The listeners are attached once, when a row view
 * is created. Binding then stores the current Model in that view's tag, and both listeners were
 * built with that same view.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.garvobex.intercross.R

/** A list of images by name, each row with an open and a delete button. */
class ImageAdapter(val fragment: Fragment, private val models: List<Model>) : RecyclerView.Adapter<ImageAdapter.Holder>() {

    class Model(val name: String)

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = models.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_image, parent, false)
        // The !! throws if the inflated layout has no view with this id.
        view.findViewById<View>(R.id.image_open)!!.setOnClickListener(ImageActionListener(this, view, 0))
        view.findViewById<View>(R.id.image_delete)!!.setOnClickListener(ImageActionListener(this, view, 1))
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Set on every bind because a recycled row would otherwise keep the tag of the item it
        // showed before.
        holder.itemView.tag = models[position]
        holder.itemView.findViewById<TextView>(R.id.image_name)!!.text = models[position].name
    }
}
