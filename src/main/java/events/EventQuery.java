package events;

import categories.EventCategory;

import com.google.android.datatransport.runtime.TransportContext;

/** transport-runtime's TransportContext: a backend and its priority (category). */
public final class EventQuery {
    public final TransportContext context;
    public final EventCategory category;

    public EventQuery(TransportContext context) {
        this.context = context;
        this.category = EventCategory.values()[context.getPriority().ordinal()];
    }

    public EventQuery withCategory(EventCategory category) {
        return new EventQuery(context.withPriority(category.priority));
    }
}
