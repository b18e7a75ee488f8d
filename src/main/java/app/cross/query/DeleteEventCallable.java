package app.cross.query;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import org.garvobex.intercross.data.IntercrossDatabase_Impl;

/**
 * Deletes the events row whose eid equals eventId, using the DAO's shared single-row delete
 * statement.
 */
public final class DeleteEventCallable implements Callable {
    public final CrossDao dao;
    public final long eventId;

    public DeleteEventCallable(CrossDao dao, long eventId) {
        this.dao = dao;
        this.eventId = eventId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CrossDao dao = this.dao;
        SharedSQLiteStatement sharedStatement = (SharedStatements) dao.deleteEventStatement;
        C0.r_2 database = (IntercrossDatabase_Impl) dao.database;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, eventId);
        // The outer finally always calls release(statement), even if any database call throws. The call
        // o() is reached only when statement.c() returns normally, while k() runs either way.
        try {
            database.c();
            try {
                statement.executeUpdateDelete();
                database.o();
            } finally {
                database.k();
            }
        } finally {
            sharedStatement.release(statement);
        }
        return e6.l_2.a;
    }
}
