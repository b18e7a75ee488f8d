package app.cross.query;

import C0.y_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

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
        y_2 sharedStatement = (SharedStatements) dao.deleteEventStatement;
        C0.r_2 database = (IntercrossDatabase_Impl) dao.database;
        H0.j_2 statement = sharedStatement.a();
        statement.f(1, eventId);
        // The outer finally always calls d(statement), even if any database call throws. The call
        // o() is reached only when statement.c() returns normally, while k() runs either way.
        try {
            database.c();
            try {
                statement.c();
                database.o();
            } finally {
                database.k();
            }
        } finally {
            sharedStatement.d(statement);
        }
        return Unit.INSTANCE;
    }
}
