// Stand-in for the changelog dialog library (not served): the row types as view types.
package types;

/** A row type as the view type its holder is made for: text 1 → 0, header 2 → 1, more 3 → 2. */
public final class ItemTypes {

    private ItemTypes() {
    }

    public static int ordinal(int type) {
        return type == 2 ? 1 : type == 1 ? 0 : 2;
    }
}
