/*
 * Holds one settings row as public mutable fields that callers change in place. The constructor
 * sets every field except id, so a newly built object has no key until one is assigned.
 */
package org.garvobex.intercross.data.models;

/**
 * The cross-ID pattern settings, one row of {@code settings}; {@code id} is its key, column sid.
 */
public final class Settings {
    public boolean isPattern;
    public boolean isUUID;
    public boolean startFrom;
    public boolean isAutoIncrement;
    public int pad;
    public int number;
    public String prefix;
    public String suffix;
    public boolean allowBlank;
    public int order;
    public boolean collectData;
    /**
     * The key is boxed so that null can stand for a row not yet stored.
     */
    public Long id;

    public Settings(boolean isPattern, boolean isUUID, boolean startFrom, boolean isAutoIncrement, int pad, int number, String prefix, String suffix, boolean allowBlank, int order, boolean collectData) {
        this.isPattern = isPattern;
        this.isUUID = isUUID;
        this.startFrom = startFrom;
        this.isAutoIncrement = isAutoIncrement;
        this.pad = pad;
        this.number = number;
        this.prefix = prefix;
        this.suffix = suffix;
        this.allowBlank = allowBlank;
        this.order = order;
        this.collectData = collectData;
    }
}
