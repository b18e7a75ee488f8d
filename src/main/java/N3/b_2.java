package N3;

import android.database.Cursor;

import androidx.room.util.DBUtil;

/**
 * androidx.room.util.DBUtil: {@code w} is query(db, query, false, null), {@code f}
 * dropFtsSyncTriggers.
 */
public final class b_2 {

    private b_2() {
    }

    public static Cursor w(C0.r_2 database, C0.t_2 query) {
        return DBUtil.query(database, query.query, false, null);
    }

    public static void f(H0.c_2 db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
