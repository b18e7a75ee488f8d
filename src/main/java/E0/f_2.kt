package E0

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/** androidx.room.util.TableInfo (final in room-runtime: held, not extended): `a` is read. */
class f_2 private constructor(@JvmField val info: TableInfo) {
    @Suppress("UNCHECKED_CAST")
    constructor(name: String, columns: Map<String, b_2>, foreignKeys: Set<*>, indices: Set<e_2>) : this(
        TableInfo(name, columns.mapValues { it.value.column }, foreignKeys as Set<TableInfo.ForeignKey>, indices.mapTo(HashSet()) { it.index })
    )

    override fun equals(other: Any?) = other is f_2 && info == other.info
    override fun hashCode() = info.hashCode()
    override fun toString() = info.toString()

    companion object {
        @JvmStatic fun a(db: SupportSQLiteDatabase, name: String) = f_2(TableInfo.read(db, name))
    }
}
