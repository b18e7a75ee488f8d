package app.cross.query;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * What the DAO holders share, as Room's generated DAOs do it: writes through an adapter in a
 * transaction, a SharedStatements kind run with its arguments, and a query as LiveData that
 * runs again when its table changes.
 */
final class DaoSupport {

    private DaoSupport() {
    }

    static void insert(RoomDatabase db, EntityInsertionAdapter<Object> adapter, Object[] items) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.insert(items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static int handle(RoomDatabase db, EntityDeletionOrUpdateAdapter<Object> adapter, Object[] items) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            int count = adapter.handleMultiple(items);
            db.setTransactionSuccessful();
            return count;
        } finally {
            db.endTransaction();
        }
    }

    /** Binds Strings as text, Booleans as 1 or 0 and other values as numbers, from position 1. */
    static void run(RoomDatabase db, int kind, Object... args) {
        SharedStatements shared = new SharedStatements(db, kind);
        SupportSQLiteStatement statement = shared.acquire();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof String) {
                statement.bindString(i + 1, (String) args[i]);
            } else if (args[i] instanceof Boolean) {
                statement.bindLong(i + 1, (Boolean) args[i] ? 1 : 0);
            } else {
                statement.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            shared.release(statement);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> LiveData<T> live(RoomDatabase db, String table, Callable query) {
        return db.getInvalidationTracker().createLiveData(new String[]{table}, false, (Callable<T>) query);
    }
}
