package org.garvobex.intercross.data.models;

/**
 * A row of the view {@code WishlistView}: a wish with the count of events that meet it
 * (wishProgress); wishMax is null for a wish with no maximum.
 */
public final class WishlistView {
    public final String momId;
    public final String momName;
    public final String dadId;
    public final String dadName;
    public final int wishMin;
    public final Integer wishMax;
    public final String wishType;
    public final int wishProgress;

    public WishlistView(String momId, String momName, String dadId, String dadName, int wishMin, Integer wishMax, String wishType, int wishProgress) {
        this.momId = momId;
        this.momName = momName;
        this.dadId = dadId;
        this.dadName = dadName;
        this.wishMin = wishMin;
        this.wishMax = wishMax;
        this.wishType = wishType;
        this.wishProgress = wishProgress;
    }
}
