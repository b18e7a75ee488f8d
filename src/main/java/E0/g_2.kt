package E0

import androidx.room.util.ViewInfo

/** androidx.room.util.ViewInfo (final in room-runtime: held, not extended). */
class g_2(name: String, sql: String?) {
    private val info = ViewInfo(name, sql)
    override fun equals(other: Any?) = other is g_2 && info == other.info
    override fun hashCode() = info.hashCode()
    override fun toString() = info.toString()
}
