package org.garvobex.intercross.data.fts.tables;

/**
 * The FTS4 table crosses_fts over {@link Crosses} (content=crosses): its columns are the text
 * columns of crosses, kept in step by the triggers the schema creates. It is read only through
 * searches (app.match.CrossMatch), so it has no members.
 */
public final class CrossesFts {
    private CrossesFts() {
    }
}
