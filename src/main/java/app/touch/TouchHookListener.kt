/*
 * Touch listener for a list row that reads the FastAdapter backlink and the bound item from the
 * row view's tags. It acts only when both are present and the holder has an adapter position.
 * Every path that completes returns false.
 */
package app.touch

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.EventHook
import com.mikepenz.fastadapter.listeners.TouchEventHook
import org.garvobex.intercross.R

class TouchHookListener(private val touchHook: EventHook<*>?,
                        private val viewHolder: RecyclerView.ViewHolder) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {

        viewHolder.itemView.apply {

            val backlink = (this.getTag(R.id.tag_touch_hook_backlink) as? FastAdapter<*>)

            if (backlink != null && viewHolder.adapterPosition != RecyclerView.NO_POSITION) {

                val data = getTag(R.id.tag_list_item) as? AbstractItem<*>

                if (data != null) {

                    // This unchecked cast throws when the hook is null or is not a TouchEventHook,
                    // rather than skipping it.
                    touchHook as TouchEventHook<*>

                    // any registered entry fails the cast to the expected type
                    val hooks = backlink.extensions.iterator()
                    if (hooks.hasNext()) {
                        hooks.next()!!
                        throw ClassCastException()
                    }
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false
    }
}
