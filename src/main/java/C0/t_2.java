package C0;

import androidx.room.RoomSQLiteQuery;

/**
 * androidx.room.RoomSQLiteQuery (final in room-runtime: held, not extended): {@code h} is release.
 */
public class t_2 {

    public final RoomSQLiteQuery query;

    public t_2(String sql, int argCount) {
        query = RoomSQLiteQuery.acquire(sql, argCount);
    }

    public void h() {
        query.release();
    }
}
