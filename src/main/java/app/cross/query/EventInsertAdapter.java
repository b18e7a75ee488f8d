/*
 * Turns an Event into one row of the events table for Room. createQuery supplies the INSERT
 * statement with the conflict rule that kind selects, and bind fills its ten placeholders from the
 * event's getters in column order. Room's EntityInsertionAdapter calls both, and the order of
 * columns in the query must match the bind positions.
 */
package app.cross.query;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.EventTypeConverter;
import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.models.Event;

/**
 * The events insertion adapters: kind 0 inserts OR ABORT (a second event with the same codeId
 * fails), kind 1 OR REPLACE. They bind the 10 columns EventUpdateAdapter binds, at 1 to 10.
 */
public final class EventInsertAdapter extends EntityInsertionAdapter<Object> {
    public final CrossDao dao;
    /**
     * Only 0 gives OR ABORT, and every other value, such as 1 or 5, gives OR REPLACE.
     */
    public final int kind;

    public EventInsertAdapter(CrossDao dao, IntercrossDatabase_Impl database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "INSERT OR " + (kind == 0 ? "ABORT" : "REPLACE") + " INTO `events` (`codeId`,`mom`,`dad`,`name`,`date`,`person`,`experiment`,`type`,`sex`,`eid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        Event event = (Event) entity;
        statement.bindString(1, event.getEventDbId());
        statement.bindString(2, event.getFemaleObsUnitDbId());
        statement.bindString(3, event.getMaleObsUnitDbId());
        statement.bindString(4, event.getReadableName());
        statement.bindString(5, event.getTimestamp());
        statement.bindString(6, event.getPerson());
        statement.bindString(7, event.getExperiment());
        // The type column stores the CrossType's ordinal, so reordering the enum changes the
        // number stored for the same type.
        statement.bindLong(8, EventTypeConverter.encodeType(event.getType()));
        statement.bindLong(9, event.getSex());
        // A null id binds NULL to eid, and any other id is bound as its long value.
        if (event.getId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, event.getId());
        }
    }
}
