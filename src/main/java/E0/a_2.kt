package E0

import androidx.room.util.FtsTableInfo

/**
 * androidx.room.util.FtsTableInfo (final in room-runtime: held, not extended), built as the code
 * calls it: without the table's name, which is always crosses_fts.
 */
class a_2(columns: Set<String>, options: Set<String>) {
    private val info = FtsTableInfo("crosses_fts", columns, options)
    override fun equals(other: Any?) = other is a_2 && info == other.info
    override fun hashCode() = info.hashCode()
    override fun toString() = info.toString()
}
