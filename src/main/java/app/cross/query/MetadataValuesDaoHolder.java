/*
 * Wraps the Room database for the metaValues table. insert writes all given values in one
 * transaction through insertion adapter kind 0. getAll returns LiveData that reruns query task
 * kind 0 whenever metaValues is invalidated.
 */
package app.cross.query;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.models.MetadataValues;

/**
 * The metaValues DAO: inserts the events' metadata values and lists them.
 */
public final class MetadataValuesDaoHolder {
    public final IntercrossDatabase_Impl database;
    private final InsertAdapter insertAdapter;

    public MetadataValuesDaoHolder(IntercrossDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 0);
    }

    /**
     * Called with no values, it still opens and commits an empty transaction.
     */
    public void insert(MetadataValues... values) {
        DaoSupport.insert(database, insertAdapter, values);
    }

    public LiveData<List<MetadataValues>> getAll() {
        return DaoSupport.live(database, "metaValues", new QueryTask(this, 0, RoomSQLiteQuery.acquire("SELECT * FROM metaValues", 0)));
    }
}
