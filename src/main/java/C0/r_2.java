package C0;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

/**
 * androidx.room.RoomDatabase under its shortened names: {@code b} assertNotSuspendingTransaction,
 * {@code c} beginTransaction, {@code o} setTransactionSuccessful, {@code k} endTransaction,
 * {@code l} internalInitInvalidationTracker; field {@code a} is mDatabase and {@code f} mCallbacks.
 */
public abstract class r_2 extends RoomDatabase {

    public SupportSQLiteDatabase a;

    public ArrayList f;

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void o() {
        setTransactionSuccessful();
    }

    public void k() {
        endTransaction();
    }

    /** Also sets the base class's mDatabase, which the code sets under the name {@code a}. */
    public void l(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
