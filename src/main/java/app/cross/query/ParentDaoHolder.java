package app.cross.query;

import org.garvobex.intercross.data.IntercrossDatabase_Impl;
import org.garvobex.intercross.data.models.Parent;

/**
 * The parents DAO: inserts parents (a second one with the same code id is left out), sets which
 * are selected, renames one by code id and clears the table.
 */
public final class ParentDaoHolder {
    public final IntercrossDatabase_Impl database;
    private final InsertAdapter insertAdapter;

    public ParentDaoHolder(IntercrossDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 4);
    }

    public void insert(Parent... parents) {
        DaoSupport.insert(database, insertAdapter, parents);
    }

    public void clearSelected() {
        DaoSupport.run(database, 3);
    }

    public void selectAll(boolean selected) {
        DaoSupport.run(database, 4, selected);
    }

    public void rename(String codeId, String name) {
        DaoSupport.run(database, 5, name, codeId);
    }

    public void deleteAll() {
        DaoSupport.run(database, 6);
    }
}
