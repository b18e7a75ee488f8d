package camera;

import com.google.common.base.MoreObjects;

/**
 * Guava's MoreObjects.ToStringHelper and its value holder in one class. A helper (made from a
 * class name) keeps its last holder in {@link #next}; a holder keeps the holder after it in next,
 * and a name and value.
 */
public final class ToStringHelper {
    public Object next;
    public Object value;
    public String name;
    private final ToStringHelper head;

    public ToStringHelper(String className) {
        this.name = className;
        this.head = new ToStringHelper(0, (byte) 0);
        this.next = head;
    }

    public ToStringHelper(int kind, byte unused) {
        this.head = null;
    }

    /** The helper's text, e.g. "Point{coordinates=...}". */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(name);
        for (ToStringHelper holder = (ToStringHelper) head.next; holder != null; holder = (ToStringHelper) holder.next) {
            helper.add(holder.name, holder.value);
        }
        return helper.toString();
    }
}
