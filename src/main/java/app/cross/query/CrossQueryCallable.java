/*
 * Runs a Room query on the database held by a WishlistDaoImpl and returns the result rows as model
 * objects in an ArrayList. The constructor fixes the DAO, the query and the mode. call() opens a
 * cursor, maps rows by column name or by position according to kind, and closes the cursor before
 * returning. finalize() releases the query when the object is collected, and the query is never
 * released inside call().
 */
package app.cross.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.garvobex.intercross.data.models.Wishlist;
import org.garvobex.intercross.data.models.WishlistView;

/**
 * Runs one query against the DAO's database and turns every row into a record list.
 * kind picks how rows are mapped; the query is the same for every mode.
 */
public final class CrossQueryCallable implements Callable {
    /**
     * Selects the row mapping in call(). finalize() ignores it, because every case there does the
     * same release.
     */
    public final int kind;
    /**
     * Only its database field is used, as the database each query runs against.
     */
    public final WishlistDaoImpl dao;
    /**
     * Released in finalize() and nowhere else in this class, so it stays usable for each call()
     * made before collection.
     */
    public final RoomSQLiteQuery query;

    // Frees the query once this callable is collected.
    @Override
    public final void finalize() {
        // Every branch releases the query, so the outcome does not depend on kind. It runs whether
        // or not call() was ever made.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    /**
     * kind: 0 maps WishlistView by column name, 1 maps Wishlist by column name, and any
     * other value maps WishlistView by column position.
     */
    public CrossQueryCallable(WishlistDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // Each branch opens its own cursor, builds a list and returns it from inside try, so
        // finally closes the cursor on both a return and an exception. An empty result gives an
        // empty list, never null.
        switch (this.kind) {
            case 0:
                // Passing false and null asks DBUtil for no cursor copy and no cancellation
                // signal.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Indexes are looked up once, before the loop. If any named column is missing,
                    // getColumnIndexOrThrow throws before a row is read, and no partial list is
                    // returned.
                    int momIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "momId");
                    int momNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "momName");
                    int dadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dadId");
                    int dadNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dadName");
                    int wishMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wishMin");
                    int wishMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wishMax");
                    int wishTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wishType");
                    int wishProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wishProgress");
                    // The list is presized to the row count, so a three-row result starts with
                    // capacity 3.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // isNull guards wishMax so a NULL stays null instead of being read as a
                        // number. For example, a row with wishMin 2 and wishMax NULL yields a
                        // WishlistView holding 2 and null.
                        arrayList.add(new WishlistView(cursor.getString(momIdIndex), cursor.getString(momNameIndex), cursor.getString(dadIdIndex), cursor.getString(dadNameIndex), cursor.getInt(wishMinIndex), cursor.isNull(wishMaxIndex) ? null : cursor.getInt(wishMaxIndex), cursor.getString(wishTypeIndex), cursor.getInt(wishProgressIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            case 1:
                Cursor cursor2 = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int femaleDbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "femaleDbId");
                    int maleDbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "maleDbId");
                    int femaleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "femaleName");
                    int maleNameIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "maleName");
                    int wishTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "wishType");
                    int wishMinIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "wishMin");
                    int wishMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "wishMax");
                    int widIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "wid");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        // The argument order here differs from the WishlistView mapping: wishType
                        // comes before wishMin. wid is not a constructor argument and is set on
                        // the next line.
                        Wishlist wish = new Wishlist(cursor2.getString(femaleDbIdIndex), cursor2.getString(maleDbIdIndex), cursor2.getString(femaleNameIndex), cursor2.getString(maleNameIndex), cursor2.getString(wishTypeIndex), cursor2.getInt(wishMinIndex), cursor2.isNull(wishMaxIndex) ? null : Integer.valueOf(cursor2.getInt(wishMaxIndex)));
                        // A NULL wid leaves id null rather than turning it into 0.
                        wish.id = cursor2.isNull(widIndex) ? null : Long.valueOf(cursor2.getLong(widIndex));
                        arrayList2.add(wish);
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                }
            case 2:
                // Columns are read by position from here on.
                Cursor cursor3 = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    ArrayList arrayList3 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        // Positions 0–7 must follow the WishlistView constructor order (momId,
                        // momName, dadId, dadName, wishMin, wishMax, wishType, wishProgress).
                        // Positions 4 and 7 are read as ints; 5 (wishMax) may be null.
                        arrayList3.add(new WishlistView(cursor3.getString(0), cursor3.getString(1), cursor3.getString(2), cursor3.getString(3), cursor3.getInt(4), cursor3.isNull(5) ? null : cursor3.getInt(5), cursor3.getString(6), cursor3.getInt(7)));
                    }
                    return arrayList3;
                } finally {
                    cursor3.close();
                }
            // This uses the same positional mapping as case 2, so kinds 2 and 3 and any other
            // value build identical WishlistView lists.
            case 3:
                Cursor cursor4 = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    ArrayList arrayList4 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        arrayList4.add(new WishlistView(cursor4.getString(0), cursor4.getString(1), cursor4.getString(2), cursor4.getString(3), cursor4.getInt(4), cursor4.isNull(5) ? null : cursor4.getInt(5), cursor4.getString(6), cursor4.getInt(7)));
                    }
                    return arrayList4;
                } finally {
                    cursor4.close();
                }
            default:
                // Reached for any kind outside 0 to 3, including negative values.
                Cursor cursor5 = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    ArrayList arrayList5 = new ArrayList(cursor5.getCount());
                    while (cursor5.moveToNext()) {
                        arrayList5.add(new WishlistView(cursor5.getString(0), cursor5.getString(1), cursor5.getString(2), cursor5.getString(3), cursor5.getInt(4), cursor5.isNull(5) ? null : cursor5.getInt(5), cursor5.getString(6), cursor5.getInt(7)));
                    }
                    return arrayList5;
                } finally {
                    cursor5.close();
                }
        }
    }
}
