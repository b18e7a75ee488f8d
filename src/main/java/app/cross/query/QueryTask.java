/*
 * Runs one of several database reads or writes, or a measurement consent lookup, chosen by an
 * integer kind fixed at construction, so one Callable type can be handed to an executor for each
 * of them. call() casts owner and argument to the types that kind expects, does the work and
 * returns the result as a plain Object. Each row-reading kind opens a cursor on the owner's
 * database, maps each row to a model object and closes the cursor in a finally block. finalize()
 * releases the query argument for those same cursor kinds, so the two switches have to list
 * matching kinds.
 */
package app.cross.query;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.match.CrossMatch;
import org.garvobex.intercross.data.models.Settings;
import org.garvobex.intercross.data.fts.tables.Crosses;
import app.scan.CrossesDaoHolder;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import measurement.AppDataStore;
import measurement.AppMetadata;
import measurement.ConsentDataParcel;
import measurement.ConsentSettings;
import measurement.ConsentStorage;
import measurement.MeasurementCore;
import measurement.MeasurementServiceBinder;
import kotlin.Unit;
import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.fts.CrossesDatabase_Impl;

import org.garvobex.intercross.data.models.Meta;
import org.garvobex.intercross.data.models.MetadataValues;
import org.garvobex.intercross.data.models.PollenGroup;

/**
 * Holds only the three final values given to the constructor; call() reads them and keeps no other
 * state between calls.
 */
public final class QueryTask implements Callable {

    /**
     * Chooses the branch in both call() and finalize(). Values 0 through 8 have their own cases,
     * and any other value, negative ones included, falls to the default consent branch.
     */
    public final int kind;

    /**
     * Object the work runs against: a DAO holder with a database field for kinds 0 to 6, a
     * MeasurementServiceBinder for 7 and 8, and a MeasurementCore for every other kind. A kind
     * paired with the wrong owner fails with ClassCastException inside call().
     */
    public final Object owner;
    /**
     * Input for the chosen kind: a RoomSQLiteQuery for kinds 0, 2, 3, 5 and 6, a Meta to insert
     * for kind 1, a String for kinds 4 and 7, and an AppMetadata for kind 8 and the default.
     */
    public final Object argument;

