package fontprovider;

import android.database.Cursor;
import android.net.Uri;

/**
 * androidx.core FontProvider's content query wrapper (private in core): query asks the font
 * provider, close releases it.
 */
public interface ContentQueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
