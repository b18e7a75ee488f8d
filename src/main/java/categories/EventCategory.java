package categories;

import com.google.android.datatransport.Priority;

/** datatransport's Priority. */
public enum EventCategory {
    DEFAULT(Priority.DEFAULT), VERY_LOW(Priority.VERY_LOW), HIGHEST(Priority.HIGHEST);

    public final Priority priority;

    EventCategory(Priority priority) {
        this.priority = priority;
    }
}