    /**
     * Stores the values without checking them, so a mismatched kind, owner or argument only shows
     * up when call() casts.
     */
    public QueryTask(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // kind selects which query or operation this task runs against its owner.
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                MetadataValuesDaoHolder holder = (MetadataValuesDaoHolder) this.owner;
                // The false argument asks Room not to copy the cursor, and the null passes no
                // cancellation signal, so the query cannot be cancelled through this call.
                Cursor cursor = DBUtil.query(holder.database, (RoomSQLiteQuery) this.argument, false, null);
                ArrayList<MetadataValues> list;
                try {
                    // Column indexes are looked up once by name before the loop.
                    // getColumnIndexOrThrow throws if the query did not select that column, and
                    // the finally block still closes the cursor.
                    int eidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eid");
                    int metaIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metaId");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int mvIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mvId");
                    // Capacity is set to the row count, so a cursor with 5 rows fills the list
                    // without growing it. An empty result returns an empty list, not null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int eid = cursor.getInt(eidIndex);
                        int metaId = cursor.getInt(metaIdIndex);
                        // value and mvId check isNull first because getInt on a NULL column has an
                        // implementation-defined result, so the check keeps a missing value apart
                        // from zero. eid and metaId are read without that check.
                        Integer value = cursor.isNull(valueIndex) ? null : Integer.valueOf(cursor.getInt(valueIndex));
                        Long mvId = null;
                        if (!cursor.isNull(mvIdIndex)) {
                            mvId = cursor.getLong(mvIdIndex);
                        }
                        list.add(new MetadataValues(eid, metaId, value, mvId));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 1: {
                Meta meta = (Meta) this.argument;
                FullScreenBinding holder = (FullScreenBinding) this.owner;
                RoomDatabase database = holder.database;
                // beginTransaction sits before the try, so if it throws, endTransaction is never
                // called for a transaction that did not begin.
                database.beginTransaction();
                try {
                    // setTransactionSuccessful() is reached only when insertAndReturnId(meta)
                    // returns without throwing. endTransaction() runs on every path, including
                    // after a failed insert.
                    Long id = ((InsertAdapter) holder.insertAdapter).insertAndReturnId(meta);
                    database.setTransactionSuccessful();
                    // Returning from inside the try still runs endTransaction before the caller
                    // receives the id.
                    return id;
                } finally {
                    database.endTransaction();
                }
            }
            case 2: {
                FullScreenBinding holder = (FullScreenBinding) this.owner;
                Cursor cursor = DBUtil.query(holder.database, (RoomSQLiteQuery) this.argument, false, null);
                ArrayList<Meta> list;
                try {
                    // Same pattern as kind 0: indexes by name, one Meta per row, cursor closed in
                    // finally.
                    int propertyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "property");
                    int defaultValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultValue");
                    int midIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String property = cursor.getString(propertyIndex);
                        // defaultValue and mid may be NULL and become null, while property is read
                        // with getString as it stands.
                        Integer defaultValue = cursor.isNull(defaultValueIndex) ? null : Integer.valueOf(cursor.getInt(defaultValueIndex));
                        Long mid = null;
                        if (!cursor.isNull(midIndex)) {
                            mid = cursor.getLong(midIndex);
                        }
                        list.add(new Meta(property, defaultValue, mid));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 3: {
                PollenGroupDaoHolder holder = (PollenGroupDaoHolder) this.owner;
                Cursor cursor = DBUtil.query(holder.database, (RoomSQLiteQuery) this.argument, false, null);
                ArrayList<PollenGroup> list;
                try {
                    int codeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int maleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maleId");
                    int gidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gid");
                    int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selected");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String codeId = cursor.getString(codeIdIndex);
                        String name = cursor.getString(nameIndex);
                        // maleId uses the conditional form and gid the if form. Both give null for
                        // a NULL column.
                        Long maleId = cursor.isNull(maleIdIndex) ? null : Long.valueOf(cursor.getLong(maleIdIndex));
                        Long gid = null;
                        if (!cursor.isNull(gidIndex)) {
                            gid = cursor.getLong(gidIndex);
                        }
                        PollenGroup group = new PollenGroup(codeId, name, maleId, gid);
                        // selected is stored as an integer: 0 gives false and any other value,
                        // such as 1 or 2, gives true. It is set after construction because the
                        // constructor takes only four values.
                        group.setSelected(cursor.getInt(selectedIndex) != 0);
                        list.add(group);
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 4: {
                PollenGroupDaoHolder holder = (PollenGroupDaoHolder) this.owner;
                SharedSQLiteStatement shared = holder.statement;
                RoomDatabase database = holder.database;
                // acquire() returns the holder's compiled statement, and the outer finally hands
                // it back through release() even if binding or the update throws.
                SupportSQLiteStatement boundStatement = shared.acquire();
                // The String argument fills the first placeholder of the shared statement. This
                // binding happens before the try blocks begin.
                boundStatement.bindString(1, (String) this.argument);
                try {
                    database.beginTransaction();
                    try {
                        // The count of affected rows is ignored, so an update that matches zero
                        // rows still commits and returns Unit.
                        boundStatement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Runs after the inner finally, so endTransaction() has already run when the
                    // statement is handed back through release.
                    shared.release(boundStatement);
                }
                // The task has no result of its own, so Unit.INSTANCE gives a caller that expects
                // a Kotlin Unit a value.
                return Unit.INSTANCE;
            }
            case 5: {
                CodePatternDaoHolder holder = (CodePatternDaoHolder) this.owner;
                Cursor cursor = DBUtil.query(holder.database, (RoomSQLiteQuery) this.argument, false, null);
                Settings settings = null;
                try {
                    int isPatternIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPattern");
                    int isUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUUID");
                    int startFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startFrom");
                    int isAutoIncrementIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAutoIncrement");
                    int padIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pad");
                    int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int prefixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
                    int suffixIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suffix");
                    int allowBlankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "allowBlank");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int collectDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "collectData");
                    int sidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sid");
                    // Only the first row is read. With no rows, settings stays null and null is
                    // returned, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        boolean isPattern = cursor.getInt(isPatternIndex) != 0;
                        boolean isUuid = cursor.getInt(isUuidIndex) != 0;
                        // Every flag uses the same nonzero rule: 0 gives false and 1 gives true.
                        boolean startFrom = cursor.getInt(startFromIndex) != 0;
                        boolean isAutoIncrement = cursor.getInt(isAutoIncrementIndex) != 0;
                        int pad = cursor.getInt(padIndex);
                        int number = cursor.getInt(numberIndex);
                        String prefix = cursor.getString(prefixIndex);
                        String suffix = cursor.getString(suffixIndex);
                        boolean allowBlank = cursor.getInt(allowBlankIndex) != 0;
                        int order = cursor.getInt(orderIndex);
                        boolean collectData = cursor.getInt(collectDataIndex) != 0;
                        // The constructor takes eleven values in this fixed order. sid is not
                        // among them and is assigned to the id field afterward, as null when the
                        // column is NULL.
                        settings = new Settings(isPattern, isUuid, startFrom, isAutoIncrement, pad, number, prefix, suffix, allowBlank, order, collectData);
                        Long sid = null;
                        if (!cursor.isNull(sidIndex)) {
                            sid = cursor.getLong(sidIndex);
                        }
                        settings.id = sid;
                    }
                } finally {
                    cursor.close();
                }
                return settings;
            }
            case 6: {
                CrossesDaoHolder holder = (CrossesDaoHolder) this.owner;
                Cursor cursor = DBUtil.query(holder.database, (RoomSQLiteQuery) this.argument, false, null);
                ArrayList<CrossMatch> list;
                try {
                    // rowid is selected by name together with the Crosses columns and is read as a
                    // long for the Crosses constructor.
                    int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    int crossIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossId");
                    int femaleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "femaleId");
                    int maleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maleId");
                    int femaleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "femaleName");
                    int maleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maleName");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int matchInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "matchInfo");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // matchInfo is read as raw bytes and passed unchanged to CrossMatch
                        // together with the row it came from.
                        byte[] matchInfo = cursor.getBlob(matchInfoIndex);
                        long rowId = cursor.getLong(rowIdIndex);
                        String crossId = cursor.getString(crossIdIndex);
                        String femaleId = cursor.getString(femaleIdIndex);
                        String maleId = cursor.getString(maleIdIndex);
                        // Only femaleName and maleName are checked for NULL. The ids and the date
                        // are read with getString directly.
                        String femaleName = cursor.isNull(femaleNameIndex) ? null : cursor.getString(femaleNameIndex);
                        String maleName = null;
                        if (!cursor.isNull(maleNameIndex)) {
                            maleName = cursor.getString(maleNameIndex);
                        }
                        String date = cursor.getString(dateIndex);
                        Crosses cross = new Crosses(rowId, crossId, femaleId, maleId, femaleName, maleName, date);
                        list.add(new CrossMatch(cross, matchInfo));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 7: {
                MeasurementServiceBinder binder = (MeasurementServiceBinder) this.owner;
                // Both measurement kinds call ensureInitialized on the binder's core before
                // reading its data. Kind 7 then returns whatever find gives for the String key.
                binder.core.ensureInitialized();
                AppDataStore store = binder.core.appStore;
                MeasurementCore.checkCreated(store);
                return store.find((String) this.argument);
            }
            case 8: {
                MeasurementServiceBinder binder = (MeasurementServiceBinder) this.owner;
                binder.core.ensureInitialized();
                // Only appId is taken from the AppMetadata, and each call wraps the consent data
                // in a new ConsentDataParcel.
                return new ConsentDataParcel(binder.core.getConsentData(((AppMetadata) this.argument).appId));
            }
            default: {
                AppMetadata config = (AppMetadata) this.argument;
                // This branch is reached for every kind outside 0 to 8. Here the owner is the core
                // itself, not a binder.
                String appId = config.appId;
                // The appId is passed to checkNotEmpty before any lookup uses it.
                Preconditions.checkNotEmpty(appId);
                MeasurementCore core = (MeasurementCore) this.owner;
                ConsentSettings settings = core.getConsentSettings(appId);
                ConsentStorage storage = ConsentStorage.ANALYTICS_STORAGE;
                String instanceId;
                // Both checks must allow ANALYTICS_STORAGE: the setting for this appId and the
                // value built from config.consent. If either one refuses, the method logs a message
                // and returns null.
                if (settings.isGranted(storage) && ConsentSettings.fromString(100, config.consent).isGranted(storage)) {
                    // forApp receives the whole config, not just appId, and the instance id it
                    // returns is passed back unchanged.
                    instanceId = core.forApp(config).getAppInstanceId();
                } else {
                    core.getLogger().level.log("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
            }
        }
    }

    /**
     * finalize runs when the garbage collector reclaims the task, so the query is released when
     * collection happens, not when call() returns.
     */
    @Override
    public void finalize() throws Throwable {
        // Only the kinds whose argument call() casts to RoomSQLiteQuery release it here. Keep this
        // list matched with those cases, because a kind added to one but not the other either skips
        // release() or hits a failing cast. These kinds return without calling super.finalize().
        switch (this.kind) {
            case 0:
            case 2:
            case 3:
            case 5:
            case 6: {
                ((RoomSQLiteQuery) this.argument).release();
                return;
            }
            default: {
                // Kinds 1, 4, 7, 8 and the default hold a Meta, a String or an AppMetadata, which
                // get no release here, so only the superclass finalize runs.
                super.finalize();
            }
        }
    }
}
