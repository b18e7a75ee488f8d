package dbutil;

import android.database.Cursor;

/**
 * androidx.room.util.DBUtil.query under a readable name (the same as N3.b_2.w).
 */
public final class QueryUtils {

    private QueryUtils() {
    }

    public static Cursor query(C0.r_2 database, sql.SqlQuery query) {
        return N3.b_2.w(database, query);
    }
}
