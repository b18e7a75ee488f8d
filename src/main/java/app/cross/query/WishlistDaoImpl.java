/*
 * Wraps the Room database for the wishlist. insert uses insertion adapter 7 and delete uses
 * deletion adapter 11, each in its own transaction. The two readers return LiveData built on
 * CrossQueryCallable kinds 0 and 1.
 */
package app.cross.query;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.models.Wishlist;
import org.garvobex.intercross.data.models.WishlistView;

/**
 * The wishlist DAO: inserts and deletes wishes, lists them with their progress (WishlistView)
 * and lists the wishlist rows.
 */
public final class WishlistDaoImpl {
    public final IntercrossDatabase_Impl database;
    private final InsertAdapter insertAdapter;
    private final DeleteOrUpdateAdapter deleteAdapter;

    public WishlistDaoImpl(IntercrossDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 7);
        this.deleteAdapter = new DeleteOrUpdateAdapter(database, 11);
    }

    public void insert(Wishlist... wishes) {
        DaoSupport.insert(database, insertAdapter, wishes);
    }

    public int delete(Wishlist... wishes) {
        // Returns the number of rows the adapter removed, and a wish with no matching row adds
        // nothing to it.
        return DaoSupport.handle(database, deleteAdapter, wishes);
    }

    public LiveData<List<WishlistView>> getProgress() {
        // The callable's last argument picks how rows are read: 0 here for WishlistView rows, and
        // 1 in getAll for wishlist rows.
        return DaoSupport.live(database, "WishlistView", new CrossQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM WishlistView", 0), 0));
    }

    public LiveData<List<Wishlist>> getAll() {
        return DaoSupport.live(database, "wishlist", new CrossQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM wishlist", 0), 1));
    }
}
