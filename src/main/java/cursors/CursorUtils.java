package cursors;

import android.database.Cursor;

/**
 * androidx.room.util.CursorUtil.getColumnIndexOrThrow under a readable name (the same as N2.h_2.o).
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    public static int columnIndexOf(Cursor cursor, String name) {
        return N2.h_2.o(cursor, name);
    }
}
