package N2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's Closeable.use helper: {@code k} is closeFinally; {@code o} is room's
 * CursorUtil.getColumnIndexOrThrow.
 */
public final class h_2 {

    private h_2() {
    }

    public static void k(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static int o(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
