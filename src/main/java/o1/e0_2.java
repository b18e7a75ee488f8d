package o1;

import android.content.Context;

import java.io.File;

/**
 * DataStore's dataStoreFile: the file of a named store under the app's files folder.
 */
public final class e0_2 {

    private e0_2() {
    }

    public static File j(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
