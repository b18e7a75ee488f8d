package B0;

import java.util.Comparator;

/**
 * Orders list rows by their text (characteristic holders: by UUID).
 */
public final class s_2 implements Comparator<Object> {

    public s_2(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return String.valueOf(first).compareTo(String.valueOf(second));
    }
}
