package app.cross.query;

import C0.g_2;
import app.print.PrintCommand;
import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.models.Event;

/**
 * Rewrites every column of one events row, matched by eid. The bindings follow the SET order in
 * c(), so the eid fills both position 10 and position 11.
 */
public final class EventUpdateAdapter extends g_2 {
    public final CrossDao dao;

    public EventUpdateAdapter(CrossDao dao, IntercrossDatabase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override // C0.g_2
    public final String c() {
        return "UPDATE OR ABORT `events` SET `codeId` = ?,`mom` = ?,`dad` = ?,`name` = ?,`date` = ?,`person` = ?,`experiment` = ?,`type` = ?,`sex` = ?,`eid` = ? WHERE `eid` = ?";
    }

    @Override // C0.g_2
    public final void e(H0.j_2 statement, Object entity) {
        Event event = (Event) entity;
        statement.d(1, event.getEventDbId());
        statement.d(2, event.getFemaleObsUnitDbId());
        statement.d(3, event.getMaleObsUnitDbId());
        statement.d(4, event.getReadableName());
        statement.d(5, event.getTimestamp());
        statement.d(6, event.getPerson());
        statement.d(7, event.getExperiment());
        Object typeConverter = this.dao.typeConverter;
        // The type is stored as the value returned by PrintCommand.encodeType, not as the type
        // object itself.
        statement.f(8, PrintCommand.encodeType(event.getType()));
        statement.f(9, event.getSex());
        if (event.getId() == null) {
            statement.k(10);
        } else {
            statement.f(10, event.getId());
        }
        // Position 11 is the WHERE key, read from the same id as position 10.
        if (event.getId() == null) {
            statement.k(11);
        } else {
            statement.f(11, event.getId());
        }
    }
}
