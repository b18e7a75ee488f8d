package events;

import com.google.android.datatransport.runtime.EventInternal;

/**
 * transport-runtime's EventInternal with its builder: toBuilder() starts a copy, addMetadata adds
 * to it, build() ends it.
 */
public final class BuiltEvent {
    public final EventInternal event;
    private final EventInternal.Builder builder;

    public BuiltEvent(EventInternal event) {
        this(event, null);
    }

    private BuiltEvent(EventInternal event, EventInternal.Builder builder) {
        this.event = event;
        this.builder = builder;
    }

    public BuiltEvent toBuilder() {
        return new BuiltEvent(event, event.toBuilder());
    }

    public BuiltEvent addMetadata(String name, String value) {
        builder.addMetadata(name, value);
        return this;
    }

    public BuiltEvent build() {
        return new BuiltEvent(builder.build());
    }
}
