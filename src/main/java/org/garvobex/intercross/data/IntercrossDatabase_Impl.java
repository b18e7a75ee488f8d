/*
 * Binds the abstract database to a concrete open helper, an invalidation tracker and one instance
 * of each DAO. createOpenHelper wraps SchemaDelegate in a RoomOpenHelper together with an identity
 * hash, which Room checks against the hash stored in the database file when it opens it. The
 * helper itself is built by the factory from the configuration. createInvalidationTracker
 * registers the seven tables and the view wishlistview, so code watching the view is told when its
 * underlying tables change. Each DAO getter creates its DAO on first call under the instance lock
 * and then keeps returning that same object.
 */
package org.garvobex.intercross.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cross.query.CodePatternDaoHolder;
import app.cross.query.FullScreenBinding;
import app.cross.query.MetadataValuesDaoHolder;
import app.cross.query.ParentDaoHolder;
import app.cross.query.PollenGroupDaoHolder;
import app.cross.query.WishlistDaoImpl;
import app.db.schema.SchemaDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/**
 * What Room generates for IntercrossDatabase: its open helper runs SchemaDelegate (variant 0),
 * and it hands out the DAOs, each made once.
 */
public final class IntercrossDatabase_Impl extends IntercrossDatabase {

    /**
     * The tables handed to the invalidation tracker and emptied by clearAllTables in this order;
     * the view is absent because it holds no rows of its own.
     */
    private static final String[] TABLES = {"events", "parents", "wishlist", "settings", "pollen_groups", "metadata", "metaValues"};

    /**
     * Each DAO field stays null until its getter first runs; only the synchronized getters read or
     * write them.
     */
    private WishlistDaoImpl wishlistDao;
    private MetadataValuesDaoHolder metaValuesDao;
    private PollenGroupDaoHolder pollenGroupDao;
    private ParentDaoHolder parentsDao;
    private CodePatternDaoHolder settingsDao;
    private FullScreenBinding metadataDao;
    private app.cross.query.CrossDao eventsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares this hash with the one recorded in the file, and a mismatch makes opening
        // fail instead of running against a different schema.
        RoomOpenHelper callback = new RoomOpenHelper(config, new SchemaDelegate(this), "18afa6b45a176cad3fab2279c1636ed3");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, java.util.Set<String>> views = new HashMap<>();
        // A write to either wishlist or events invalidates any observed query over the view.
        views.put("wishlistview", new HashSet<>(Arrays.asList("wishlist", "events")));
        // The empty map means this database declares no FTS shadow tables.
        return new InvalidationTracker(this, Collections.emptyMap(), views, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread, since deleting every row can block.
        assertNotMainThread();
        // All tables are emptied in one transaction: if any DELETE throws, endTransaction runs
        // without setTransactionSuccessful and every delete is rolled back.
        beginTransaction();
        try {
            for (String table : TABLES) {
                getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * synchronized ensures that two threads calling at once get the same DAO rather than each
     * building one; the other getters follow the same pattern.
     */
    @Override
    public synchronized WishlistDaoImpl wishlistDao() {
        if (wishlistDao == null) wishlistDao = new WishlistDaoImpl(this);
        return wishlistDao;
    }

    @Override
    public synchronized MetadataValuesDaoHolder metaValuesDao() {
        if (metaValuesDao == null) metaValuesDao = new MetadataValuesDaoHolder(this);
        return metaValuesDao;
    }

    @Override
    public synchronized PollenGroupDaoHolder pollenGroupDao() {
        if (pollenGroupDao == null) pollenGroupDao = new PollenGroupDaoHolder(this);
        return pollenGroupDao;
    }

    @Override
    public synchronized ParentDaoHolder parentsDao() {
        if (parentsDao == null) parentsDao = new ParentDaoHolder(this);
        return parentsDao;
    }

    @Override
    public synchronized CodePatternDaoHolder settingsDao() {
        if (settingsDao == null) settingsDao = new CodePatternDaoHolder(this);
        return settingsDao;
    }

    @Override
    public synchronized FullScreenBinding metadataDao() {
        if (metadataDao == null) metadataDao = new FullScreenBinding(this);
        return metadataDao;
    }

    @Override
    public synchronized app.cross.query.CrossDao eventsDao() {
        if (eventsDao == null) eventsDao = new app.cross.query.CrossDao(this);
        return eventsDao;
    }
}
