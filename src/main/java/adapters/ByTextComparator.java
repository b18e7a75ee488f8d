package adapters;

import java.util.Comparator;

/**
 * Orders list rows by their text (characteristic holders: by UUID).
 */
public final class ByTextComparator implements Comparator<Object> {

    public ByTextComparator(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return String.valueOf(first).compareTo(String.valueOf(second));
    }
}
