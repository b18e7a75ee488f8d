package app.db;

import org.garvobex.intercross.data.models.CrossType;

/**
 * The Room type converter of the events' type (the instance of kind 8): a CrossType is stored as
 * its ordinal.
 */
public final class EventTypeConverter {
    public final int kind;

    public EventTypeConverter(int kind) {
        this.kind = kind;
    }

    public static long encodeType(CrossType type) {
        return type.ordinal();
    }
}
