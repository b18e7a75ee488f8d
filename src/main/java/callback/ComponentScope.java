package callback;

import android.content.Context;
import android.widget.Toast;

import org.garvobex.intercross.R;

import androidx.preference.PreferenceManager;
import app.fileimport.FileFailure;
import app.fileimport.FileImportResult;
import app.fileimport.FileSettings;
import app.fileimport.FileSuccess;

/**
 * The scope an import result is reported to: it keeps the result, remembers a chosen file as the
 * last import, and tells the user of a failure.
 */
public class ComponentScope {

    public final Context context;

    public FileImportResult result;

    public ComponentScope(Context context) {
        this.context = context;
    }

    public void onResult(FileImportResult result) {
        this.result = result;
        if (result instanceof FileSuccess) {
            FileSettings settings = new FileSettings(context);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString((String) settings.lastImportKey.getValue(settings, FileSettings.delegatedProperties[5]),
                    ((FileSuccess) result).file.getUri().toString()).apply();
        } else {
            Toast.makeText(context, context.getString(R.string.import_failed, ((FileFailure) result).error.getMessage()),
                    Toast.LENGTH_LONG).show();
        }
    }
}
