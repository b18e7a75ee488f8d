package app.cross.query;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.functions.Function1;

import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.models.Settings;

import security.SecureBluetoothImpl;

/**
 * The settings DAO: the cross-ID pattern row, read into a Settings (null when there is none),
 * inserted and updated. Built without a database, the same name is the factory of the Bluetooth
 * advisor delegates: it makes one advisor for the fragment that owns the delegate.
 */
public final class CodePatternDaoHolder implements Function1<Object, Object> {
    public IntercrossDatabase_Impl database;
    private InsertAdapter insertAdapter;
    private DeleteOrUpdateAdapter updateAdapter;

    public CodePatternDaoHolder(IntercrossDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 6);
        this.updateAdapter = new DeleteOrUpdateAdapter(database, 10);
    }

    public CodePatternDaoHolder() {
    }

    @Override
    public Object invoke(Object fragment) {
        return new SecureBluetoothImpl((Fragment) fragment);
    }

    public void insert(Settings... settings) {
        DaoSupport.insert(database, insertAdapter, settings);
    }

    public int update(Settings... settings) {
        return DaoSupport.handle(database, updateAdapter, settings);
    }

    public LiveData<Settings> getSettings() {
        return DaoSupport.live(database, "settings", new QueryTask(this, 5, RoomSQLiteQuery.acquire("SELECT * FROM settings LIMIT 1", 0)));
    }
}
