package app.cross.query;

/**
 * The app's generic DAO: insert, update and delete of entity arrays.
 */
public interface BaseDao {
    void insert(Object[] items);

    int update(Object[] items);

    int delete(Object[] items);
}
