package app.match;

import org.garvobex.intercross.data.fts.tables.Crosses;

/**
 * A full-text search hit: the cross found and its FTS4 matchinfo blob.
 */
public final class CrossMatch {
    public final Crosses cross;
    public final byte[] matchInfo;

    public CrossMatch(Crosses cross, byte[] matchInfo) {
        this.cross = cross;
        this.matchInfo = matchInfo;
    }
}
