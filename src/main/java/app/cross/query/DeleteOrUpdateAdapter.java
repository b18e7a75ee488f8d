/*
 * Lets Room's deletion-or-update machinery write entities of eight models to their tables by key:
 * handle or handleMultiple prepares the SQL from createQuery(), then bind() fills the ? marks from
 * each entity before the statement runs. From kind 1 on, each odd kind deletes a row and the even
 * kind after it rewrites the same table, with kind 0 deleting events and any kind past 13 updating
 * crosses. Each update sets every column, the key included, and repeats the key in the WHERE
 * clause, so the key is bound twice and a matched row keeps it.
 */
package app.cross.query;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.garvobex.intercross.data.fts.tables.Crosses;
import org.garvobex.intercross.data.models.Settings;
import org.garvobex.intercross.data.models.Wishlist;
import org.garvobex.intercross.data.models.Parent;
import org.garvobex.intercross.data.models.Event;
import org.garvobex.intercross.data.models.Meta;
import org.garvobex.intercross.data.models.MetadataValues;
import org.garvobex.intercross.data.models.PollenGroup;

/**
 * Runs a delete or an update on one of several tables. The value of kind selects both the SQL
 * returned by createQuery() and the binding done in bind(), so the two switches must stay aligned
 * case for case.
 */
