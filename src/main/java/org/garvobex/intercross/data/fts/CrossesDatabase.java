package org.garvobex.intercross.data.fts;

import app.db.schema.DelegatedRoomDatabase;
import app.scan.CrossesDaoHolder;

/**
 * The crosses search database (version 1): crosses and its FTS4 table crosses_fts. Its schema is
 * app.db.schema.SchemaDelegate variant 1.
 */
public abstract class CrossesDatabase extends DelegatedRoomDatabase {

    public abstract CrossesDaoHolder crossesDao();
}
