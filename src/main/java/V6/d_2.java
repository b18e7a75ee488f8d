package V6;

import androidx.room.util.FtsTableInfo;

import java.util.Set;

/**
 * androidx.room.util.FtsTableInfo's statics: {@code u} is parseOptions.
 */
public final class d_2 {

    private d_2() {
    }

    public static Set<String> u(String createSql) {
        return FtsTableInfo.parseOptions(createSql);
    }
}
