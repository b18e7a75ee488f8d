// Stand-in for the changelog dialog library (not served): a change row.
package items;

import android.content.Context;

import listitems.ListItem;

/** One change of a release; the formatter puts its kind (new, fix) before the text. */
public final class TextItem implements ListItem {

    public final String text;
    public final Formatter formatter;

    public TextItem(String text, String kind) {
        this.text = text;
        this.formatter = new Formatter(kind);
    }

    @Override
    public int getType() {
        return 1;
    }

    /** Writes a change as HTML: "new" and "bugfix" rows get a bold label. */
    public static final class Formatter {

        private final String kind;

        Formatter(String kind) {
            this.kind = kind;
        }

        public String format(Context context, String text) {
            switch (kind) {
                case "new":
                    return "<b>New:</b> " + text;
                case "bugfix":
                    return "<b>Fix:</b> " + text;
                default:
                    return text;
            }
        }
    }
}
