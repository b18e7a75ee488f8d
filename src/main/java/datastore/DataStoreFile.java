package datastore;

import android.content.Context;

import java.io.File;

/**
 * DataStore's dataStoreFile (its Android artifact is not in the build): the file of a named store
 * under the app's files folder.
 */
public final class DataStoreFile {

    private DataStoreFile() {
    }

    public static File dataStoreFile(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
