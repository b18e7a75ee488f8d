// Stand-in for the changelog dialog library (not served): the "show more" row.
package items;

import java.util.List;

import listitems.ListItem;

/** Stands for the rows of the older releases, shown in its place when tapped. */
public final class ButtonItem implements ListItem {

    public final List<ListItem> hidden;

    public ButtonItem(List<ListItem> hidden) {
        this.hidden = hidden;
    }

    @Override
    public int getType() {
        return 3;
    }
}
