/*
 * Supplies Room's open helper with the schema steps for two databases, and the constructor picks
 * which one through variant. One is the crosses search database: a content table plus an FTS4
 * index kept in step by triggers. The other is the main Intercross database: seven tables, four
 * unique indexes and a view. The helper drives the lifecycle: createAllTables builds a fresh file
 * and stamps an identity hash, and onValidateSchema compares what SQLite reports against
 * hand-built expectations. onPreMigrate and onPostMigrate drop and rebuild FTS sync triggers
 * around migrations, and onOpen binds the live connection. Every branch casts the shared database
 * field to the class its constructor received, so the constructor pairing is what keeps those
 * casts valid.
 */
package app.db.schema;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;

import iteration.Iterations;

import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.fts.CrossesDatabase_Impl;

/**
 * Each instance serves one database for its whole life, because variant and database are final and
 * are only set together in a constructor.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {

    // 0 for the Intercross database, 1 for the crosses search database
    public final int variant;
    /**
     * Held as the shared base type, but each branch below casts it back to the concrete class that
     * the matching constructor stored, so the casts cannot meet the other class.
     */
    public final DelegatedRoomDatabase database;

    public SchemaDelegate(final CrossesDatabase_Impl database) {
        // The search database reports schema version 1 to the helper base, and variant 1 routes
        // every method into its case 1 branch.
        super(1);
        variant = 1;
        this.database = database;
    }

    public SchemaDelegate(final IntercrossDatabase_Impl database) {
        // The main database reports schema version 3; variant 0 falls into the default branches,
        // as would any value other than 1.
        super(3);
        variant = 0;
        this.database = database;
    }

    /**
     * Every statement uses IF NOT EXISTS except CREATE VIEW, so this expects a file that does not
     * yet hold WishlistView; running it again on a built main database fails at the view.
     */
    @Override
    public void createAllTables(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 1: {
                // The column named rowid is an INTEGER PRIMARY KEY, so it aliases SQLite's row id,
                // and that is the key the triggers copy into the FTS docid.
                db.execSQL("CREATE TABLE IF NOT EXISTS `crosses` (`rowid` INTEGER NOT NULL, `crossId` TEXT NOT NULL, `femaleId` TEXT NOT NULL, `maleId` TEXT NOT NULL, `femaleName` TEXT, `maleName` TEXT, `date` TEXT NOT NULL, PRIMARY KEY(`rowid`))");
                // content=`crosses` makes this an external-content FTS4 table: it holds only the
                // search index over crosses. The index changes only through the triggers that
                // follow, and its six column names must match those of crosses.
                db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `crosses_fts` USING FTS4(`crossId` TEXT NOT NULL, `femaleId` TEXT NOT NULL, `maleId` TEXT NOT NULL, `femaleName` TEXT, `maleName` TEXT, `date` TEXT NOT NULL, content=`crosses`)");
                // The BEFORE triggers remove the index entry for the old row id before the row
                // changes, and the AFTER triggers add the new one, so an UPDATE becomes a delete
                // plus an insert. Example: updating row 5 deletes docid 5, then inserts docid 5
                // with the NEW values.
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_BEFORE_UPDATE BEFORE UPDATE ON `crosses` BEGIN DELETE FROM `crosses_fts` WHERE `docid`=OLD.`rowid`; END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_BEFORE_DELETE BEFORE DELETE ON `crosses` BEGIN DELETE FROM `crosses_fts` WHERE `docid`=OLD.`rowid`; END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_AFTER_UPDATE AFTER UPDATE ON `crosses` BEGIN INSERT INTO `crosses_fts`(`docid`, `crossId`, `femaleId`, `maleId`, `femaleName`, `maleName`, `date`) VALUES (NEW.`rowid`, NEW.`crossId`, NEW.`femaleId`, NEW.`maleId`, NEW.`femaleName`, NEW.`maleName`, NEW.`date`); END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_AFTER_INSERT AFTER INSERT ON `crosses` BEGIN INSERT INTO `crosses_fts`(`docid`, `crossId`, `femaleId`, `maleId`, `femaleName`, `maleName`, `date`) VALUES (NEW.`rowid`, NEW.`crossId`, NEW.`femaleId`, NEW.`maleId`, NEW.`femaleName`, NEW.`maleName`, NEW.`date`); END");
                // The master table comes last, and INSERT OR REPLACE on the fixed id 42 keeps a
                // single row however often this runs; the hash string identifies this exact schema
                // to Room's open helper.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a60049c90f043de7fafbe2e9db810ef2')");
                break;
            }
            default: {
                // eid is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, which is why
                // validation expects it nullable with key position 1; AUTOINCREMENT also stops ids
                // from being reused after deletes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`codeId` TEXT NOT NULL, `mom` TEXT NOT NULL, `dad` TEXT NOT NULL, `name` TEXT NOT NULL, `date` TEXT NOT NULL, `person` TEXT NOT NULL, `experiment` TEXT NOT NULL, `type` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `eid` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // codeId is unique across events, so inserting a second event with an existing
                // codeId raises a constraint error unless the insert names a conflict strategy.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_codeId` ON `events` (`codeId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `parents` (`codeId` TEXT NOT NULL, `sex` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `pid` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `isPoly` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_parents_codeId` ON `parents` (`codeId`)");
                // wishMax is the only nullable column in wishlist; wishMin is required, and
                // validation checks both flags.
                db.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`femaleDbId` TEXT NOT NULL, `maleDbId` TEXT NOT NULL, `femaleName` TEXT NOT NULL, `maleName` TEXT NOT NULL, `wishType` TEXT NOT NULL, `wishMin` INTEGER NOT NULL, `wishMax` INTEGER, `wid` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // order is an SQL keyword; the backticks around every column name are what let it
                // be used as a column here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`isPattern` INTEGER NOT NULL, `isUUID` INTEGER NOT NULL, `startFrom` INTEGER NOT NULL, `isAutoIncrement` INTEGER NOT NULL, `pad` INTEGER NOT NULL, `number` INTEGER NOT NULL, `prefix` TEXT NOT NULL, `suffix` TEXT NOT NULL, `allowBlank` INTEGER NOT NULL, `order` INTEGER NOT NULL, `collectData` INTEGER NOT NULL, `sid` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `pollen_groups` (`codeId` TEXT NOT NULL, `name` TEXT NOT NULL, `maleId` INTEGER, `gid` INTEGER PRIMARY KEY AUTOINCREMENT, `selected` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (`property` TEXT NOT NULL, `defaultValue` INTEGER, `mid` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_metadata_property` ON `metadata` (`property`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `metaValues` (`eid` INTEGER NOT NULL, `metaId` INTEGER NOT NULL, `value` INTEGER, `mvId` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // The pair (eid, metaId) is unique, so each event holds at most one value per
                // metadata property, and a second write for the same pair conflicts.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_metaValues_eid_metaId` ON `metaValues` (`eid`, `metaId`)");
                // wishProgress counts events whose mom equals femaleDbId and whose dad equals
                // maleDbId, or, for a wish whose maleDbId is "-1", events whose dad is "blank".
                // Example: a wish F1 with -1 counts events with mom F1 and dad blank. This text
                // must stay identical to the string validated in onValidateSchema.
                db.execSQL("CREATE VIEW `WishlistView` AS SELECT DISTINCT femaleDbId as momId, femaleName as momName, maleDbId as dadId, maleName as dadName, wishMin, wishMax, wishType,\n" +
                        "\t(SELECT COUNT(*) \n" +
                        "\tFROM events as child\n" +
                        "\tWHERE (w.femaleDbId = child.mom and ((w.maleDbId = child.dad) or (child.dad = \"blank\" and w.maleDbId = \"-1\")))) as wishProgress\n" +
                        "from wishlist as w");
                // The main database stamps its own hash into the same fixed row of its own master
                // table.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18afa6b45a176cad3fab2279c1636ed3')");
                break;
            }
        }
    }

    /**
     * IF EXISTS lets each drop run on a partly built file; after the drops the chosen database's
     * callback list is checked.
     */
    @Override
    public void dropAllTables(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 1: {
                db.execSQL("DROP TABLE IF EXISTS `crosses`");
                // Dropping crosses first also removes its four triggers, since SQLite drops a
                // table's triggers along with the table, and the FTS table goes next.
                db.execSQL("DROP TABLE IF EXISTS `crosses_fts`");
                {
                    // The callbacks are only inspected, never invoked: a null or empty list
                    // passes, and any registered callback makes the method throw whatever
                    // Iterations.unexpectedElement builds from the iterator.
                    List _callbacks = ((CrossesDatabase_Impl) database).getCallbacks();
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw Iterations.unexpectedElement(_iterator);
                        }
                    }
                }
                break;
            }
            default: {
                db.execSQL("DROP TABLE IF EXISTS `events`");
                db.execSQL("DROP TABLE IF EXISTS `parents`");
                db.execSQL("DROP TABLE IF EXISTS `wishlist`");
                db.execSQL("DROP TABLE IF EXISTS `settings`");
                db.execSQL("DROP TABLE IF EXISTS `pollen_groups`");
                db.execSQL("DROP TABLE IF EXISTS `metadata`");
                db.execSQL("DROP TABLE IF EXISTS `metaValues`");
                // The view is dropped after the tables it reads, and IF EXISTS avoids an error
                // when it was never created.
                db.execSQL("DROP VIEW IF EXISTS `WishlistView`");
                {
                    // Same callback check as the search branch, made against the main database
                    // object.
                    List _callbacks = ((IntercrossDatabase_Impl) database).getCallbacks();
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw Iterations.unexpectedElement(_iterator);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs no SQL; it only performs the callback check for the chosen database, so it returns
     * normally only while that database has no registered callbacks.
     */
    @Override
    public void onCreate(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 1: {
                {
                    List _callbacks = ((CrossesDatabase_Impl) database).getCallbacks();
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw Iterations.unexpectedElement(_iterator);
                        }
                    }
                }
                break;
            }
            default: {
                {
                    List _callbacks = ((IntercrossDatabase_Impl) database).getCallbacks();
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw Iterations.unexpectedElement(_iterator);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Stores the opened connection on the database object and then initializes its invalidation
     * tracker with that same connection, both before the callback check, so a throw from the check
     * leaves the connection already bound.
     */
    @Override
    public void onOpen(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 1: {
                ((CrossesDatabase_Impl) database).setDatabase(db);
                ((CrossesDatabase_Impl) database).internalInitInvalidationTracker(db);
                {
                    List _callbacks = ((CrossesDatabase_Impl) database).getCallbacks();
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw Iterations.unexpectedElement(_iterator);
                        }
                    }
                }
                break;
            }
            default: {
                ((IntercrossDatabase_Impl) database).setDatabase(db);
                ((IntercrossDatabase_Impl) database).internalInitInvalidationTracker(db);
                {
                    List _callbacks = ((IntercrossDatabase_Impl) database).getCallbacks();
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw Iterations.unexpectedElement(_iterator);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Recreates the four sync triggers after a migration, repeating the createAllTables statements
     * word for word, and IF NOT EXISTS keeps this harmless when they still exist. The main
     * database has no FTS table, so its branch does nothing.
     */
    @Override
    public void onPostMigrate(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 1: {
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_BEFORE_UPDATE BEFORE UPDATE ON `crosses` BEGIN DELETE FROM `crosses_fts` WHERE `docid`=OLD.`rowid`; END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_BEFORE_DELETE BEFORE DELETE ON `crosses` BEGIN DELETE FROM `crosses_fts` WHERE `docid`=OLD.`rowid`; END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_AFTER_UPDATE AFTER UPDATE ON `crosses` BEGIN INSERT INTO `crosses_fts`(`docid`, `crossId`, `femaleId`, `maleId`, `femaleName`, `maleName`, `date`) VALUES (NEW.`rowid`, NEW.`crossId`, NEW.`femaleId`, NEW.`maleId`, NEW.`femaleName`, NEW.`maleName`, NEW.`date`); END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_AFTER_INSERT AFTER INSERT ON `crosses` BEGIN INSERT INTO `crosses_fts`(`docid`, `crossId`, `femaleId`, `maleId`, `femaleName`, `maleName`, `date`) VALUES (NEW.`rowid`, NEW.`crossId`, NEW.`femaleId`, NEW.`maleId`, NEW.`femaleName`, NEW.`maleName`, NEW.`date`); END");
                break;
            }
            default: {

            }
        }
    }

    /**
     * Both branches make the same call, so the variant makes no difference here. With the FTS sync
     * triggers dropped, migration statements cannot fire them, and onPostMigrate puts them back
     * for the search database.
     */
    @Override
    public void onPreMigrate(final SupportSQLiteDatabase db) {
        switch (variant) {
            // case 0 is the main database, and the default covers the search database and any
            // other value.
            case 0: {
                DBUtil.dropFtsSyncTriggers(db);
                break;
            }
            default: {
                DBUtil.dropFtsSyncTriggers(db);
            }
        }
    }

    /**
     * Checks each object in a fixed order and returns on the first mismatch, with a message naming
     * the entity class and showing the expected and found descriptions. It returns a valid result
     * only when every check passes, and it neither creates nor repairs anything.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        switch (variant) {
            case 1: {
                // Each Column takes the name, declared type, not-null flag, primary-key position
                // (0 for not in the key, 1 for the first key column), default value and origin;
                // rowid is expected not-null because its CREATE line says NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsCrosses = new HashMap<String, TableInfo.Column>(7);
                _columnsCrosses.put("rowid", new TableInfo.Column("rowid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrosses.put("crossId", new TableInfo.Column("crossId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrosses.put("femaleId", new TableInfo.Column("femaleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrosses.put("maleId", new TableInfo.Column("maleId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrosses.put("femaleName", new TableInfo.Column("femaleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrosses.put("maleName", new TableInfo.Column("maleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCrosses.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets mean the expected table has no foreign keys and no indexes.
                final HashSet _foreignKeysCrosses = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesCrosses = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCrosses = new TableInfo("crosses", _columnsCrosses, _foreignKeysCrosses, _indicesCrosses);
                // read asks SQLite for the live definition of the table, so a missing table or a
                // changed column type or nullability shows up as a mismatch in the comparison
                // below.
                final TableInfo _existingCrosses = TableInfo.read(db, "crosses");
                // equals is the library's structural comparison, not identity, and the message
                // embeds the string forms of both descriptions to show what differs.
                if (!_infoCrosses.equals(_existingCrosses)) {
                    return new RoomOpenHelper.ValidationResult(false, "crosses(org.garvobex.intercross.data.fts.tables.Crosses).\n"
                            + " Expected:\n" + _infoCrosses + "\n"
                            + " Found:\n" + _existingCrosses);
                }
                // The FTS table is compared only by column names and by the options of its CREATE
                // statement, not by types or nullability; the expected options are parsed from the
                // same statement that createAllTables runs.
                final HashSet<String> _columnsCrossesFts = new HashSet<String>(6);
                _columnsCrossesFts.add("crossId");
                _columnsCrossesFts.add("femaleId");
                _columnsCrossesFts.add("maleId");
                _columnsCrossesFts.add("femaleName");
                _columnsCrossesFts.add("maleName");
                _columnsCrossesFts.add("date");
                final FtsTableInfo _infoCrossesFts = new FtsTableInfo("crosses_fts", _columnsCrossesFts, FtsTableInfo.parseOptions("CREATE VIRTUAL TABLE IF NOT EXISTS `crosses_fts` USING FTS4(`crossId` TEXT NOT NULL, `femaleId` TEXT NOT NULL, `maleId` TEXT NOT NULL, `femaleName` TEXT, `maleName` TEXT, `date` TEXT NOT NULL, content=`crosses`)"));
                // read the existing FTS columns and the options of its CREATE statement
                final Set<String> _columnNames = SetsKt.createSetBuilder();
                final Cursor _columnCursor = db.query("PRAGMA table_info(`crosses_fts`)");
                try {
                    if (_columnCursor.getColumnCount() > 0) {
                        final int _nameIndex = _columnCursor.getColumnIndex("name");
                        while (_columnCursor.moveToNext()) {
                            _columnNames.add(_columnCursor.getString(_nameIndex));
                        }
                    }
                } catch (Throwable e) {
                    // On any failure closeFinally closes the cursor and the original exception
                    // propagates; because the catch always rethrows, the plain close after the
                    // block runs only on success.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(_columnCursor, e);
                    }
                }
                _columnCursor.close();
                // build turns the collected names into the set that is compared below.
                final Set<String> _existingColumns = SetsKt.build(_columnNames);
                // The stored CREATE text of crosses_fts is read back so that its options, such as
                // the content table, can be compared.
                final Cursor _sqlCursor = db.query("SELECT * FROM sqlite_master WHERE `name` = 'crosses_fts'");
                String _sql;
                try {
                    if (_sqlCursor.moveToFirst()) {
                        _sql = _sqlCursor.getString(_sqlCursor.getColumnIndexOrThrow("sql"));
                    } else {
                        // No row means no such table, so an empty definition is parsed instead of
                        // reading from a missing row.
                        _sql = "";
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(_sqlCursor, e);
                    }
                }
                _sqlCursor.close();
                // The same parser handles both the expected statement and the stored one, so both
                // sides of the comparison are normalized alike.
                final Set<String> _existingOptions = FtsTableInfo.parseOptions(_sql);
                final FtsTableInfo _existingCrossesFts = new FtsTableInfo("crosses_fts", _existingColumns, _existingOptions);
                if (!_infoCrossesFts.equals(_existingCrossesFts)) {
                    return new RoomOpenHelper.ValidationResult(false, "crosses_fts(org.garvobex.intercross.data.fts.tables.CrossesFts).\n"
                            + " Expected:\n" + _infoCrossesFts + "\n"
                            + " Found:\n" + _existingCrossesFts);
                }
                // Both the content table and its FTS index matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
            default: {
                // The main database checks events, parents, wishlist, settings, pollen_groups,
                // metadata and metaValues in that order, then the view.
                final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(10);
                _columnsEvents.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("mom", new TableInfo.Column("mom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("dad", new TableInfo.Column("dad", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("person", new TableInfo.Column("person", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("experiment", new TableInfo.Column("experiment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEvents.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Each AUTOINCREMENT key (eid here, and pid, wid, sid, gid, mid and mvId below) is
                // expected nullable with position 1, matching its CREATE line, which omits NOT
                // NULL.
                _columnsEvents.put("eid", new TableInfo.Column("eid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysEvents = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(1);
                // The expected index is unique, covers codeId alone in ascending order and has
                // this exact name.
                _indicesEvents.add(new TableInfo.Index("index_events_codeId", true, Arrays.asList("codeId"), Arrays.asList("ASC")));
                final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                final TableInfo _existingEvents = TableInfo.read(db, "events");
                if (!_infoEvents.equals(_existingEvents)) {
                    return new RoomOpenHelper.ValidationResult(false, "events(org.garvobex.intercross.data.models.Event).\n"
                            + " Expected:\n" + _infoEvents + "\n"
                            + " Found:\n" + _existingEvents);
                }
                final HashMap<String, TableInfo.Column> _columnsParents = new HashMap<String, TableInfo.Column>(6);
                _columnsParents.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParents.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParents.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParents.put("pid", new TableInfo.Column("pid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParents.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsParents.put("isPoly", new TableInfo.Column("isPoly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysParents = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesParents = new HashSet<TableInfo.Index>(1);
                _indicesParents.add(new TableInfo.Index("index_parents_codeId", true, Arrays.asList("codeId"), Arrays.asList("ASC")));
                final TableInfo _infoParents = new TableInfo("parents", _columnsParents, _foreignKeysParents, _indicesParents);
                final TableInfo _existingParents = TableInfo.read(db, "parents");
                if (!_infoParents.equals(_existingParents)) {
                    return new RoomOpenHelper.ValidationResult(false, "parents(org.garvobex.intercross.data.models.Parent).\n"
                            + " Expected:\n" + _infoParents + "\n"
                            + " Found:\n" + _existingParents);
                }
                final HashMap<String, TableInfo.Column> _columnsWishlist = new HashMap<String, TableInfo.Column>(8);
                _columnsWishlist.put("femaleDbId", new TableInfo.Column("femaleDbId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishlist.put("maleDbId", new TableInfo.Column("maleDbId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishlist.put("femaleName", new TableInfo.Column("femaleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishlist.put("maleName", new TableInfo.Column("maleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishlist.put("wishType", new TableInfo.Column("wishType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishlist.put("wishMin", new TableInfo.Column("wishMin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // This nullable flag mirrors the CREATE line, so changing wishMax's nullability on
                // only one side makes validation fail.
                _columnsWishlist.put("wishMax", new TableInfo.Column("wishMax", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWishlist.put("wid", new TableInfo.Column("wid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysWishlist = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesWishlist = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWishlist = new TableInfo("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist);
                final TableInfo _existingWishlist = TableInfo.read(db, "wishlist");
                if (!_infoWishlist.equals(_existingWishlist)) {
                    return new RoomOpenHelper.ValidationResult(false, "wishlist(org.garvobex.intercross.data.models.Wishlist).\n"
                            + " Expected:\n" + _infoWishlist + "\n"
                            + " Found:\n" + _existingWishlist);
                }
                final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(12);
                _columnsSettings.put("isPattern", new TableInfo.Column("isPattern", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("isUUID", new TableInfo.Column("isUUID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("startFrom", new TableInfo.Column("startFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("isAutoIncrement", new TableInfo.Column("isAutoIncrement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("pad", new TableInfo.Column("pad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("suffix", new TableInfo.Column("suffix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("allowBlank", new TableInfo.Column("allowBlank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("collectData", new TableInfo.Column("collectData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSettings.put("sid", new TableInfo.Column("sid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysSettings = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
                final TableInfo _existingSettings = TableInfo.read(db, "settings");
                if (!_infoSettings.equals(_existingSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "settings(org.garvobex.intercross.data.models.Settings).\n"
                            + " Expected:\n" + _infoSettings + "\n"
                            + " Found:\n" + _existingSettings);
                }
                final HashMap<String, TableInfo.Column> _columnsPollenGroups = new HashMap<String, TableInfo.Column>(5);
                _columnsPollenGroups.put("codeId", new TableInfo.Column("codeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPollenGroups.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // maleId here is a nullable INTEGER, unlike the TEXT maleId column of crosses in
                // the other database.
                _columnsPollenGroups.put("maleId", new TableInfo.Column("maleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPollenGroups.put("gid", new TableInfo.Column("gid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPollenGroups.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysPollenGroups = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPollenGroups = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPollenGroups = new TableInfo("pollen_groups", _columnsPollenGroups, _foreignKeysPollenGroups, _indicesPollenGroups);
                final TableInfo _existingPollenGroups = TableInfo.read(db, "pollen_groups");
                if (!_infoPollenGroups.equals(_existingPollenGroups)) {
                    return new RoomOpenHelper.ValidationResult(false, "pollen_groups(org.garvobex.intercross.data.models.PollenGroup).\n"
                            + " Expected:\n" + _infoPollenGroups + "\n"
                            + " Found:\n" + _existingPollenGroups);
                }
                final HashMap<String, TableInfo.Column> _columnsMetadata = new HashMap<String, TableInfo.Column>(3);
                _columnsMetadata.put("property", new TableInfo.Column("property", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetadata.put("defaultValue", new TableInfo.Column("defaultValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetadata.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysMetadata = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesMetadata = new HashSet<TableInfo.Index>(1);
                _indicesMetadata.add(new TableInfo.Index("index_metadata_property", true, Arrays.asList("property"), Arrays.asList("ASC")));
                final TableInfo _infoMetadata = new TableInfo("metadata", _columnsMetadata, _foreignKeysMetadata, _indicesMetadata);
                final TableInfo _existingMetadata = TableInfo.read(db, "metadata");
                if (!_infoMetadata.equals(_existingMetadata)) {
                    return new RoomOpenHelper.ValidationResult(false, "metadata(org.garvobex.intercross.data.models.Meta).\n"
                            + " Expected:\n" + _infoMetadata + "\n"
                            + " Found:\n" + _existingMetadata);
                }
                final HashMap<String, TableInfo.Column> _columnsMetaValues = new HashMap<String, TableInfo.Column>(4);
                _columnsMetaValues.put("eid", new TableInfo.Column("eid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetaValues.put("metaId", new TableInfo.Column("metaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetaValues.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMetaValues.put("mvId", new TableInfo.Column("mvId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysMetaValues = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesMetaValues = new HashSet<TableInfo.Index>(1);
                // Column order in the index matters: eid comes first and metaId second, both
                // ascending.
                _indicesMetaValues.add(new TableInfo.Index("index_metaValues_eid_metaId", true, Arrays.asList("eid", "metaId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoMetaValues = new TableInfo("metaValues", _columnsMetaValues, _foreignKeysMetaValues, _indicesMetaValues);
                final TableInfo _existingMetaValues = TableInfo.read(db, "metaValues");
                if (!_infoMetaValues.equals(_existingMetaValues)) {
                    return new RoomOpenHelper.ValidationResult(false, "metaValues(org.garvobex.intercross.data.models.MetadataValues).\n"
                            + " Expected:\n" + _infoMetaValues + "\n"
                            + " Found:\n" + _existingMetaValues);
                }
                // The view is compared by name and full SQL text, so this string must equal the
                // one executed in createAllTables, whitespace and tabs included.
                final ViewInfo _infoWishlistView = new ViewInfo("WishlistView", "CREATE VIEW `WishlistView` AS SELECT DISTINCT femaleDbId as momId, femaleName as momName, maleDbId as dadId, maleName as dadName, wishMin, wishMax, wishType,\n" +
                    "\t(SELECT COUNT(*) \n" +
                    "\tFROM events as child\n" +
                    "\tWHERE (w.femaleDbId = child.mom and ((w.maleDbId = child.dad) or (child.dad = \"blank\" and w.maleDbId = \"-1\")))) as wishProgress\n" +
                    "from wishlist as w");
                // read the stored definition of the view
                final Cursor _viewCursor = db.query("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = 'WishlistView'");
                ViewInfo _existingWishlistView;
                try {
                    if (_viewCursor.moveToFirst()) {
                        // Column 0 is name and column 1 is sql, following the order of the SELECT
                        // list.
                        final String _viewName = _viewCursor.getString(0);
                        final String _viewSql = _viewCursor.getString(1);
                        _existingWishlistView = new ViewInfo(_viewName, _viewSql);
                    } else {
                        // A missing view gets a null definition, which cannot equal the expected
                        // text, so validation reports a mismatch instead of throwing.
                        _existingWishlistView = new ViewInfo("WishlistView", null);
                    }
                } catch (Throwable e) {
                    // Same pattern as the FTS cursors: close through closeFinally, then rethrow
                    // the original failure.
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(_viewCursor, e);
                    }
                }
                // Reached only on the success path, since the catch always rethrows.
                _viewCursor.close();
                if (!_infoWishlistView.equals(_existingWishlistView)) {
                    return new RoomOpenHelper.ValidationResult(false, "WishlistView(org.garvobex.intercross.data.models.WishlistView).\n"
                            + " Expected:\n" + _infoWishlistView + "\n"
                            + " Found:\n" + _existingWishlistView);
                }
                // All seven tables and the view matched the expected schema.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }
    }
}
