package app.cross.query;

import C0.y_2;

import Z2.B0_2;
import Z2.C0_2;
import Z2.K1_2;
import Z2.M1_2;
import Z2.s0_2;

import android.database.Cursor;

import app.match.CrossMatch;
import org.garvobex.intercross.data.models.Settings;
import org.garvobex.intercross.data.fts.tables.Crosses;
import app.scan.CrossesDaoHolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.fts.CrossesDatabase_Impl;
import org.garvobex.intercross.data.models.Meta;
import org.garvobex.intercross.data.models.MetadataValues;
import org.garvobex.intercross.data.models.PollenGroup;

/**
 * Callable whose kind picks one branch of call(). The owner and argument must have the types that
 * branch casts them to, or call() throws ClassCastException. Any kind outside 0 to 8, negatives
 * included, runs the default branch.
 */
public final class QueryTask implements Callable {

    public final int kind;

    public final java.lang.Object owner;
    public final java.lang.Object argument;

    /**
     * Fields are final, so a task's kind and inputs are fixed once it is built.
     */
    public QueryTask(java.lang.Object owner, int kind, java.lang.Object argument) {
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
                Cursor cursor = N3.b_2.w((IntercrossDatabase_Impl) holder.database, (C0.t_2) this.argument);
                ArrayList<MetadataValues> list;
                try {
                    int eidIndex = N2.h_2.o(cursor, "eid");
                    int metaIdIndex = N2.h_2.o(cursor, "metaId");
                    int valueIndex = N2.h_2.o(cursor, "value");
                    int mvIdIndex = N2.h_2.o(cursor, "mvId");
                    // The list is sized from the row count, so no rows gives an empty list rather
                    // than null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int eid = cursor.getInt(eidIndex);
                        int metaId = cursor.getInt(metaIdIndex);
                        // A null value column becomes a null Integer, not 0.
                        Integer value = cursor.isNull(valueIndex) ? null : Integer.valueOf(cursor.getInt(valueIndex));
                        Long mvId = null;
                        if (!cursor.isNull(mvIdIndex)) {
                            mvId = cursor.getLong(mvIdIndex);
                        }
                        list.add(new MetadataValues(eid, metaId, value, mvId));
                    }
                } finally {
                    // The cursor is closed in finally, so it is closed even when reading a row
                    // throws.
                    cursor.close();
                }
                return list;
            }
            case 1: {
                Meta meta = (Meta) this.argument;
                FullScreenBinding holder = (FullScreenBinding) this.owner;
                C0.r_2 database = (IntercrossDatabase_Impl) holder.database;
                database.c();
                try {
                    // o() is reached only when h(meta) returns without throwing. k() runs on every
                    // path, including after a failed insert.
                    Long id = ((InsertAdapter) holder.insertAdapter).h(meta);
                    database.o();
                    return id;
                } finally {
                    database.k();
                }
            }
            case 2: {
                FullScreenBinding holder = (FullScreenBinding) this.owner;
                Cursor cursor = N3.b_2.w((IntercrossDatabase_Impl) holder.database, (C0.t_2) this.argument);
                ArrayList<Meta> list;
                try {
                    int propertyIndex = N2.h_2.o(cursor, "property");
                    int defaultValueIndex = N2.h_2.o(cursor, "defaultValue");
                    int midIndex = N2.h_2.o(cursor, "mid");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String property = cursor.getString(propertyIndex);
                        // A null defaultValue stays null. The mid column is likewise null when the
                        // column is null.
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
                Cursor cursor = N3.b_2.w((IntercrossDatabase_Impl) holder.database, (C0.t_2) this.argument);
                ArrayList<PollenGroup> list;
                try {
                    int codeIdIndex = N2.h_2.o(cursor, "codeId");
                    int nameIndex = N2.h_2.o(cursor, "name");
                    int maleIdIndex = N2.h_2.o(cursor, "maleId");
                    int gidIndex = N2.h_2.o(cursor, "gid");
                    int selectedIndex = N2.h_2.o(cursor, "selected");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String codeId = cursor.getString(codeIdIndex);
                        String name = cursor.getString(nameIndex);
                        Long maleId = cursor.isNull(maleIdIndex) ? null : Long.valueOf(cursor.getLong(maleIdIndex));
                        Long gid = null;
                        if (!cursor.isNull(gidIndex)) {
                            gid = cursor.getLong(gidIndex);
                        }
                        PollenGroup group = new PollenGroup(codeId, name, maleId, gid);
                        // Any nonzero stored value counts as selected, so 2 gives true and only 0
                        // gives false. It is set after construction, so it is not part of the
                        // PollenGroup constructor call.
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
                y_2 shared = (SharedStatements) holder.statement;
                C0.r_2 database = (IntercrossDatabase_Impl) holder.database;
                // The statement is taken before the outer try, so its release in the outer finally
                // covers every later failure.
                H0.j_2 boundStatement = shared.a();
                // The argument must be a String; it is bound at position 1.
                boundStatement.d(1, (String) this.argument);
                try {
                    database.c();
                    try {
                        boundStatement.c();
                        database.o();
                    } finally {
                        database.k();
                    }
                } finally {
                    // Runs after the inner finally, so k() has already run when the statement is
                    // handed back through d.
                    shared.d(boundStatement);
                }
                // Returns a fixed value, not a row count.
                return Unit.INSTANCE;
            }
            case 5: {
                CodePatternDaoHolder holder = (CodePatternDaoHolder) this.owner;
                Cursor cursor = N3.b_2.w((IntercrossDatabase_Impl) holder.database, (C0.t_2) this.argument);
                Settings pattern = null;
                try {
                    int isPatternIndex = N2.h_2.o(cursor, "isPattern");
                    int isUuidIndex = N2.h_2.o(cursor, "isUUID");
                    int startFromIndex = N2.h_2.o(cursor, "startFrom");
                    int isAutoIncrementIndex = N2.h_2.o(cursor, "isAutoIncrement");
                    int padIndex = N2.h_2.o(cursor, "pad");
                    int numberIndex = N2.h_2.o(cursor, "number");
                    int prefixIndex = N2.h_2.o(cursor, "prefix");
                    int suffixIndex = N2.h_2.o(cursor, "suffix");
                    int allowBlankIndex = N2.h_2.o(cursor, "allowBlank");
                    int orderIndex = N2.h_2.o(cursor, "order");
                    int collectDataIndex = N2.h_2.o(cursor, "collectData");
                    int sidIndex = N2.h_2.o(cursor, "sid");
                    // Only the first row is read; further rows are ignored. With no rows the
                    // method returns null.
                    if (cursor.moveToFirst()) {
                        boolean isPattern = cursor.getInt(isPatternIndex) != 0;
                        boolean isUuid = cursor.getInt(isUuidIndex) != 0;
                        // Like the other flags, a nonzero int is read as true.
                        boolean startFrom = cursor.getInt(startFromIndex) != 0;
                        boolean isAutoIncrement = cursor.getInt(isAutoIncrementIndex) != 0;
                        int pad = cursor.getInt(padIndex);
                        int number = cursor.getInt(numberIndex);
                        String prefix = cursor.getString(prefixIndex);
                        String suffix = cursor.getString(suffixIndex);
                        boolean allowBlank = cursor.getInt(allowBlankIndex) != 0;
                        int order = cursor.getInt(orderIndex);
                        boolean collectData = cursor.getInt(collectDataIndex) != 0;
                        pattern = new Settings(isPattern, isUuid, startFrom, isAutoIncrement, pad, number, prefix, suffix, allowBlank, order, collectData);
                        Long sid = null;
                        if (!cursor.isNull(sidIndex)) {
                            sid = cursor.getLong(sidIndex);
                        }
                        // sid is set after construction and stays null when its column is null.
                        pattern.id = sid;
                    }
                } finally {
                    cursor.close();
                }
                return pattern;
            }
            case 6: {
                CrossesDaoHolder holder = (CrossesDaoHolder) this.owner;
                Cursor cursor = N3.b_2.w((CrossesDatabase_Impl) holder.database, (C0.t_2) this.argument);
                ArrayList<CrossMatch> list;
                try {
                    int rowIdIndex = N2.h_2.o(cursor, "rowid");
                    int crossIdIndex = N2.h_2.o(cursor, "crossId");
                    int femaleIdIndex = N2.h_2.o(cursor, "femaleId");
                    int maleIdIndex = N2.h_2.o(cursor, "maleId");
                    int femaleNameIndex = N2.h_2.o(cursor, "femaleName");
                    int maleNameIndex = N2.h_2.o(cursor, "maleName");
                    int dateIndex = N2.h_2.o(cursor, "date");
                    int matchInfoIndex = N2.h_2.o(cursor, "matchInfo");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The blob is read before the other columns and is passed to CrossMatch
                        // unchanged.
                        byte[] matchInfo = cursor.getBlob(matchInfoIndex);
                        long rowId = cursor.getLong(rowIdIndex);
                        String crossId = cursor.getString(crossIdIndex);
                        String femaleId = cursor.getString(femaleIdIndex);
                        String maleId = cursor.getString(maleIdIndex);
                        // femaleName and maleName are the only nullable text columns handled here.
                        String femaleName = cursor.isNull(femaleNameIndex) ? null : cursor.getString(femaleNameIndex);
                        String maleName = null;
                        if (!cursor.isNull(maleNameIndex)) {
                            maleName = cursor.getString(maleNameIndex);
                        }
                        String date = cursor.getString(dateIndex);
                        Crosses crossRecord = new Crosses(rowId, crossId, femaleId, maleId, femaleName, maleName, date);
                        list.add(new CrossMatch(crossRecord, matchInfo));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
            case 7: {
                s0_2 service = (s0_2) this.owner;
                service.d.j0();
                Z2.j_2 store = service.d.t;
                K1_2.t(store);
                return store.w0((String) this.argument);
            }
            case 8: {
                s0_2 service = (s0_2) this.owner;
                service.d.j0();
                return new Z2.i(service.d.k(((M1_2) this.argument).r));
            }
            default: {
                M1_2 config = (M1_2) this.argument;
                String appId = config.r;
                // The appId is passed to g before any lookup uses it.
                F2.v_2.g(appId);
                K1_2 service = (K1_2) this.owner;
                C0_2 settings = service.N(appId);
                B0_2 storage = B0_2.ANALYTICS_STORAGE;
                String instanceId;
                // Both checks must allow ANALYTICS_STORAGE: the setting for this appId and the
                // value built from config.L. If either one refuses, the method logs a message and
                // returns null.
                if (settings.i(storage) && C0_2.c(100, config.L).i(storage)) {
                    instanceId = service.e(config).g();
                } else {
                    service.f().E.d("Analytics storage consent denied. Returning null app instance id");
                    instanceId = null;
                }
                return instanceId;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        int taskKind = this.kind;
        // Only the kinds whose argument call() casts to C0.t_2 call h() on it here. Keep this list
        // matched with those cases, because a kind added to one but not the other either skips h()
        // or hits a failing cast. These kinds return without calling super.finalize().
        switch (taskKind) {
            case 0:
            case 2:
            case 3:
            case 5:
            case 6: {
                ((C0.t_2) this.argument).h();
                return;
            }
            default: {
                super.finalize();
            }
        }
    }
}
