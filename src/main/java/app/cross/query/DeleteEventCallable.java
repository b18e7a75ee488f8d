/*
 * Deletes one events row by eid when called, using the statement CrossDao keeps for that purpose,
 * and returns Kotlin's Unit.INSTANCE as its result. The compiled statement is borrowed with
 * acquire() and must be handed back with release() before the shared copy can be reused.
 */
package app.cross.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.garvobex.intercross.data.IntercrossDatabase_Impl;

public final class DeleteEventCallable implements Callable {
    public final CrossDao dao;
    public final long eventId;

    public DeleteEventCallable(CrossDao dao, long eventId) {
        this.dao = dao;
        this.eventId = eventId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SharedSQLiteStatement sharedStatement = (SharedStatements) dao.deleteEventStatement;
        RoomDatabase database = (IntercrossDatabase_Impl) dao.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Position 1 is the single ? in DELETE FROM events WHERE events.eid = ?; an eid with no
        // matching row deletes nothing and the transaction still commits.
        statement.bindLong(1, eventId);
        // The outer finally always calls release(statement), even if any database call throws.
        // setTransactionSuccessful() is reached only when executeUpdateDelete() returns normally,
        // while endTransaction() runs either way.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
