/*
 * Handles clicks on one view by reading its tag as an ImageAdapter.Model and toasting its name:
 * action 0 announces opening, and any other value announces deletion.
 */
package app.ui

import android.view.View
import android.widget.Toast

class ImageActionListener(
    private val owner: ImageAdapter,
    private val view: View,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
       when(action){
           0 -> {
               // The tag must hold a Model, or the cast throws.
               val model = view.tag as ImageAdapter.Model
               Toast.makeText(owner.fragment.context,"This will open ${model.name}",Toast.LENGTH_SHORT).show()
           }
           else -> {
               val model = view.tag as ImageAdapter.Model
               Toast.makeText(owner.fragment.context,"This will delete ${model.name}",Toast.LENGTH_SHORT).show()
           }
       }
    }
}
