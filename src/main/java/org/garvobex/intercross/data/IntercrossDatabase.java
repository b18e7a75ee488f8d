package org.garvobex.intercross.data;

import app.cross.query.CodePatternDaoHolder;
import app.cross.query.FullScreenBinding;
import app.cross.query.MetadataValuesDaoHolder;
import app.cross.query.ParentDaoHolder;
import app.cross.query.PollenGroupDaoHolder;
import app.cross.query.WishlistDaoImpl;
import app.db.schema.DelegatedRoomDatabase;

/**
 * The app's database (version 3): events, parents, wishlist, settings, pollen_groups, metadata,
 * metaValues and the view WishlistView. Its schema is app.db.schema.SchemaDelegate variant 0.
 */
public abstract class IntercrossDatabase extends DelegatedRoomDatabase {

    public abstract WishlistDaoImpl wishlistDao();

    public abstract MetadataValuesDaoHolder metaValuesDao();

    public abstract PollenGroupDaoHolder pollenGroupDao();

    public abstract ParentDaoHolder parentsDao();

    public abstract CodePatternDaoHolder settingsDao();

    public abstract FullScreenBinding metadataDao();

    public abstract app.cross.query.CrossDao eventsDao();
}
