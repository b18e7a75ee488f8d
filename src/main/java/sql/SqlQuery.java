package sql;

/**
 * androidx.room.RoomSQLiteQuery under a readable name: the same query as C0.t_2, with its
 * release under the real name.
 */
public final class SqlQuery extends C0.t_2 {

    public SqlQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public void release() {
        h();
    }
}
