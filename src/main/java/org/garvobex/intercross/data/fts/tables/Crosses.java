package org.garvobex.intercross.data.fts.tables;

/**
 * A cross, one row of {@code crosses}, the content table of the full-text table crosses_fts.
 */
public final class Crosses {
    public final long rowId;
    public final String crossId;
    public final String femaleId;
    public final String maleId;
    public final String femaleName;
    public final String maleName;
    public final String date;

    public Crosses(long rowId, String crossId, String femaleId, String maleId, String femaleName, String maleName, String date) {
        this.rowId = rowId;
        this.crossId = crossId;
        this.femaleId = femaleId;
        this.maleId = maleId;
        this.femaleName = femaleName;
        this.maleName = maleName;
        this.date = date;
    }
}
