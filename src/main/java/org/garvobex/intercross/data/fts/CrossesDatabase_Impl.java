/*
 * Does the same wiring for the search database, with a single DAO created once under the instance
 * lock. The tracker watches both crosses and crosses_fts. Clearing deletes only from the content
 * table.
 */
package org.garvobex.intercross.data.fts;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.schema.SchemaDelegate;
import app.scan.CrossesDaoHolder;

import java.util.Collections;

/**
 * What Room generates for CrossesDatabase: its open helper runs SchemaDelegate (variant 1); a
 * change to crosses_fts counts as a change to its content table crosses.
 */
public final class CrossesDatabase_Impl extends CrossesDatabase {

    private CrossesDaoHolder crossesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaDelegate(this), "a60049c90f043de7fafbe2e9db810ef2");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Maps crosses_fts to its content table crosses, so a query on crosses_fts is invalidated
        // whenever crosses changes.
        return new InvalidationTracker(this, Collections.singletonMap("crosses_fts", "crosses"), Collections.emptyMap(), "crosses", "crosses_fts");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        beginTransaction();
        try {
            // Only crosses is deleted; the schema's triggers carry the deletes into crosses_fts,
            // so the index is not emptied separately.
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `crosses`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public synchronized CrossesDaoHolder crossesDao() {
        if (crossesDao == null) crossesDao = new CrossesDaoHolder(this);
        return crossesDao;
    }
}
