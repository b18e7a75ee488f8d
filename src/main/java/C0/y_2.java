package C0;

import androidx.room.SharedSQLiteStatement;

/**
 * androidx.room.SharedSQLiteStatement: {@code c} is createQuery, {@code a} acquire and {@code d}
 * release.
 */
public abstract class y_2 extends SharedSQLiteStatement {

    public y_2(r_2 database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public H0.j_2 a() {
        return new H0.j_2(acquire());
    }

    public void d(H0.j_2 statement) {
        release(statement.statement);
    }
}
