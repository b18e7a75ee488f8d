package app.cross.query;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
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

    static void insert(C0.r_2 db, EntityInsertionAdapter<Object> adapter, Object[] items) {
        db.b();
        db.c();
        try {
            adapter.insert(items);
            db.o();
        } finally {
            db.k();
        }
    }

    static int handle(C0.r_2 db, EntityDeletionOrUpdateAdapter<Object> adapter, Object[] items) {
        db.b();
        db.c();
        try {
            int count = adapter.handleMultiple(items);
            db.o();
            return count;
        } finally {
            db.k();
        }
    }

    /** Binds Strings as text, Booleans as 1 or 0 and other values as numbers, from position 1. */
    static void run(C0.r_2 db, int kind, Object... args) {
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
        db.b();
        db.c();
        try {
            statement.executeUpdateDelete();
            db.o();
        } finally {
            db.k();
            shared.release(statement);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> LiveData<T> live(C0.r_2 db, String table, Callable query) {
        return db.getInvalidationTracker().createLiveData(new String[]{table}, false, (Callable<T>) query);
    }
}
