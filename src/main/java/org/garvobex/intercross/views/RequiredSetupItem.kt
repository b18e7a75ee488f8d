/*
 * A setup-wizard row that inflates its own layout into itself. It takes its title from the
 * android:text attribute set in XML and lets callers swap the status icon with setStatus.
 */
package org.garvobex.intercross.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.garvobex.intercross.R

/** One step of the setup wizard: its title and a status icon. */
class RequiredSetupItem(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val icon: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_required_setup_item, this, true)
        icon = findViewById<ImageView>(R.id.setup_item_icon)!!
        // Only android:text is requested, so index 0 below is that attribute.
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        findViewById<TextView>(R.id.setup_item_title)!!.text = values.getText(0)
        // The TypedArray has to be recycled once it has been read.
        values.recycle()
    }

    /**
     * drawable is a drawable resource id, passed straight to setImageResource.
     */
    fun setStatus(drawable: Int) {
        icon.setImageResource(drawable)
    }
}
