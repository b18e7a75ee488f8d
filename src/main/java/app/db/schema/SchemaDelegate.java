package app.db.schema;

import C0.r_2;
import C0.s_2;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.io.CloseableKt;

import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.fts.CrossesDatabase_Impl;

/**
 * Holds the schema for two databases; every method switches on variant, and the default branch
 * serves variant 0.
 */
public final class SchemaDelegate extends s_2 {

    // 0 for the Intercross database, 1 for the crosses search database
    public final int variant;
    public final r_2 database;

    /**
     * The casts to CrossesDatabase_Impl in the variant 1 branches hold only because this
     * constructor pairs variant 1 with that type. Any new constructor must keep variant and the
     * database type in step.
     */
    public SchemaDelegate(final CrossesDatabase_Impl database) {
        super(1);
        variant = 1;
        this.database = database;
    }

    /**
     * Pairs variant 0 with IntercrossDatabase_Impl. The default branches cast database to this
     * type, so variant 0 must never be given another type.
     */
    public SchemaDelegate(final IntercrossDatabase_Impl database) {
        super(3);
        variant = 0;
        this.database = database;
    }

    private void doNothing(H0.c_2 db) {}

    @Override
    public void a(final H0.c_2 db) {
        switch (variant) {
            case 1: {
                // An INTEGER column declared as the single PRIMARY KEY becomes SQLite's rowid, so
                // `rowid` here is the value the triggers use as `docid` in crosses_fts.
                db.i("CREATE TABLE IF NOT EXISTS `crosses` (`rowid` INTEGER NOT NULL, `crossId` TEXT NOT NULL, `femaleId` TEXT NOT NULL, `maleId` TEXT NOT NULL, `femaleName` TEXT, `maleName` TEXT, `date` TEXT NOT NULL, PRIMARY KEY(`rowid`))");
                // This text is repeated in the validation branch and parsed there for its options.
                // Edit both places together or validation will report a mismatch.
                db.i("CREATE VIRTUAL TABLE IF NOT EXISTS `crosses_fts` USING FTS4(`crossId` TEXT NOT NULL, `femaleId` TEXT NOT NULL, `maleId` TEXT NOT NULL, `femaleName` TEXT, `maleName` TEXT, `date` TEXT NOT NULL, content=`crosses`)");
                // With content=`crosses` the FTS table keeps no copy of the text, so these
                // triggers are the only thing keeping crosses_fts in step. The delete runs BEFORE
                // the change because removing an external-content entry reads the old values from
                // `crosses`, and those must still be there.
                db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_BEFORE_UPDATE BEFORE UPDATE ON `crosses` BEGIN DELETE FROM `crosses_fts` WHERE `docid`=OLD.`rowid`; END");
                db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_BEFORE_DELETE BEFORE DELETE ON `crosses` BEGIN DELETE FROM `crosses_fts` WHERE `docid`=OLD.`rowid`; END");
                // The AFTER trigger re-adds the row under the same docid, so an UPDATE becomes a
                // delete of the old index entry followed by an insert of the new one.
                db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_AFTER_UPDATE AFTER UPDATE ON `crosses` BEGIN INSERT INTO `crosses_fts`(`docid`, `crossId`, `femaleId`, `maleId`, `femaleName`, `maleName`, `date`) VALUES (NEW.`rowid`, NEW.`crossId`, NEW.`femaleId`, NEW.`maleId`, NEW.`femaleName`, NEW.`maleName`, NEW.`date`); END");
                db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_AFTER_INSERT AFTER INSERT ON `crosses` BEGIN INSERT INTO `crosses_fts`(`docid`, `crossId`, `femaleId`, `maleId`, `femaleName`, `maleName`, `date`) VALUES (NEW.`rowid`, NEW.`crossId`, NEW.`femaleId`, NEW.`maleId`, NEW.`femaleName`, NEW.`maleName`, NEW.`date`); END");
                // INSERT OR REPLACE keeps exactly one row with id 42, so running these statements
                // again overwrites the stored string instead of failing on the key.
                db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a60049c90f043de7fafbe2e9db810ef2')");
                break;
            }
            default: {
                db.i("CREATE TABLE IF NOT EXISTS `events` (`codeId` TEXT NOT NULL, `mom` TEXT NOT NULL, `dad` TEXT NOT NULL, `name` TEXT NOT NULL, `date` TEXT NOT NULL, `person` TEXT NOT NULL, `experiment` TEXT NOT NULL, `type` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `eid` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // The unique index makes a second event with the same codeId fail to insert, and
                // the same holds for parents.
                db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_codeId` ON `events` (`codeId`)");
                db.i("CREATE TABLE IF NOT EXISTS `parents` (`codeId` TEXT NOT NULL, `sex` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `pid` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `isPoly` INTEGER NOT NULL)");
                db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_parents_codeId` ON `parents` (`codeId`)");
                // wishMax may be NULL while wishMin may not, so readers of the view must allow a
                // missing upper bound.
                db.i("CREATE TABLE IF NOT EXISTS `wishlist` (`femaleDbId` TEXT NOT NULL, `maleDbId` TEXT NOT NULL, `femaleName` TEXT NOT NULL, `maleName` TEXT NOT NULL, `wishType` TEXT NOT NULL, `wishMin` INTEGER NOT NULL, `wishMax` INTEGER, `wid` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // `order` is an SQL keyword, so the backticks are required, not just matching the
                // other columns.
                db.i("CREATE TABLE IF NOT EXISTS `settings` (`isPattern` INTEGER NOT NULL, `isUUID` INTEGER NOT NULL, `startFrom` INTEGER NOT NULL, `isAutoIncrement` INTEGER NOT NULL, `pad` INTEGER NOT NULL, `number` INTEGER NOT NULL, `prefix` TEXT NOT NULL, `suffix` TEXT NOT NULL, `allowBlank` INTEGER NOT NULL, `order` INTEGER NOT NULL, `collectData` INTEGER NOT NULL, `sid` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.i("CREATE TABLE IF NOT EXISTS `pollen_groups` (`codeId` TEXT NOT NULL, `name` TEXT NOT NULL, `maleId` INTEGER, `gid` INTEGER PRIMARY KEY AUTOINCREMENT, `selected` INTEGER NOT NULL)");
                db.i("CREATE TABLE IF NOT EXISTS `metadata` (`property` TEXT NOT NULL, `defaultValue` INTEGER, `mid` INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_metadata_property` ON `metadata` (`property`)");
                db.i("CREATE TABLE IF NOT EXISTS `metaValues` (`eid` INTEGER NOT NULL, `metaId` INTEGER NOT NULL, `value` INTEGER, `mvId` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // Allows at most one value per (eid, metaId) pair, which is one value per event
                // for each metadata property.
                db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_metaValues_eid_metaId` ON `metaValues` (`eid`, `metaId`)");
                // Unlike the other statements, this CREATE VIEW has no IF NOT EXISTS and errors if
                // WishlistView already exists. wishProgress counts events whose mom equals
                // femaleDbId and whose dad equals maleDbId. A wish with maleDbId "-1" also counts
                // events whose dad is "blank". For example, wish ("F1", "-1") counts events with
                // mom "F1" and dad "blank". DISTINCT collapses wish rows whose selected fields are
                // all equal, because wid is not selected.
                db.i("CREATE VIEW `WishlistView` AS SELECT DISTINCT femaleDbId as momId, femaleName as momName, maleDbId as dadId, maleName as dadName, wishMin, wishMax, wishType,\n" +
                        "\t(SELECT COUNT(*) \n" +
                        "\tFROM events as child\n" +
                        "\tWHERE (w.femaleDbId = child.mom and ((w.maleDbId = child.dad) or (child.dad = \"blank\" and w.maleDbId = \"-1\")))) as wishProgress\n" +
                        "from wishlist as w");
                db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18afa6b45a176cad3fab2279c1636ed3')");
                break;
            }
        }
    }

    @Override
    public void b(final H0.c_2 db) {
        switch (variant) {
            case 1: {
                // Dropping `crosses` also removes the four triggers attached to it, so no separate
                // DROP TRIGGER is needed.
                db.i("DROP TABLE IF EXISTS `crosses`");
                db.i("DROP TABLE IF EXISTS `crosses_fts`");
                {
                    ArrayList _callbacks = ((CrossesDatabase_Impl) database).f;
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw w0.a_2.i(_iterator);
                        }
                    }
                }
                break;
            }
            default: {
                db.i("DROP TABLE IF EXISTS `events`");
                db.i("DROP TABLE IF EXISTS `parents`");
                db.i("DROP TABLE IF EXISTS `wishlist`");
                db.i("DROP TABLE IF EXISTS `settings`");
                db.i("DROP TABLE IF EXISTS `pollen_groups`");
                db.i("DROP TABLE IF EXISTS `metadata`");
                db.i("DROP TABLE IF EXISTS `metaValues`");
                // The view goes last. SQLite does not stop a table from being dropped while a view
                // still reads from it.
                db.i("DROP VIEW IF EXISTS `WishlistView`");
                {
                    ArrayList _callbacks = ((IntercrossDatabase_Impl) database).f;
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw w0.a_2.i(_iterator);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void h() {
        switch (variant) {
            case 1: {
                {
                    ArrayList _callbacks = ((CrossesDatabase_Impl) database).f;
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw w0.a_2.i(_iterator);
                        }
                    }
                }
                break;
            }
            default: {
                {
                    ArrayList _callbacks = ((IntercrossDatabase_Impl) database).f;
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw w0.a_2.i(_iterator);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void i(final H0.c_2 db) {
        switch (variant) {
            case 1: {
                ((CrossesDatabase_Impl) database).a = db;
                ((CrossesDatabase_Impl) database).l(db);
                {
                    ArrayList _callbacks = ((CrossesDatabase_Impl) database).f;
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw w0.a_2.i(_iterator);
                        }
                    }
                }
                break;
            }
            default: {
                ((IntercrossDatabase_Impl) database).a = db;
                ((IntercrossDatabase_Impl) database).l(db);
                {
                    ArrayList _callbacks = ((IntercrossDatabase_Impl) database).f;
                    if (_callbacks != null) {
                        Iterator _iterator = _callbacks.iterator();
                        if (_iterator.hasNext()) {
                            throw w0.a_2.i(_iterator);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void j(final H0.c_2 db) {
        switch (variant) {
            case 1: {
                // Only the FTS triggers are recreated here. IF NOT EXISTS makes the statements do
                // nothing when the triggers are already present. Variant 0 has no triggers, so its
                // branch is empty.
                db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_BEFORE_UPDATE BEFORE UPDATE ON `crosses` BEGIN DELETE FROM `crosses_fts` WHERE `docid`=OLD.`rowid`; END");
                db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_BEFORE_DELETE BEFORE DELETE ON `crosses` BEGIN DELETE FROM `crosses_fts` WHERE `docid`=OLD.`rowid`; END");
                db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_AFTER_UPDATE AFTER UPDATE ON `crosses` BEGIN INSERT INTO `crosses_fts`(`docid`, `crossId`, `femaleId`, `maleId`, `femaleName`, `maleName`, `date`) VALUES (NEW.`rowid`, NEW.`crossId`, NEW.`femaleId`, NEW.`maleId`, NEW.`femaleName`, NEW.`maleName`, NEW.`date`); END");
                db.i("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_crosses_fts_AFTER_INSERT AFTER INSERT ON `crosses` BEGIN INSERT INTO `crosses_fts`(`docid`, `crossId`, `femaleId`, `maleId`, `femaleName`, `maleName`, `date`) VALUES (NEW.`rowid`, NEW.`crossId`, NEW.`femaleId`, NEW.`maleId`, NEW.`femaleName`, NEW.`maleName`, NEW.`date`); END");
                break;
            }
            default: {

            }
        }
    }

    @Override
    public void k(final H0.c_2 db) throws IOException {
        switch (variant) {
            case 0: {
                DBUtil.dropFtsSyncTriggers(db);
                break;
            }
            // Both branches make the same call, so variant has no effect here.
            default: {
                DBUtil.dropFtsSyncTriggers(db);
            }
        }
    }

    @Override
    public B2.a_2 l(final H0.c_2 db) throws IOException {
        switch (variant) {
            case 1: {
                // Each entry must mirror its column in the CREATE TABLE. The boolean follows NOT
                // NULL, and the fourth argument is 1 only for the primary key column.
                final HashMap<String, E0.b_2> _columnsCrosses = new HashMap<String, E0.b_2>(7);
                _columnsCrosses.put("rowid", new E0.b_2("rowid", "INTEGER", true, 1, null, 1));
                _columnsCrosses.put("crossId", new E0.b_2("crossId", "TEXT", true, 0, null, 1));
                _columnsCrosses.put("femaleId", new E0.b_2("femaleId", "TEXT", true, 0, null, 1));
                _columnsCrosses.put("maleId", new E0.b_2("maleId", "TEXT", true, 0, null, 1));
                _columnsCrosses.put("femaleName", new E0.b_2("femaleName", "TEXT", false, 0, null, 1));
                _columnsCrosses.put("maleName", new E0.b_2("maleName", "TEXT", false, 0, null, 1));
                _columnsCrosses.put("date", new E0.b_2("date", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysCrosses = new HashSet(0);
                final HashSet<E0.e_2> _indicesCrosses = new HashSet<E0.e_2>(0);
                final E0.f_2 _infoCrosses = new E0.f_2("crosses", _columnsCrosses, _foreignKeysCrosses, _indicesCrosses);
                final E0.f_2 _existingCrosses = E0.f_2.a(db, "crosses");
                // Validation stops at the first table that differs, so later tables are not
                // examined. The message puts the expected and found descriptions side by side.
                if (!_infoCrosses.equals(_existingCrosses)) {
                    return new B2.a_2("crosses(org.garvobex.intercross.data.fts.tables.Crosses).\n"
                            + " Expected:\n" + _infoCrosses + "\n"
                            + " Found:\n" + _existingCrosses, false);
                }
                final HashSet<String> _columnsCrossesFts = new HashSet<String>(6);
                _columnsCrossesFts.add("crossId");
                _columnsCrossesFts.add("femaleId");
                _columnsCrossesFts.add("maleId");
                _columnsCrossesFts.add("femaleName");
                _columnsCrossesFts.add("maleName");
                _columnsCrossesFts.add("date");
                // The expected options come from the same CREATE VIRTUAL TABLE text used when the
                // schema is built, so a change there must be copied here.
                final E0.a_2 _infoCrossesFts = new E0.a_2(_columnsCrossesFts, V6.d_2.u("CREATE VIRTUAL TABLE IF NOT EXISTS `crosses_fts` USING FTS4(`crossId` TEXT NOT NULL, `femaleId` TEXT NOT NULL, `maleId` TEXT NOT NULL, `femaleName` TEXT, `maleName` TEXT, `date` TEXT NOT NULL, content=`crosses`)"));
                // read the existing FTS columns and the options of its CREATE statement
                final g6.i _columnNames = new g6.i();
                // Column names are read straight from SQLite rather than reused from the expected
                // set, so a renamed or missing FTS column shows up as a difference.
                final Cursor _columnCursor = db.w("PRAGMA table_info(`crosses_fts`)");
                try {
                    // A missing table gives a cursor with no rows, and the loop then collects no
                    // names.
                    if (_columnCursor.getColumnCount() > 0) {
                        final int _nameIndex = _columnCursor.getColumnIndex("name");
                        while (_columnCursor.moveToNext()) {
                            _columnNames.add(_columnCursor.getString(_nameIndex));
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(_columnCursor, e);
                    }
                }
                _columnCursor.close();
                final g6.i _existingColumns = a.a_2.b(_columnNames);
                // The stored CREATE statement is read back so that options such as
                // content=`crosses` can be compared.
                final Cursor _sqlCursor = db.w("SELECT * FROM sqlite_master WHERE `name` = 'crosses_fts'");
                String _sql;
                try {
                    if (_sqlCursor.moveToFirst()) {
                        _sql = _sqlCursor.getString(_sqlCursor.getColumnIndexOrThrow("sql"));
                    } else {
                        // Keeps _sql assigned on both paths when crosses_fts has no row in
                        // sqlite_master.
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
                final Set _existingOptions = V6.d_2.u(_sql);
                final E0.a_2 _existingCrossesFts = new E0.a_2(_existingColumns, _existingOptions);
                if (!_infoCrossesFts.equals(_existingCrossesFts)) {
                    return new B2.a_2("crosses_fts(org.garvobex.intercross.data.fts.tables.CrossesFts).\n"
                            + " Expected:\n" + _infoCrossesFts + "\n"
                            + " Found:\n" + _existingCrossesFts, false);
                }
                // Reached only when both crosses and crosses_fts matched.
                return new B2.a_2(null, true);
            }
            default: {
                // The tables are checked in the same order they are created. eid is marked
                // nullable because INTEGER PRIMARY KEY AUTOINCREMENT was declared without NOT
                // NULL.
                final HashMap<String, E0.b_2> _columnsEvents = new HashMap<String, E0.b_2>(10);
                _columnsEvents.put("codeId", new E0.b_2("codeId", "TEXT", true, 0, null, 1));
                _columnsEvents.put("mom", new E0.b_2("mom", "TEXT", true, 0, null, 1));
                _columnsEvents.put("dad", new E0.b_2("dad", "TEXT", true, 0, null, 1));
                _columnsEvents.put("name", new E0.b_2("name", "TEXT", true, 0, null, 1));
                _columnsEvents.put("date", new E0.b_2("date", "TEXT", true, 0, null, 1));
                _columnsEvents.put("person", new E0.b_2("person", "TEXT", true, 0, null, 1));
                _columnsEvents.put("experiment", new E0.b_2("experiment", "TEXT", true, 0, null, 1));
                _columnsEvents.put("type", new E0.b_2("type", "INTEGER", true, 0, null, 1));
                _columnsEvents.put("sex", new E0.b_2("sex", "INTEGER", true, 0, null, 1));
                _columnsEvents.put("eid", new E0.b_2("eid", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysEvents = new HashSet(0);
                final HashSet<E0.e_2> _indicesEvents = new HashSet<E0.e_2>(1);
                // The unique flag, the column list and "ASC" must match CREATE UNIQUE INDEX
                // `index_events_codeId`. A non-unique index of the same name would not match.
                _indicesEvents.add(new E0.e_2("index_events_codeId", true, Arrays.asList("codeId"), Arrays.asList("ASC")));
                final E0.f_2 _infoEvents = new E0.f_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
                final E0.f_2 _existingEvents = E0.f_2.a(db, "events");
                if (!_infoEvents.equals(_existingEvents)) {
                    return new B2.a_2("events(org.garvobex.intercross.data.models.Event).\n"
                            + " Expected:\n" + _infoEvents + "\n"
                            + " Found:\n" + _existingEvents, false);
                }
                final HashMap<String, E0.b_2> _columnsParents = new HashMap<String, E0.b_2>(6);
                _columnsParents.put("codeId", new E0.b_2("codeId", "TEXT", true, 0, null, 1));
                _columnsParents.put("sex", new E0.b_2("sex", "INTEGER", true, 0, null, 1));
                _columnsParents.put("selected", new E0.b_2("selected", "INTEGER", true, 0, null, 1));
                _columnsParents.put("pid", new E0.b_2("pid", "INTEGER", false, 1, null, 1));
                _columnsParents.put("name", new E0.b_2("name", "TEXT", true, 0, null, 1));
                _columnsParents.put("isPoly", new E0.b_2("isPoly", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysParents = new HashSet(0);
                final HashSet<E0.e_2> _indicesParents = new HashSet<E0.e_2>(1);
                _indicesParents.add(new E0.e_2("index_parents_codeId", true, Arrays.asList("codeId"), Arrays.asList("ASC")));
                final E0.f_2 _infoParents = new E0.f_2("parents", _columnsParents, _foreignKeysParents, _indicesParents);
                final E0.f_2 _existingParents = E0.f_2.a(db, "parents");
                if (!_infoParents.equals(_existingParents)) {
                    return new B2.a_2("parents(org.garvobex.intercross.data.models.Parent).\n"
                            + " Expected:\n" + _infoParents + "\n"
                            + " Found:\n" + _existingParents, false);
                }
                final HashMap<String, E0.b_2> _columnsWishlist = new HashMap<String, E0.b_2>(8);
                _columnsWishlist.put("femaleDbId", new E0.b_2("femaleDbId", "TEXT", true, 0, null, 1));
                _columnsWishlist.put("maleDbId", new E0.b_2("maleDbId", "TEXT", true, 0, null, 1));
                _columnsWishlist.put("femaleName", new E0.b_2("femaleName", "TEXT", true, 0, null, 1));
                _columnsWishlist.put("maleName", new E0.b_2("maleName", "TEXT", true, 0, null, 1));
                _columnsWishlist.put("wishType", new E0.b_2("wishType", "TEXT", true, 0, null, 1));
                _columnsWishlist.put("wishMin", new E0.b_2("wishMin", "INTEGER", true, 0, null, 1));
                _columnsWishlist.put("wishMax", new E0.b_2("wishMax", "INTEGER", false, 0, null, 1));
                _columnsWishlist.put("wid", new E0.b_2("wid", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysWishlist = new HashSet(0);
                final HashSet<E0.e_2> _indicesWishlist = new HashSet<E0.e_2>(0);
                final E0.f_2 _infoWishlist = new E0.f_2("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist);
                final E0.f_2 _existingWishlist = E0.f_2.a(db, "wishlist");
                if (!_infoWishlist.equals(_existingWishlist)) {
                    return new B2.a_2("wishlist(org.garvobex.intercross.data.models.Wishlist).\n"
                            + " Expected:\n" + _infoWishlist + "\n"
                            + " Found:\n" + _existingWishlist, false);
                }
                final HashMap<String, E0.b_2> _columnsSettings = new HashMap<String, E0.b_2>(12);
                _columnsSettings.put("isPattern", new E0.b_2("isPattern", "INTEGER", true, 0, null, 1));
                _columnsSettings.put("isUUID", new E0.b_2("isUUID", "INTEGER", true, 0, null, 1));
                _columnsSettings.put("startFrom", new E0.b_2("startFrom", "INTEGER", true, 0, null, 1));
                _columnsSettings.put("isAutoIncrement", new E0.b_2("isAutoIncrement", "INTEGER", true, 0, null, 1));
                _columnsSettings.put("pad", new E0.b_2("pad", "INTEGER", true, 0, null, 1));
                _columnsSettings.put("number", new E0.b_2("number", "INTEGER", true, 0, null, 1));
                _columnsSettings.put("prefix", new E0.b_2("prefix", "TEXT", true, 0, null, 1));
                _columnsSettings.put("suffix", new E0.b_2("suffix", "TEXT", true, 0, null, 1));
                _columnsSettings.put("allowBlank", new E0.b_2("allowBlank", "INTEGER", true, 0, null, 1));
                _columnsSettings.put("order", new E0.b_2("order", "INTEGER", true, 0, null, 1));
                _columnsSettings.put("collectData", new E0.b_2("collectData", "INTEGER", true, 0, null, 1));
                _columnsSettings.put("sid", new E0.b_2("sid", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysSettings = new HashSet(0);
                final HashSet<E0.e_2> _indicesSettings = new HashSet<E0.e_2>(0);
                final E0.f_2 _infoSettings = new E0.f_2("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
                final E0.f_2 _existingSettings = E0.f_2.a(db, "settings");
                if (!_infoSettings.equals(_existingSettings)) {
                    return new B2.a_2("settings(org.garvobex.intercross.data.models.Settings).\n"
                            + " Expected:\n" + _infoSettings + "\n"
                            + " Found:\n" + _existingSettings, false);
                }
                final HashMap<String, E0.b_2> _columnsPollenGroups = new HashMap<String, E0.b_2>(5);
                _columnsPollenGroups.put("codeId", new E0.b_2("codeId", "TEXT", true, 0, null, 1));
                _columnsPollenGroups.put("name", new E0.b_2("name", "TEXT", true, 0, null, 1));
                _columnsPollenGroups.put("maleId", new E0.b_2("maleId", "INTEGER", false, 0, null, 1));
                _columnsPollenGroups.put("gid", new E0.b_2("gid", "INTEGER", false, 1, null, 1));
                _columnsPollenGroups.put("selected", new E0.b_2("selected", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysPollenGroups = new HashSet(0);
                final HashSet<E0.e_2> _indicesPollenGroups = new HashSet<E0.e_2>(0);
                final E0.f_2 _infoPollenGroups = new E0.f_2("pollen_groups", _columnsPollenGroups, _foreignKeysPollenGroups, _indicesPollenGroups);
                final E0.f_2 _existingPollenGroups = E0.f_2.a(db, "pollen_groups");
                if (!_infoPollenGroups.equals(_existingPollenGroups)) {
                    return new B2.a_2("pollen_groups(org.garvobex.intercross.data.models.PollenGroup).\n"
                            + " Expected:\n" + _infoPollenGroups + "\n"
                            + " Found:\n" + _existingPollenGroups, false);
                }
                final HashMap<String, E0.b_2> _columnsMetadata = new HashMap<String, E0.b_2>(3);
                _columnsMetadata.put("property", new E0.b_2("property", "TEXT", true, 0, null, 1));
                _columnsMetadata.put("defaultValue", new E0.b_2("defaultValue", "INTEGER", false, 0, null, 1));
                _columnsMetadata.put("mid", new E0.b_2("mid", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysMetadata = new HashSet(0);
                final HashSet<E0.e_2> _indicesMetadata = new HashSet<E0.e_2>(1);
                _indicesMetadata.add(new E0.e_2("index_metadata_property", true, Arrays.asList("property"), Arrays.asList("ASC")));
                final E0.f_2 _infoMetadata = new E0.f_2("metadata", _columnsMetadata, _foreignKeysMetadata, _indicesMetadata);
                final E0.f_2 _existingMetadata = E0.f_2.a(db, "metadata");
                if (!_infoMetadata.equals(_existingMetadata)) {
                    return new B2.a_2("metadata(org.garvobex.intercross.data.models.Meta).\n"
                            + " Expected:\n" + _infoMetadata + "\n"
                            + " Found:\n" + _existingMetadata, false);
                }
                final HashMap<String, E0.b_2> _columnsMetaValues = new HashMap<String, E0.b_2>(4);
                _columnsMetaValues.put("eid", new E0.b_2("eid", "INTEGER", true, 0, null, 1));
                _columnsMetaValues.put("metaId", new E0.b_2("metaId", "INTEGER", true, 0, null, 1));
                _columnsMetaValues.put("value", new E0.b_2("value", "INTEGER", false, 0, null, 1));
                _columnsMetaValues.put("mvId", new E0.b_2("mvId", "INTEGER", false, 1, null, 1));
                final HashSet _foreignKeysMetaValues = new HashSet(0);
                final HashSet<E0.e_2> _indicesMetaValues = new HashSet<E0.e_2>(1);
                // Column order matters: (eid, metaId) must follow the order in the CREATE INDEX
                // statement, with one "ASC" per column.
                _indicesMetaValues.add(new E0.e_2("index_metaValues_eid_metaId", true, Arrays.asList("eid", "metaId"), Arrays.asList("ASC", "ASC")));
                final E0.f_2 _infoMetaValues = new E0.f_2("metaValues", _columnsMetaValues, _foreignKeysMetaValues, _indicesMetaValues);
                final E0.f_2 _existingMetaValues = E0.f_2.a(db, "metaValues");
                if (!_infoMetaValues.equals(_existingMetaValues)) {
                    return new B2.a_2("metaValues(org.garvobex.intercross.data.models.MetadataValues).\n"
                            + " Expected:\n" + _infoMetaValues + "\n"
                            + " Found:\n" + _existingMetaValues, false);
                }
                // The view text must stay identical to the CREATE VIEW used when the schema is
                // built. It is compared with the sql that SQLite stored for the view, so even a
                // changed tab or newline in either copy produces a mismatch.
                final E0.g_2 _infoWishlistView = new E0.g_2("WishlistView", "CREATE VIEW `WishlistView` AS SELECT DISTINCT femaleDbId as momId, femaleName as momName, maleDbId as dadId, maleName as dadName, wishMin, wishMax, wishType,\n" +
                    "\t(SELECT COUNT(*) \n" +
                    "\tFROM events as child\n" +
                    "\tWHERE (w.femaleDbId = child.mom and ((w.maleDbId = child.dad) or (child.dad = \"blank\" and w.maleDbId = \"-1\")))) as wishProgress\n" +
                    "from wishlist as w");
                // read the stored definition of the view
                final Cursor _viewCursor = db.w("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = 'WishlistView'");
                E0.g_2 _existingWishlistView;
                try {
                    if (_viewCursor.moveToFirst()) {
                        final String _viewName = _viewCursor.getString(0);
                        final String _viewSql = _viewCursor.getString(1);
                        _existingWishlistView = new E0.g_2(_viewName, _viewSql);
                    } else {
                        // With no stored view the sql is null, so the expected definition cannot
                        // match and the view is reported as missing.
                        _existingWishlistView = new E0.g_2("WishlistView", null);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(_viewCursor, e);
                    }
                }
                _viewCursor.close();
                if (!_infoWishlistView.equals(_existingWishlistView)) {
                    return new B2.a_2("WishlistView(org.garvobex.intercross.data.models.WishlistView).\n"
                            + " Expected:\n" + _infoWishlistView + "\n"
                            + " Found:\n" + _existingWishlistView, false);
                }
                // Reached only when all seven tables and the view matched.
                return new B2.a_2(null, true);
            }
        }
    }
}
