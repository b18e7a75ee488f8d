package e2;

import com.google.android.datatransport.Encoding;

/** datatransport's Encoding (final, built by of). */
public final class b_2 {
    public final Encoding encoding;

    public b_2(String name) {
        this.encoding = Encoding.of(name);
    }
}
