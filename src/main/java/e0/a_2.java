package e0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * documentfile's DocumentFile under its shortened names ({@code c} the uri, {@code c()}
 * isDirectory, {@code a} createDirectory, {@code e} the tree at a uri). DocumentFile can't be
 * subclassed outside its package, so this holds one.
 */
public final class a_2 {

    public final DocumentFile file;

    public final Uri c;

    public a_2(DocumentFile file) {
        this.file = file;
        this.c = file.getUri();
    }

    /** The tree at a saved uri: a document tree, or a plain folder for a file uri. */
    public static a_2 e(Context context, Uri uri) {
        DocumentFile file = "file".equals(uri.getScheme())
                ? DocumentFile.fromFile(new java.io.File(uri.getPath()))
                : DocumentFile.fromTreeUri(context, uri);
        return file == null ? null : new a_2(file);
    }

    public a_2 a(String name) {
        DocumentFile created = file.createDirectory(name);
        return created == null ? null : new a_2(created);
    }

    public boolean c() {
        return file.isDirectory();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && c.equals(((a_2) other).c);
    }

    @Override
    public int hashCode() {
        return c.hashCode();
    }

    @Override
    public String toString() {
        return c.toString();
    }
}
