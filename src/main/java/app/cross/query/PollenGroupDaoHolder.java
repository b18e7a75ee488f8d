/*
 * Wraps the Room database for pollen_groups. Inserts go through insertion adapter kind 5 in a
 * transaction, and getAll returns LiveData that reruns when the table changes. deleteByCodeId runs
 * query task kind 4, and the select methods run shared statements 8, 9 and 10 through
 * DaoSupport.run, which binds their arguments in the order passed.
 */
package app.cross.query;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.models.PollenGroup;

/**
 * The pollen_groups DAO: inserts and lists the groups, deletes them by code id, and sets which
 * are selected.
 */
public final class PollenGroupDaoHolder {
    public final IntercrossDatabase_Impl database;
    public final SharedStatements statement;
    private final InsertAdapter insertAdapter;

    public PollenGroupDaoHolder(IntercrossDatabase_Impl database) {
        this.database = database;
        this.statement = new SharedStatements(database, 7);
        this.insertAdapter = new InsertAdapter(database, 5);
    }

    public void insert(PollenGroup... groups) {
        DaoSupport.insert(database, insertAdapter, groups);
    }

    public LiveData<List<PollenGroup>> getAll() {
        return DaoSupport.live(database, "pollen_groups", new QueryTask(this, 3, RoomSQLiteQuery.acquire("SELECT * FROM pollen_groups", 0)));
    }

    public void deleteByCodeId(String codeId) {
        new QueryTask(this, 4, codeId).call();
    }

    public void select(String codeId, boolean selected) {
        // selected is bound first as 1 or 0 and codeId second, so the statement's placeholders
        // must follow that order.
        DaoSupport.run(database, 8, selected, codeId);
    }

    public void selectIn(String codeIds, boolean selected) {
        DaoSupport.run(database, 9, selected, codeIds);
    }

    public void selectAll(boolean selected) {
        DaoSupport.run(database, 10, selected);
    }
}
