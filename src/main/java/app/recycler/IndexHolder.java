package app.recycler;

/**
 * A pair of list positions (start and end); the kind of the merged class is not kept.
 */
public final class IndexHolder {

    public int startIndex;
    public int endIndex;

    public IndexHolder(int kind) {
    }
}
