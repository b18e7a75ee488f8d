package common;

/** The row chosen in one of the wishlist wizard's lists: its id and name (null while none is). */
public final class Selection {

    public String id;

    public String name;

    public Selection(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
