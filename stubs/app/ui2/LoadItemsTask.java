// Stand-in for the changelog dialog library (not served): the task that parses the changelog.
package app.ui2;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import org.garvobex.intercross.R;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

import info.InfoDialogBuilder;
import items.ButtonItem;
import items.HeaderItem;
import items.TextItem;
import listitems.ListItem;

/**
 * Reads res/xml/changelog.xml off the main thread: a header row per release (versionName, date) and
 * a row per change under it (its tag the kind of change); then hides the progress bar and fills the
 * adapter.
 */
@SuppressWarnings("deprecation")
public final class LoadItemsTask extends AsyncTask<Void, Void, List<ListItem>> {

    private final Context context;
    private final ProgressBar progressBar;
    private final ItemAdapter adapter;
    private final InfoDialogBuilder builder;

    public LoadItemsTask(Context context, ProgressBar progressBar, ItemAdapter adapter, InfoDialogBuilder builder) {
        this.context = context;
        this.progressBar = progressBar;
        this.adapter = adapter;
        this.builder = builder;
    }

    @Override
    protected List<ListItem> doInBackground(Void... unused) {
        List<ListItem> rows = new ArrayList<>();
        List<ListItem> hidden = null;
        int releases = 0;
        try (XmlResourceParser parser = context.getResources().getXml(R.xml.changelog)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || parser.getName().equals("changelog")) {
                    continue;
                }
                if (parser.getName().equals("release")) {
                    if (++releases > builder.releasesToShow && builder.releasesToShow > 0 && hidden == null) {
                        hidden = new ArrayList<>();
                    }
                    (hidden != null ? hidden : rows).add(new HeaderItem(parser.getAttributeValue(null, "versionName"),
                            parser.getAttributeValue(null, "date")));
                } else {
                    String kind = parser.getName();
                    (hidden != null ? hidden : rows).add(new TextItem(parser.nextText().trim(), kind));
                }
            }
        } catch (Exception e) {
            Log.e("LoadItemsTask", "Unreadable changelog", e);
        }
        if (hidden != null) {
            rows.add(new ButtonItem(hidden));
        }
        return rows;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(List<ListItem> rows) {
        progressBar.setVisibility(View.GONE);
        ((List<ListItem>) adapter.items).addAll(rows);
        adapter.notifyDataSetChanged();
    }
}
