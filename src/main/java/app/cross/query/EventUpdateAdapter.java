package app.cross.query;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.EventTypeConverter;
import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.models.Event;

/**
 * Rewrites every column of one events row, matched by eid. The bindings follow the SET order in
 * createQuery(), so the eid fills both position 10 and position 11.
 */
public final class EventUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final CrossDao dao;

    public EventUpdateAdapter(CrossDao dao, IntercrossDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override // EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        return "UPDATE OR ABORT `events` SET `codeId` = ?,`mom` = ?,`dad` = ?,`name` = ?,`date` = ?,`person` = ?,`experiment` = ?,`type` = ?,`sex` = ?,`eid` = ? WHERE `eid` = ?";
    }

    @Override // EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Event event = (Event) entity;
        statement.bindString(1, event.getEventDbId());
        statement.bindString(2, event.getFemaleObsUnitDbId());
        statement.bindString(3, event.getMaleObsUnitDbId());
        statement.bindString(4, event.getReadableName());
        statement.bindString(5, event.getTimestamp());
        statement.bindString(6, event.getPerson());
        statement.bindString(7, event.getExperiment());
        // The type is stored as the value returned by EventTypeConverter.encodeType, not as the
        // type object itself.
        statement.bindLong(8, EventTypeConverter.encodeType(event.getType()));
        statement.bindLong(9, event.getSex());
        if (event.getId() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, event.getId());
        }
        // Position 11 is the WHERE key, read from the same id as position 10.
        if (event.getId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, event.getId());
        }
    }
}
