package org.garvobex.intercross.data.models;

/**
 * A wish, one row of {@code wishlist}: how many crosses of a female and a male are wanted
 * (wishMax may be null); {@code id} is its key, column wid.
 */
public final class Wishlist {
    public String femaleDbId;
    public String maleDbId;
    public String femaleName;
    public String maleName;
    public String wishType;
    public int wishMin;
    public Integer wishMax;
    public Long id;

    public Wishlist(String femaleDbId, String maleDbId, String femaleName, String maleName, String wishType, int wishMin, Integer wishMax) {
        this.femaleDbId = femaleDbId;
        this.maleDbId = maleDbId;
        this.femaleName = femaleName;
        this.maleName = maleName;
        this.wishType = wishType;
        this.wishMin = wishMin;
        this.wishMax = wishMax;
    }
}
