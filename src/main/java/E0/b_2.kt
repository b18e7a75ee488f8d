package E0

import androidx.room.util.TableInfo

/** androidx.room.util.TableInfo.Column (final in room-runtime: held, not extended). */
class b_2(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int, defaultValue: String?, createdFrom: Int) {
    @JvmField val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
}
