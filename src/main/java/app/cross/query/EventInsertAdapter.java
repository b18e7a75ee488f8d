package app.cross.query;

import app.print.PrintCommand;
import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.models.Event;

/**
 * The events insertion adapters: kind 0 inserts OR ABORT (a second event with the same codeId
 * fails), kind 1 OR REPLACE. They bind the 10 columns EventUpdateAdapter binds, at 1 to 10.
 */
public final class EventInsertAdapter extends C0.g_2 {
    public final CrossDao dao;
    public final int kind;

    public EventInsertAdapter(CrossDao dao, IntercrossDatabase_Impl database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public String c() {
        return "INSERT OR " + (kind == 0 ? "ABORT" : "REPLACE") + " INTO `events` (`codeId`,`mom`,`dad`,`name`,`date`,`person`,`experiment`,`type`,`sex`,`eid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void e(H0.j_2 statement, Object entity) {
        Event event = (Event) entity;
        statement.d(1, event.getEventDbId());
        statement.d(2, event.getFemaleObsUnitDbId());
        statement.d(3, event.getMaleObsUnitDbId());
        statement.d(4, event.getReadableName());
        statement.d(5, event.getTimestamp());
        statement.d(6, event.getPerson());
        statement.d(7, event.getExperiment());
        statement.f(8, PrintCommand.encodeType(event.getType()));
        statement.f(9, event.getSex());
        if (event.getId() == null) {
            statement.k(10);
        } else {
            statement.f(10, event.getId());
        }
    }
}
