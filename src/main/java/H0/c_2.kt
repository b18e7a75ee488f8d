package H0

import androidx.sqlite.db.SupportSQLiteDatabase

/** androidx.sqlite SupportSQLiteDatabase: `i` is execSQL, `w` query. */
class c_2(@JvmField val db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
    fun i(sql: String) = db.execSQL(sql)
    fun w(sql: String) = db.query(sql)
}
