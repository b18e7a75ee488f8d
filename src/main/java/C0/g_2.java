package C0;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * androidx.room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter in one class, as the
 * shrinker merged them: {@code c} is createQuery and {@code e} bind for both; {@code g} is
 * insert(T[]), {@code h} insertAndReturnId, {@code f} handleMultiple(T[]).
 */
public abstract class g_2 extends y_2 {

    private final EntityInsertionAdapter<Object> insertion;
    private final EntityDeletionOrUpdateAdapter<Object> deletionOrUpdate;

    public g_2(r_2 database) {
        super(database);
        insertion = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return c();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                e(new H0.j_2(statement), entity);
            }
        };
        deletionOrUpdate = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return c();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                e(new H0.j_2(statement), entity);
            }
        };
    }

    public abstract void e(H0.j_2 statement, Object entity);

    public final void g(Object[] entities) {
        insertion.insert(entities);
    }

    public final long h(Object entity) {
        return insertion.insertAndReturnId(entity);
    }

    public final int f(Object[] entities) {
        return deletionOrUpdate.handleMultiple(entities);
    }
}
