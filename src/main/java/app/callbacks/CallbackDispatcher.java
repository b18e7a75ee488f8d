/*
 * Routes several unrelated callback interfaces through one object that holds an integer kind, an
 * owner and a target, and each method casts those two objects to the types it needs. Study results
 * go to a wishlist import fragment, the database function loads a batch of persisted events and
 * attaches their stored metadata, and component creation either builds a library version from app
 * or device information or wraps another component's factory in a trace section. Preference clicks
 * and resolution start activities, the critical section either deletes events or records dropped
 * counts, and deferred handling forwards a provider to two handlers. What owner and target must
 * hold depends on which method is called, so the constructor's arguments must match the callback
 * the instance is handed to.
 */
package app.callbacks;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import registrars.FirebaseCommonRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import upload.Uploader;
import persistence.DatabaseFunction;
import persistence.EventAttribute;
import persistence.EventRepository;

import org.garvobex.intercross.activities.DefineStorageActivity;
import org.garvobex.intercross.fragments.BrapiWishlistImportFragment;
import org.garvobex.intercross.fragments.preferences.AboutFragment;
import org.garvobex.intercross.fragments.preferences.DatabaseFragment;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;


import actions.Resolvable;

import prefs.PreferenceClickListener;
import app.function.StudiesCallback;

import app.ui.binding.ProgressControlsBindingBase;

import model.CrossProject;

import org.garvobex.intercross.R;

/**
 * Dispatcher class for handling various callbacks across the app.
 */
