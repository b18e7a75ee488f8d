/*
 * Room DAO for crosses. insert writes a batch inside one transaction through InsertAdapter. search
 * binds the query to an FTS MATCH joined back to the crosses rows and returns LiveData that Room's
 * invalidation tracker refreshes when either table changes.
 */
package app.scan;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import app.cross.query.InsertAdapter;
import app.cross.query.QueryTask;
import app.match.CrossMatch;

import java.util.List;

import org.garvobex.intercross.data.fts.CrossesDatabase_Impl;
import org.garvobex.intercross.data.fts.tables.Crosses;

/**
 * The crosses DAO: inserts crosses and searches them through crosses_fts; each hit comes with
 * its FTS4 matchinfo.
 */
public final class CrossesDaoHolder {
    public final CrossesDatabase_Impl database;
    private final InsertAdapter insertAdapter;

    public CrossesDaoHolder(CrossesDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 8);
    }

    public void insert(Crosses... crosses) {
        // A blocking insert is refused inside a suspending transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(crosses);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @SuppressWarnings("unchecked")
    public LiveData<List<CrossMatch>> search(String query) {
        // The search text is bound as argument 1, so MATCH reads it as FTS query syntax but it
        // never becomes SQL. The join on rowid = docid pairs each hit with its crosses row.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT crosses.*, matchinfo(crosses_fts) AS matchInfo FROM crosses JOIN crosses_fts ON crosses.rowid = crosses_fts.docid WHERE crosses_fts MATCH ?", 1);
        sql.bindString(1, query);
        // Both tables are observed so that a change to either reruns the query; false means the
        // query does not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"crosses", "crosses_fts"}, false, new QueryTask(this, 6, sql));
    }
}
