/*
 * Lets Room's insertion machinery add rows of seven models to their tables: each insert prepares
 * the SQL from createQuery() and bind() fills one row's values per entity, in the listed column
 * order. Most kinds use INSERT OR REPLACE, where a row that clashes on a unique key is deleted and
 * the new one takes its place. Kinds 2 and 4 use INSERT OR IGNORE, where a clashing entity is
 * skipped and the stored row stays. The events table has no kind here, and kind 0 writes
 * metaValues.
 */
package app.cross.query;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.garvobex.intercross.data.fts.tables.Crosses;
import org.garvobex.intercross.data.models.Settings;
import org.garvobex.intercross.data.models.Wishlist;
import org.garvobex.intercross.data.models.Parent;
import org.garvobex.intercross.data.models.Meta;
import org.garvobex.intercross.data.models.MetadataValues;
import org.garvobex.intercross.data.models.PollenGroup;

/**
 * Runs an insert into one of several tables. The value of kind selects both the SQL in
 * createQuery() and the binding in bind(), so the two switches must stay aligned; any unlisted kind
 * falls to the crosses insert.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    // Selects which statement this adapter prepares and binds.
    public final int kind;

    /**
     * kind is not range-checked; 8 and above, or any negative value, select the crosses insert in
     * both switches.
     */
    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        // Kinds 1 and 2 target metadata and kinds 3 and 4 target parents with the same columns;
        // choosing within each pair decides whether a key clash overwrites the stored row or
        // leaves it.
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `metaValues` (`eid`,`metaId`,`value`,`mvId`) VALUES (?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `metadata` (`property`,`defaultValue`,`mid`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `metadata` (`property`,`defaultValue`,`mid`) VALUES (?,?,?)";
            case 3:
                // pid is the fourth column, between selected and name, so its binding sits at
                // position 4 rather than last.
                return "INSERT OR REPLACE INTO `parents` (`codeId`,`sex`,`selected`,`pid`,`name`,`isPoly`) VALUES (?,?,?,?,?,?)";
            case 4:
                return "INSERT OR IGNORE INTO `parents` (`codeId`,`sex`,`selected`,`pid`,`name`,`isPoly`) VALUES (?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `pollen_groups` (`codeId`,`name`,`maleId`,`gid`,`selected`) VALUES (?,?,?,?,?)";
            case 6:
                // The settings insert lists twelve columns, so bind() case 6 must fill positions 1
                // through 12 and no more.
                return "INSERT OR REPLACE INTO `settings` (`isPattern`,`isUUID`,`startFrom`,`isAutoIncrement`,`pad`,`number`,`prefix`,`suffix`,`allowBlank`,`order`,`collectData`,`sid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `wishlist` (`femaleDbId`,`maleDbId`,`femaleName`,`maleName`,`wishType`,`wishMin`,`wishMax`,`wid`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                // rowid is listed explicitly, so the entity's rowId decides the row; an existing
                // row with that rowid is replaced.
                return "INSERT OR REPLACE INTO `crosses` (`rowid`,`crossId`,`femaleId`,`maleId`,`femaleName`,`maleName`,`date`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    @Override // EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Positions count from 1 in the column order of the createQuery() string. Unlike the updates,
        // the key is bound once as the last column value, and there is no WHERE clause.
        switch (this.kind) {
            case 0:
                {
                    MetadataValues values = (MetadataValues) entity;
                    // Worked example: eid 3, metaId 5, value null and id 9 bind 3, 5, NULL, 9, the
                    // same first four values as the matching update, without its WHERE copy.
                    statement.bindLong(1, values.getEid());
                    statement.bindLong(2, values.getMetaId());
                    if (values.getValue() == null) {
                        statement.bindNull(3);
                    } else {
                        // value is unboxed to an int and widened to a long for bindLong.
                        statement.bindLong(3, values.getValue().intValue());
                    }
                    if (values.getId() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, values.getId());
                    }
                    return;
                }
            case 1:
                {
                    Meta meta = (Meta) entity;
                    // property has no null branch; defaultValue and id are the nullable fields and
                    // become SQL NULL when unset.
                    statement.bindString(1, meta.getProperty());
                    if (meta.getDefaultValue() == null) {
                        statement.bindNull(2);
                    } else {
                        // defaultValue is unboxed to an int and widened to a long.
                        statement.bindLong(2, meta.getDefaultValue().intValue());
                    }
                    if (meta.getId() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(3, meta.getId());
                    }
                    return;
                }
            // The binding is identical to case 1; only the conflict clause in createQuery() differs.
            case 2:
                {
                    Meta meta = (Meta) entity;
                    statement.bindString(1, meta.getProperty());
                    if (meta.getDefaultValue() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindLong(2, meta.getDefaultValue().intValue());
                    }
                    if (meta.getId() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(3, meta.getId());
                    }
                    return;
                }
            case 3:
                {
                    Parent parent = (Parent) entity;
                    statement.bindString(1, parent.codeId);
                    statement.bindLong(2, parent.sex);
                    // selected and isPoly are written as 1 or 0 at positions 3 and 6, around the
                    // nullable pid at 4.
                    statement.bindLong(3, (long) (parent.selected ? 1 : 0));
                    Long id = parent.id;
                    if (id == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, id);
                    }
                    statement.bindString(5, parent.name);
                    statement.bindLong(6, (long) (parent.isPoly ? 1 : 0));
                    return;
                }
            // The binding is identical to case 3; only the conflict clause in createQuery() differs.
            case 4:
                {
                    Parent parent = (Parent) entity;
                    statement.bindString(1, parent.codeId);
                    statement.bindLong(2, parent.sex);
                    statement.bindLong(3, (long) (parent.selected ? 1 : 0));
                    Long id = parent.id;
                    if (id == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, id);
                    }
                    statement.bindString(5, parent.name);
                    statement.bindLong(6, (long) (parent.isPoly ? 1 : 0));
                    return;
                }
            case 5:
                {
                    PollenGroup group = (PollenGroup) entity;
                    // codeId and name go to bindString directly, while maleId and gid take the
                    // bindNull branch when null.
                    statement.bindString(1, group.getCodeId());
                    statement.bindString(2, group.getName());
                    if (group.getMaleId() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(3, group.getMaleId());
                    }
                    if (group.getId() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, group.getId());
                    }
                    // Here selected follows gid, which matches the column list in createQuery() rather
                    // than the order of the class's getters.
                    statement.bindLong(5, (long) (group.getSelected() ? 1 : 0));
                    return;
                }
            case 6:
                {
                    Settings settings = (Settings) entity;
                    // Twelve values in column order: booleans as 1 or 0 at 1 to 4, 9 and 11,
                    // numbers at 5, 6 and 10, strings at 7 and 8, and the nullable sid last.
                    statement.bindLong(1, (long) (settings.isPattern ? 1 : 0));
                    statement.bindLong(2, (long) (settings.isUUID ? 1 : 0));
                    statement.bindLong(3, (long) (settings.startFrom ? 1 : 0));
                    statement.bindLong(4, (long) (settings.isAutoIncrement ? 1 : 0));
                    statement.bindLong(5, settings.pad);
                    statement.bindLong(6, settings.number);
                    statement.bindString(7, settings.prefix);
                    statement.bindString(8, settings.suffix);
                    statement.bindLong(9, (long) (settings.allowBlank ? 1 : 0));
                    statement.bindLong(10, settings.order);
                    statement.bindLong(11, (long) (settings.collectData ? 1 : 0));
                    // sid, the key, is the twelfth value; a null sid is bound as SQL NULL.
                    Long id = settings.id;
                    if (id == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(12, id);
                    }
                    return;
                }
            case 7:
                {
                    Wishlist wish = (Wishlist) entity;
                    // The five string columns have no null branch; wishMax and wid are the only
                    // values that may be bound as NULL.
                    statement.bindString(1, wish.femaleDbId);
                    statement.bindString(2, wish.maleDbId);
                    statement.bindString(3, wish.femaleName);
                    statement.bindString(4, wish.maleName);
                    statement.bindString(5, wish.wishType);
                    // wishMin is bound directly, so it always has a numeric value, whereas a null
                    // wishMax becomes SQL NULL.
                    statement.bindLong(6, wish.wishMin);
                    Integer wishMax = wish.wishMax;
                    if (wishMax == null) {
                        statement.bindNull(7);
                    } else {
                        // A present wishMax is unboxed to an int, then widened to a long.
                        statement.bindLong(7, wishMax.intValue());
                    }
                    Long id = wish.id;
                    if (id == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, id);
                    }
                    return;
                }
            default:
                {
                    Crosses cross = (Crosses) entity;
                    // rowId is bound with no null branch, so each crosses insert names an explicit
                    // rowid.
                    statement.bindLong(1, cross.rowId);
                    statement.bindString(2, cross.crossId);
                    statement.bindString(3, cross.femaleId);
                    statement.bindString(4, cross.maleId);
                    // Only femaleName and maleName may be null here; the other strings are bound
                    // directly, mirroring the crosses update.
                    String femaleName = cross.femaleName;
                    if (femaleName == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, femaleName);
                    }
                    String maleName = cross.maleName;
                    if (maleName == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, maleName);
                    }
                    // date fills position 7, the last column; unlike the update there is no eighth
                    // position for a WHERE key.
                    statement.bindString(7, cross.date);
                    return;
                }
        }
    }
}
