// Stand-in for the changelog dialog library (not served): a release header row.
package items;

import listitems.ListItem;

/** A release: its version name as title and its date as summary. */
public final class HeaderItem implements ListItem {

    public final String title;
    public final String summary;

    public HeaderItem(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }

    @Override
    public int getType() {
        return 2;
    }
}