public final class CallbackDispatcher implements ComponentFactory, DeferredHandler,
        StudiesCallback, Resolvable, PreferenceClickListener, CriticalSection, DatabaseFunction {
    /**
     * Only create and execute read kind: create treats 0 as the version branch and anything else
     * as the tracing branch, while execute treats 6 as deletion and anything else as dropped-count
     * recording.
     */
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * Nothing is checked here, so owner or target of the wrong type shows up later as a
     * ClassCastException inside whichever callback method runs.
     */
    public CallbackDispatcher(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public Object onStudies(Object value) {
        List list = (List) value;
        BrapiWishlistImportFragment fragment = (BrapiWishlistImportFragment) this.owner;
        CrossProject crossProject = (CrossProject) this.target;
        ((ProgressControlsBindingBase) fragment.getBinding()).setState(8);
        if (!list.isEmpty()) {
            ArrayList studies = new ArrayList<>();
            Iterator iterator = list.iterator();
            // Every study of the list is offered; the chosen ones are imported
            while (iterator.hasNext()) {
                studies.add(iterator.next());
            }
            Activity activity = fragment.getActivity();
            // A fragment detached from its activity offers nothing, and the studies are dropped
            // without any message.
            if (activity != null) {
                fragment.offer(crossProject, studies);
            }
            return null;
        }
        // Reached only for an empty list, which shows a short toast instead of the offer.
        Toast.makeText(fragment.getContext(), fragment.getString(R.string.brapi_wishlist_empty), Toast.LENGTH_SHORT).show();
        return null;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        EventRepository repo = (EventRepository) this.owner;

        // The first query uses the target context's own priority and may return up to the full
        // batch size.
        ArrayList result = repo.loadEvents(db, (TransportContext) this.target, repo.limits.batchSize);

        // Fill the remaining batch with events of the other categories
        for (Priority category : Priority.values()) {
            if (category != ((TransportContext) this.target).getPriority()) {

                int missingEvents = repo.limits.batchSize - result.size();
                if (missingEvents <= 0) {
                    break;
                }

                TransportContext newQuery = ((TransportContext) this.target).withPriority(category);

                ArrayList moreEvents = repo.loadEvents(db, newQuery, missingEvents);

                result.addAll(moreEvents);
            }
        }

        HashMap eventIdToEventMetadata = new HashMap<>();

        // Builds the selection from the loaded ids in result order; ids 3, 7 and 9 give "event_id
        // IN (3,7,9)".
        StringBuilder eventIds = new StringBuilder("event_id IN (");
        for (int i = 0; i < result.size(); i++) {
            long eventId = ((PersistedEvent) result.get(i)).getId();
            eventIds.append(eventId);
            if (i < result.size() - 1) {
                eventIds.append(',');
            }
        }
        eventIds.append(')');

        Cursor cursor = db.query(
                "event_metadata",
                new String[]{
                        "event_id",
                        "name",
                        "value"
                },
                eventIds.toString(),
                null,
                null,
                null,
                null
        );

        // Rows are grouped into one set per event id, and the finally block closes the cursor even
        // if reading a row throws.
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set metadata = (Set) eventIdToEventMetadata.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet<>();
                    eventIdToEventMetadata.put(eventId, metadata);
                }
                EventAttribute attribute = new EventAttribute(
                        cursor.getString(1),
                        cursor.getString(2)
                );
                metadata.add(attribute);
            }
        } finally {
            cursor.close();
        }

        // Events with no metadata rows are left untouched. Each other event is rebuilt with the
        // same id and transport context plus its metadata, and iterator.set replaces it in place
        // so the list keeps its order.
        ListIterator iterator = result.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();

            if (!eventIdToEventMetadata.containsKey(event.getId())) {
                continue;
            }

            long eventId = event.getId();

            EventInternal.Builder builtEvent = event.getEvent().toBuilder();

            Set<EventAttribute> attributes = (Set<EventAttribute>) eventIdToEventMetadata.get(eventId);
            for (EventAttribute attribute : attributes) {
                builtEvent.addMetadata(attribute.name, attribute.value);
            }

            PersistedEvent newEvent = PersistedEvent.create(eventId, event.getTransportContext(), builtEvent.build());
            iterator.set(newEvent);
        }

        return result;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                Context context = container.get(Context.class);
                String version;
                // 15: target SDK, 16: min SDK, 17: device type, otherwise the installer package
                switch (((VersionExtractor) target).kind) {
                    // Falls back to an empty string when the application info is null.
                    case 15:
                        ApplicationInfo targetInfo = context.getApplicationInfo();
                        version = targetInfo != null ? String.valueOf(targetInfo.targetSdkVersion) : "";
                        break;
                    // The minimum SDK is read only on Android N or later; earlier releases, or
                    // missing application info, give an empty string.
                    case 16:
                        ApplicationInfo minInfo = context.getApplicationInfo();
                        version = minInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? String.valueOf(minInfo.minSdkVersion) : "";
                        break;
                    // The checks run in order and the first match wins: television, then watch,
                    // then automotive from Android M, then embedded from Android O, else an empty
                    // string.
                    case 17:
                        int sdkVersion = Build.VERSION.SDK_INT;
                        version = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" :
                                context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" :
                                        (sdkVersion >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) ? "auto" :
                                                (sdkVersion >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "embedded" : "";
                        break;
                    // An unknown installer (null) gives an empty string; otherwise the name passes
                    // through FirebaseCommonRegistrar.safeValue before use.
                    default:
                        String installingPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        version = installingPackageName != null ? FirebaseCommonRegistrar.safeValue(installingPackageName) : "";
                        break;
                }
                // The owner string becomes the library name paired with the derived version.
                return new LibraryVersion((String) this.owner, version);
            default:
                String label = (String) this.owner;
                Component component = (Component) this.target;
                try {
                    // The wrapped component's own factory does the work; endSection sits in
                    // finally so the trace section closes even when that factory throws.
                    Trace.beginSection(label);
                    return component.getFactory().create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }

    @Override
    public void onClick(Preference preference) {
        Fragment fragment = (DatabaseFragment) this.owner;
        if (fragment.getActivity() != null) {
            // The intent is built from the clicked preference's context, and it is started only
            // while the fragment is attached to an activity.
            fragment.startActivity(new Intent(((Preference) this.target).getContext(),
                    DefineStorageActivity.class));
        }
    }

    @Override
    public void resolve() {
        Fragment fragment = (AboutFragment) this.target;
        String location = (String) this.owner;
        // The owner string is parsed as a URI for a view intent; a null location starts nothing.
        if (location != null) {
            Intent intent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(location)
            );

            fragment.startActivity(intent);
        }
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 6:
                Uploader uploader = (Uploader) this.owner;
                EventRepository eventRepository = (EventRepository) uploader.eventStore;
                Iterable events = (Iterable) this.target;
                // An empty iterable returns before any SQL is compiled, so no statement runs.
                if (!events.iterator().hasNext()) {
                    return null;
                }
                // toIdList supplies the parenthesised id list that is appended directly to the
                // DELETE statement.
                String idSubquery = EventRepository.toIdList(events);
                String sql = "DELETE FROM events WHERE _id in " + idSubquery;
                eventRepository.getDb().compileStatement(sql).execute();
                return null;
            default:
                Uploader metricsUploader = (Uploader) this.owner;
                // Each map key is a log source and each value the count of its events dropped. Every
                // entry is recorded as dropped with INVALID_PAYLOD.
                Set entries = ((HashMap) this.target).entrySet();

                Iterator iterator = entries.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Object next = iterator.next();
                    Map.Entry entry = (Map.Entry) next;
                    int droppedCount = ((Integer) entry.getValue()).intValue();
                    Reason reason = Reason.INVALID_PAYLOD;
                    String logSource = (String) entry.getKey();
                    // Counts go to the uploader's client health metrics store, not its event store
                    // as in the deletion branch.
                    EventRepository repository = (EventRepository) metricsUploader.clientHealthMetricsStore;
                    // The int count is widened to the long that recordLogEventDropped takes.
                    long count = droppedCount;
                    repository.recordLogEventDropped(count, reason, logSource);
                }

                // Both branches return null; callers get no result from this section.
                return null;
        }
    }

    @Override
    public void handle(Provider provider) {
        ((DeferredHandler) this.owner).handle(provider);
        ((DeferredHandler) this.target).handle(provider);
    }
}
