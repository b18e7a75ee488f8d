package E0

import androidx.room.util.TableInfo

/** androidx.room.util.TableInfo.Index (final in room-runtime: held, not extended). */
class e_2(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
    @JvmField val index = TableInfo.Index(name, unique, columns, orders)
}
