package app.activity

import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field

/**
 * androidx.activity's ImmLeaksCleaner.Cleaner: reads the input manager's lock and served view and
 * clears its next served view, through the fields it looks up once (none found: it does nothing).
 */
class InputMethodHelper(private val hField: Field?, private val servedViewField: Field?, private val nextServedViewField: Field?) {

    fun getLock(manager: InputMethodManager): Any? = hField?.let { runCatching { it.get(manager) }.getOrNull() }

    fun getServedView(manager: InputMethodManager): View? = servedViewField?.let { runCatching { it.get(manager) as View? }.getOrNull() }

    fun clearServedView(manager: InputMethodManager): Boolean = nextServedViewField?.let {
        runCatching { it.set(manager, null); true }.getOrDefault(false)
    } ?: false
}

/** Builds the helper on first use, finding the three fields of InputMethodManager. */
object InputMethodHelperFactory : () -> InputMethodHelper {
    override fun invoke(): InputMethodHelper {
        fun field(name: String) = runCatching { InputMethodManager::class.java.getDeclaredField(name).apply { isAccessible = true } }.getOrNull()
        return InputMethodHelper(field("mH"), field("mServedView"), field("mNextServedView"))
    }
}
