/*
 * Holds view flags, a selected index and an IndexHolder built with 6; the holder's start and end
 * and selectedIndex all begin at -1.
 */
package app.bundle;

import app.recycler.IndexHolder;

public final class ViewState {
    public boolean isDirty;
    public boolean isLocked;
    public boolean isVisible;
    public final IndexHolder buffer;
    public int selectedIndex;

    public ViewState() {
        IndexHolder indexHolder = new IndexHolder(6);
        indexHolder.startIndex = -1;
        indexHolder.endIndex = -1;
        this.buffer = indexHolder;
        this.selectedIndex = -1;
    }
}
