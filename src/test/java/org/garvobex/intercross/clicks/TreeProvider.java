/*
 * Serves a folder on disk as a storage-access documents provider for Robolectric tests, so code
 * working with tree URIs can list, create and open real files. install stores the folder and
 * registers the provider with the shadow package manager and content resolver, so it must run
 * before any URI under AUTHORITY is used. Document ids are "primary:" followed by a path under
 * that folder. query, call and openFile each turn such an id into a File through file().
 */
package org.garvobex.intercross.clicks;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * A documents provider over a folder for the storage pickers (document ids "primary:" + path): tree
 * queries, document creation and file opening, as DocumentFile asks them.
 */
public final class TreeProvider extends ContentProvider {

    public static final String AUTHORITY = "org.garvobex.test.documents";

    /**
     * Folder that every document id resolves against. It is static, so it is shared by every
     * instance, and only install sets it.
     */
    static File root;

    public static void install(File folder) {
        root = folder;
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.name = TreeProvider.class.getName();
        ShadowPackageManager packages = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addOrUpdateProvider(info);
        // Declares the provider under the documents-provider intent action, so package manager
        // lookups by that action find it.
        packages.addIntentFilterForProvider(new ComponentName(info.packageName, info.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // Binds a created instance to AUTHORITY in the shadow content resolver; this is what
        // routes resolver calls on these URIs to the provider.
        ShadowContentResolver.registerProviderInternal(AUTHORITY, Robolectric.buildContentProvider(TreeProvider.class).create(info).get());
    }

    /**
     * Removes the "primary:" prefix by its length and resolves the rest under root. For example,
     * "primary:a/b.txt" gives root/a/b.txt.
     */
    private static File file(String id) {
        return new File(root, id.substring("primary:".length()));
    }

    /**
     * No slash is added after an id ending in ":": child("primary:", "a") is "primary:a", and
     * child("primary:a", "b") is "primary:a/b".
     */
    private static String child(String parent, String name) {
        return (parent.endsWith(":") ? parent : parent + "/") + name;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] arguments, String order) {
        // Segment 3 is the document id in both URI shapes. Five segments (tree, tree id, document,
        // id, children) list the folder's children. Any other count yields one row for the
        // document itself, marked by the single null in the loop.
        List<String> path = uri.getPathSegments();
        MatrixCursor rows = new MatrixCursor(projection);
        String id = path.get(3);
        for (String row : path.size() == 5 ? file(id).list() : new String[]{null}) {
            File file = file(row == null ? id : child(id, row));
            // Every row gets the same flags, and anything that is not a folder is reported as
            // text/plain. MatrixCursor keeps only the columns named in the projection.
            rows.newRow().add(Document.COLUMN_DOCUMENT_ID, row == null ? id : child(id, row))
                    .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                    .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "text/plain")
                    .add(Document.COLUMN_FLAGS, Document.FLAG_DIR_SUPPORTS_CREATE | Document.FLAG_SUPPORTS_WRITE);
        }
        return rows;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Every call is handled as document creation, and method and arg are never read. The new
        // id is the parent's id joined with the requested display name.
        Uri parent = extras.getParcelable(DocumentsContract.EXTRA_URI);
        String id = child(DocumentsContract.getDocumentId(parent), extras.getString(Document.COLUMN_DISPLAY_NAME));
        try {
            // A folder MIME type makes a directory; anything else makes an empty file. If the name
            // already exists, nothing new is made and the URI for that path is still returned.
            boolean made = Document.MIME_TYPE_DIR.equals(extras.getString(Document.COLUMN_MIME_TYPE)) ? file(id).mkdir() : file(id).createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Bundle out = new Bundle();
        out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, id));
        return out;
    }

    @Override
    public Bundle call(String authority, String method, String arg, Bundle extras) {
        // Resolvers that pass the authority land here and get the same handling.
        return call(method, arg, extras);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        // The mode string, such as "r" or "rw", is parsed into open flags for the file named by
        // the URI's document id.
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] arguments) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] arguments) {
        return 0;
    }
}
