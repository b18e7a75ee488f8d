package app.fileimport;

import android.content.Context;

import java.util.List;

/**
 * The import's settings: the items it names and the context its keys and texts come from.
 */
public final class ImportSettings {

    public final Context context;

    public final List<String> items;

    public ImportSettings(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }
}
