package org.garvobex.intercross.util

import android.content.SharedPreferences

/** Preference keys. */
class KeyUtil {
    fun getSortByParents() = SORT_BY_PARENTS

    companion object {
        const val SORT_BY_PARENTS = "sort_by_parents"
        const val SKIP_CROSS_NAME = "skip_cross_name"
        const val AUTO_FINISH = "auto_finish"
    }
}

/** The scan settings: end a cross scan after the parents, without its name, or end it as soon as the parents are in. */
class ScanSettings(private val prefs: SharedPreferences) {
    val skipCrossName get() = prefs.getBoolean(KeyUtil.SKIP_CROSS_NAME, false)
    val autoFinish get() = prefs.getBoolean(KeyUtil.AUTO_FINISH, false)
}
