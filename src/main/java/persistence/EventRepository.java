/*
 * Wraps a transport-runtime SQLiteEventStore together with its SQLite database and a batch size.
 * recordLogEventDropped passes straight to the store. loadEvents reads rows directly from the
 * events and transport_contexts tables and turns each row into a PersistedEvent for the given
 * context. toIdList formats such events' ids for an SQL IN clause. The database can be reached
 * both as a field and through getDb.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;

/**
 * transport-runtime's SQLiteEventStore over its database: loadEvents and toIdList are private
 * there, getDb package-private. limits.batchSize is the most events one load gives.
 */
public final class EventRepository {
    public final SQLiteEventStore store;
    public final SQLiteDatabase database;
    public final Limits limits;

    /**
     * batchSize is only stored in Limits. Nothing here checks its range.
     */
    public EventRepository(SQLiteEventStore store, SQLiteDatabase database, int batchSize) {
        this.store = store;
        this.database = database;
        this.limits = new Limits(batchSize);
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    /** Records that count events from source were dropped for the reason. */
    public void recordLogEventDropped(long count, LogEventDropped.Reason reason, String source) {
        store.recordLogEventDropped(count, reason, source);
    }

    /** The ids of the stored events as an SQL list, e.g. (3,7,9). */
    public static String toIdList(Iterable events) {
        // Starts with "(", so a length of 1 means no id has been added yet. Ids 3, 7 and 9 build
        // "(3", then "(3,7", then "(3,7,9", and finally "(3,7,9)". An empty iterable gives "()".
        StringBuilder ids = new StringBuilder("(");
        for (Object event : events) {
            if (ids.length() > 1) ids.append(',');
            // Each element must be a PersistedEvent. Anything else throws ClassCastException.
            ids.append(((PersistedEvent) event).getId());
        }
        return ids.append(')').toString();
    }

    /** Up to max stored events of the query's backend and priority, oldest first. */
    public ArrayList loadEvents(SQLiteDatabase db, TransportContext query, int max) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        // The join to the context filters on backend name and priority ordinal. Rows come in
        // ascending _id order, capped at max. All three parameters are bound as strings.
        Cursor cursor = db.rawQuery("SELECT e._id, e.transport_name, e.timestamp_ms, e.uptime_ms, e.payload_encoding, e.payload, e.code"
                + " FROM events e JOIN transport_contexts c ON e.context_id = c._id"
                + " WHERE c.backend_name = ? AND c.priority = ? ORDER BY e._id LIMIT ?",
                new String[] {query.getBackendName(), String.valueOf(query.getPriority().ordinal()), String.valueOf(max)});
        try {
            while (cursor.moveToNext()) {
                EventInternal.Builder builder = EventInternal.builder()
                        .setTransportName(cursor.getString(1))
                        .setEventMillis(cursor.getLong(2))
                        .setUptimeMillis(cursor.getLong(3))
                        .setEncodedPayload(new EncodedPayload(Encoding.of(cursor.getString(4)), cursor.getBlob(5)));
                // The code column can be NULL. Reading it only when present keeps a NULL from
                // becoming 0 on the event.
                if (!cursor.isNull(6)) builder.setCode(cursor.getInt(6));
                // Each event carries the caller's query as its context rather than one read from
                // the row. Column indexes follow the SELECT order.
                events.add(PersistedEvent.create(cursor.getLong(0), query, builder.build()));
            }
        } finally {
            // The finally block closes the cursor even if building an event throws.
            cursor.close();
        }
        return events;
    }

    public static final class Limits {
        public final int batchSize;

        Limits(int batchSize) {
            this.batchSize = batchSize;
        }
    }
}
