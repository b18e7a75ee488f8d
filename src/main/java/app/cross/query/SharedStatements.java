/*
 * Supplies fixed SQL for Room's SharedSQLiteStatement, which reuses one compiled statement across
 * acquire() and release() pairs, as DeleteEventCallable does with kind 1. Kinds 0 to 11 clear or
 * change rows in events, parents, pollen_groups and wishlist; any other kind, negative ones
 * included, runs the crosses_fts rebuild.
 */
package app.cross.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SharedStatements extends SharedSQLiteStatement {
    // Selects which statement this instance prepares.
    public final int kind;

    public SharedStatements(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM events WHERE ? = codeId";
            case 1:
                return "DELETE FROM events WHERE events.eid = ?";
            case 2:
                return "DELETE FROM events";
            case 3:
                return "UPDATE parents SET selected = 0";
            case 4:
                return "UPDATE parents SET selected = ?";
            case 5:
                return "UPDATE parents SET name = ? WHERE codeId = ?";
            case 6:
                return "DELETE FROM parents";
            case 7:
                return "DELETE FROM pollen_groups WHERE codeId = ?";
            case 8:
                return "UPDATE pollen_groups SET selected = ? WHERE codeId = ?";
            case 9:
                return "UPDATE pollen_groups SET selected = ? WHERE codeId IN (?)";
            case 10:
                return "UPDATE pollen_groups SET selected = ?";
            case 11:
                return "DELETE FROM wishlist";
            default:
                // Inserting rebuild into the column named after the FTS table is SQLite's command
                // to rebuild that full-text index; it stores no data row.
                return "INSERT INTO crosses_fts (crosses_fts) VALUES (\"rebuild\")";
        }
    }
}
