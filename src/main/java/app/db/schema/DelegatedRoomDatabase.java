package app.db.schema;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * androidx.room.RoomDatabase with the protected members that its schema delegate uses on open
 * made reachable from SchemaDelegate, which is a class of its own here rather than an inner class
 * of the database: mDatabase (set through setDatabase), mCallbacks and
 * internalInitInvalidationTracker.
 */
public abstract class DelegatedRoomDatabase extends RoomDatabase {

    public void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    public List<? extends Callback> getCallbacks() {
        return mCallbacks;
    }

    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }
}