public final class DeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    // Selects which statement this adapter prepares and binds.
    public final int kind;

    /**
     * kind is not range-checked: a negative value or anything above 13 reaches the default branch
     * of both switches and acts as the crosses update.
     */
    public DeleteOrUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // The two switches pair up by number, e.g. kind 8 returns the pollen_groups update with
        // six ? marks and bind() case 8 fills exactly positions 1 to 6.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `events` WHERE `eid` = ?";
            case 1:
                return "DELETE FROM `metaValues` WHERE `mvId` = ?";
            case 2:
                // OR ABORT makes a constraint violation stop this statement, undo its own changes
                // and raise an error; through handleMultiple that error leaves the adapter before
                // later entities are bound.
                return "UPDATE OR ABORT `metaValues` SET `eid` = ?,`metaId` = ?,`value` = ?,`mvId` = ? WHERE `mvId` = ?";
            case 3:
                return "DELETE FROM `metadata` WHERE `mid` = ?";
            case 4:
                return "UPDATE OR ABORT `metadata` SET `property` = ?,`defaultValue` = ?,`mid` = ? WHERE `mid` = ?";
            case 5:
                return "DELETE FROM `parents` WHERE `pid` = ?";
            case 6:
                // Parent rows are matched on pid; codeId, name and the flags are rewritten too, so
                // the update replaces every stored column of the row.
                return "UPDATE OR ABORT `parents` SET `codeId` = ?,`sex` = ?,`selected` = ?,`pid` = ?,`name` = ?,`isPoly` = ? WHERE `pid` = ?";
            case 7:
                return "DELETE FROM `pollen_groups` WHERE `gid` = ?";
            case 8:
                return "UPDATE OR ABORT `pollen_groups` SET `codeId` = ?,`name` = ?,`maleId` = ?,`gid` = ?,`selected` = ? WHERE `gid` = ?";
            case 9:
                return "DELETE FROM `settings` WHERE `sid` = ?";
            case 10:
                // The settings update has 13 marks: twelve SET columns ending with sid, then sid
                // again in the WHERE clause.
                return "UPDATE OR ABORT `settings` SET `isPattern` = ?,`isUUID` = ?,`startFrom` = ?,`isAutoIncrement` = ?,`pad` = ?,`number` = ?,`prefix` = ?,`suffix` = ?,`allowBlank` = ?,`order` = ?,`collectData` = ?,`sid` = ? WHERE `sid` = ?";
            case 11:
                return "DELETE FROM `wishlist` WHERE `wid` = ?";
            case 12:
                return "UPDATE OR ABORT `wishlist` SET `femaleDbId` = ?,`maleDbId` = ?,`femaleName` = ?,`maleName` = ?,`wishType` = ?,`wishMin` = ?,`wishMax` = ?,`wid` = ? WHERE `wid` = ?";
            case 13:
                // The crosses statements match on SQLite's built-in rowid, which bind() fills from
                // the entity's rowId field.
                return "DELETE FROM `crosses` WHERE `rowid` = ?";
            default:
                return "UPDATE OR ABORT `crosses` SET `rowid` = ?,`crossId` = ?,`femaleId` = ?,`maleId` = ?,`femaleName` = ?,`maleName` = ?,`date` = ? WHERE `rowid` = ?";
        }
    }

    @Override // EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Parameter positions count from 1, in the order of the ? marks in the matching createQuery()
        // string. Reordering columns in one place without the other binds values to the wrong
        // columns.
        switch (this.kind) {
            case 0:
                {
                    Event event = (Event) entity;
                    // A null id is routed to the bindNull(1) call instead. The WHERE clause compares only
                    // the key, so the id alone picks the row.
                    if (event.getId() == null) {
                        // Comparing a column with NULL is never true in SQL, so an event without
                        // an id matches no row and adds 0 to the count handleMultiple returns.
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, event.getId());
                    }
                    return;
                }
            case 1:
                {
                    MetadataValues values = (MetadataValues) entity;
                    if (values.getId() == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, values.getId());
                    }
                    return;
                }
            case 2:
                {
                    MetadataValues values = (MetadataValues) entity;
                    // Worked example: eid 3, metaId 5, value null and id 9 bind 3, 5, NULL, 9, 9,
                    // so the row with mvId 9 is rewritten in place and keeps mvId 9.
                    statement.bindLong(1, values.getEid());
                    statement.bindLong(2, values.getMetaId());
                    if (values.getValue() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindLong(3, values.getValue().intValue());
                    }
                    if (values.getId() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, values.getId());
                    }
                    if (values.getId() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindLong(5, values.getId());
                    }
                    return;
                }
            case 3:
                {
                    Meta meta = (Meta) entity;
                    if (meta.getId() == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, meta.getId());
                    }
                    return;
                }
            case 4:
                {
                    Meta meta = (Meta) entity;
                    // property goes to bindString with no null branch, so this binding expects a
                    // non-null property; defaultValue is the nullable one.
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
                    // The second id binding fills the WHERE clause; with a null id the update
                    // matches no row and returns a count of 0.
                    if (meta.getId() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, meta.getId());
                    }
                    return;
                }
            case 5:
                {
                    // Parent, Settings and Wishlist keys are read from the public id field, the
                    // others through getId(); either way a null key binds NULL.
                    Long id = ((Parent) entity).id;
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, id);
                    }
                    return;
                }
            case 6:
                {
                    Parent parent = (Parent) entity;
                    statement.bindString(1, parent.codeId);
                    statement.bindLong(2, parent.sex);
                    // Booleans are stored as 1 or 0, the same encoding InsertAdapter uses for the
                    // parents table.
                    statement.bindLong(3, (long) (parent.selected ? 1 : 0));
                    Long id = parent.id;
                    if (id == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, id);
                    }
                    statement.bindString(5, parent.name);
                    statement.bindLong(6, (long) (parent.isPoly ? 1 : 0));
                    // whereId reads the same field again for position 7, the WHERE value, so SET
                    // pid and WHERE pid carry one value.
                    Long whereId = parent.id;
                    if (whereId == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindLong(7, whereId);
                    }
                    return;
                }
            case 7:
                {
                    PollenGroup group = (PollenGroup) entity;
                    if (group.getId() == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, group.getId());
                    }
                    return;
                }
            case 8:
                {
                    PollenGroup group = (PollenGroup) entity;
                    statement.bindString(1, group.getCodeId());
                    statement.bindString(2, group.getName());
                    // maleId may be null and is then stored as SQL NULL; codeId and name have no
                    // null branch.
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
                    // selected sits at position 5, after gid at 4, because the SET list puts gid
                    // before selected; position 6 is the WHERE key.
                    statement.bindLong(5, (long) (group.getSelected() ? 1 : 0));
                    if (group.getId() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindLong(6, group.getId());
                    }
                    return;
                }
            case 9:
                {
                    Long id = ((Settings) entity).id;
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, id);
                    }
                    return;
                }
            case 10:
                {
                    Settings settings = (Settings) entity;
                    // Positions 1 to 4, 9 and 11 are booleans written as 1 or 0, while pad, number
                    // and order at 5, 6 and 10 are bound as plain numbers.
                    statement.bindLong(1, (long) (settings.isPattern ? 1 : 0));
                    statement.bindLong(2, (long) (settings.isUUID ? 1 : 0));
                    statement.bindLong(3, (long) (settings.startFrom ? 1 : 0));
                    statement.bindLong(4, (long) (settings.isAutoIncrement ? 1 : 0));
                    statement.bindLong(5, settings.pad);
                    statement.bindLong(6, settings.number);
                    // prefix and suffix have no null branch, unlike the id; the binding expects
                    // both to be non-null.
                    statement.bindString(7, settings.prefix);
                    statement.bindString(8, settings.suffix);
                    statement.bindLong(9, (long) (settings.allowBlank ? 1 : 0));
                    statement.bindLong(10, settings.order);
                    statement.bindLong(11, (long) (settings.collectData ? 1 : 0));
                    Long id = settings.id;
                    if (id == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(12, id);
                    }
                    Long whereId = settings.id;
                    if (whereId == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindLong(13, whereId);
                    }
                    return;
                }
            case 11:
                {
                    Long id = ((Wishlist) entity).id;
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, id);
                    }
                    return;
                }
            case 12:
                {
                    Wishlist wish = (Wishlist) entity;
                    statement.bindString(1, wish.femaleDbId);
                    statement.bindString(2, wish.maleDbId);
                    statement.bindString(3, wish.femaleName);
                    statement.bindString(4, wish.maleName);
                    statement.bindString(5, wish.wishType);
                    // wishMin is bound directly as a number, while wishMax may be null and then
                    // becomes SQL NULL at position 7.
                    statement.bindLong(6, wish.wishMin);
                    Integer wishMax = wish.wishMax;
                    if (wishMax == null) {
                        statement.bindNull(7);
                    } else {
                        // A present wishMax is unboxed to an int and widened to a long for
                        // bindLong.
                        statement.bindLong(7, wishMax.intValue());
                    }
                    Long id = wish.id;
                    if (id == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, id);
                    }
                    Long whereId = wish.id;
                    if (whereId == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindLong(9, whereId);
                    }
                    return;
                }
            case 13:
                // rowId is bound as a number with no null branch, so every crosses delete names a
                // concrete rowid.
                statement.bindLong(1, ((Crosses) entity).rowId);
                return;
            default:
                {
                    Crosses cross = (Crosses) entity;
                    // rowId appears at position 1 for SET rowid and again at position 8 for the
                    // WHERE clause, so a row is rewritten under its own rowid.
                    statement.bindLong(1, cross.rowId);
                    statement.bindString(2, cross.crossId);
                    statement.bindString(3, cross.femaleId);
                    statement.bindString(4, cross.maleId);
                    // Only the two names may be null; crossId, femaleId, maleId and date go to
                    // bindString directly.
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
                    statement.bindString(7, cross.date);
                    statement.bindLong(8, cross.rowId);
                    return;
                }
        }
    }
}
