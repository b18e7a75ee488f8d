package documents;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** A document tree the user granted: documentfile's DocumentFile.fromTreeUri. */
public final class DocumentHandle {

    private DocumentHandle() {
    }

    public static DocumentFile fromTree(Context context, Uri tree) {
        return DocumentFile.fromTreeUri(context, tree);
    }
}
