package H0

import androidx.sqlite.db.SupportSQLiteStatement

/** androidx.sqlite SupportSQLiteStatement: `d` bindString, `f` bindLong, `k` bindNull, `c` executeUpdateDelete. */
class j_2(@JvmField val statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement {
    fun d(index: Int, value: String) = statement.bindString(index, value)
    fun f(index: Int, value: Long) = statement.bindLong(index, value)
    fun k(index: Int) = statement.bindNull(index)
    fun c() = statement.executeUpdateDelete()
}
