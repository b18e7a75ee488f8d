/*
 * Groups batch writes on the events table of a Room database behind BaseDao. insert, update and
 * delete each cast the incoming array to Event[] and run the whole array through one prepared
 * adapter inside a single transaction, so a failure on any element rolls back the whole batch. The
 * first constructor builds those adapters and shared statements from one database, and
 * DeleteEventCallable later reads the database and the eid delete statement back from the public
 * fields. The second constructor fills the same eight fields with caller values and builds no
 * database objects.
 */
package app.cross.query;

import androidx.room.RoomDatabase;

import java.util.ArrayList;

import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.models.Event;
import app.db.EventTypeConverter;
import app.scan.TypedHolder;

public final class CrossDao implements BaseDao {
    /**
     * Typed Object, which lets the second constructor store strings and a list here; the write
     * methods cast them back to adapter or database types, which holds only for instances made by
     * the first constructor.
     */
    public final Object database;
    public final Object insertAdapter;
    public final Object typeConverter;
    public final Object secondaryInsertAdapter;
    public final Object deleteAdapter;
    public final Object updateAdapter;
    public final Object deleteEventStatement;
    public final Object clearEventsStatement;

    public CrossDao(IntercrossDatabase_Impl database) {
        this.typeConverter = new EventTypeConverter(8);
        this.database = database;
        this.insertAdapter = new EventInsertAdapter(this, database, 0);
        this.secondaryInsertAdapter = new EventInsertAdapter(this, database, 1);
        this.deleteAdapter = new DeleteOrUpdateAdapter(database, 0);
        this.updateAdapter = new EventUpdateAdapter(this, database);
        new SharedStatements(database, 0);
        // Kind 1 is DELETE FROM events WHERE events.eid = ?, used by DeleteEventCallable; kind 2
        // deletes every events row.
        this.deleteEventStatement = new SharedStatements(database, 1);
        this.clearEventsStatement = new SharedStatements(database, 2);
    }

    @Override // BaseDao
    public void insert(Object[] items) {
        // The cast checks the array's runtime type, so an Object[] holding only Event elements
        // still throws ClassCastException before any transaction starts.
        Event[] events = (Event[]) items;
        RoomDatabase db = (IntercrossDatabase_Impl) this.database;
        // Insert, update and delete all follow the same order: assertNotSuspendingTransaction(),
        // then beginTransaction(), then the adapter call. setTransactionSuccessful() follows only
        // if the adapter returns, and endTransaction() always runs in finally.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EventInsertAdapter) this.insertAdapter).insert(events);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override // BaseDao
    public int update(Object[] items) {
        Event[] events = (Event[]) items;
        RoomDatabase db = (IntercrossDatabase_Impl) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        int count;
        try {
            // If handleMultiple throws, count is never assigned and the exception propagates after
            // endTransaction() runs.
            count = ((EventUpdateAdapter) this.updateAdapter).handleMultiple(events);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    @Override // BaseDao
    public int delete(Object[] items) {
        Event[] events = (Event[]) items;
        RoomDatabase db = (IntercrossDatabase_Impl) this.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        int count;
        try {
            // Adapter kind 0 deletes by eid; handleMultiple runs it once per event and returns the
            // summed rows changed, e.g. three events of which one has no stored row gives 2.
            count = ((DeleteOrUpdateAdapter) this.deleteAdapter).handleMultiple(events);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    // This constructor reuses the same fields to hold an unrelated set of text values.
    public CrossDao(String firstText, String secondText, ArrayList items, String thirdText, String fourthText, String fifthText, String sixthText, TypedHolder holder) {
        this.database = firstText;
        this.insertAdapter = secondText;
        this.typeConverter = items;
        this.secondaryInsertAdapter = thirdText;
        this.deleteAdapter = fourthText;
        this.updateAdapter = fifthText;
        this.deleteEventStatement = sixthText;
        this.clearEventsStatement = holder;
    }
}
