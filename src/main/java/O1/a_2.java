package O1;

import android.database.Cursor;
import android.net.Uri;

/** androidx.core FontProvider's content query wrapper (private in core): g queries, close releases. */
public interface a_2 {
    Cursor g(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
