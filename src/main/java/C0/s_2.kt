package C0

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.IOException

/**
 * androidx.room.RoomOpenHelper.Delegate under its shortened names, in the form the code calls:
 * `a` createAllTables, `b` dropAllTables, `h` onCreate (without its database), `i` onOpen,
 * `j` onPostMigrate, `k` onPreMigrate, `l` onValidateSchema.
 */
abstract class s_2(version: Int) : RoomOpenHelper.Delegate(version) {
    abstract fun a(db: H0.c_2)
    abstract fun b(db: H0.c_2)
    abstract fun h()
    abstract fun i(db: H0.c_2)
    abstract fun j(db: H0.c_2)
    @Throws(IOException::class) abstract fun k(db: H0.c_2)
    @Throws(IOException::class) abstract fun l(db: H0.c_2): B2.a_2

    override fun createAllTables(db: SupportSQLiteDatabase) = a(H0.c_2(db))
    override fun dropAllTables(db: SupportSQLiteDatabase) = b(H0.c_2(db))
    override fun onCreate(db: SupportSQLiteDatabase) = h()
    override fun onOpen(db: SupportSQLiteDatabase) = i(H0.c_2(db))
    override fun onPostMigrate(db: SupportSQLiteDatabase) = j(H0.c_2(db))
    override fun onPreMigrate(db: SupportSQLiteDatabase) = k(H0.c_2(db))
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult = l(H0.c_2(db))
}
