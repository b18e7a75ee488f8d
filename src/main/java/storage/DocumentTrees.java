package storage;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;

/**
 * documentfile's DocumentFile.fromTreeUri, which also opens a plain folder at a file uri.
 */
public final class DocumentTrees {

    private DocumentTrees() {
    }

    /** The tree at a saved uri: a document tree, or a plain folder for a file uri. */
    public static DocumentFile fromTreeUri(Context context, Uri uri) {
        return "file".equals(uri.getScheme())
                ? DocumentFile.fromFile(new File(uri.getPath()))
                : DocumentFile.fromTreeUri(context, uri);
    }
}
